/*
 * Builds the setup wizard's screens on each call, in the fixed order the wizard walks them. Each
 * screen has a header and items, and optionally a validator that must hold before the user may go
 * on, plus a visibility that decides whether the screen is shown. Both are lambdas, so they are
 * evaluated each time the wizard asks and read the current preferences, plugin state and build
 * config. Plugin-choosing screens come from pluginScreen; the others are built inline.
 */
package app.welmevo.plugins.configuration.setupwizard;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.welmevo.core.interfaces.androidPermissions.AndroidPermission;
import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.configuration.ConfigBuilder;
import app.welmevo.core.interfaces.maintenance.ImportExportPrefs;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventStatus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.HardLimits;
import app.welmevo.core.main.utils.CryptoUtil;
import app.welmevo.plugins.configuration.R;
import app.welmevo.plugins.configuration.setupwizard.elements.SWButton;
import app.welmevo.plugins.configuration.setupwizard.elements.SWEditEncryptedPassword;
import app.welmevo.plugins.configuration.setupwizard.elements.SWEditNumberWithUnits;
import app.welmevo.plugins.configuration.setupwizard.elements.SWInfoText;
import app.welmevo.plugins.configuration.setupwizard.elements.SWPlugin;
import app.welmevo.plugins.configuration.setupwizard.elements.SWPreference;
import app.welmevo.plugins.configuration.setupwizard.elements.SWRadioButton;

import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The setup wizard's screens, in order. A screen that chooses a plugin shows while the plugin
 * store holds plugins of its category; the screens of the loop show in builds with APS.
 */
public class SWDefinition {
    private final HasAndroidInjector injector;
    private final Context context;
    private final SP sp;
    private final ActivePlugin activePlugin;
    private final Loop loop;
    private final ImportExportPrefs importExportPrefs;
    private final AndroidPermission androidPermission;
    private final Config config;

    @Inject
    public SWDefinition(HasAndroidInjector injector, RxBus rxBus, Context context, ResourceHelper rh, SP sp,
                        ProfileFunction profileFunction, ActivePlugin activePlugin, CommandQueue commandQueue,
                        ConfigBuilder configBuilder, Loop loop, ImportExportPrefs importExportPrefs,
                        AndroidPermission androidPermission, CryptoUtil cryptoUtil, Config config,
                        HardLimits hardLimits, UiInteraction uiInteraction) {
        this.injector = injector;
        this.context = context;
        this.sp = sp;
        this.activePlugin = activePlugin;
        this.loop = loop;
        this.importExportPrefs = importExportPrefs;
        this.androidPermission = androidPermission;
        this.config = config;
    }

    /**
     * New screen objects are made on each call, and the wizard keeps the list it receives.
     */
    public List<SWScreen> getScreens() {
        List<SWScreen> screens = new ArrayList<>();
        screens.add(new SWScreen(injector, R.string.welcome)
                .add(new SWInfoText(injector).text(R.string.welcometosetupwizard)));
        // The button stores the flag, and the validator reads the same key with a default of
        // false. The wizard therefore stays here until the button is pressed once; after that the
        // screen passes on later runs too, because the preference persists.
        screens.add(new SWScreen(injector, R.string.end_user_license_agreement)
                .add(new SWInfoText(injector).text(R.string.end_user_license_agreement_text))
                .add(new SWButton(injector).text(R.string.end_user_license_agreement_i_understand)
                        .action(activity -> sp.putBoolean(key(R.string.key_i_understand), true)))
                .validator(() -> sp.getBoolean(key(R.string.key_i_understand), false)));
        // The screen is valid as soon as any unit value has been stored under key_units.
        screens.add(new SWScreen(injector, R.string.units)
                .add(new SWRadioButton(injector).option(R.array.unitsArray, R.array.unitsValues)
                        .label(R.string.units).comment(R.string.setupwizard_units_prompt)
                        .preferenceId(app.welmevo.core.utils.R.string.key_units))
                .validator(() -> sp.contains(key(app.welmevo.core.utils.R.string.key_units))));
        // There is no validator, so this screen never blocks going on.
        screens.add(new SWScreen(injector, R.string.display_settings)
                .add(new SWEditNumberWithUnits(injector, 72, 54, 144).label(R.string.low_mark)
                        .comment(R.string.low_mark_comment).preferenceId(app.welmevo.core.utils.R.string.key_low_mark))
                .add(new SWEditNumberWithUnits(injector, 180, 90, 360).label(R.string.high_mark)
                        .comment(R.string.high_mark_comment).preferenceId(app.welmevo.core.utils.R.string.key_high_mark)));
        // The screen is valid once a non-empty master password is stored; the empty default used
        // for an absent key keeps the user here.
        screens.add(new SWScreen(injector, app.welmevo.core.ui.R.string.master_password)
                .add(new SWEditEncryptedPassword(injector).label(app.welmevo.core.ui.R.string.master_password)
                        .comment(R.string.master_password_summary)
                        .preferenceId(app.welmevo.core.utils.R.string.key_master_password))
                .validator(() -> !sp.getString(app.welmevo.core.utils.R.string.key_master_password, "").isEmpty()));
        // There is no validator, so the screen always lets the user go on, whether or not the
        // import button was used. The activity is cast to FragmentActivity, so the host must be
        // one.
        screens.add(new SWScreen(injector, R.string.import_setting)
                .add(new SWInfoText(injector).text(R.string.storedsettingsfound))
                .add(new SWButton(injector).text(R.string.import_setting)
                        .action(activity -> importExportPrefs.importSharedPreferences((FragmentActivity) activity))));
        screens.add(new SWScreen(injector, R.string.data_choices)
                .add(new SWPreference(injector, R.xml.pref_datachoices)));
        // Two separate permission prompts, neither of which gates the next button.
        screens.add(new SWScreen(injector, R.string.permission)
                .add(new SWInfoText(injector).text(R.string.need_whitelisting))
                .add(new SWButton(injector).text(R.string.askforpermission).action(activity ->
                        androidPermission.notifyForBatteryOptimizationPermission((FragmentActivity) activity)))
                .add(new SWInfoText(injector).text(R.string.need_storage_permission))
                .add(new SWButton(injector).text(R.string.askforpermission).action(activity ->
                        androidPermission.notifyForStoragePermission((FragmentActivity) activity))));
        screens.add(pluginScreen(R.string.configbuilder_bgsource, PluginType.BGSOURCE,
                R.string.configbuilder_bgsource_description));
        screens.add(pluginScreen(R.string.configbuilder_profile, PluginType.PROFILE,
                R.string.configbuilder_profile_description));
        // Items are shown in the order they are added, so the warning text sits below the insulin
        // choice.
        screens.add(pluginScreen(app.welmevo.core.ui.R.string.configbuilder_insulin, PluginType.INSULIN,
                R.string.configbuilder_insulin_description)
                .add(new SWInfoText(injector).text(R.string.diawarning)));
        // The status item shows the latest EventStatus text while this screen is open.
        screens.add(pluginScreen(R.string.configbuilder_pump, PluginType.PUMP, R.string.configbuilder_pump_description)
                .add(new SWEventListener(injector, EventStatus.class).label(R.string.status)));
        // This visibility replaces the one pluginScreen set, so the screen needs a build with APS
        // as well as an APS plugin in the list.
        screens.add(pluginScreen(R.string.configbuilder_aps, PluginType.APS, R.string.setupwizard_aps_description)
                .visibility(() -> config.getAPS() && hasPlugins(PluginType.APS)));
        // Not a plugin screen: it shows in every APS build and is valid once any APS mode is
        // stored.
        screens.add(new SWScreen(injector, R.string.apsmode_title)
                .add(new SWRadioButton(injector).option(app.welmevo.core.ui.R.array.aps_modeArray,
                                app.welmevo.core.ui.R.array.aps_modeValues)
                        .label(R.string.apsmode_title).comment(R.string.setupwizard_preferred_aps_mode)
                        .preferenceId(app.welmevo.core.utils.R.string.key_aps_mode))
                .validator(() -> sp.contains(key(app.welmevo.core.utils.R.string.key_aps_mode)))
                .visibility(config::getAPS));
        // Both lambdas replace pluginScreen's. The screen is valid only while the loop is enabled,
        // not merely when a loop plugin is chosen, and it shows only in APS builds that list a
        // loop plugin.
        screens.add(pluginScreen(R.string.configbuilder_loop, PluginType.LOOP, R.string.setupwizard_loop_description)
                .validator(loop::isEnabled)
                .visibility(() -> config.getAPS() && hasPlugins(PluginType.LOOP)));
        screens.add(pluginScreen(R.string.configbuilder_sensitivity, PluginType.SENSITIVITY,
                R.string.setupwizard_sensitivity_description)
                .add(new SWInfoText(injector).text(R.string.setupwizard_sensitivity_url)));
        // This is the last screen in APS builds. In other builds the last visible earlier screen
        // becomes the final one and gets the finish button.
        screens.add(new SWScreen(injector, app.welmevo.core.ui.R.string.objectives)
                .add(new SWInfoText(injector).text(R.string.startobjective))
                .visibility(config::getAPS));
        return screens;
    }

    /** The choice of the plugin of a category, shown while the store holds such plugins. */
    private SWScreen pluginScreen(int header, PluginType type, int description) {
        // The validator and visibility set here are defaults; a caller's later call replaces them,
        // because each setter overwrites its field.
        return new SWScreen(injector, header)
                .add(new SWPlugin(injector).option(type, description))
                .validator(() -> hasEnabled(type))
                .visibility(() -> hasPlugins(type));
    }

    private boolean hasPlugins(PluginType type) {
        // Visibility counts only the plugins the store lists as visible for this type; a type
        // whose plugins are all hidden hides its screen.
        return !activePlugin.getSpecificPluginsVisibleInList(type).isEmpty();
    }

    private boolean hasEnabled(PluginType type) {
        // Checks every plugin of the type, hidden ones included, and stops at the first one
        // enabled for that type. An empty list gives false, so the screen blocks.
        for (PluginBase plugin : activePlugin.getSpecificPluginsList(type))
            if (plugin.isEnabled(type)) return true;
        return false;
    }

    private String key(int id) {
        // Preference keys are string resources; this resolves one to its text so sp can be queried
        // by it.
        return context.getString(id);
    }
}
