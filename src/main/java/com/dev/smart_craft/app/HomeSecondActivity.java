package com.dev.smart_craft.app;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The second home screen, which the home buttons open for saved home id 2.
 */
public class HomeSecondActivity extends SherlockActivity {
}
