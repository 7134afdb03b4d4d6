/*
 * Switches between the knob instructions and the needle insertion error panel whenever the shared
 * view model's needle insertion error flag changes. Each value makes one of the two visible and
 * hides the other.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import info.lorbelio.androidaps.plugins.pump.jalbeto.R;
import info.lorbelio.androidaps.plugins.pump.jalbeto.databinding.FragmentJalbetoRotateKnobBinding;

/** Turning the knob puts the needle in; a needle that is not in shows how to try again. */
public class JalbetoRotateKnobFragment extends EoBaseFragment<FragmentJalbetoRotateKnobBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jalbeto_rotate_knob;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // super first: it creates the binding's view model link, and getViewModel then returns the
        // instance the activity already holds.
        super.onViewCreated(view, savedInstanceState);
        // Observed with the view's lifecycle, so the observer is removed together with the view.
        getViewModel().getNeedleInsertionError().observe(getViewLifecycleOwner(), error -> {
            // On true the error panel shows and the instructions hide; on false it is the other
            // way round.
            binding.layoutNeedleInsertionError.setVisibility(error ? View.VISIBLE : View.GONE);
            binding.layoutPatchRotateKnobDesc.setVisibility(error ? View.GONE : View.VISIBLE);
        });
    }
}
