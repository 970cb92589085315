package com.dev.smart_craft.app.instagram;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The screen that the More screen opens for its "instagram" row.
 */
public class Instagram extends SherlockActivity {
}
