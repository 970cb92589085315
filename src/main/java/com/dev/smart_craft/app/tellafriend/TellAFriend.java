package com.dev.smart_craft.app.tellafriend;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The screen that the More screen opens for its "tellFriend" row.
 */
public class TellAFriend extends SherlockActivity {
}
