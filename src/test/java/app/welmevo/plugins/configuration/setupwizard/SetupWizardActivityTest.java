/*
 * Walks the setup wizard and the main activity under Robolectric. Test plugins of the profile and
 * pump types are added to the plugin store before the wizard is built. The helpers find views by
 * their text anywhere under the content fields, click them, and move on by checking each screen's
 * title and pressing next, idling the main looper after every click. Each choice is checked both
 * in the plugin's enabled state and in the preference key the config builder writes. The second
 * test checks which activities the main activity starts on first launch and from the drawer.
 */
package app.welmevo.plugins.configuration.setupwizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.pump.Pump;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.main.utils.CryptoUtil;
import app.welmevo.plugins.configuration.R;
import app.welmevo.plugins.configuration.configBuilder.ConfigBuilderPlugin;
import app.welmevo.plugins.insulin.InsulinOrefRapidActingPlugin;
import app.welmevo.plugins.sensitivity.SensitivityAAPSPlugin;
import app.welmevo.plugins.source.DexcomPlugin;
import app.welmevo.plugins.source.XdripSourcePlugin;
import app.welmevo.pump.virtual.VirtualPumpPlugin;

/**
 * The setup wizard from its first screen to its last, with two profiles and a second pump beside the
 * virtual one in the plugin store (this build holds none of those yet).
 */
@RunWith(RobolectricTestRunner.class)
public class SetupWizardActivityTest {

    /**
     * A plugin with only its main type set. Each subclass is a separate class, so the store holds
     * distinct plugins; the wizard shows them under the texts ProfileB and OtherPump, which the
     * test clicks.
     */
    static class TestPlugin extends PluginBase {
        TestPlugin(PluginType type) {
            super(new PluginDescription().mainType(type), AppGraph.logger(), AppGraph.rh(), AppGraph.app());
        }
    }

    static class ProfileA extends TestPlugin {
        ProfileA() {
            super(PluginType.PROFILE);
        }
    }

    static class ProfileB extends TestPlugin {
        ProfileB() {
            super(PluginType.PROFILE);
        }
    }

    /**
     * Declared a Pump and given the PUMP type; selecting it on the pump screen must switch the
     * virtual pump off.
     */
    static class OtherPump extends TestPlugin implements Pump {
        OtherPump() {
            super(PluginType.PUMP);
        }
    }

    private final SP sp = AppGraph.sp();
    private SetupWizardActivity activity;

    /**
     * Flattens the whole tree under sw_content_fields, containers included, so lookups by text
     * reach every nested button.
     */
    private List<View> items() {
        List<View> views = new ArrayList<>();
        collect(activity.findViewById(R.id.sw_content_fields), views);
        return views;
    }

    /**
     * Adds a view before its children, giving a depth-first order with each parent ahead of what
     * it contains.
     */
    private static void collect(View view, List<View> views) {
        views.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), views);
    }

    /** Clicks the item (button or radio button) that shows text. */
    private void click(String text) {
        // The first clickable TextView with exactly this text wins. Buttons and radio buttons are
        // TextViews, so both match, while labels that are not clickable are skipped.
        for (View view : items())
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isClickable()) {
                view.performClick();
                // Idling the main looper lets work posted by the click, such as a screen refresh,
                // run before the next lookup.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        // Including the title in the message shows which wizard screen lacked the item.
        throw new AssertionError("no " + text + " on " + activity.getTitle());
    }

    /**
     * Reads a radio button's checked state by its text. Failing instead of returning false keeps a
     * missing option from passing a negative check.
     */
    private boolean checked(String text) {
        for (View view : items())
            if (view instanceof RadioButton && text.equals(((RadioButton) view).getText().toString()))
                return ((RadioButton) view).isChecked();
        throw new AssertionError("no " + text + " on " + activity.getTitle());
    }

    /**
     * Asserts the wizard is on the screen with this title before leaving it, so a skipped or
     * reordered screen fails at the first mismatch.
     */
    private void next(int title) {
        assertEquals(AppGraph.rh().gs(title), activity.getTitle().toString());
        Button next = activity.findViewById(R.id.next_button);
        assertTrue(activity.getTitle() + ": next is off", next.isEnabled());
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean nextEnabled() {
        return activity.findViewById(R.id.next_button).isEnabled();
    }

    @Test
    public void theChoicesOfEachScreenAreStoredAndSwitchTheirPluginsOn() {
        // The three test plugins are appended to a copy of the store's list and set back.
        // ConfigBuilderPlugin is then initialized again, and only after that is the activity
        // built.
        List<PluginBase> plugins = new ArrayList<>(AppGraph.pluginStore().getPluginsList());
        PluginBase profileB = new ProfileB();
        PluginBase otherPump = new OtherPump();
        plugins.addAll(List.of(new ProfileA(), profileB, otherPump));
        AppGraph.pluginStore().setPlugins(plugins);
        AppGraph.plugin(ConfigBuilderPlugin.class).initialize();
        activity = Robolectric.buildActivity(SetupWizardActivity.class).setup().get();

        next(R.string.welcome);
        // Next stays disabled until the licence is acknowledged.
        assertFalse(nextEnabled());
        click(AppGraph.rh().gs(R.string.end_user_license_agreement_i_understand));
        next(R.string.end_user_license_agreement);

        // Units must be chosen before next is enabled, and the choice is written at once as
        // "mmol".
        assertFalse(nextEnabled());
        click("mmol/L");
        assertEquals("mmol", sp.getString("units", ""));
        next(R.string.units);
        next(R.string.display_settings);

        assertFalse(nextEnabled());
        // Fills every text field on the screen with the same value. The stored master password is
        // then verified through CryptoUtil.checkPassword instead of being compared with the text.
        for (View view : items()) if (view instanceof EditText) ((EditText) view).setText("Secret-1");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new CryptoUtil(null).checkPassword("Secret-1",
                sp.getString(app.welmevo.core.utils.R.string.key_master_password, "")));
        next(app.welmevo.core.ui.R.string.master_password);
        next(R.string.import_setting);
        next(R.string.data_choices);
        next(R.string.permission);

        // Picking the Dexcom source enables it and writes its ConfigBuilder_BGSOURCE_..._Enabled
        // key, while the xDrip source stays disabled.
        DexcomPlugin dexcom = AppGraph.plugin(DexcomPlugin.class);
        click(dexcom.getName());
        assertTrue(dexcom.isEnabled());
        assertTrue(checked(dexcom.getName()));
        assertTrue(sp.getBoolean("ConfigBuilder_BGSOURCE_DexcomPlugin_Enabled", false));
        assertFalse(AppGraph.plugin(XdripSourcePlugin.class).isEnabled());
        next(R.string.configbuilder_bgsource);

        click("ProfileB");
        assertTrue(profileB.isEnabled());
        assertTrue(sp.getBoolean("ConfigBuilder_PROFILE_ProfileB_Enabled", false));
        next(R.string.configbuilder_profile);

        // Insulin already has a checked choice, so next is pressed without a click.
        assertTrue(checked(AppGraph.plugin(InsulinOrefRapidActingPlugin.class).getName()));
        next(app.welmevo.core.ui.R.string.configbuilder_insulin);

        // The virtual pump starts checked; choosing OtherPump must turn it off, so only one pump
        // is enabled.
        assertTrue(checked(AppGraph.plugin(VirtualPumpPlugin.class).getName()));
        click("OtherPump");
        assertTrue(otherPump.isEnabled());
        assertFalse(AppGraph.plugin(VirtualPumpPlugin.class).isEnabled());
        assertTrue(sp.getBoolean("ConfigBuilder_PUMP_OtherPump_Enabled", false));
        next(R.string.configbuilder_pump);

        // the sensitivity's is the last of this build
        assertEquals(AppGraph.rh().gs(R.string.configbuilder_sensitivity), activity.getTitle().toString());
        assertTrue(checked(AppGraph.plugin(SensitivityAAPSPlugin.class).getName()));
        // On the last screen the next button is GONE and finish is used instead.
        assertEquals(View.GONE, activity.findViewById(R.id.next_button).getVisibility());

        // Finishing stores key_setupwizard_processed as true, starts MainActivity and finishes the
        // wizard.
        activity.findViewById(R.id.finish_button).performClick();
        assertTrue(sp.getBoolean(activity.getString(R.string.key_setupwizard_processed), false));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** The screens the activity started since last asked (the phone's permission requests have none). */
    private static List<String> started(MainActivity main) {
        // Takes started intents until the shadow returns null, so a later call sees only
        // activities started after this one.
        List<String> screens = new ArrayList<>();
        for (Intent intent = shadowOf(main).getNextStartedActivity(); intent != null; intent = shadowOf(main).getNextStartedActivity())
            if (intent.getComponent() != null) screens.add(intent.getComponent().getClassName());
        return screens;
    }

    @Test
    public void theFirstStartAndTheDrawerOpenTheWizard() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With the processed flag unset, building the main activity starts the wizard at once.
        assertEquals(List.of(SetupWizardActivity.class.getName()), started(main));

        // Once the flag is true, a fresh main activity starts nothing, yet the drawer's setup
        // wizard item still opens the wizard.
        sp.putBoolean(main.getString(R.string.key_setupwizard_processed), true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(started(main).isEmpty());
        ((NavigationView) main.findViewById(app.welmevo.R.id.main_navigation_view)).getMenu()
                .performIdentifierAction(app.welmevo.R.id.nav_setupwizard, 0);
        assertEquals(List.of(SetupWizardActivity.class.getName()), started(main));
    }
}
