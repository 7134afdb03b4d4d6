/*
 * Turns the stored theme choice into an AppCompat night mode and applies it app-wide through
 * setThemeMode. The plugin is a general one that is always enabled and hidden from lists, and it
 * holds the preferences and resources that this one call needs.
 */
package app.welmevo.plugins.main.general.themes;

import androidx.appcompat.app.AppCompatDelegate;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.plugins.main.R;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Applies the dark, light or system theme that the preferences choose. */
@Singleton
public class ThemeSwitcherPlugin extends PluginBase {
    private final SP sp;

    @Inject
    public ThemeSwitcherPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh, SP sp,
                               RxBus rxBus) {
        super(new PluginDescription()
                        .mainType(PluginType.GENERAL)
                        .neverVisible(true)
                        .alwaysEnabled(true)
                        .showInList(false)
                        .pluginName(R.string.theme_switcher)
                        .description(R.string.theme_switcher_summary),
                aapsLogger, rh, injector);
        this.sp = sp;
    }

    public void setThemeMode() {
        // With no stored value, the system-theme value is the default, so the app follows the
        // device setting.
        String mode = sp.getString(app.welmevo.core.utils.R.string.key_use_dark_mode, rh.gs(R.string.value_system_theme));
        int nightMode;
        // Only the dark and light values pick a fixed mode. Any other string, including the system
        // value, falls through to following the system.
        if (mode.equals(rh.gs(R.string.value_dark_theme))) nightMode = AppCompatDelegate.MODE_NIGHT_YES;
        else if (mode.equals(rh.gs(R.string.value_light_theme))) nightMode = AppCompatDelegate.MODE_NIGHT_NO;
        else nightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        aapsLogger.debug(LTag.UI, "Theme mode: " + mode);
        // The mode is process-wide for AppCompat, not tied to one activity.
        AppCompatDelegate.setDefaultNightMode(nightMode);
    }
}
