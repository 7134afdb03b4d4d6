/*
 * Exercises NumberPicker's increment and decrement buttons and its text field. setParams fixes the
 * value, range, step and format and hands over the ok button that the picker enables or disables.
 * setUp builds a themed picker and a separate button before each test.
 */
package app.welmevo.core.ui.elements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.DecimalFormat;

import app.welmevo.core.ui.R;

/** The picker's value stays within its range; a typed value out of range blocks the ok button. */
@RunWith(RobolectricTestRunner.class)
public class NumberPickerTest {
    private NumberPicker picker;
    private EditText display;
    private Button ok;

    @Before
    public void setUp() {
        // The picker is built under AppTheme so its layout inflates with the app's theme
        // attributes.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        picker = new NumberPicker(context, null);
        display = picker.findViewById(R.id.display);
        // A standalone button, not part of the picker, whose enabled state the picker controls
        // after setParams.
        ok = new Button(context);
    }

    @Test
    public void stepsStopAtTheLimits() {
        picker.setParams(5.0, 1.0, 6.0, 2.0, new DecimalFormat("0"), true, ok, null);

        // From 5 a step of 2 would give 7, which is clamped to the maximum of 6.
        picker.findViewById(R.id.increment).performClick();
        assertEquals("6", display.getText().toString());
        // The value goes 6, 4, 2, then 0 is clamped to the minimum 1, and the fourth click leaves
        // it at 1.
        for (int i = 0; i < 4; i++) picker.findViewById(R.id.decrement).performClick();
        assertEquals("1", display.getText().toString());
        assertTrue(ok.isEnabled());
    }

    @Test
    public void aTypedValueOutOfRangeOrAForbiddenZeroDisablesOk() {
        TextInputLayout layout = picker.findViewById(R.id.textInputLayout);
        // Range 0 to 2 in steps of 0.5 with one decimal. The boolean is false here, and the test
        // expects 0 to be refused despite the minimum of 0.
        picker.setParams(1.0, 0.0, 2.0, 0.5, new DecimalFormat("0.0"), false, ok, null);
        assertTrue(ok.isEnabled());

        // For these results the comma-written texts must be read as 2.5, above the maximum, and
        // 1.5, inside the range. The layout's error is set and then cleared along with the ok
        // state.
        display.setText("2,5");
        assertFalse(ok.isEnabled());
        assertNotNull(layout.getError());
        display.setText("1,5");
        assertTrue(ok.isEnabled());
        assertNull(layout.getError());
        // Zero is refused and an empty field is refused. "2", the maximum itself, is accepted, so
        // the upper limit is inclusive.
        display.setText("0");
        assertFalse(ok.isEnabled());
        display.setText("");
        assertFalse(ok.isEnabled());
        display.setText("2");
        assertTrue(ok.isEnabled());
    }
}
