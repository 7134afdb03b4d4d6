/*
 * Hosts one wizard. isActivation chooses the activation or deactivation layout and first page, and
 * show swaps pages in that layout's container. Pages call back into show when Next is pressed, so
 * every wizard page must be hosted by a subclass of this activity.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.common.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.android.support.DaggerAppCompatActivity;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.databinding.OmnipodCommonPodActivationWizardActivityBinding;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.databinding.OmnipodCommonPodDeactivationWizardActivityBinding;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.activation.fragment.info.StartPodActivationFragment;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.deactivation.fragment.info.StartPodDeactivationFragment;

/** The activation or deactivation wizard: its pages, one after the other, in the activity's container. */
public abstract class WizardActivityBase extends DaggerAppCompatActivity {
    /**
     * View id of the inflated layout's nav host. It is set in onCreate before any page is shown.
     */
    private int containerId;

    /**
     * Read during onCreate, after super.onCreate, to pick both the layout and the first page. It
     * should give the same answer each time it is called.
     */
    protected abstract boolean isActivation();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isActivation()) {
            OmnipodCommonPodActivationWizardActivityBinding binding =
                    OmnipodCommonPodActivationWizardActivityBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            containerId = binding.navHostFragment.getId();
        } else {
            OmnipodCommonPodDeactivationWizardActivityBinding binding =
                    OmnipodCommonPodDeactivationWizardActivityBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            containerId = binding.navHostFragment.getId();
        }
        // Shows the first page only on a fresh start. After recreation the fragment manager
        // restores the current page, and showing the first page again would send the user back to
        // the start.
        if (savedInstanceState == null)
            show(isActivation() ? new StartPodActivationFragment() : new StartPodDeactivationFragment());
    }

    public void show(Fragment page) {
        // Replaces the current page without adding to the back stack, so Back does not step
        // through earlier pages. commitNow applies the change before returning.
        getSupportFragmentManager().beginTransaction().replace(containerId, page).commitNow();
    }
}
