/*
 * getInstance ignores its context; both activity calls do nothing.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Google Analytics v3's EasyTracker, an analytics service that no registry here
 * serves: it keeps one tracker and sends nothing.
 */
public class EasyTracker {

	private static EasyTracker instance;

	public static synchronized EasyTracker getInstance(Context context) {
		if (instance == null) {
			instance = new EasyTracker();
		}
		return instance;
	}

	public void activityStart(Activity activity) {
	}

	public void activityStop(Activity activity) {
	}
}
