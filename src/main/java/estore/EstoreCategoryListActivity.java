package estore;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The screen that the More screen opens for its "estore" row.
 */
public class EstoreCategoryListActivity extends SherlockActivity {
}
