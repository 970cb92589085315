/*
 * Starts MoreActivity with a list of modules under "core_list" and checks the two sections it
 * builds. The test expects the first four modules to be skipped and the rest to be split by type,
 * with "core" rows going to essentials and "utility" rows going to utilities, each section sorted
 * by sort_order. It also checks the bar title and the home button, which goes through
 * GetActionBar. The shadow class records the Intent that the home tap starts.
 */
package com.dev.smart_craft.app;

import static org.junit.Assert.assertEquals;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The More screen as the host starts it: its sections, its bar and its home button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartActivityIfNeeded.class)
public class MoreActivityTest {

	/**
	 * Builds a module whose image name comes from its identifier, for example "camera" gives
	 * "camera.png".
	 */
	static ModuleDetails module(String name, String identifier, String type, int sort_order) {
		ModuleDetails module = new ModuleDetails();
		module.setModule_name(name);
		module.setModuel_identifier(identifier);
		module.setModule_type(type);
		module.setModule_image(identifier + ".png");
		module.setSort_order(sort_order);
		return module;
	}

	/**
	 * Passes the modules under the same "core_list" extra the screen reads, and setup() takes the
	 * activity through create, start and resume.
	 */
	static MoreActivity start(ModuleDetails... modules) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreActivity.class);
		ArrayList<ModuleDetails> core_list = new ArrayList<ModuleDetails>();
		for (ModuleDetails module : modules) {
			core_list.add(module);
		}
		intent.putParcelableArrayListExtra("core_list", core_list);
		return Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
	}

	/**
	 * Joins each row's moreTextView text with ";" so one string checks both the order and the
	 * count, for example "Menu;Events;".
	 */
	static String names(LinearLayout section) {
		StringBuilder names = new StringBuilder();
		for (int i = 0; i < section.getChildCount(); i++) {
			names.append(((TextView) section.getChildAt(i).findViewById(R.id.moreTextView)).getText()).append(";");
		}
		return names.toString();
	}

	@Test
	public void sectionsSkipTheFirstFourAndSortEachBySortOrder() {
		// Home, Fans, Mail and News are skipped. Among the rest, the core rows Menu (5) and Events
		// (9) sort to "Menu;Events;", and the utility rows Camera (6), Notes (7) and Score (8)
		// sort to "Camera;Notes;Score;". The input order is deliberately out of sort order.
		MoreActivity activity = start(module("Home", "gallery", "core", 1), module("Fans", "fanwall", "core", 2),
				module("Mail", "newsletter", "core", 3), module("News", "messages", "utility", 4),
				module("Events", "events", "core", 9), module("Notes", "notepad", "utility", 7),
				module("Menu", "menu", "core", 5), module("Camera", "camera", "utility", 6),
				module("Score", "score", "utility", 8));

		assertEquals(View.VISIBLE, activity.findViewById(R.id.essential_textview).getVisibility());
		LinearLayout essentials = (LinearLayout) activity.findViewById(R.id.essentials_linearlayout);
		assertEquals(View.VISIBLE, essentials.getVisibility());
		assertEquals("Menu;Events;", names(essentials));
		assertEquals("Camera;Notes;Score;", names((LinearLayout) activity.findViewById(R.id.utilities_linearlayout)));
		// Each row also carries its module's identifier in more_identifier_text_view, and the
		// click handling reads it there.
		TextView identifier = (TextView) essentials.getChildAt(0).findViewById(R.id.more_identifier_text_view);
		assertEquals("menu", identifier.getText().toString());
		assertEquals("More", ((TextView) activity.findViewById(R.id.mytext)).getText().toString());
	}

	@Test
	public void essentialsShowOnlyWithACoreEntryPastTheFirstFour() {
		// Events is the only core module past the first four, so essentials show exactly that one
		// row.
		MoreActivity activity = start(module("Home", "gallery", "core", 1), module("Fans", "fanwall", "core", 2),
				module("Mail", "newsletter", "core", 3), module("News", "messages", "utility", 4),
				module("Events", "events", "core", 9), module("Notes", "notepad", "utility", 7));

		assertEquals(View.VISIBLE, activity.findViewById(R.id.essential_textview).getVisibility());
		LinearLayout essentials = (LinearLayout) activity.findViewById(R.id.essentials_linearlayout);
		assertEquals(View.VISIBLE, essentials.getVisibility());
		assertEquals("Events;", names(essentials));
		assertEquals("Notes;", names((LinearLayout) activity.findViewById(R.id.utilities_linearlayout)));

		// This time News is core but sits among the first four and is skipped. Only a utility row
		// is left, so both the essentials heading and its section are GONE.
		activity = start(module("Home", "gallery", "core", 1), module("Fans", "fanwall", "core", 2),
				module("Mail", "newsletter", "core", 3), module("News", "messages", "core", 4),
				module("Notes", "notepad", "utility", 7));

		assertEquals(View.GONE, activity.findViewById(R.id.essential_textview).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.essentials_linearlayout).getVisibility());
	}

	@Test
	public void homeButtonOpensTheSavedHomeScreen() {
		// Mode 0 is MODE_PRIVATE, and this is the same file and key that SavedPreferences reads.
		RuntimeEnvironment.getApplication().getSharedPreferences("smart_craft", 0).edit().putInt("home_id", 3).commit();
		MoreActivity activity = start(module("Home", "gallery", "core", 1));

		activity.findViewById(R.id.home).performClick();

		// startActivityIfNeeded is not recorded by Robolectric, so the Intent comes from the
		// shadow.
		Intent started = ShadowStartActivityIfNeeded.last_intent;
		assertEquals(HomeThirdActivity.class.getName(), started.getComponent().getClassName());
		// The flags must be exactly these two, with no others set.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, started.getFlags());
		assertEquals(true, activity.isFinishing());
	}
}
