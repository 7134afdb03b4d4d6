/*
 * The activation step whose action calls the plugin's insertCannula when the returned Single is
 * subscribed.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui.wizard.activation.viewmodel.action;

import app.welmevo.core.interfaces.pump.PumpEnactResult;

import info.lorbelio.androidaps.plugins.pump.omnipod.dash.OmnipodDashPumpPlugin;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.activation.viewmodel.action.InsertCannulaViewModel;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

/** Gives the pod the profile's basal program and inserts the cannula. */
public class DashInsertCannulaViewModel extends InsertCannulaViewModel {
    private final OmnipodDashPumpPlugin plugin;

    @Inject
    public DashInsertCannulaViewModel(OmnipodDashPumpPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public Single<PumpEnactResult> executeAction() {
        // Deferred until subscription; an exception from insertCannula becomes the Single's error.
        return Single.fromCallable(plugin::insertCannula);
    }
}
