package com.dev.smart_craft.app.message;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The screen that the More screen opens for its "messages" row.
 */
public class Message extends SherlockActivity {
}
