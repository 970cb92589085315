package com.dev.smart_craft.app.appointment;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The screen that the More screen opens for its "appointment" row.
 */
public class Appointment extends SherlockActivity {
}
