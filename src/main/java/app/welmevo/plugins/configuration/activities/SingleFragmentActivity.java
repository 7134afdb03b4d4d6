/*
 * Shows one plugin's own fragment full screen. onCreate looks up the plugin by its index in the
 * plugin list, titles the activity with its name and creates its fragment from the class name in
 * its description. The options menu, offered only to plugins with preferences, swaps the frame for
 * a PreferenceScreenFragment. That swap is put on the back stack, so back or up returns to the
 * plugin's fragment.
 */
package app.welmevo.plugins.configuration.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.plugins.configuration.R;
import app.welmevo.plugins.configuration.databinding.ActivitySingleFragmentBinding;

import javax.inject.Inject;

/**
 * A plugin's screen on its own: the plugin is the one at index "plugin" of the plugin list. Its menu
 * opens the plugin's preferences, once the preferences protection is passed.
 */
public class SingleFragmentActivity extends DaggerAppCompatActivityWithResult {
    public static final String PLUGIN = "plugin";

    @Inject
    ActivePlugin activePlugin;
    @Inject
    ProtectionCheck protectionCheck;
    @Inject
    UiInteraction uiInteraction;

    private PluginBase plugin;
    private ActivitySingleFragmentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySingleFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The index must point into getPluginsList; without the extra it is -1, and List.get
        // throws IndexOutOfBoundsException.
        plugin = activePlugin.getPluginsList().get(getIntent().getIntExtra(PLUGIN, -1));
        setTitle(plugin.getName());
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // After a recreation the fragment manager has already restored the fragment; replacing it
        // again would throw away its state.
        if (savedInstanceState == null) {
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), plugin.getPluginDescription().fragmentClass);
            getSupportFragmentManager().beginTransaction().replace(binding.frameLayout.getId(), fragment).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A preferencesId of -1 means the plugin has no preference screen; returning false shows
        // no menu.
        if (plugin.getPluginDescription().preferencesId == -1) return false;
        getMenuInflater().inflate(R.menu.menu_single_fragment, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up behaves like back, so it first leaves the preference screen if one is on the back
            // stack.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        if (item.getItemId() == R.id.nav_plugin_preferences) {
            // The screen opens only in the success callback, that is after the preferences
            // protection is passed; the two trailing nulls leave the other outcomes without an
            // action.
            protectionCheck.queryProtection(this, ProtectionCheck.Protection.PREFERENCES, () ->
                    getSupportFragmentManager().beginTransaction()
                            .replace(binding.frameLayout.getId(),
                                    PreferenceScreenFragment.newInstance(plugin.getPluginDescription().preferencesId))
                            .addToBackStack(null)
                            .commit(), null, null);
            return true;
        }
        // Any other item is left to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
