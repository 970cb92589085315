package com.dev.smart_craft.app.website;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The screen that the More screen opens for its "link_website" row.
 */
public class WebsiteListing extends SherlockActivity {
}
