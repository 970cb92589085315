package com.dev.smart_craft.app.realestate;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The screen that the More screen opens for its "real" row.
 */
public class PropertyList extends SherlockActivity {
}
