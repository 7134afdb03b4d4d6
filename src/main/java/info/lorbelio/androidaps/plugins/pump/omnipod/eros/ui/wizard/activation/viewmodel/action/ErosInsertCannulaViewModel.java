/*
 * Supplies the Eros activation wizard step that runs the plugin's cannula insertion.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.ui.wizard.activation.viewmodel.action;

import app.welmevo.core.interfaces.pump.PumpEnactResult;

import info.lorbelio.androidaps.plugins.pump.omnipod.eros.OmnipodErosPumpPlugin;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.activation.viewmodel.action.InsertCannulaViewModel;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

/** Gives the pod the profile's basal program and inserts the cannula. */
public class ErosInsertCannulaViewModel extends InsertCannulaViewModel {
    private final OmnipodErosPumpPlugin plugin;

    @Inject
    public ErosInsertCannulaViewModel(OmnipodErosPumpPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public Single<PumpEnactResult> executeAction() {
        // Nothing reaches the pod until subscription; fromCallable then calls insertCannula and
        // emits its result, or its exception as an error.
        return Single.fromCallable(plugin::insertCannula);
    }
}
