package com.dev.smart_craft.app;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * Shows a proximity alert: a tap on its notification opens it with the message under "data".
 */
public class ShowMessageActivity extends SherlockActivity {
}
