/*
 * Builds one list of plugin rows per category from ActivePlugin and keeps the rows in step with
 * ConfigBuilder. createViews runs once per view creation; each PluginViewHolder inflates a row and
 * wires its clicks to performPluginSwitch, tab visibility or the preference screen, and update()
 * redraws the row from the plugin's state. While the fragment is resumed, an
 * EventConfigBuilderChange on the bus refreshes every row on the main thread. On each resume the
 * lock is set again from the preferences protection, so leaving the tab locks it once more.
 */
package app.welmevo.plugins.configuration.configBuilder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.welmevo.activities.PreferencesActivity;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.configuration.ConfigBuilder;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventConfigBuilderChange;
import app.welmevo.core.interfaces.rx.events.EventRebuildTabs;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.configuration.R;
import app.welmevo.plugins.configuration.databinding.ConfigbuilderFragmentBinding;
import app.welmevo.plugins.configuration.databinding.ConfigbuilderSingleCategoryBinding;
import app.welmevo.plugins.configuration.databinding.ConfigbuilderSinglePluginBinding;

import java.util.ArrayList;
import java.util.List;

import dagger.android.support.DaggerFragment;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * The plugins of each category, each with a box to switch it on (a radio button where one plugin
 * of the category runs at a time) and one to show its tab. Hidden while the settings are locked.
 */
public class ConfigBuilderFragment extends DaggerFragment {
    @Inject
    AapsSchedulers aapsSchedulers;
    @Inject
    RxBus rxBus;
    @Inject
    ConfigBuilder configBuilder;
    @Inject
    FabricPrivacy fabricPrivacy;
    @Inject
    ActivePlugin activePlugin;
    @Inject
    ProtectionCheck protectionCheck;
    @Inject
    Config config;
    @Inject
    UiInteraction uiInteraction;

    /**
     * Holds only the bus subscription, which is made in onResume and cleared in onPause, so at
     * most one is live at a time.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * One holder per visible row, in screen order; updateGUI walks this list, and it is emptied
     * together with the view.
     */
    private final List<PluginViewHolder> pluginViewHolders = new ArrayList<>();
    private ConfigbuilderFragmentBinding binding;
    /**
     * Set only by a passed protection query from the unlock button.
     */
    private boolean unlocked; // by this tab's unlock button, until the tab is shown again

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ConfigbuilderFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passing the check sets unlocked and shows the plugin list immediately, without waiting
        // for the next resume.
        binding.unlock.setOnClickListener(v -> protectionCheck.queryProtection(requireActivity(),
                ProtectionCheck.Protection.PREFERENCES, () -> {
                    unlocked = true;
                    updateProtectedUi();
                }, null, null));
        createViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Errors in the stream go to fabricPrivacy instead of breaking the subscription chain
        // silently; observeOn moves updates to the main thread, where views may be touched.
        disposable.add(rxBus.toObservable(EventConfigBuilderChange.class)
                .observeOn(aapsSchedulers.getMain())
                .subscribe(event -> updateGUI(), fabricPrivacy::logException));
        unlocked = false;
        // Lock state and rows are both redrawn here, because changes made while the fragment was
        // paused sent events that nobody was listening to.
        updateProtectedUi();
        updateGUI();
    }

    @Override
    public void onPause() {
        super.onPause();
        disposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        pluginViewHolders.clear();
        // Cleared so the fragment holds no views after they are destroyed; updateProtectedUi
        // checks for this null.
        binding = null;
    }

    private void updateProtectedUi() {
        // The unlock callback can arrive after onDestroyView, when there is no binding to update.
        if (binding == null) return;
        // The screen counts as locked only if the protection is set and this tab has not unlocked
        // it; with no protection configured, isLocked is false and the list always shows.
        boolean locked = !unlocked && protectionCheck.isLocked(ProtectionCheck.Protection.PREFERENCES);
        binding.mainLayout.setVisibility(locked ? View.GONE : View.VISIBLE);
        binding.unlock.setVisibility(locked ? View.VISIBLE : View.GONE);
    }

    private void updateGUI() {
        for (PluginViewHolder holder : pluginViewHolders) holder.update();
    }

    private void createViews() {
        // Starting from an empty container and holder list keeps a repeated call from duplicating
        // rows.
        binding.categories.removeAllViews();
        pluginViewHolders.clear();
        // The order of these calls is the order of the categories on screen.
        createCategory(PluginType.GENERAL, R.string.configbuilder_general, R.string.configbuilder_general_description);
        createCategory(PluginType.CONSTRAINTS, app.welmevo.core.ui.R.string.constraints, R.string.configbuilder_constraints_description);
        // Loop, APS and sensitivity appear only in builds with APS enabled, and the pump category
        // only with pump drivers.
        if (config.getAPS()) {
            createCategory(PluginType.LOOP, R.string.configbuilder_loop, R.string.configbuilder_loop_description);
            createCategory(PluginType.APS, R.string.configbuilder_aps, R.string.configbuilder_aps_description);
            createCategory(PluginType.SENSITIVITY, R.string.configbuilder_sensitivity, R.string.configbuilder_sensitivity_description);
        }
        createCategory(PluginType.PROFILE, R.string.configbuilder_profile, R.string.configbuilder_profile_description);
        createCategory(PluginType.INSULIN, app.welmevo.core.ui.R.string.configbuilder_insulin, R.string.configbuilder_insulin_description);
        createCategory(PluginType.BGSOURCE, R.string.configbuilder_bgsource, R.string.configbuilder_bgsource_description);
        createCategory(PluginType.SMOOTHING, R.string.configbuilder_smoothing, R.string.configbuilder_smoothing_description);
        if (config.getPUMPDRIVERS())
            createCategory(PluginType.PUMP, R.string.configbuilder_pump, R.string.configbuilder_pump_description);
        createCategory(PluginType.SYNC, R.string.configbuilder_sync, R.string.configbuilder_sync_description);
    }

    private void createCategory(PluginType type, int title, int description) {
        List<PluginBase> plugins = activePlugin.getSpecificPluginsVisibleInList(type);
        // A category with no plugins visible in the list gets no header either.
        if (plugins.isEmpty()) return;
        ConfigbuilderSingleCategoryBinding category =
                ConfigbuilderSingleCategoryBinding.inflate(getLayoutInflater(), binding.categories, true);
        category.categoryTitle.setText(title);
        category.categoryDescription.setText(description);
        for (PluginBase plugin : plugins) pluginViewHolders.add(new PluginViewHolder(category.categoryPlugins, plugin, type));
    }

    /**
     * A row shows one plugin as it stands in one category; every state query and switch passes
     * that category's type.
     */
    private class PluginViewHolder {
        private final ConfigbuilderSinglePluginBinding row;
        private final PluginBase plugin;
        private final PluginType type;

        PluginViewHolder(ViewGroup parent, PluginBase plugin, PluginType type) {
            this.plugin = plugin;
            this.type = type;
            row = ConfigbuilderSinglePluginBinding.inflate(getLayoutInflater(), parent, true);
            row.pluginName.setText(plugin.getName());
            String description = plugin.getDescription();
            row.pluginDescription.setText(description);
            // A null description collapses its text view instead of leaving an empty line.
            row.pluginDescription.setVisibility(description == null ? View.GONE : View.VISIBLE);
            int icon = plugin.getPluginDescription().pluginIcon;
            // -1 means no icon: the image is left unset and the view is removed from the layout.
            if (icon != -1) row.pluginIcon.setImageResource(icon);
            row.pluginIcon.setVisibility(icon != -1 ? View.VISIBLE : View.GONE);
            // The radio button only ever switches on; performPluginSwitch disables the other
            // plugins of the category and returns without effect when the plugin is already on.
            row.pluginEnabledExclusive.setOnClickListener(v -> configBuilder.performPluginSwitch(plugin, true, type));
            row.pluginEnabledInclusive.setOnClickListener(v ->
                    configBuilder.performPluginSwitch(plugin, row.pluginEnabledInclusive.isChecked(), type));
            row.pluginVisibility.setOnClickListener(v -> {
                plugin.setFragmentVisible(type, row.pluginVisibility.isChecked());
                // Only tab visibility changes here, so storing settings and rebuilding the tabs is
                // enough; no config change event is sent.
                configBuilder.storeSettings("CheckedCheckboxVisible");
                rxBus.send(new EventRebuildTabs());
            });
            row.pluginPreferences.setOnClickListener(v -> protectionCheck.queryProtection(requireActivity(), ProtectionCheck.Protection.PREFERENCES,
                    () -> startActivity(PreferencesActivity.intent(requireContext(), plugin.getPluginDescription().preferencesId)), null, null));
            // The initial state is drawn in the constructor, so a new row is correct without
            // waiting for an event.
            update();
        }

        void update() {
            boolean enabled = plugin.isEnabled(type);
            // Single-choice categories show a radio button, the others a checkbox; both get the
            // checked state so the hidden one never contradicts the visible one.
            boolean exclusive = ConfigBuilderPlugin.isSingleChoice(type);
            row.pluginEnabledExclusive.setVisibility(exclusive ? View.VISIBLE : View.GONE);
            row.pluginEnabledInclusive.setVisibility(exclusive ? View.GONE : View.VISIBLE);
            row.pluginEnabledExclusive.setChecked(enabled);
            row.pluginEnabledInclusive.setChecked(enabled);
            // An always-enabled plugin's checkbox stays checked but cannot be clicked.
            row.pluginEnabledInclusive.setEnabled(!plugin.isAlwaysEnabled());
            // INVISIBLE rather than GONE keeps the column's space, so the other controls stay
            // aligned; the box shows only for an enabled plugin that has a fragment that can be
            // hidden in this category.
            row.pluginVisibility.setVisibility(plugin.hasFragment() && plugin.canBeHidden(type) && enabled ? View.VISIBLE : View.INVISIBLE);
            row.pluginVisibility.setChecked(plugin.isFragmentVisible());
            // The preferences button is removed for a disabled plugin and for one whose
            // preferencesId is -1.
            row.pluginPreferences.setVisibility(enabled && plugin.getPluginDescription().preferencesId != -1 ? View.VISIBLE : View.GONE);
        }
    }
}
