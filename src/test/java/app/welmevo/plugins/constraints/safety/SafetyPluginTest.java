/*
 * Runs the safety constraints end to end: permission to close the loop by APS mode, the hard limit
 * on temp basals, the max-bolus cap on extended boluses, and the patient-type limit on profile
 * basals. Each cap is checked both on what the command queue, dialog or SMS path actually delivers
 * and on the reason text the constraint carries. The extended bolus case also shows the SMS
 * communicator applying the same cap to a remote command before asking for its one-time code.
 */
package app.welmevo.plugins.constraints.safety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.SmsManager;
import android.view.View;

import androidx.preference.ListPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.welmevo.AppGraph;
import app.welmevo.MainActivityScreens;
import app.welmevo.activities.MyPreferenceFragment;
import app.welmevo.core.interfaces.constraints.Constraint;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.smsCommunicator.Sms;
import app.welmevo.core.ui.elements.NumberPicker;
import app.welmevo.plugins.constraints.R;
import app.welmevo.plugins.main.general.smsCommunicator.SmsCommunicatorPlugin;
import app.welmevo.plugins.main.general.smsCommunicator.otp.OneTimePassword;
import app.welmevo.plugins.main.profile.ProfilePlugin;
import app.welmevo.ui.UiTests;
import app.welmevo.ui.dialogs.ExtendedBolusDialog;
import app.welmevo.ui.dialogs.TempBasalDialog;

@RunWith(RobolectricTestRunner.class)
public class SafetyPluginTest {

    @Test
    public void theLoopMayCloseOnlyInClosedOrLowGlucoseSuspendMode() {
        SafetyPlugin safety = AppGraph.plugin(SafetyPlugin.class);
        // This is the resource id of the APS mode preference. The first check runs on whatever
        // mode fresh preferences give, and the assertion shows that mode may not close the loop.
        int mode = app.welmevo.core.utils.R.string.key_aps_mode;

        Constraint<Boolean> open = safety.isClosedLoopAllowed(new Constraint<>(true));
        assertFalse(open.value());
        // The reason text is "SafetyPlugin: " followed by the localized message, so renaming the
        // plugin or changing the string resource breaks this assertion.
        assertEquals("SafetyPlugin: " + AppGraph.rh().gs(R.string.closedmodedisabledinpreferences), open.getReasons());

        AppGraph.sp().putString(mode, "closed");
        assertTrue(safety.isClosedLoopAllowed(new Constraint<>(true)).value());
        // lgs passes just as closed does, while the default mode was refused above.
        AppGraph.sp().putString(mode, "lgs");
        assertTrue(safety.isClosedLoopAllowed(new Constraint<>(true)).value());
    }

    @Test
    public void aTempBasalAboveTheHardLimitIsCutToIt() throws Exception {
        UiTests.profile(8.0, 10, 50, 100);
        View dialog = UiTests.show(UiTests.activity(), new TempBasalDialog());
        // The dialog asks for 200 percent, but the temp basal stored afterwards has rate 125, so
        // the percent request is capped below what was picked.
        UiTests.pick(dialog, app.welmevo.ui.R.id.basal_percent_input, 200);
        UiTests.ok(dialog);
        UiTests.confirm();
        // The temp basal is written after confirmation on another thread, so the repository is
        // polled until a row exists before its rate is read.
        AppGraph.waitFor(() -> !AppGraph.read(() -> AppGraph.repository().getTemporaryBasalsFromTime(0).blockingGet())
                .isEmpty());
        assertEquals(125.0, AppGraph.read(() -> AppGraph.repository().getTemporaryBasalsFromTime(0).blockingGet())
                .get(0).getRate(), 0.0);

        AppGraph.Waiting absolute = new AppGraph.Waiting();
        // Asking the queue directly for 35 U/h over 60 min bypasses the dialog. The pump reports
        // 10 U/h, the value named in the hard-limit reason below.
        AppGraph.commandQueue().tempBasalAbsolute(35.0, 60, absolute);
        assertEquals(10.0, absolute.await().absolute, 0.0);
        // The constraint is built with a null profile here and still yields the hard-limit reason
        // for 10.0.
        assertEquals("SafetyPlugin: " + AppGraph.rh().gs(R.string.hardlimit, 10.0), AppGraph.plugin(SafetyPlugin.class)
                .applyBasalConstraints(new Constraint<>(35.0), null).getReasons());
    }

    @Test
    public void anExtendedBolusAboveTheMaxBolusIsCutToIt() throws Exception {
        AppGraph.Waiting extended = new AppGraph.Waiting();
        // 9 U requested over 60 min comes back as 3 U delivered, the max value named in the
        // reason.
        AppGraph.commandQueue().extendedBolus(9.0, 60, extended);
        assertEquals(3.0, extended.await().bolusDelivered, 0.0);
        assertEquals("SafetyPlugin: " + AppGraph.rh().gs(R.string.maxvalueinpreferences, 3.0),
                AppGraph.plugin(SafetyPlugin.class).applyExtendedBolusConstraints(new Constraint<>(9.0)).getReasons());
        View dialog = UiTests.show(UiTests.activity(), new ExtendedBolusDialog());
        // The number picker clamps an entry of 9 to 3 as well, so the dialog never offers more
        // than the constraint allows.
        UiTests.pick(dialog, app.welmevo.ui.R.id.insulin, 9.0);
        assertEquals(3.0, ((NumberPicker) dialog.findViewById(app.welmevo.ui.R.id.insulin)).getValue(), 0.0);

        SmsCommunicatorPlugin sms = AppGraph.plugin(SmsCommunicatorPlugin.class);
        // Enables the plugin, allows +1555 as a sender, allows remote commands and creates an OTP
        // key, so the message below is handled as a remote command awaiting a code.
        sms.setPluginEnabled(PluginType.GENERAL, true);
        AppGraph.sp().putString(app.welmevo.plugins.main.R.string.key_smscommunicator_allowednumbers, "+1555");
        AppGraph.sp().putBoolean(AppGraph.rh().gs(
                app.welmevo.plugins.main.R.string.key_smscommunicator_remote_commands_allowed), true);
        AppGraph.sp().putString(app.welmevo.plugins.main.R.string.key_smscommunicator_otp_password, "1234");
        new OneTimePassword(AppGraph.sp(), AppGraph.rh(), AppGraph.dateUtil()).ensureKey(false);
        // The reply quotes 3.00 U for the requested 9, so the SMS path applies the same cap before
        // confirmation.
        sms.processSms(new Sms("+1555", "EXTENDED 9 60", System.currentTimeMillis(), true));
        assertEquals("To start an extended bolus of 3.00 U for 60 min reply with the code",
                shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
    }

    @Test
    public void theChildPatientTypeOfTheSafetyScreenLowersTheBasalHardLimit() throws Exception {
        ProfilePlugin profiles = AppGraph.plugin(ProfilePlugin.class);
        profiles.addNewProfile();
        // Raising the first basal block of a new profile to 3.0 U/h still passes validation under
        // the default patient type.
        profiles.currentProfile().basal.getJSONObject(0).put("value", 3.0);
        assertNull(profiles.validationError());
        MyPreferenceFragment preferences = MainActivityScreens.preferences(UiTests.activity(),
                app.welmevo.R.id.nav_preferences);
        ListPreference age = preferences.findPreference(AppGraph.rh().gs(app.welmevo.core.utils.R.string.key_age));
        // Setting the patient type through the preference screen's ListPreference, then validating
        // again, shows the child limit lies below 3.0 U/h.
        age.setValue("child");
        assertEquals("Basal values are past the hard limits", profiles.validationError());
    }
}
