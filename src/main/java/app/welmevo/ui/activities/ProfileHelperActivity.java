package app.welmevo.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.stats.TddCalculator;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.ui.R;
import app.welmevo.ui.databinding.ActivityProfilehelperBinding;
import app.welmevo.ui.defaultProfile.DefaultProfile;
import app.welmevo.ui.defaultProfile.DefaultProfileDPV;

import com.google.android.material.tabs.TabLayout;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.text.DecimalFormat;

import javax.inject.Inject;

/**
 * The profile helper: two tabs, each choosing a profile to compare (a default profile made from
 * age, weight and TDD, the current profile, a stored profile or a profile switch), above the TDD
 * statistics. Making and comparing the profiles comes with the profile helper's part.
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

    private static final int MOTOL = 0;
    private static final int DPV = 1;
    private static final int CURRENT = 2;
    private static final int AVAILABLE = 3;
    private static final int PROFILE_SWITCH = 4;

    private final CompositeDisposable disposable = new CompositeDisposable();
    private final int[] typeOfTab = {CURRENT, MOTOL};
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
            typeOfTab[tab] = position;
            showType();
        });
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(rh.gs(R.string.profile1)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(rh.gs(R.string.profile2)));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab selected) {
                tab = selected.getPosition();
                showType();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab unselected) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab reselected) {
            }
        });

        DecimalFormat whole = new DecimalFormat("0");
        binding.age.setParams(15.0, 1.0, 18.0, 1.0, whole, false, null, null);
        binding.weight.setParams(50.0, 1.0, 150.0, 1.0, whole, false, null, null);
        binding.tdd.setParams(40.0, 1.0, 200.0, 1.0, whole, false, null, null);
        binding.basalPctFromTdd.setParams(35.0, 20.0, 80.0, 1.0, whole, false, null, null);
        binding.currentProfileText.setText(profileFunction.getProfileName());
        showType();

        disposable.add(Single.fromCallable(() -> tddCalculator.stats(this))
                .subscribeOn(aapsSchedulers.getIo())
                .observeOn(aapsSchedulers.getMain())
                .subscribe(binding.tdds::addView, fabricPrivacy::logException));
    }

    /** Shows the choice of the selected tab and the inputs of its profile type. */
    private void showType() {
        int type = typeOfTab[tab];
        binding.profileType.setText(typeLabels[type], false);
        binding.defaultProfile.setVisibility(type == MOTOL || type == DPV ? View.VISIBLE : View.GONE);
        binding.weightRow.setVisibility(type == MOTOL ? View.VISIBLE : View.GONE);
        binding.basalPctFromTddRow.setVisibility(type == DPV ? View.VISIBLE : View.GONE);
        binding.currentProfile.setVisibility(type == CURRENT ? View.VISIBLE : View.GONE);
        binding.availableProfile.setVisibility(type == AVAILABLE ? View.VISIBLE : View.GONE);
        binding.profileSwitch.setVisibility(type == PROFILE_SWITCH ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        disposable.clear();
        super.onDestroy();
    }
}
