package cameratab;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The screen that the More screen opens for its "camera" row.
 */
public class CameraActivity extends SherlockActivity {
}
