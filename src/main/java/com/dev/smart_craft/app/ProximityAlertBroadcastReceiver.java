/*
 * Posts a status-bar notification when a broadcast arrives, with its text taken from the intent's
 * "message" extra. Tapping it opens ShowMessageActivity carrying that text. onReceive checks a
 * time gate, then displayNotification builds the notification through createNotification and posts
 * it under one fixed ID, so each new notification replaces the previous one.
 */
package com.dev.smart_craft.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.Toast;

public class ProximityAlertBroadcastReceiver extends BroadcastReceiver {

	 /**
	  * Both start at zero, and onReceive notifies only once the current time reaches their sum.
	  * With both at zero, every broadcast passes the check.
	  */
	 long time = 0,difference_milli= 0;

	String notify_difference;

	/**
	 * Shows a toast and posts a fixed message directly, without onReceive's time check.
	 */
	public void onEnteringProximity(Context context) {
		
		System.out.println("Inside receiver");
		Toast.makeText(context, "in side receiver", Toast.LENGTH_LONG).show();
		displayNotification(context, "Entering Proximity");

		
	}

	private static final int NOTIFICATION_ID = 9999;

	private void displayNotification(Context context, String message) {
		System.out.println("Message in display notificatiosn:" + message);
		Intent newIntent = new Intent(context, ShowMessageActivity.class);
		newIntent.putExtra("data", message);
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// The same request code with FLAG_UPDATE_CURRENT reuses one pending intent and overwrites
		// its "data" extra with the newest message.
		PendingIntent pendingIntent = PendingIntent.getActivity(context,
				NOTIFICATION_ID, newIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		Notification notification = createNotification();
		notification.setLatestEventInfo(context, context.getResources()
				.getString(R.string.notification_textAlert), message,
				pendingIntent);
		// Plain assignment replaces the flags and defaults set in createNotification, leaving only
		// auto-cancel and all defaults.
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		notification.defaults = Notification.DEFAULT_ALL;
		notificationManager.notify(NOTIFICATION_ID, notification);

	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Time in current millis
		System.out.println("Current Time:"
				+ String.valueOf(System.currentTimeMillis()));
		System.out.println("Difference:"
				+ String.valueOf(difference_milli));
		System.out.println("Time:"
				+ String.valueOf(time));

		if (System.currentTimeMillis() >= (difference_milli + time)) {

			String message = intent.getStringExtra("message");
			System.out.println("Message inonReceive is:" + message);
			displayNotification(context, message);
		}

	}

	private Notification createNotification() {
		Notification notification = new Notification();

		notification.icon = R.drawable.app_icon;
		notification.when = System.currentTimeMillis();

		// The LED settings below need FLAG_SHOW_LIGHTS to take effect, with 1500 ms on and 1500 ms
		// off.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notification.flags |= Notification.FLAG_SHOW_LIGHTS;

		// set default vibrate
		notification.defaults |= Notification.DEFAULT_VIBRATE;

		// set default lights
		notification.defaults |= Notification.DEFAULT_LIGHTS;

		notification.ledARGB = Color.WHITE;
		notification.ledOnMS = 1500;
		notification.ledOffMS = 1500;
		return notification;

	}
}
