package calculator;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The screen that the More screen opens for its "loanCalc" row.
 */
public class CalculatorActivity extends SherlockActivity {
}
