/*
 * Supplies the Eros activation wizard step that runs the plugin's pod initialization, with the
 * Eros text for that step.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.ui.wizard.activation.viewmodel.action;

import app.welmevo.core.interfaces.pump.PumpEnactResult;

import info.lorbelio.androidaps.plugins.pump.omnipod.eros.OmnipodErosPumpPlugin;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.R;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.activation.viewmodel.action.InitializePodViewModel;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

/** Finds the new pod through the RileyLink, pairs with it and primes it. */
public class ErosInitializePodViewModel extends InitializePodViewModel {
    private final OmnipodErosPumpPlugin plugin;

    @Inject
    public ErosInitializePodViewModel(OmnipodErosPumpPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public int getTextId() {
        return R.string.omnipod_eros_pod_activation_wizard_initialize_pod_text;
    }

    @Override
    public Single<PumpEnactResult> executeAction() {
        // fromCallable waits to call initializePod until the Single is subscribed, and runs it on
        // the subscriber's scheduler; an exception it throws becomes the Single's error instead of
        // reaching the caller.
        return Single.fromCallable(plugin::initializePod);
    }
}
