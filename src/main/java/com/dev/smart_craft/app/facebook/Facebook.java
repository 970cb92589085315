package com.dev.smart_craft.app.facebook;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The screen that the More screen opens for its "facebook" row.
 */
public class Facebook extends SherlockActivity {
}
