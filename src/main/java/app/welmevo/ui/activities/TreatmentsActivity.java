/*
 * Sets up the treatments screen's tabs, each storing a Supplier for its list fragment in the tab's
 * tag. Selecting a tab calls show, which builds a new fragment from that supplier and replaces
 * whatever is in the container. A list is therefore rebuilt each time its tab is chosen, and
 * reselecting a tab does nothing. Tabs are added unselected, and the first one is selected only
 * after the listener is attached, which is what shows the first list.
 */
package app.welmevo.ui.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.ui.activities.fragments.TreatmentsBolusCarbsFragment;
import app.welmevo.ui.activities.fragments.TreatmentsCareportalFragment;
import app.welmevo.ui.activities.fragments.TreatmentsExtendedBolusesFragment;
import app.welmevo.ui.activities.fragments.TreatmentsProfileSwitchFragment;
import app.welmevo.ui.activities.fragments.TreatmentsTempTargetFragment;
import app.welmevo.ui.activities.fragments.TreatmentsTemporaryBasalsFragment;
import app.welmevo.ui.activities.fragments.TreatmentsUserEntryFragment;
import app.welmevo.ui.databinding.TreatmentsFragmentBinding;

import com.google.android.material.tabs.TabLayout;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.function.Supplier;

import javax.inject.Inject;

/**
 * The treatments screen: a toolbar, a tab for each kind of treatment record, and the container the
 * chosen tab's list opens in.
 */
public class TreatmentsActivity extends DaggerAppCompatActivity {
    @Inject Config config;
    @Inject ActivePlugin activePlugin;
    @Inject ResourceHelper rh;

    private TreatmentsFragmentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TreatmentsFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setTitle(rh.gs(app.welmevo.plugins.main.R.string.treatments));

        addTab(app.welmevo.ui.R.string.carbs_and_bolus, TreatmentsBolusCarbsFragment::new);
        addTab(app.welmevo.core.ui.R.string.extended_bolus, TreatmentsExtendedBolusesFragment::new);
        addTab(app.welmevo.core.ui.R.string.tempbasal_label, TreatmentsTemporaryBasalsFragment::new);
        addTab(app.welmevo.ui.R.string.tempt_targets, TreatmentsTempTargetFragment::new);
        addTab(app.welmevo.ui.R.string.profile_changes, TreatmentsProfileSwitchFragment::new);
        addTab(app.welmevo.core.ui.R.string.careportal, TreatmentsCareportalFragment::new);
        addTab(app.welmevo.ui.R.string.user_entry, TreatmentsUserEntryFragment::new);
        binding.treatmentsTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                show(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Because addTab passes false, no tab is selected yet; this select is a change of
        // selection, so it reaches onTabSelected and loads the first list.
        binding.treatmentsTabs.getTabAt(0).select();
    }

    private void addTab(int title, Supplier<Fragment> fragment) {
        // The tag carries the factory rather than a fragment instance, so each selection gets a
        // fresh fragment.
        binding.treatmentsTabs.addTab(binding.treatmentsTabs.newTab().setText(rh.gs(title)).setTag(fragment), false);
    }

    @SuppressWarnings("unchecked")
    private void show(TabLayout.Tab tab) {
        // The unchecked cast holds because every tab comes from addTab; a tab with any other tag
        // would throw ClassCastException here.
        Fragment fragment = ((Supplier<Fragment>) tab.getTag()).get();
        // commit schedules the replacement rather than running it at once.
        getSupportFragmentManager().beginTransaction().replace(binding.fragmentContainer.getId(), fragment).commit();
    }
}
