/*
 * Builds a screen with one checkbox row per log tag, read from and written to the injected L. A
 * reset button restores L's defaults and rebuilds the rows so that they show them.
 */
package app.welmevo.plugins.configuration.maintenance.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.welmevo.core.interfaces.logging.L;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.plugins.configuration.R;
import app.welmevo.plugins.configuration.databinding.ActivityLogsettingBinding;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/** A switch per log tag: debug, info and warnings of a tag are logged while it is on. */
public class LogSettingActivity extends DaggerAppCompatActivity {
    @Inject
    L l;
    @Inject
    ResourceHelper rh;

    private ActivityLogsettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLogsettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(rh.gs(R.string.nav_logsettings));
        createViews();
        // The rows are rebuilt after the reset because existing checkboxes keep the states they
        // were given when they were created.
        binding.reset.setOnClickListener(v -> {
            l.resetToDefaults();
            createViews();
        });
    }

    private void createViews() {
        // Clearing first stops the rows from doubling when this runs again after a reset.
        binding.placeholder.removeAllViews();
        for (LTag tag : LTag.values()) {
            View row = getLayoutInflater().inflate(R.layout.logsettings_item, binding.placeholder, false);
            ((TextView) row.findViewById(R.id.logsettings_description)).setText(tag.tag);
            CheckBox enabled = row.findViewById(R.id.logsettings_visibility);
            // The state is set before the listener is attached, so filling in the row does not
            // write back to L.
            enabled.setChecked(l.isEnabled(tag));
            enabled.setOnCheckedChangeListener((button, checked) -> l.setEnabled(tag, checked));
            binding.placeholder.addView(row);
        }
    }
}
