/*
 * Writes raw values into the default shared preferences and reads them back through
 * SPImplementation. Text must parse into numbers and booleans, unreadable or missing values must
 * give the caller's default, and a resource id and its key string must reach the same entry.
 */
package app.welmevo.shared.impl.sharedPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.utils.R;

/** The settings screens store numbers as text; the app reads them back as numbers. */
@RunWith(RobolectricTestRunner.class)
public class SPImplementationTest {

    @Test
    public void textIsReadAsNumbersOrBooleansAndWhatCannotBeReadGivesTheDefault() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SP sp = new SPImplementation(prefs, context);
        // Values are stored as strings, the way a settings screen keeps them, plus one real int.
        prefs.edit()
                .putString(context.getString(R.string.key_high_mark), "10,5")
                .putString(context.getString(R.string.key_low_mark), " 3.9 ")
                .putString("minutes", "30")
                .putString("garbage", "abc")
                .putInt("stored_int", 12)
                .putString("flag", "true")
                .commit();

        // A comma decimal separator is accepted: "10,5" reads as 10.5.
        assertEquals(10.5, sp.getDouble(R.string.key_high_mark, 0.0), 1e-9);
        // Surrounding spaces are ignored when parsing.
        assertEquals(3.9, sp.getDouble(R.string.key_low_mark, 0.0), 1e-9);
        assertEquals(30, sp.getInt("minutes", 0));
        assertEquals(30L, sp.getLong("minutes", 0L));
        // An int stored natively is read as a long and also as its text "12".
        assertEquals(12L, sp.getLong("stored_int", 0L));
        assertEquals("12", sp.getString("stored_int", ""));
        assertTrue(sp.getBoolean("flag", false));

        // Text that does not parse gives the default instead of an exception.
        assertEquals(7, sp.getInt("garbage", 7));
        assertEquals(8L, sp.getLong("garbage", 8L));
        assertEquals(9, sp.getInt("missing", 9));
        // getBoolean also falls back to the default for text that is not a boolean.
        assertTrue(sp.getBoolean("garbage", true));
        assertEquals("none", sp.getString("missing", "none"));
    }

    @Test
    public void aResourceIdStandsForTheKeyItNames() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SP sp = new SPImplementation(prefs, context);

        sp.putLong(R.string.key_protection_timeout, 42L);
        sp.putString(R.string.key_units, "mmol");

        // The id-based put writes under the key string the resource names, so a raw read with that
        // string finds it.
        assertEquals(42L, prefs.getLong(context.getString(R.string.key_protection_timeout), 0L));
        assertEquals(42L, sp.getLong(context.getString(R.string.key_protection_timeout), 0L));
        assertEquals("mmol", sp.getString(context.getString(R.string.key_units), ""));
        assertEquals("mmol", sp.getString(R.string.key_units, ""));
    }
}
