/*
 * The activation step that sets up the new pod. Its screen text comes from a Dash string, and its
 * action runs the plugin's initializePod.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui.wizard.activation.viewmodel.action;

import app.welmevo.core.interfaces.pump.PumpEnactResult;

import info.lorbelio.androidaps.plugins.pump.omnipod.dash.OmnipodDashPumpPlugin;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.R;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.activation.viewmodel.action.InitializePodViewModel;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

/** Finds the new pod over Bluetooth, pairs with it and primes it. */
public class DashInitializePodViewModel extends InitializePodViewModel {
    private final OmnipodDashPumpPlugin plugin;

    @Inject
    public DashInitializePodViewModel(OmnipodDashPumpPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public int getTextId() {
        return R.string.omnipod_dash_pod_activation_wizard_initialize_pod_text;
    }

    @Override
    public Single<PumpEnactResult> executeAction() {
        // fromCallable does not call initializePod until the Single is subscribed. It runs on the
        // subscribing thread and turns a thrown exception into an error.
        return Single.fromCallable(plugin::initializePod);
    }
}
