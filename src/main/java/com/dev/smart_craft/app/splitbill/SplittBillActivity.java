package com.dev.smart_craft.app.splitbill;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The screen that the More screen opens for its "splitBill" row.
 */
public class SplittBillActivity extends SherlockActivity {
}
