package landemex;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * Lists the products of one menu category: the menu list opens it with "menu_id" and "menu_name".
 */
public class MenuProductListActivity extends SherlockActivity {
}
