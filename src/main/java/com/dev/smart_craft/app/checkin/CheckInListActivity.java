package com.dev.smart_craft.app.checkin;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The screen that the More screen opens for its "checkin" row.
 */
public class CheckInListActivity extends SherlockActivity {
}
