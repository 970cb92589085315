/*
 * Wraps the private "smart_craft" preference file and reads the home screen id from it.
 */
package com.dev.smart_craft.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the app's saved settings: the home screen id (1, 2 or 3) that the home buttons open.
 */
public class SavedPreferences {

	SharedPreferences preferences;

	public SavedPreferences(Context context) {
		// The tests write "home_id" into this same file name to choose which home screen opens.
		preferences = context.getSharedPreferences("smart_craft", Context.MODE_PRIVATE);
	}

	/**
	 * Returns the saved home screen id, or 1 (HomeActivity) when none is saved.
	 */
	public int get_home_id() {
		return preferences.getInt("home_id", 1);
	}
}
