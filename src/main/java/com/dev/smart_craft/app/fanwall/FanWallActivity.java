package com.dev.smart_craft.app.fanwall;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The screen that the More screen opens for its "fanwall" row.
 */
public class FanWallActivity extends SherlockActivity {
}
