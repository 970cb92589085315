package com.dev.smart_craft.app.reservation;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The screen that the More screen opens for its "reservation" row.
 */
public class ReservationActivity extends SherlockActivity {
}
