/*
 * Reports whether an active network exists and is connected, and says nothing about whether the
 * web service answers.
 */
package com.dev.smart_craft.app.web;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a network connection to reach the web service.
 */
public class ConnectionCheck {

	public static boolean connectionPresent(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// getActiveNetworkInfo gives null when there is no active network, which counts as
		// offline.
		return info != null && info.isConnected();
	}
}
