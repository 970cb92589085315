package com.dev.smart_craft.app.contactus;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The screen that the More screen opens for its "contactus" row.
 */
public class ContactUs extends SherlockActivity {
}
