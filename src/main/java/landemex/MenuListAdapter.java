/*
 * Binds a list of menu items to rows that each show a name and an image loaded in the background.
 * The image address is the web service's image base plus "menu/" plus the item's image name. Items
 * are appended with addObject or removed with clearlist, and both refresh the list. One
 * constructor creates its own empty list; the other wraps the caller's list and also rounds image
 * corners. Images fade in only the first time a given address is shown, tracked across all
 * adapters.
 */
package landemex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dev.smart_craft.app.R;
import com.dev.smart_craft.app.web.WebService;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class MenuListAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	Context context;
	Bitmap bmap = null;
	DisplayImageOptions options;
	/**
	 * Only read through toString, so the prefix never grows between rows.
	 */
	StringBuilder img_sb = new StringBuilder(
			WebService.IMAGE_URL + "menu/");
	Typeface calibri;
	String image;
	/**
	 * With the two-argument constructor this is the caller's own list, so changes on either side
	 * show up here once notifyDataSetChanged is called.
	 */
	public ArrayList<MenuDetails> Menu_item_array;

	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		/**
		 * Static, so every adapter shares it for the life of the process; it gains one entry per
		 * distinct image address and is synchronized for concurrent access.
		 */
		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				// Example: the first bind of address A fades it in over 500 ms and records A; a
				// recycled row showing A later appears without the fade.
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	ImageLoader imageLoader = ImageLoader.getInstance();
	public MenuListAdapter(Context context) {
		this.context = context;
		mInflater = LayoutInflater.from(context);
		Menu_item_array = new ArrayList<MenuDetails>();
		imageLoader.init(ImageLoaderConfiguration
				.createDefault(context));

		// One ic_empty placeholder covers loading, an empty address and failure; images are cached
		// in memory and on disk.
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_empty)
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.drawable.ic_empty)
				.imageScaleType(ImageScaleType.EXACTLY).cacheInMemory(true)
				.cacheOnDisc(true).considerExifParams(true).build();
	}

	public MenuListAdapter(Context context,
			ArrayList<MenuDetails> Menu_item_array) {
		this.context = context;
		this.Menu_item_array = Menu_item_array;
		mInflater = LayoutInflater.from(context);
		imageLoader.init(ImageLoaderConfiguration
				.createDefault(context));
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_empty)
				.showImageForEmptyUri(R.drawable.ic_empty)
				.showImageOnFail(R.drawable.ic_empty)
				.imageScaleType(ImageScaleType.EXACTLY).cacheInMemory(true)
				.cacheOnDisc(true).considerExifParams(true)
				.displayer(new RoundedBitmapDisplayer(45)).build();

	}

	public int getCount() {
		return Menu_item_array.size();
	}

	public Object getItem(int position) {
		return Menu_item_array.get(position);
	}

	public long getItemId(int position) {
		// The id is just the position, so click handlers look items up by position.
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;

		MenuDetails details = Menu_item_array.get(position);
		// Inflates and looks up child views only for a new row; recycled rows reuse the holder
		// stored in the tag.
		if (convertView == null) {

			convertView = mInflater.inflate(R.layout.menu_item_view, null);

			holder = new ViewHolder();

			holder.menu_category_name = (TextView) convertView
					.findViewById(R.id.menu_category_name);

			holder.menu_category_image_view = (ImageView) convertView
					.findViewById(R.id.menu_category_image_view);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();

		}
        // Overwritten on every call and read only in the next statement.
        image = details.getMenu_item_image();
		// Rebinds even recycled rows so they never keep the previous item's image; image "a.png"
		// loads from IMAGE_URL + "menu/a.png".
		imageLoader.displayImage(img_sb.toString() + image,
				holder.menu_category_image_view, options,
				animateFirstListener);

		// The name is parsed as HTML inside a black font tag, so any markup or entities in it are
		// rendered rather than shown literally.
		holder.menu_category_name.setText(Html.fromHtml("<font color='#000000'>"+details.getMenu_item_name()+"</font>"));
		holder.menu_category_name.setTypeface(calibri, Typeface.BOLD);

		return convertView;
	}
	public void clearlist() {
		// notifyDataSetChanged must follow any change to the list, or the ListView's count and
		// rows drift out of step.
		Menu_item_array.clear();

		this.notifyDataSetChanged();
	}
	public void addObject(MenuDetails menu) {
		Menu_item_array.add(menu);
		this.notifyDataSetChanged();
	}

	private class ViewHolder {
		TextView menu_category_name;
		ImageView menu_category_image_view;
	}
}
