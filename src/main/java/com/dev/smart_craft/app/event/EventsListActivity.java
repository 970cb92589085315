package com.dev.smart_craft.app.event;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The screen that the More screen opens for its "events" row.
 */
public class EventsListActivity extends SherlockActivity {
}
