package aboutus;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The screen that the More screen opens for its "aboutus" row.
 */
public class AboutUsListActivity extends SherlockActivity {
}
