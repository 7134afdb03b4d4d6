/*
 * Uses one set of input views for two tabs. Each tab's choice and numbers are kept in two-element
 * arrays indexed by the selected tab: keepInputs saves the numbers of the leaving tab and
 * onTabSelected restores those of the new one. profileOf builds a profile from a tab's stored
 * values, and compare needs both tabs to yield one. The profile switches of the last 60 days and
 * the TDD statistics load on the io thread and reach the views on the main thread.
 */
package app.welmevo.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.GlucoseUnit;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileSource;
import app.welmevo.core.interfaces.profile.ProfileStore;
import app.welmevo.core.interfaces.profile.PureProfile;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.stats.TddCalculator;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.embedments.InsulinConfiguration;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.implementation.profile.EffectiveProfile;
import app.welmevo.ui.R;
import app.welmevo.ui.databinding.ActivityProfilehelperBinding;
import app.welmevo.ui.defaultProfile.DefaultProfile;
import app.welmevo.ui.defaultProfile.DefaultProfileDPV;
import app.welmevo.ui.dialogs.DialogFragmentWithDate;
import app.welmevo.ui.dialogs.ProfileViewerDialog;

import com.google.android.material.tabs.TabLayout;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The profile helper: two tabs, each choosing a profile to compare (a default profile made from
 * age, weight and TDD, the current profile, a stored profile or a profile switch), above the TDD
 * statistics. Compare shows the two side by side.
 */
public class ProfileHelperActivity extends DaggerAppCompatActivity {
    @Inject TddCalculator tddCalculator;
    @Inject ProfileFunction profileFunction;
    @Inject DefaultProfile defaultProfile;
    @Inject DefaultProfileDPV defaultProfileDPV;
    @Inject DateUtil dateUtil;
    @Inject ActivePlugin activePlugin;
    @Inject AppRepository repository;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject ResourceHelper rh;
    @Inject RxBus rxBus;

    /**
     * These values are both indexes into typeLabels and positions in the type dropdown, so their
     * order must match the label array built in onCreate.
     */
    private static final int MOTOL = 0;
    private static final int DPV = 1;
    private static final int CURRENT = 2;
    private static final int AVAILABLE = 3;
    private static final int PROFILE_SWITCH = 4;

    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Tab 0 starts on the current profile and tab 1 on the MOTOL default profile.
     */
    private final int[] typeOfTab = {CURRENT, MOTOL};
    /**
     * These start values match the first number each input gets in setParams, so a tab that was
     * never edited compares with what the screen showed.
     */
    private final double[] ageOfTab = {15, 15};
    private final double[] weightOfTab = {50, 50};
    private final double[] tddOfTab = {40, 40};
    private final double[] pctOfTab = {35, 35};
    /**
     * -1 means no switch is chosen, and profileOf then gives null. Any other value is a position
     * in profileSwitches.
     */
    private final int[] switchOfTab = {-1, -1};
    /**
     * An empty name means no stored profile has been chosen for that tab.
     */
    private final String[] availableOfTab = {"", ""};
    /**
     * This is null when there is no active profile source; the available profile list then gets no
     * adapter.
     */
    private ProfileStore profileStore;
    private final List<ProfileSwitch> profileSwitches = new ArrayList<>();
    /**
     * This is 0 or 1, the index into every per-tab array.
     */
    private int tab = 0;
    private String[] typeLabels;
    private ActivityProfilehelperBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfilehelperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(rh.gs(R.string.nav_profile_helper));

        typeLabels = new String[]{rh.gs(R.string.motol_default_profile), rh.gs(R.string.dpv_default_profile),
                rh.gs(R.string.current_profile), rh.gs(R.string.available_profile), rh.gs(R.string.profile_changes)};
        binding.profileType.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, typeLabels));
        binding.profileType.setOnItemClickListener((parent, view, position, id) -> {
            // The dropdown position is the type constant itself.
            typeOfTab[tab] = position;
            showType();
        });
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(rh.gs(R.string.profile1)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(rh.gs(R.string.profile2)));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab selected) {
                // This must run before tab changes, or the values on screen would be saved under
                // the new tab and the old tab's edits lost.
                keepInputs();
                tab = selected.getPosition();
                binding.age.setValue(ageOfTab[tab]);
                binding.weight.setValue(weightOfTab[tab]);
                binding.tdd.setValue(tddOfTab[tab]);
                binding.basalPctFromTdd.setValue(pctOfTab[tab]);
                // The list texts are restored without filtering (false), from the same name format
                // the list items use.
                binding.profileswitchList.setText(switchOfTab[tab] < 0 ? ""
                        : name(profileSwitches.get(switchOfTab[tab])), false);
                binding.availableProfileList.setText(availableOfTab[tab], false);
                showType();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab unselected) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab reselected) {
            }
        });

        // A pattern of "0" shows whole numbers only.
        DecimalFormat whole = new DecimalFormat("0");
        binding.age.setParams(15.0, 1.0, 18.0, 1.0, whole, false, null, null);
        binding.weight.setParams(50.0, 1.0, 150.0, 1.0, whole, false, null, null);
        binding.tdd.setParams(40.0, 1.0, 200.0, 1.0, whole, false, null, null);
        binding.basalPctFromTdd.setParams(35.0, 20.0, 80.0, 1.0, whole, false, null, null);
        binding.currentProfileText.setText(profileFunction.getProfileName());
        binding.copyToLocalProfile.setVisibility(View.GONE);
        // The position is stored at once, and it is an index into profileSwitches because the
        // adapter is built from that list in the same order.
        binding.profileswitchList.setOnItemClickListener((parent, view, position, id) -> switchOfTab[tab] = position);
        ProfileSource profileSource = activePlugin.getActiveProfileSource();
        profileStore = profileSource == null ? null : profileSource.getProfile();
        if (profileStore != null) binding.availableProfileList.setAdapter(new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, profileStore.getProfileList()));
        // This can only fire once a list has items, which needs the adapter set above, so
        // profileStore is not null here.
        binding.availableProfileList.setOnItemClickListener((parent, view, position, id) ->
                availableOfTab[tab] = profileStore.getProfileList().get(position));
        binding.compareProfiles.setOnClickListener(v -> compare());
        showType();

        // 60 × 24 × 3,600,000 = 5,184,000,000 ms, which is 60 days. The long literal keeps the
        // product from overflowing int.
        disposable.add(repository.getProfileSwitchesFromTime(dateUtil.now() - 60 * 24 * 3600_000L, false)
                .subscribeOn(aapsSchedulers.getIo())
                .observeOn(aapsSchedulers.getMain())
                .subscribe(list -> {
                    // The list is replaced as a whole so the stored switch positions keep matching
                    // the adapter built from it.
                    profileSwitches.clear();
                    profileSwitches.addAll(list);
                    List<String> names = new ArrayList<>();
                    for (ProfileSwitch ps : list) names.add(name(ps));
                    binding.profileswitchList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                            names));
                }, fabricPrivacy::logException));

        // TddCalculator.stats is computed off the main thread, and the view it returns is added to
        // the TDD container on the main thread.
        disposable.add(Single.fromCallable(() -> tddCalculator.stats(this))
                .subscribeOn(aapsSchedulers.getIo())
                .observeOn(aapsSchedulers.getMain())
                .subscribe(binding.tdds::addView, fabricPrivacy::logException));
    }

    /** Shows the choice of the selected tab and the inputs of its profile type. */
    private void showType() {
        int type = typeOfTab[tab];
        binding.profileType.setText(typeLabels[type], false);
        // The age and TDD inputs show for both default types, weight only for MOTOL and the basal
        // percentage only for DPV.
        binding.defaultProfile.setVisibility(type == MOTOL || type == DPV ? View.VISIBLE : View.GONE);
        binding.weightRow.setVisibility(type == MOTOL ? View.VISIBLE : View.GONE);
        binding.basalPctFromTddRow.setVisibility(type == DPV ? View.VISIBLE : View.GONE);
        binding.currentProfile.setVisibility(type == CURRENT ? View.VISIBLE : View.GONE);
        binding.availableProfile.setVisibility(type == AVAILABLE ? View.VISIBLE : View.GONE);
        binding.profileSwitch.setVisibility(type == PROFILE_SWITCH ? View.VISIBLE : View.GONE);
    }

    private String name(ProfileSwitch ps) {
        // The same text serves both as a list item and as the restored selection, so the two stay
        // identical.
        return ps.getProfileName() + " " + dateUtil.dateAndTimeString(ps.getTimestamp());
    }

    private void keepInputs() {
        // Only the numeric inputs are saved here; the dropdown and list choices are written to the
        // arrays by their click listeners.
        ageOfTab[tab] = binding.age.getValue();
        weightOfTab[tab] = binding.weight.getValue();
        tddOfTab[tab] = binding.tdd.getValue();
        pctOfTab[tab] = binding.basalPctFromTdd.getValue();
    }

    /** The profile the tab's choice makes, or null with the reason told. */
    Profile profileOf(int tab) {
        // Default profiles take the current profile's units, or mg/dL when there is no current
        // profile.
        GlucoseUnit units = profileFunction.getProfile() != null ? profileFunction.getProfile().getUnits()
                : GlucoseUnit.MGDL;
        switch (typeOfTab[tab]) {
            case MOTOL:
                // MOTOL uses weight and DPV uses the basal percentage; each ignores the other
                // input.
                return defaultProfile.profile(ageOfTab[tab], tddOfTab[tab], weightOfTab[tab], units);
            case DPV:
                return defaultProfileDPV.profile(ageOfTab[tab], tddOfTab[tab], pctOfTab[tab], units);
            case CURRENT:
                return profileFunction.getProfile();
            case AVAILABLE:
                PureProfile pure = profileStore == null ? null : profileStore.getSpecificProfile(availableOfTab[tab]);
                // DIA hours are converted to milliseconds, so 5 h becomes 18,000,000 ms, and 75 ×
                // 60,000 = 4,500,000 ms. A stored profile is wrapped in a ProfileSwitch so that
                // EffectiveProfile can present it like a real switch.
                return pure == null ? null : new EffectiveProfile(new ProfileSwitch(0, pure.basalBlocks, pure.isfBlocks,
                        pure.icBlocks, pure.targetBlocks, ProfileSwitch.GlucoseUnit.MGDL, availableOfTab[tab], 0, 100, 0,
                        new InsulinConfiguration("", (long) (pure.dia * 3600_000L), 75 * 60_000L)), dateUtil);
            case PROFILE_SWITCH:
                return switchOfTab[tab] < 0 ? null : new EffectiveProfile(profileSwitches.get(switchOfTab[tab]),
                        dateUtil);
            default:
                return null;
        }
    }

    private void compare() {
        // This saves the current tab's on-screen numbers, which would otherwise be compared with
        // stale array values.
        keepInputs();
        Profile first = profileOf(0);
        Profile second = profileOf(1);
        // When both profiles are missing, the message names only the first profile, since the
        // first profile is checked first.
        if (first == null || second == null) {
            DialogFragmentWithDate.tell(this, rh.gs(R.string.compare_profile),
                    rh.gs(app.welmevo.core.ui.R.string.invalid_profile) + " (" + rh.gs(first == null
                            ? R.string.profile1 : R.string.profile2) + ")");
            return;
        }
        ProfileViewerDialog.forComparison(first, typeLabels[typeOfTab[0]], second, typeLabels[typeOfTab[1]])
                .show(getSupportFragmentManager(), "ProfileViewer");
    }

    @Override
    protected void onDestroy() {
        // Disposing the loads keeps their callbacks from touching the binding after the activity
        // is gone.
        disposable.clear();
        super.onDestroy();
    }
}
