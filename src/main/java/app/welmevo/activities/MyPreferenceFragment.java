package app.welmevo.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceFragmentCompat;

import app.welmevo.R;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.implementation.plugin.PluginStore;
import app.welmevo.plugins.main.general.themes.ThemeSwitcherPlugin;


/**
 * The preferences: those of the app with those of each enabled plugin, or, when its argument names
 * one, only that plugin's screen. Values are saved as they are changed. It takes what it needs from
 * the preferences screen that shows it: its own injector writes the fields of plugins this build
 * does not have yet.
 */
public class MyPreferenceFragment extends PreferenceFragmentCompat
        implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String ID = "id";

    ResourceHelper rh;
    PluginStore pluginStore;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        PreferencesActivity activity = (PreferencesActivity) context;
        rh = activity.rh;
        pluginStore = activity.pluginStore;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        int id = getArguments() == null ? -1 : getArguments().getInt(ID, -1);
        if (id != -1) {
            addPreferencesFromResource(id);
            return;
        }
        addPreferencesFromResource(R.xml.pref_general);
        for (PluginBase plugin : pluginStore.getPluginsList()) {
            int screen = plugin.getPluginDescription().preferencesId;
            if (screen != -1 && plugin.isEnabled()) addPreferencesFromResource(screen);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (rh.gs(app.welmevo.core.utils.R.string.key_use_dark_mode).equals(key))
            for (PluginBase plugin : pluginStore.getPluginsList())
                if (plugin instanceof ThemeSwitcherPlugin) ((ThemeSwitcherPlugin) plugin).setThemeMode();
    }
}
