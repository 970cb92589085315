package com.dev.smart_craft.app.feedback;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The screen that the More screen opens for its "feedback" row.
 */
public class Feedback extends SherlockActivity {
}
