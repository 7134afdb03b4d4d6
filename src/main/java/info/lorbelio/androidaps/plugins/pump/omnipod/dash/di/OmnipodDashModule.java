/*
 * Dagger module for the Dash driver. It pulls in the history module and the listed modules for the
 * overview fragment and the pod management, history, activation and deactivation activities. It
 * also binds each driver interface to its implementation. With @Binds, a request for the interface
 * yields the implementation: OmnipodDashPumpPlugin's OmnipodDashManager parameter receives
 * OmnipodDashManagerImpl, which is @Singleton, so all users share one instance.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.di;

import dagger.Binds;
import dagger.Module;

import info.lorbelio.androidaps.plugins.pump.omnipod.dash.driver.OmnipodDashManager;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.driver.OmnipodDashManagerImpl;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.driver.comm.OmnipodDashBleManager;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.driver.comm.OmnipodDashBleManagerImpl;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.driver.pod.state.OmnipodDashPodStateManager;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.driver.pod.state.OmnipodDashPodStateManagerImpl;

/** The Dash driver's screens and wizards, and its managers under their interfaces. */
@Module(includes = {
        OmnipodDashHistoryModule.class,
        OmnipodDashModule_ContributesOmnipodDashOverviewFragment.class,
        OmnipodDashModule_ContributesDashPodManagementActivity.class,
        OmnipodDashModule_ContributesDashPodHistoryActivity.class,
        OmnipodDashModule_ContributesDashActivationWizardActivity.class,
        OmnipodDashModule_ContributesDashDeactivationWizardActivity.class
})
public abstract class OmnipodDashModule {
    @Binds
    abstract OmnipodDashManager omnipodDashManager(OmnipodDashManagerImpl manager);

    // OmnipodDashManagerImpl asks for this interface and receives the singleton
    // OmnipodDashBleManagerImpl.
    @Binds
    abstract OmnipodDashBleManager omnipodDashBleManager(OmnipodDashBleManagerImpl manager);

    // The plugin, the manager and the Bluetooth layer each ask for this interface.
    @Binds
    abstract OmnipodDashPodStateManager omnipodDashPodStateManager(OmnipodDashPodStateManagerImpl manager);
}
