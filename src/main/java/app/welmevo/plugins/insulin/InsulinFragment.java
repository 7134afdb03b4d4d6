/*
 * Shows the active insulin's name, comment, DIA text and graph. The values are refreshed on every
 * resume, so a change of insulin or profile appears when the screen comes back. The binding exists
 * only between onCreateView and onDestroyView.
 */
package app.welmevo.plugins.insulin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welmevo.core.interfaces.insulin.Insulin;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.plugins.insulin.databinding.InsulinFragmentBinding;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

/** The active insulin: its name, comment, DIA and activity curve. */
public class InsulinFragment extends DaggerFragment {
    @Inject ActivePlugin activePlugin;
    @Inject ResourceHelper rh;

    InsulinFragmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment attaches the returned root itself.
        binding = InsulinFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Insulin insulin = activePlugin.getActiveInsulin();
        // With no active insulin, the views keep whatever the layout or an earlier resume put
        // there.
        if (insulin == null) return;
        // DIA is read once, so the text and the graph show the same value.
        double dia = insulin.getDia();
        binding.name.setText(insulin.getFriendlyName());
        binding.comment.setText(insulin.getComment());
        binding.dia.setText(rh.gs(app.welmevo.core.ui.R.string.dia) + ": " + rh.gs(app.welmevo.core.ui.R.string.format_hours, dia));
        binding.graph.show(insulin, dia);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not keep the destroyed views.
        binding = null;
    }
}
