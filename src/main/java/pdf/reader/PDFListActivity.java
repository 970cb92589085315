package pdf.reader;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The screen that the More screen opens for its "pdfDownload" row.
 */
public class PDFListActivity extends SherlockActivity {
}
