/*
 * Builds a preference screen from XML resources: either the single resource whose id is in the
 * fragment's arguments, or the general and alert screens followed by the screen of each enabled
 * plugin that has one. Dagger fills the fields when the fragment attaches. While resumed, the
 * fragment listens to the shared preferences. A change of the dark-mode key makes each
 * ThemeSwitcherPlugin apply its theme mode again. Every changed key is passed on to the active
 * pump when that pump is an OmnipodPumpPluginBase.
 */
package app.welmevo.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceFragmentCompat;

import app.welmevo.R;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.nsclient.NSSettingsStatus;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.protection.PasswordCheck;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.implementation.plugin.PluginStore;
import app.welmevo.plugins.aps.autotune.AutotunePlugin;
import app.welmevo.plugins.aps.loop.LoopPlugin;
import app.welmevo.plugins.aps.openAPSAMA.OpenAPSAMAPlugin;
import app.welmevo.plugins.aps.openAPSSMB.OpenAPSSMBPlugin;
import app.welmevo.plugins.aps.openAPSSMBDynamicISF.OpenAPSSMBDynamicISFPlugin;
import app.welmevo.plugins.automation.AutomationPlugin;
import app.welmevo.plugins.configuration.maintenance.MaintenancePlugin;
import app.welmevo.plugins.constraints.safety.SafetyPlugin;
import app.welmevo.plugins.insulin.InsulinOrefFreePeakPlugin;
import app.welmevo.plugins.main.general.smsCommunicator.SmsCommunicatorPlugin;
import app.welmevo.plugins.main.general.themes.ThemeSwitcherPlugin;
import app.welmevo.plugins.sensitivity.SensitivityAAPSPlugin;
import app.welmevo.plugins.sensitivity.SensitivityOref1Plugin;
import app.welmevo.plugins.sensitivity.SensitivityWeightedAveragePlugin;
import app.welmevo.plugins.source.AidexPlugin;
import app.welmevo.plugins.source.DexcomPlugin;
import app.welmevo.plugins.source.EversensePlugin;
import app.welmevo.plugins.source.GlimpPlugin;
import app.welmevo.plugins.source.GlunovoPlugin;
import app.welmevo.plugins.source.IntelligoPlugin;
import app.welmevo.plugins.source.PoctechPlugin;
import app.welmevo.plugins.source.TomatoPlugin;
import app.welmevo.plugins.sync.garmin.GarminPlugin;
import app.welmevo.plugins.sync.nsclient.NSClientPlugin;
import app.welmevo.plugins.sync.nsclientV3.NSClientV3Plugin;
import app.welmevo.plugins.sync.openhumans.OpenHumansUploaderPlugin;
import app.welmevo.plugins.sync.tidepool.TidepoolPlugin;
import app.welmevo.plugins.sync.wear.WearPlugin;
import app.welmevo.plugins.sync.xdrip.XdripPlugin;
import app.welmevo.pump.virtual.VirtualPumpPlugin;

import dagger.android.support.AndroidSupportInjection;

import info.lorbelio.androidaps.danaRKorean.DanaRKoreanPlugin;
import info.lorbelio.androidaps.danaRv2.DanaRv2Plugin;
import info.lorbelio.androidaps.danar.DanaRPlugin;
import info.lorbelio.androidaps.plugins.pump.insight.LocalInsightPlugin;
import info.lorbelio.androidaps.plugins.pump.jalbeto.JalbetoPumpPlugin;
import info.lorbelio.androidaps.plugins.pump.medtronic.MedtronicPumpPlugin;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.OmnipodPumpPluginBase;
import info.lorbelio.pump.combo.ComboPlugin;
import info.lorbelio.pump.combov2.ComboV2Plugin;
import info.lorbelio.pump.danars.DanaRSPlugin;
import info.lorbelio.pump.diaconn.DiaconnG8Plugin;
import info.lorbelio.pump.medtrum.MedtrumPlugin;

import javax.inject.Inject;

/**
 * The preferences: those of the app with those of each enabled plugin, or, when its argument names
 * one, only that plugin's screen. Values are saved as they are changed.
 */
public class MyPreferenceFragment extends PreferenceFragmentCompat
        implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Argument key for the XML resource id of a single screen. PreferencesActivity writes it and
     * onCreatePreferences reads it; -1 or a missing value means every screen.
     */
    public static final String ID = "id";

    @Inject RxBus rxBus;
    /**
     * Turns the dark-mode key resource into the string that onSharedPreferenceChanged compares
     * keys against.
     */
    @Inject ResourceHelper rh;
    @Inject SP sp;
    @Inject ProfileUtil profileUtil;
    /**
     * Supplies the plugin list that onCreatePreferences walks, and the active pump that is told
     * about changes.
     */
    @Inject PluginStore pluginStore;
    @Inject Config config;
    @Inject AutomationPlugin automationPlugin;
    @Inject AutotunePlugin autotunePlugin;
    @Inject DanaRPlugin danaRPlugin;
    @Inject DanaRKoreanPlugin danaRKoreanPlugin;
    @Inject DanaRv2Plugin danaRv2Plugin;
    @Inject DanaRSPlugin danaRSPlugin;
    @Inject ComboPlugin comboPlugin;
    @Inject ComboV2Plugin combov2Plugin;
    @Inject InsulinOrefFreePeakPlugin insulinOrefFreePeakPlugin;
    @Inject LoopPlugin loopPlugin;
    @Inject LocalInsightPlugin localInsightPlugin;
    @Inject MedtronicPumpPlugin medtronicPumpPlugin;
    @Inject NSClientPlugin nsClientPlugin;
    @Inject NSClientV3Plugin nsClientV3Plugin;
    @Inject OpenAPSAMAPlugin openAPSAMAPlugin;
    @Inject OpenAPSSMBPlugin openAPSSMBPlugin;
    @Inject OpenAPSSMBDynamicISFPlugin openAPSSMBDynamicISFPlugin;
    @Inject SafetyPlugin safetyPlugin;
    @Inject SensitivityAAPSPlugin sensitivityAAPSPlugin;
    @Inject SensitivityOref1Plugin sensitivityOref1Plugin;
    @Inject SensitivityWeightedAveragePlugin sensitivityWeightedAveragePlugin;
    @Inject DexcomPlugin dexcomPlugin;
    @Inject EversensePlugin eversensePlugin;
    @Inject GlimpPlugin glimpPlugin;
    @Inject PoctechPlugin poctechPlugin;
    @Inject TomatoPlugin tomatoPlugin;
    @Inject GlunovoPlugin glunovoPlugin;
    @Inject IntelligoPlugin intelligoPlugin;
    @Inject AidexPlugin aidexPlugin;
    @Inject SmsCommunicatorPlugin smsCommunicatorPlugin;
    @Inject XdripPlugin statusLinePlugin;
    @Inject TidepoolPlugin tidepoolPlugin;
    @Inject VirtualPumpPlugin virtualPumpPlugin;
    @Inject WearPlugin wearPlugin;
    @Inject MaintenancePlugin maintenancePlugin;
    @Inject JalbetoPumpPlugin jalbetoPumpPlugin;
    @Inject MedtrumPlugin medtrumPlugin;
    @Inject PasswordCheck passwordCheck;
    @Inject NSSettingsStatus nsSettingStatus;
    @Inject OpenHumansUploaderPlugin openHumansUploaderPlugin;
    @Inject DiaconnG8Plugin diaconnG8Plugin;
    @Inject GarminPlugin garminPlugin;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so pluginStore and rh are set before
        // onCreatePreferences and the change listener read them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // No arguments, or arguments without the key, give -1 and the full screen. For example,
        // PreferencesActivity.intent(context, -1) leads here with -1.
        int id = getArguments() == null ? -1 : getArguments().getInt(ID, -1);
        if (id != -1) {
            addPreferencesFromResource(id);
            // Returning here leaves out the general, alert and plugin screens, so only the
            // requested resource is shown.
            return;
        }
        // Screens are appended in call order: general, then alerts, then plugins in the order
        // pluginStore lists them.
        addPreferencesFromResource(R.xml.pref_general);
        addPreferencesFromResource(R.xml.pref_alerts);
        for (PluginBase plugin : pluginStore.getPluginsList()) {
            int screen = plugin.getPluginDescription().preferencesId;
            // A preferencesId of -1 means the plugin has no screen. Enabled state is read only
            // once, at creation, so a plugin switched on later shows its screen only after the
            // fragment is created again.
            if (screen != -1 && plugin.isEnabled()) addPreferencesFromResource(screen);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps callbacks to the time the fragment
        // is resumed. Changes made while it is paused are not seen.
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        // Removing the listener before super.onPause pairs it with the registration in onResume,
        // so a paused fragment gets no callbacks.
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // The resource string is on the left of equals, so a null key just fails the test. For
        // example, key_use_dark_mode changing calls setThemeMode on each ThemeSwitcherPlugin in
        // the list.
        if (rh.gs(app.welmevo.core.utils.R.string.key_use_dark_mode).equals(key))
            for (PluginBase plugin : pluginStore.getPluginsList())
                if (plugin instanceof ThemeSwitcherPlugin) ((ThemeSwitcherPlugin) plugin).setThemeMode();
        // Every changed key is forwarded, not only pump keys; other pump types get nothing.
        if (pluginStore.getActivePump() instanceof OmnipodPumpPluginBase)
            ((OmnipodPumpPluginBase) pluginStore.getActivePump()).preferenceChanged(key);
    }
}
