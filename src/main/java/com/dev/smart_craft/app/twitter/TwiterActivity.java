package com.dev.smart_craft.app.twitter;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The screen that the More screen opens for its "twitter" row.
 */
public class TwiterActivity extends SherlockActivity {
}
