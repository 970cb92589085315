/*
 * Starts MenuProductDescActivity with product extras and checks the title, the price and the
 * description text. It also checks that the home button follows the saved home id and falls back
 * to the first home screen when no id is saved.
 */
package landemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dev.smart_craft.app.HomeActivity;
import com.dev.smart_craft.app.HomeSecondActivity;
import com.dev.smart_craft.app.R;
import com.dev.smart_craft.app.ShadowStartActivityIfNeeded;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The product description screen as the host starts it, and its home button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartActivityIfNeeded.class)
public class MenuProductDescActivityTest {

	/**
	 * The description is HTML, and the test expects its tags to be gone from the shown text.
	 */
	MenuProductDescActivity start(String price) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuProductDescActivity.class)
				.putExtra("product_title", "Pancakes").putExtra("product_price", price)
				.putExtra("product_desc", "<b>Warm</b> with syrup").putExtra("product_image", "pancakes.png");
		return Robolectric.buildActivity(MenuProductDescActivity.class, intent).setup().get();
	}

	String text(MenuProductDescActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheProductWithItsPrice() {
		MenuProductDescActivity activity = start("4.50");

		assertEquals("Pancakes", text(activity, R.id.mytext));
		assertEquals("Pancakes", text(activity, R.id.product_desc_title_text_view));
		// A non-zero price is shown after "$ " on the price background.
		assertEquals("$ 4.50", text(activity, R.id.product_desc_price_text_view));
		assertEquals(R.drawable.product_desc_price_bg, shadowOf(activity.findViewById(
				R.id.product_desc_price_text_view).getBackground()).getCreatedFromResId());
		assertEquals("Warm with syrup", text(activity, R.id.product_desc_detail_text_view));
	}

	@Test
	public void aZeroPriceShowsNoPrice() {
		MenuProductDescActivity activity = start("0");

		// A price of "0" gives empty text and the main background instead of the price background.
		assertEquals("", text(activity, R.id.product_desc_price_text_view));
		assertEquals(R.drawable.product_desc_main_bg, shadowOf(activity.findViewById(
				R.id.product_desc_price_text_view).getBackground()).getCreatedFromResId());
	}

	@Test
	public void homeButtonOpensTheSavedHomeScreen() {
		// Saved id 2 selects index 1, HomeSecondActivity.
		RuntimeEnvironment.getApplication().getSharedPreferences("smart_craft", 0).edit().putInt("home_id", 2).commit();
		MenuProductDescActivity activity = start("1");

		activity.findViewById(R.id.home).performClick();

		Intent intent = ShadowStartActivityIfNeeded.last_intent;
		assertEquals(HomeSecondActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, intent.getFlags());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void homeButtonWithNoSavedIdOpensTheFirstHomeScreen() {
		// No id is saved here, because Robolectric resets shared preferences between tests, so the
		// default 1 opens HomeActivity.
		MenuProductDescActivity activity = start("1");

		activity.findViewById(R.id.home).performClick();

		assertEquals(HomeActivity.class.getName(), ShadowStartActivityIfNeeded.last_intent.getComponent().getClassName());
	}
}
