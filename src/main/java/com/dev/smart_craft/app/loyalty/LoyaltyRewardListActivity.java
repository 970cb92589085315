package com.dev.smart_craft.app.loyalty;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The screen that the More screen opens for its "secretcode" row.
 */
public class LoyaltyRewardListActivity extends SherlockActivity {
}
