/*
 * Builds a "More" screen from module records passed in the launching intent, splits them into a
 * core section and a utilities section, and opens the matching screen when a row is tapped.
 * onCreate reads the list and starts set_modules, whose onPreExecute skips the first four records,
 * separates the rest by type, sorts each group by sort order and inflates one row per record. Each
 * row keeps its module's identifier in a separate text view. mylistener reads that identifier back
 * from the tapped row, maps it to an activity and forwards the row's visible name as the screen
 * name.
 */
package com.dev.smart_craft.app;

import aboutus.AboutUsListActivity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import calculator.CalculatorActivity;

import cameratab.CameraActivity;

import com.actionbarsherlock.app.SherlockActivity;
import com.dev.audio.record.AltAudioRecorder;
import com.dev.smart_craft.app.appointment.Appointment;
import com.dev.smart_craft.app.aroundus.AruoundUsListActivity;
import com.dev.smart_craft.app.checkin.CheckInListActivity;
import com.dev.smart_craft.app.contactus.ContactUs;
import com.dev.smart_craft.app.essentialNumber.EssentialNumberListActivity;
import com.dev.smart_craft.app.event.EventsListActivity;
import com.dev.smart_craft.app.facebook.Facebook;
import com.dev.smart_craft.app.fanwall.FanWallActivity;
import com.dev.smart_craft.app.feedback.Feedback;
import com.dev.smart_craft.app.gallery.GalleryActivity;
import com.dev.smart_craft.app.instagram.Instagram;
import com.dev.smart_craft.app.loyalty.LoyaltyRewardListActivity;
import com.dev.smart_craft.app.message.Message;
import com.dev.smart_craft.app.newsletter.NewsLetterActivity;
import com.dev.smart_craft.app.qr.QRListActivity;
import com.dev.smart_craft.app.realestate.PropertyList;
import com.dev.smart_craft.app.reservation.ReservationActivity;
import com.dev.smart_craft.app.scoreboard.ScoreBoardActivity;
import com.dev.smart_craft.app.splitbill.SplittBillActivity;
import com.dev.smart_craft.app.tellafriend.TellAFriend;
import com.dev.smart_craft.app.twitter.TwiterActivity;
import com.dev.smart_craft.app.website.WebsiteListing;
import com.dev.smart_craft.app.youtube.YouTubeActivity;
import com.google.analytics.tracking.android.EasyTracker;
import com.handlerexploit.prime.utils.ImageManager;

import estore.EstoreCategoryListActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import landemex.MenuListActivityActivity;

import note.NoteList;

import pdf.reader.PDFListActivity;

public class MoreActivity extends SherlockActivity {

	/**
	 * Containers for the rows built in set_modules: modules of type "core" go into the essentials
	 * layout, and all other types go into the utilities layout.
	 */
	LinearLayout essentials_linearlayout;
	LinearLayout utilities_linearlayout;
	LinearLayout parenet_linear_layout;

	int counter = 0;

	TextView tv, utility;

	/**
	 * Full module list from the "core_list" intent extra. onPreExecute dereferences it with no
	 * null check, so the launching intent must supply it. It is forwarded unchanged when the
	 * "real" identifier is opened.
	 */
	ArrayList<ModuleDetails> core_list;

	SavedPreferences sp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more_listing);

		new GetActionBar().showActionBar(this, "More");

		tv = (TextView) findViewById(R.id.essential_textview);
		essentials_linearlayout = (LinearLayout) findViewById(R.id.essentials_linearlayout);
		utilities_linearlayout = (LinearLayout) findViewById(R.id.utilities_linearlayout);

		core_list = getIntent().getParcelableArrayListExtra("core_list");

		// execute runs onPreExecute on the UI thread before it returns, and all the row building
		// is there, so both sections are filled during onCreate.
		new set_modules().execute();

	}

	@Override
	public void onStart() {
		super.onStart();
		// Paired with activityStop in onStop, so the tracker sees the span while this screen is
		// started.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	public void onBackPressed() {
		// Resets the action bar background to none and finishes directly, without the default back
		// handling.
		getSupportActionBar().setBackgroundDrawable(null);
		finish();
	}

	/**
	 * Click handler for a row view. It reads the row's identifier, trims it and compares it
	 * case-insensitively, then either launches an external app or starts the activity mapped to
	 * it. The view must contain both the identifier and name text views, or findViewById returns
	 * null and getText throws.
	 */
	public void mylistener(View v) {

		TextView tv = (TextView) v.findViewById(R.id.more_identifier_text_view);

		String text = tv.getText().toString().trim();

		// This one identifier goes to an external package: its launch intent if the package is
		// installed, otherwise a store page opened with ACTION_VIEW.
		if (text.equalsIgnoreCase("sss")) {

			boolean installed = appInstalledOrNot("com.shopscanshare");

			if (installed) {

				Intent LaunchIntent = getPackageManager()
						.getLaunchIntentForPackage("com.shopscanshare");
				startActivity(LaunchIntent);
				System.out.println("App already installed om your phone");

			} else {

				String url = "https://play.google.com/store?hl=en";
				Intent i = new Intent(Intent.ACTION_VIEW);
				Uri u = Uri.parse(url);
				i.setData(u);
				startActivity(i);

			}

		} else {

			// The visible module name, sent as the "screenname" extra to whichever screen opens.
			TextView tv1 = (TextView) v.findViewById(R.id.moreTextView);

			String text1 = tv1.getText().toString().trim();

			// Stays null unless a branch below matches. The chain is tested top-down and the first
			// match wins.
			Intent intent = null;
			if (text.equalsIgnoreCase("gallery")) {
				intent = new Intent(MoreActivity.this, GalleryActivity.class);
			} else if (text.equalsIgnoreCase("link_website")) {

				intent = new Intent(MoreActivity.this, WebsiteListing.class);
			} else if (text.equalsIgnoreCase("fanwall")) {
				intent = new Intent(MoreActivity.this, FanWallActivity.class);
			} else if (text.equalsIgnoreCase("newsletter")) {
				intent = new Intent(MoreActivity.this, NewsLetterActivity.class);
			} else if (text.equalsIgnoreCase("location")) {
				intent = new Intent(MoreActivity.this,
						AruoundUsListActivity.class);
			} else if (text.equalsIgnoreCase("facebook")) {
				intent = new Intent(MoreActivity.this, Facebook.class);
			} else if (text.equalsIgnoreCase("score")) {
				intent = new Intent(MoreActivity.this,
						ScoreBoardActivity.class);
			} else if (text.equalsIgnoreCase("youtube")) {
				intent = new Intent(MoreActivity.this, YouTubeActivity.class);
			} else if (text.equalsIgnoreCase("instagram")) {
				intent = new Intent(MoreActivity.this, Instagram.class);
			} else if (text.equalsIgnoreCase("feedback")) {
				intent = new Intent(MoreActivity.this, Feedback.class);
			} else if (text.equalsIgnoreCase("messages")) {
				intent = new Intent(MoreActivity.this, Message.class);
			} else if (text.equalsIgnoreCase("tellFriend")) {
				intent = new Intent(MoreActivity.this, TellAFriend.class);
			} else if (text.equalsIgnoreCase("twitter")) {
				intent = new Intent(MoreActivity.this, TwiterActivity.class);
			} else if (text.equalsIgnoreCase("camera")) {
				intent = new Intent(MoreActivity.this, CameraActivity.class);
			} else if (text.equalsIgnoreCase("voiceRecord")) {
				intent = new Intent(MoreActivity.this, AltAudioRecorder.class);
			} else if (text.equalsIgnoreCase("notepad")) {
				intent = new Intent(MoreActivity.this, NoteList.class);
			} else if (text.equalsIgnoreCase("pdfDownload")) {
				intent = new Intent(MoreActivity.this, PDFListActivity.class);
			} else if (text.equalsIgnoreCase("loanCalc")) {
				intent = new Intent(MoreActivity.this,
						CalculatorActivity.class);
			} else if (text.equalsIgnoreCase("menu")) {
				intent = new Intent(MoreActivity.this,
						MenuListActivityActivity.class);
			} else if (text.equalsIgnoreCase("events")) {
				intent = new Intent(MoreActivity.this,
						EventsListActivity.class);
			} else if (text.equalsIgnoreCase("contactus")) {

				intent = new Intent(MoreActivity.this, ContactUs.class);
			} else if (text.equalsIgnoreCase("aboutus")) {

				intent = new Intent(MoreActivity.this, AboutUsListActivity.class);
			} else if (text.equalsIgnoreCase("estore")) {

				intent = new Intent(MoreActivity.this,
						EstoreCategoryListActivity.class);
			} else if (text.equalsIgnoreCase("checkin")) {

				intent = new Intent(MoreActivity.this,
						CheckInListActivity.class);

			} else if (text.equalsIgnoreCase("appointment")) {
				intent = new Intent(MoreActivity.this, Appointment.class);
			} else if (text.equalsIgnoreCase("secretcode")) {

				intent = new Intent(MoreActivity.this,
						LoyaltyRewardListActivity.class);

			} else if (text.equalsIgnoreCase("splitBill")) {
				intent = new Intent(MoreActivity.this, SplittBillActivity.class);
			} else if (text.equalsIgnoreCase("reservation")) {
				intent = new Intent(this, ReservationActivity.class);
			} else if (text.equalsIgnoreCase("qrcodeview")) {
				intent = new Intent(MoreActivity.this, QRListActivity.class);
			} else if (text.equalsIgnoreCase("real")) {
				// This is the only destination given extra data: a true flag under "boolean" and
				// the whole module list, including the first four records that this screen skips.
				intent = new Intent(MoreActivity.this, PropertyList.class);
				intent.putExtra("boolean", true);

				intent.putParcelableArrayListExtra("core_list", core_list);

			} else if (text.equalsIgnoreCase("essential")) {
				intent = new Intent(MoreActivity.this,
						EssentialNumberListActivity.class);
			}

			// An identifier that names no screen opens nothing.
			if (intent == null) {
				return;
			}

			// Every matched destination receives the row's display name under this key.
			intent.putExtra("screenname", text1);

			startActivity(intent);
			// The same slide animation is used for both the incoming and the outgoing screen.
			overridePendingTransition(R.anim.slide_left, R.anim.slide_left);
			
		}

	}

	/**
	 * Returns true only when the package manager resolves the package name, and
	 * NameNotFoundException means it is not installed.
	 */
	private boolean appInstalledOrNot(String package_name) {
		PackageManager pm = getPackageManager();

		boolean app_installed = false;
		try {

			pm.getPackageInfo(package_name, PackageManager.GET_ACTIVITIES);

			app_installed = true;

		} catch (PackageManager.NameNotFoundException e) {

			app_installed = false;

		}

		return app_installed;
	}

	/**
	 * Sorts the given list in place and returns that same list, so the caller's reassignment keeps
	 * the same object. Collections.sort is stable, so modules with equal sort orders keep their
	 * order from core_list.
	 */
	private ArrayList<ModuleDetails> sortList(ArrayList<ModuleDetails> modules) {

		Collections.sort(modules, new SortOrderComparator());

		return modules;

	}

	private class SortOrderComparator implements
			Comparator<ModuleDetails> {

		public int compare(ModuleDetails module1, ModuleDetails module2) {

			// Ascending by sort order. For example, orders 3 and 1 give 2, so the module with
			// order 1 comes first.
			return module1.getSort_order() - module2.getSort_order();

		}
	}

	/**
	 * Builds the rows for both sections. All the work is in onPreExecute and the background step
	 * does nothing, so every view change happens on the UI thread.
	 */
	private class set_modules extends AsyncTask<Void, Void, Void> {

		/**
		 * Base prefixed to each module's image path to form the icon's download address.
		 */
		public final String menu_URL = "https://createapplive.s3.amazonaws.com/";

		/**
		 * Buckets filled from core_list on each run. They are later reassigned to their sorted
		 * forms, which are the same objects.
		 */
		ArrayList<ModuleDetails> module_list_utility = new ArrayList<ModuleDetails>();
		ArrayList<ModuleDetails> module_list_core = new ArrayList<ModuleDetails>();

		@Override
		protected void onPreExecute() {

			// The count skips the first four entries, as the rows below do, so the section shows
			// whenever it gets a row.
			int tempcount = 0;
			// Each record's module_type must be non-null, or equalsIgnoreCase throws. For example,
			// with nine records where indices 4, 6 and 7 are "core", tempcount is 3 and the
			// essentials section is shown. With four or fewer records, both loops do nothing.
			for (int i = 4; i < core_list.size(); i++) {

				if (core_list.get(i).getModule_type().equalsIgnoreCase("core")) {

					tempcount++;

				}
			}

			// This only ever shows the essentials header and container. With a zero count they
			// keep whatever visibility the layout gives them.
			if (tempcount > 0) {
				tv.setVisibility(View.VISIBLE);
				essentials_linearlayout.setVisibility(View.VISIBLE);

			}

			// the first four modules are shown elsewhere
			for (int i = 4; i < core_list.size(); i++) {

				if (core_list.get(i).getModule_type().equalsIgnoreCase("core")) {
					module_list_core.add(core_list.get(i));
				} else {
					module_list_utility.add(core_list.get(i));
				}
			}

			module_list_utility = sortList(module_list_utility);
			module_list_core = sortList(module_list_core);

			for (int i = 0; i < module_list_core.size(); i++) {

				// Inflated without a parent, so the spacing is set in code on the inner toplays
				// layout: full width, wrapped height, 5 pixels above.
				View child = getLayoutInflater().inflate(
						R.layout.activity_more_list_items, null);

				LinearLayout toplays = (LinearLayout) child
						.findViewById(R.id.toplays);

				TextView separator_view_textview = (TextView) child
						.findViewById(R.id.divider);

				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

				layoutParams.setMargins(0, 5, 0, 0);

				toplays.setLayoutParams(layoutParams);

				final TextView moreTextView = (TextView) child
						.findViewById(R.id.moreTextView);

				final ImageView more_list_icon = (ImageView) child
						.findViewById(R.id.more_list_icon);

				ImageView arrowimageview = (ImageView) child
						.findViewById(R.id.arrow_image);

				// The last row in the section hides its divider. When the section has one row,
				// that row is also the last.
				if (i == module_list_core.size() - 1) {

					separator_view_textview.setVisibility(View.GONE);

				}

				arrowimageview.setImageResource(R.drawable.arrow_white);
				moreTextView.setTextColor(Color.WHITE);

			
				
				// A lone row gets the single background. Otherwise the backgrounds cycle by index
				// in groups of four. For example, six rows get single, top, middle, bottom,
				// single, top, so a section does not always end on a bottom piece.
				if (module_list_core.size() == 1) {
					child.setBackgroundResource(R.drawable.core_single_element_bg);
				} else if (i % 4 == 0) // For single Elements
				{
					child.setBackgroundResource(R.drawable.core_single_element_bg);
				} 
				else if (i % 4 == 1) // For top elements
				{
					child.setBackgroundResource(R.drawable.core_top_element_bg);
				} else if (i % 4 == 2) // For middle elements
				{
					child.setBackgroundResource(R.drawable.core_middle_element_bg);
				} else if (i % 4 == 3) // For Last elements
				{
					child.setBackgroundResource(R.drawable.core_bottom_element_bg);
				}
				
				

				final TextView more_identifier_text_view = (TextView) child
						.findViewById(R.id.more_identifier_text_view);

				moreTextView.setText(module_list_core.get(i).getModule_name());

				ImageManager mSmallImageManager = ImageManager
						.getInstance(MoreActivity.this);

				// The icon loads asynchronously. The listener sets the bitmap on this row's own
				// image view, captured as final, so each callback updates the row that requested
				// it.
				mSmallImageManager.get(
						menu_URL
								+ module_list_core.get(i).getModule_image(),
						new ImageManager.OnImageReceivedListener() {

							public void onImageReceived(String source, Bitmap b) {

								more_list_icon.setImageBitmap(b);

							}
						});

				// Stores the identifier that mylistener reads back when this row is clicked.
				more_identifier_text_view.setText(module_list_core.get(i)
						.getModuel_identifier());

				essentials_linearlayout.addView(child);

			}

			// The same row construction as the core loop, applied to the utility bucket. Its rows
			// go into the utilities container, with the divider and background rules counted
			// within this bucket alone.
			for (int i = 0; i < module_list_utility.size(); i++) {

				View child = getLayoutInflater().inflate(
						R.layout.activity_more_list_items, null);

				LinearLayout toplays = (LinearLayout) child
						.findViewById(R.id.toplays);

				TextView separator_view_textview = (TextView) child
						.findViewById(R.id.divider);

				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

				layoutParams.setMargins(0, 5, 0, 0);

				toplays.setLayoutParams(layoutParams);

				final TextView moreTextView = (TextView) child
						.findViewById(R.id.moreTextView);

				final ImageView more_list_icon = (ImageView) child
						.findViewById(R.id.more_list_icon);

				ImageView arrowimageview = (ImageView) child
						.findViewById(R.id.arrow_image);

				if (i == module_list_utility.size() - 1) {

					separator_view_textview.setVisibility(View.GONE);

				}

				arrowimageview.setImageResource(R.drawable.arrow_white);
				moreTextView.setTextColor(Color.WHITE);

				if (module_list_utility.size() == 1) {
					child.setBackgroundResource(R.drawable.core_single_element_bg);
				} else if (i % 4 == 0) // For single Elements
				{
					child.setBackgroundResource(R.drawable.core_single_element_bg);
				} 
				else if (i % 4 == 1) // For top elements
				{
					child.setBackgroundResource(R.drawable.core_top_element_bg);
				} else if (i % 4 == 2) // For middle elements
				{
					child.setBackgroundResource(R.drawable.core_middle_element_bg);
				} else if (i % 4 == 3) // For Last elements
				{
					child.setBackgroundResource(R.drawable.core_bottom_element_bg);
				}
				
				
				final TextView more_identifier_text_view = (TextView) child
						.findViewById(R.id.more_identifier_text_view);

				moreTextView.setText(module_list_utility.get(i)
						.getModule_name());

				ImageManager mSmallImageManager = ImageManager
						.getInstance(MoreActivity.this);

				mSmallImageManager.get(menu_URL
						+ module_list_utility.get(i).getModule_image(),
						new ImageManager.OnImageReceivedListener() {

							public void onImageReceived(String source, Bitmap b) {

								more_list_icon.setImageBitmap(b);

							}
						});

				more_identifier_text_view.setText(module_list_utility.get(i)
						.getModuel_identifier());

				utilities_linearlayout.addView(child);
			}

		}

		@Override
		protected Void doInBackground(Void... params) {
			// Nothing runs in the background. Returning null lets the task complete once
			// onPreExecute has built the rows.
			return null;
		}

	}

}
