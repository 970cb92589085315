/*
 * Sends proximity broadcasts to ProximityAlertBroadcastReceiver and also calls its entering
 * handler directly, then checks the posted notification. The test expects notification id 9999,
 * the app icon, auto-cancel as the only flag, a fixed title and the message as the text. It also
 * expects a content intent that opens ShowMessageActivity with the message under "data".
 */
package com.dev.smart_craft.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Proximity alerts delivered by the host to the manifest's receiver.
 */
@RunWith(RobolectricTestRunner.class)
public class ProximityAlertBroadcastReceiverTest {

	Application context = RuntimeEnvironment.getApplication();

	NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

	void assertOneNotification(String message) {
		assertEquals(1, shadowOf(manager).size());
		// A fixed id of 9999 is what lets a later alert overwrite an earlier one.
		Notification notification = shadowOf(manager).getNotification(9999);
		assertEquals(R.drawable.app_icon, notification.icon);
		assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags);
		assertEquals("Proximity Alert", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals(message, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// The saved Intent is the one the PendingIntent wraps, which is what a tap on the
		// notification would open.
		Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(ShowMessageActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals(message, opened.getStringExtra("data"));
	}

	@Test
	public void aSecondAlertReplacesTheFirst() {
		context.sendBroadcast(new Intent(context, ProximityAlertBroadcastReceiver.class).putExtra("message", "Sale at gate A"));
		// Broadcasts are delivered on the main looper, so it must be idled before the receiver
		// runs.
		shadowOf(Looper.getMainLooper()).idle();
		context.sendBroadcast(new Intent(context, ProximityAlertBroadcastReceiver.class).putExtra("message", "Sale at gate B"));
		shadowOf(Looper.getMainLooper()).idle();

		// Both alerts use the same id, so only the second message remains and the count stays at
		// 1.
		assertOneNotification("Sale at gate B");
	}

	@Test
	public void enteringProximityToastsAndNotifies() {
		// This call skips the broadcast path, so no looper idle is needed.
		new ProximityAlertBroadcastReceiver().onEnteringProximity(context);

		assertEquals("in side receiver", ShadowToast.getTextOfLatestToast());
		assertOneNotification("Entering Proximity");
	}
}
