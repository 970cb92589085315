package com.dev.smart_craft.app.newsletter;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The screen that the More screen opens for its "newsletter" row.
 */
public class NewsLetterActivity extends SherlockActivity {
}
