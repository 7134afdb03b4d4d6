/*
 * Gathers the Eros driver's Dagger bindings: it includes the history module, the companion's
 * pod-state binding, and one generated module for each contributed screen, wizard, service,
 * communication manager and history item.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.di;

import dagger.Module;
import dagger.Provides;

import info.lorbelio.androidaps.plugins.pump.omnipod.eros.driver.manager.ErosPodStateManager;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.manager.AapsErosPodStateManager;

/** The Eros driver's screens, wizards, RileyLink service and history, and its pod state. */
@Module(includes = {
        OmnipodErosModule.Companion.class,
        OmnipodErosHistoryModule.class,
        OmnipodErosModule_ContributesOmnipodErosOverviewFragment.class,
        OmnipodErosModule_ContributesErosPodManagementActivity.class,
        OmnipodErosModule_ContributesErosPodHistoryActivity.class,
        OmnipodErosModule_ContributesErosActivationWizardActivity.class,
        OmnipodErosModule_ContributesErosDeactivationWizardActivity.class,
        OmnipodErosModule_ContributesRileyLinkOmnipodService.class,
        OmnipodErosModule_ContributesOmnipodRileyLinkCommunicationManagerProvider.class,
        OmnipodErosModule_ContributesRlHistoryItemOmnipod.class
})
public abstract class OmnipodErosModule {

    // Holds the static provides method, since the outer module is abstract and cannot be
    // instantiated.
    @Module
    public static final class Companion {
        private Companion() {
        }

        /**
         * Exposes AapsErosPodStateManager under its abstract type; the provider itself is
         * unscoped, but because that class is a singleton, every request for ErosPodStateManager
         * gets the same instance.
         */
        @Provides
        public static ErosPodStateManager erosPodStateManagerProvider(AapsErosPodStateManager aapsErosPodStateManager) {
            return aapsErosPodStateManager;
        }
    }
}
