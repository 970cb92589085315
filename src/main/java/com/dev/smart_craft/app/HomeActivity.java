package com.dev.smart_craft.app;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The first home screen, which the home buttons open for saved home id 1.
 */
public class HomeActivity extends SherlockActivity {
}
