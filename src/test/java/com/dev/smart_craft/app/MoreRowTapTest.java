/*
 * Taps the rows of the More screen's utilities section and checks the Intent each row starts. The
 * expected results are a named screen, the property screen with extra data, a launch of the shop
 * app or its store page, and nothing for an unknown identifier. The last test checks that back
 * finishes the screen.
 */
package com.dev.smart_craft.app;

import static com.dev.smart_craft.app.MoreActivityTest.module;
import static com.dev.smart_craft.app.MoreActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.widget.LinearLayout;

import com.dev.smart_craft.app.gallery.GalleryActivity;
import com.dev.smart_craft.app.realestate.PropertyList;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Taps on the More screen's rows, through the rows' android:onClick, and back on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreRowTapTest {

	/**
	 * JUnit builds a new instance for each test, so every test gets a fresh screen. The first four
	 * modules are skipped, which leaves utility rows 0 to 3 as Gallery, Homes, Shop and Odd. None
	 * of them is core, so essentials stays empty.
	 */
	MoreActivity activity = start(module("A", "aboutus", "core", 1), module("B", "notepad", "utility", 2),
			module("C", "camera", "utility", 3), module("D", "events", "utility", 4),
			module("Gallery", "gallery", "utility", 5), module("Homes", "real", "utility", 6),
			module("Shop", "sss", "utility", 7),
			module("Odd", "unknown", "utility", 8));

	/**
	 * getNextStartedActivity gives null when the tap started nothing.
	 */
	Intent tap(int row) {
		((LinearLayout) activity.findViewById(R.id.utilities_linearlayout)).getChildAt(row).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void plainRowOpensItsScreenWithTheRowName() {
		Intent intent = tap(0);

		assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("Gallery", intent.getStringExtra("screenname"));
		// A plain row gets only the row name and does not get the module list.
		assertEquals(false, intent.hasExtra("core_list"));
		assertEquals(R.anim.slide_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
	}

	@Test
	public void realRowAlsoGetsTheFlagAndTheWholeList() {
		Intent intent = tap(1);

		assertEquals(PropertyList.class.getName(), intent.getComponent().getClassName());
		assertEquals("Homes", intent.getStringExtra("screenname"));
		assertTrue(intent.getBooleanExtra("boolean", false));
		ArrayList<ModuleDetails> core_list = intent.getParcelableArrayListExtra("core_list");
		// Size 8 is the whole list as passed in, including the four modules that are skipped for
		// display.
		assertEquals(8, core_list.size());
	}

	@Test
	public void shopRowOpensTheInstalledApp() {
		// Registers the package together with a launcher activity, so the launch query for that
		// package resolves to "com.shopscanshare.Main".
		ShadowPackageManager package_manager = shadowOf(activity.getPackageManager());
		PackageInfo info = new PackageInfo();
		info.packageName = "com.shopscanshare";
		package_manager.installPackage(info);
		ResolveInfo launcher = new ResolveInfo();
		launcher.activityInfo = new ActivityInfo();
		launcher.activityInfo.packageName = "com.shopscanshare";
		launcher.activityInfo.name = "com.shopscanshare.Main";
		package_manager.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.shopscanshare"), launcher);

		Intent intent = tap(2);

		assertEquals("com.shopscanshare.Main", intent.getComponent().getClassName());
	}

	@Test
	public void shopRowOpensTheStoreWhenTheAppIsAbsent() {
		// This instance has no such package registered, so the row falls back to viewing the store
		// URL.
		Intent intent = tap(2);

		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store?hl=en", intent.getDataString());
	}

	@Test
	public void rowWithAnUnknownIdentifierOpensNothing() {
		// An identifier with no matching screen starts nothing and leaves the screen open.
		assertNull(tap(3));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void backFinishesTheScreen() {
		activity.onBackPressed();

		assertTrue(activity.isFinishing());
	}
}
