/*
 * Shows one product's detail screen: title, price, HTML description and an image sized to half the
 * screen height. Every value comes from the string extras "product_title", "product_price",
 * "product_desc" and "product_image". A custom action bar carries the title and a home icon that
 * returns to one of three home screens chosen by the saved home id. The price shows with "$ " and
 * a highlight background only when it is above zero; otherwise it is left blank. Analytics
 * tracking and a reverse slide on back mirror the list screen.
 */
package landemex;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.R;
import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.dev.smart_craft.app.HomeActivity;
import com.dev.smart_craft.app.HomeSecondActivity;
import com.dev.smart_craft.app.HomeThirdActivity;
import com.dev.smart_craft.app.SavedPreferences;
import com.dev.smart_craft.app.web.WebService;
import com.google.analytics.tracking.android.EasyTracker;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

public class MenuProductDescActivity extends SherlockActivity {
	StringBuilder img_sb = new StringBuilder(
			WebService.IMAGE_URL + "menu/");
	SavedPreferences sp;
	String product_price, product_desc, product_image, product_title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The theme is set before setContentView so the inflated views use it.
		setTheme(R.style.Theme_Sherlock);
		setContentView(com.dev.smart_craft.app.R.layout.activity_menu_product_desc);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayOptions(
				ActionBar.DISPLAY_SHOW_CUSTOM);
		// The custom layout supplies the title text and the home icon looked up below.
		getSupportActionBar().setCustomView(
				com.dev.smart_craft.app.R.layout.action_bar_layout);
		TextView title = (TextView) findViewById(com.dev.smart_craft.app.R.id.mytext);
		ImageView home = (ImageView) findViewById(com.dev.smart_craft.app.R.id.home);
		home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = null;
				// sp is read at click time; it is assigned later in onCreate, and clicks are only
				// delivered after onCreate returns.
				if (sp.get_home_id() == 1) {
					intent = new Intent(getApplicationContext(),
							HomeActivity.class);

				}
				if (sp.get_home_id() == 2) {
					intent = new Intent(getApplicationContext(),
							HomeSecondActivity.class);

				}
				if (sp.get_home_id() == 3) {
					intent = new Intent(getApplicationContext(),
							HomeThirdActivity.class);
				}
				// CLEAR_TOP with SINGLE_TOP brings back an existing home screen and drops the
				// activities above it instead of stacking a new copy.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivityIfNeeded(intent, 0);
				// This screen closes as well, so back does not return to it.
				finish();
			}
		});
		sp = new SavedPreferences(getApplicationContext());
		RelativeLayout layout = (RelativeLayout) findViewById(com.dev.smart_craft.app.R.id.img_lays);
		TextView product_desc_title_text_view = (TextView) findViewById(com.dev.smart_craft.app.R.id.product_desc_title_text_view);
		TextView product_desc_price_text_view = (TextView) findViewById(com.dev.smart_craft.app.R.id.product_desc_price_text_view);
		TextView product_desc_detail_text_view = (TextView) findViewById(com.dev.smart_craft.app.R.id.product_desc_detail_text_view);
		ImageView product_desc_image = (ImageView) findViewById(com.dev.smart_craft.app.R.id.desc_image);
		
		Intent i = getIntent();
		// The price must be a numeric string, since it is parsed as a float below.
		product_price = i.getStringExtra("product_price");
		product_desc = i.getStringExtra("product_desc");
		product_image = i.getStringExtra("product_image");
		product_title = i.getStringExtra("product_title");
		title.setText(product_title);
		
		// The image is cached on disk, stretched to the view's exact size and decoded as RGB_565,
		// which uses 2 bytes per pixel instead of 4.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
		.cacheOnDisc(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
		.bitmapConfig(Bitmap.Config.RGB_565).build();
				ImageLoader imageLoader = ImageLoader.getInstance();
				imageLoader.init(ImageLoaderConfiguration.createDefault(this));
				imageLoader.loadImageSync(img_sb.toString() + product_image);	
			
				DisplayMetrics displayMetrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
				int height = displayMetrics.heightPixels;
				// image takes half the screen height
				height = (height * 50) / 100;
				RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.MATCH_PARENT, height);
				// Spans the full width and is centred horizontally within the RelativeLayout.
				rlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
				product_desc_image.setLayoutParams(rlp);
			// Loads the image in the background into the resized view; the listener's callbacks
			// take no action.
			imageLoader.displayImage(img_sb.toString() + product_image,
						product_desc_image, options,
						new SimpleImageLoadingListener() {
							@Override
							public void onLoadingStarted(String imageUri, View view) {
								
							}

							@Override
							public void onLoadingFailed(String imageUri, View view,
									FailReason failReason) {
								// Every failure type is ignored, so the view keeps whatever it
								// showed before.
								switch (failReason.getType()) {
								case IO_ERROR:
									break;
								case DECODING_ERROR:
									break;
								case NETWORK_DENIED:
									break;
								case OUT_OF_MEMORY:
									break;
								case UNKNOWN:
									break;
								}
								
							}

							@Override
							public void onLoadingComplete(String imageUri, View view,
									Bitmap loadedImage) {

							

							}
						});
		product_desc_title_text_view.setText(product_title);
		product_desc_price_text_view.setText("$ "+product_price);
		Float fPrice = Float.parseFloat(product_price);	
		// Example: "4.50" shows "$ 4.50" on the price background; "0" or a negative price blanks
		// the text and uses the main background.
		if (fPrice > 0) {
			product_desc_price_text_view.setText("$ "+product_price);
			product_desc_price_text_view.setBackgroundResource(com.dev.smart_craft.app.R.drawable.product_desc_price_bg);
		} else {
			product_desc_price_text_view.setText("");
			product_desc_price_text_view.setBackgroundResource(com.dev.smart_craft.app.R.drawable.product_desc_main_bg);				
		}
		// The description is parsed as HTML, so its markup is shown as styled text.
		product_desc_detail_text_view.setText(Html.fromHtml(product_desc));
		
	}
	public void onStart() {
		super.onStart();
		// Paired with activityStop in onStop so analytics track this screen's visible time.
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
		// Called right after finish so the closing slide runs opposite to the one used to open it.
		overridePendingTransition(com.dev.smart_craft.app.R.anim.slide_in_left, com.dev.smart_craft.app.R.anim.slide_out_right);
	}

}
