package com.dev.smart_craft.app.qr;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The screen that the More screen opens for its "qrcodeview" row.
 */
public class QRListActivity extends SherlockActivity {
}
