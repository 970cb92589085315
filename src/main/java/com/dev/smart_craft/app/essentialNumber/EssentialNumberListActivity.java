package com.dev.smart_craft.app.essentialNumber;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The screen that the More screen opens for its "essential" row.
 */
public class EssentialNumberListActivity extends SherlockActivity {
}
