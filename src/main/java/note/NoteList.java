package note;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The screen that the More screen opens for its "notepad" row.
 */
public class NoteList extends SherlockActivity {
}
