package com.dev.smart_craft.app;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The third home screen, which the home buttons open for saved home id 3.
 */
public class HomeThirdActivity extends SherlockActivity {
}
