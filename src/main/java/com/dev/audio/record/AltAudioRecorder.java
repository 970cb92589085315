package com.dev.audio.record;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The screen that the More screen opens for its "voiceRecord" row.
 */
public class AltAudioRecorder extends SherlockActivity {
}
