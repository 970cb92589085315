package com.dev.smart_craft.app.youtube;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The screen that the More screen opens for its "youtube" row.
 */
public class YouTubeActivity extends SherlockActivity {
}
