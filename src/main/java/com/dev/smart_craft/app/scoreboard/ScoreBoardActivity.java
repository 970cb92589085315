package com.dev.smart_craft.app.scoreboard;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The screen that the More screen opens for its "score" row.
 */
public class ScoreBoardActivity extends SherlockActivity {
}
