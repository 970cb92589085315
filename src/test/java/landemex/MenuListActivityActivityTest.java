/*
 * Starts MenuListActivityActivity against a local HTTP server on the port that WebService.BASE_URL
 * names, serving rows from a TSV file. It waits for the progress bar to go away and then checks
 * the list, the empty message, row taps and the offline case.
 */
package landemex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dev.smart_craft.app.R;
import com.dev.smart_craft.app.web.WebService;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import webservice.MenuListingServer;

/**
 * The menu categories screen as the host starts it, answered by the web service's stand-in on
 * loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuListActivityActivityTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * A new server is started for each test and stopped after it, so the fixed port is free for
	 * the next test.
	 */
	HttpServer server;

	MenuListActivityActivity activity;

	@After
	public void stopServer() {
		server.stop(0);
	}

	void start(File data) throws Exception {
		// The port is taken from BASE_URL (8089), so the app's requests reach this server.
		server = MenuListingServer.start(new URL(WebService.BASE_URL).getPort(), data);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuListActivityActivity.class)
				.putExtra("screenname", "Menu");
		activity = Robolectric.buildActivity(MenuListActivityActivity.class, intent).setup().get();
		// The loop polls for up to 400 × 25 ms, about 10 seconds. Each pass idles the main looper
		// so that results posted from the background request get applied, and the loop stops once
		// the progress bar is GONE.
		for (int i = 0; i < 400 && activity.findViewById(R.id.progressBar1).getVisibility() != View.GONE; i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	ListView list() {
		return (ListView) activity.findViewById(R.id.menu_category_list);
	}

	TextView empty_text_view() {
		return (TextView) activity.findViewById(R.id.empty_text_view);
	}

	@Test
	public void listsThisAppsCategoriesInOrder() throws Exception {
		// The path is relative to the working directory the tests run in.
		start(new File("stubs/webservice/menu.tsv"));

		assertEquals(View.GONE, activity.findViewById(R.id.progressBar1).getVisibility());
		assertEquals(4, list().getAdapter().getCount());
		String[] names = { "Starters", "Main Courses", "Desserts", "Drinks" };
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], ((MenuDetails) list().getAdapter().getItem(i)).getMenu_item_name());
		}
		// populateItems creates the row views, so getChildAt(0) has a view to look into.
		shadowOf(list()).populateItems();
		TextView first = (TextView) list().getChildAt(0).findViewById(R.id.menu_category_name);
		assertEquals("Starters", first.getText().toString());
		assertEquals(View.GONE, empty_text_view().getVisibility());
	}

	@Test
	public void anAppWithNoCategoriesShowsTheServiceMessage() throws Exception {
		File data = folder.newFile("menu.tsv");
		// The single row's first field is 2, so app 1, which is the app the screen asks for, has
		// no categories.
		Files.write(data.toPath(), "2\t21\tBreakfast\tbreakfast.png\n".getBytes("UTF-8"));
		start(data);

		assertEquals(0, list().getAdapter().getCount());
		assertEquals(View.VISIBLE, empty_text_view().getVisibility());
		// The service's message is shown as it was answered, naming app 1.
		assertEquals("No menu categories for app 1", empty_text_view().getText().toString());
	}

	@Test
	public void tappingARowOpensItsProducts() throws Exception {
		start(new File("stubs/webservice/menu.tsv"));
		shadowOf(list()).populateItems();

		// Row 1 is Main Courses, whose id in menu.tsv is 12, and both are passed on as extras.
		shadowOf(list()).performItemClick(1);

		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(MenuProductListActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("12", intent.getStringExtra("menu_id"));
		assertEquals("Main Courses", intent.getStringExtra("menu_name"));
	}

	@Test
	public void withoutANetworkNothingIsAsked() throws Exception {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes ConnectionCheck report offline, so no request is made. The
		// list stays empty and the empty message stays hidden.
		shadowOf(manager).setActiveNetworkInfo(null);
		start(new File("stubs/webservice/menu.tsv"));

		assertEquals(View.GONE, activity.findViewById(R.id.progressBar1).getVisibility());
		assertEquals(0, list().getAdapter().getCount());
		assertEquals(View.GONE, empty_text_view().getVisibility());
	}
}
