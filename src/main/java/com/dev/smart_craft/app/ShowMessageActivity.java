package com.dev.smart_craft.app;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The screen that a proximity alert's notification opens, with the message under "data".
 */
public class ShowMessageActivity extends SherlockActivity {
}
