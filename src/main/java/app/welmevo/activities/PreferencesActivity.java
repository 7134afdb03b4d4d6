/*
 * Shows the settings title and hosts MyPreferenceFragment in the layout's frame, handing it the
 * screen id carried by the launching intent. The static intent method builds that intent, so
 * callers and onCreate agree on one extra key.
 */
package app.welmevo.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.implementation.plugin.PluginStore;
import app.welmevo.ui.databinding.ActivityPreferencesBinding;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/** Shows the preferences: all of them, or the screen of one plugin. */
public class PreferencesActivity extends DaggerAppCompatActivity {
    @Inject ResourceHelper rh;
    @Inject PluginStore pluginStore;

    /** The preferences of the screen id (an xml resource), or all of them for -1. */
    public static Intent intent(Context context, int id) {
        // The extra uses the fragment's own argument key, so onCreate can copy it across
        // unchanged.
        return new Intent(context, PreferencesActivity.class).putExtra(MyPreferenceFragment.ID, id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPreferencesBinding binding = ActivityPreferencesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(rh.gs(app.welmevo.core.ui.R.string.settings));
        // The fragment is added only on first creation. After a recreation the fragment manager
        // restores the old one with its arguments, so adding another would stack two screens.
        if (savedInstanceState == null) {
            MyPreferenceFragment fragment = new MyPreferenceFragment();
            Bundle args = new Bundle();
            // An intent without the extra gives -1, which makes the fragment show every screen.
            args.putInt(MyPreferenceFragment.ID, getIntent().getIntExtra(MyPreferenceFragment.ID, -1));
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(binding.frameLayout.getId(), fragment).commit();
        }
    }
}
