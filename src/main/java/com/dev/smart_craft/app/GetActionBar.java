/*
 * Shows a title in a custom action bar layout and wires that layout's home view to the home screen
 * whose id SavedPreferences holds. A tap on home starts that home screen and then finishes the
 * calling screen.
 */
package com.dev.smart_craft.app;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

/**
 * Sets up a screen's custom action bar: the title, and a home button that opens the saved home
 * screen and finishes the screen.
 */
public class GetActionBar {

	public void showActionBar(final SherlockActivity activity, String title) {
		activity.getSupportActionBar().setHomeButtonEnabled(true);
		activity.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		// The custom layout is set before the lookups below, because mytext and home are found in
		// it.
		activity.getSupportActionBar().setCustomView(R.layout.action_bar_layout);
		((TextView) activity.findViewById(R.id.mytext)).setText(title);
		activity.findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The saved id counts from 1: id 3 minus one picks index 2, HomeThirdActivity, so
				// only ids 1 to 3 have a screen here.
				Class<?>[] home_screens = { HomeActivity.class, HomeSecondActivity.class,
						HomeThirdActivity.class };
				// Read at tap time, so an id saved after setup still applies.
				int home_id = new SavedPreferences(activity).get_home_id();
				Intent intent = new Intent(activity, home_screens[home_id - 1]);
				// Together with SINGLE_TOP, CLEAR_TOP reuses a running home screen and drops the
				// screens above it instead of stacking a new copy.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				activity.startActivityIfNeeded(intent, 0);
				activity.finish();
			}
		});
	}
}
