package com.dev.smart_craft.app.aroundus;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The screen that the More screen opens for its "location" row.
 */
public class AruoundUsListActivity extends SherlockActivity {
}
