/*
 * Shows a list of menu categories fetched from the web service, then opens a category's products
 * on tap. onCreate sets up the list and progress bar, then starts a background task that downloads
 * and parses the JSON. The task hands each parsed item to the UI thread one at a time, so rows
 * appear as they are read. When the task ends, the spinner is hidden and any error text from the
 * service replaces the empty list. A tap passes the item's id and name to MenuProductListActivity.
 */
package landemex;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.dev.smart_craft.app.GetActionBar;
import com.dev.smart_craft.app.R;
import com.dev.smart_craft.app.SavedPreferences;
import com.dev.smart_craft.app.web.ConnectionCheck;
import com.dev.smart_craft.app.web.WebService;
import com.google.analytics.tracking.android.EasyTracker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuListActivityActivity  extends SherlockActivity {
	MenuListAdapter adapter;
	ProgressBar progressBar1;
	TextView empty_text_view;
	SavedPreferences sp;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_list_activity);
		GetActionBar ab = new GetActionBar();
		// The caller must supply extras; "" + turns a missing "screenname" into the text "null"
		// instead of a null title.
		ab.showActionBar(MenuListActivityActivity.this, ""+getIntent().getExtras().getString("screenname"));
		
		progressBar1 = (ProgressBar) findViewById(R.id.progressBar1);
		// The spinner stays up until onPostExecute hides it, whether or not anything loaded.
		progressBar1.setVisibility(View.VISIBLE);
		empty_text_view = (TextView) findViewById(R.id.empty_text_view);
		
		// The adapter starts empty and is filled only through onProgressUpdate.
		adapter = new MenuListAdapter(MenuListActivityActivity.this);
		ListView menu_list = (ListView) findViewById(R.id.menu_category_list);
		menu_list.setAdapter(adapter);
		menu_list.setFadingEdgeLength(0);
		menu_list.setCacheColorHint(Color.TRANSPARENT);
		menu_list.setOnItemClickListener(item_detail_listener);
		// Runs once per onCreate, so a recreated activity downloads the list again.
		new get_menu_category_list().execute();
	
	}

	/**
	 * The progress type is MenuDetails so each parsed item can be handed to the UI thread as soon
	 * as it is built.
	 */
	private class get_menu_category_list extends AsyncTask<Void, MenuDetails, Void> {
		/**
		 * Stays null when there is no connection, so parsing is skipped and the list stays empty
		 * with no error shown.
		 */
		String response = null;
		private String error = null;

		protected void onPreExecute() {
			
		}

		protected Void doInBackground(Void... params) {
		
			WebService ws = new WebService();
				if (ConnectionCheck.connectionPresent(getApplication())) {
				// The network call runs here, off the UI thread.
				response = ws.menu_listing(getString(R.string.app_id));
			} 
				if(response!=null)
					{
				try {
					JSONObject jobject = new JSONObject(response);
					
					// An "info" object, not an array, holds the service's error message.
					if (jobject.optJSONObject("info") != null) {
						error = jobject.getJSONObject("info").getString("error");
					} else {
						// Any element missing "id", "item_name" or "item_image" throws and ends
						// the loop; items already published stay in the list.
						JSONArray jarray = jobject.getJSONArray("info");
						int length = jarray.length();
			
						for (int i = 0; i < length; i++) {
							JSONObject menu_detail = jarray.getJSONObject(i);
							MenuDetails dd = new MenuDetails();
							dd.setMenu_item_id(menu_detail.getString("id"));
							dd.setMenu_item_name(menu_detail.getString("item_name"));
							dd.setMenu_item_image(menu_detail.getString("item_image"));
							// The adapter is touched only on the UI thread, so items travel
							// through onProgressUpdate instead of being added here.
							publishProgress(dd);
						}
						
					}
				} catch (JSONException e) {
					// Parse errors are only logged, so the screen shows whatever items arrived
					// before the failure.
					e.printStackTrace();
				}
			}
			return null;
		}

		protected void onProgressUpdate(MenuDetails... d) {
			MenuDetails dd = d[0];
			// addObject notifies the list, so it redraws once per item.
			adapter.addObject(dd);
		}

		protected void onPostExecute(Void v) {
			progressBar1.setVisibility(View.GONE);
			// For example, a response of {"info":{"error":"No items"}} hides the spinner and shows
			// "No items".
			if (!TextUtils.isEmpty(error)) {
				empty_text_view.setText(error);
				empty_text_view.setVisibility(View.VISIBLE);
			} 
		
		}
	}
	
	AdapterView.OnItemClickListener item_detail_listener =new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			
			// getItemId returns the position, so the position indexes the adapter's list directly.
			MenuDetails menu_detail = (MenuDetails) adapter.getItem(position);
			String menu_id = ""+menu_detail.getMenu_item_id();
			String menu_name = menu_detail.getMenu_item_name();
			Intent i = new Intent(MenuListActivityActivity.this,MenuProductListActivity.class);
			i.putExtra("menu_id", menu_id);
			i.putExtra("menu_name", menu_name);
			startActivity(i);
			// Slides the new screen in from the right; onBackPressed plays the reverse.
			overridePendingTransition(com.dev.smart_craft.app.R.anim.slide_in_right, com.dev.smart_craft.app.R.anim.slide_out_left);
		}
	};
	
	@Override
	public void onStart() {
		super.onStart();
		// Paired with activityStop in onStop so analytics count this screen's visible time.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	
	@Override
	public void onBackPressed() {
		finish();
		// Called right after finish so the closing slide runs in the opposite direction to the
		// opening one.
		overridePendingTransition(com.dev.smart_craft.app.R.anim.slide_in_left, com.dev.smart_craft.app.R.anim.slide_out_right);
	}
}
