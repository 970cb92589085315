package com.dev.smart_craft.app.gallery;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The screen that the More screen opens for its "gallery" row.
 */
public class GalleryActivity extends SherlockActivity {
}
