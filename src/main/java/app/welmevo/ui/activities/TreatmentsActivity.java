package app.welmevo.ui.activities;

import android.os.Bundle;
import android.view.View;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.ui.databinding.TreatmentsFragmentBinding;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/**
 * The treatments screen: a toolbar, the tabs of the treatment lists and the container their
 * fragments open in. The lists come with the treatments' part; until then the tabs are hidden.
 */
public class TreatmentsActivity extends DaggerAppCompatActivity {
    @Inject Config config;
    @Inject ActivePlugin activePlugin;
    @Inject ResourceHelper rh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TreatmentsFragmentBinding binding = TreatmentsFragmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setTitle(rh.gs(app.welmevo.plugins.main.R.string.treatments));
        binding.treatmentsTabs.setVisibility(View.GONE);
    }
}
