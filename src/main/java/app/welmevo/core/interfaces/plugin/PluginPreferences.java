package app.welmevo.core.interfaces.plugin;

import androidx.preference.PreferenceFragmentCompat;

/**
 * A plugin with a settings screen (its PluginDescription.preferencesId) that adjusts the screen
 * once it is loaded: hides what does not apply, fills choices, adds validators.
 */
public interface PluginPreferences {
    void preprocessPreferences(PreferenceFragmentCompat preferenceFragment);
}
