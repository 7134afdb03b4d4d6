/*
 * Wires the patch driver into the Dagger graph. Each manager interface is bound to its concrete
 * class, and the two view models go into a map keyed by their class. The nested Companion turns
 * that map into the ViewModelProvider.Factory that the patch screens inject. The included modules
 * add the stored objects from JalbetoPrefModule and one module for each listed activity, fragment,
 * dialog and receiver. Both the map and the factory carry JalbetoPluginQualifier, so neither mixes
 * with an unqualified view model map or factory in the same graph.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.dagger;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.AlarmManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.AlarmRegistry;
import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.IAlarmManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.IAlarmRegistry;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPatchManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.PatchManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.PreferenceManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoOverviewViewModel;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel;

import java.util.Map;

import javax.inject.Provider;

/** The patch driver: its managers, its view models, and its screens, dialogs and receiver. */
@Module(includes = {
        JalbetoModule.Companion.class,
        JalbetoPrefModule.class,
        JalbetoModule_ContributesAlarmDialog$jalbeto_pumpcontrolRelease.class,
        JalbetoModule_ContributesAlarmHelperActivity.class,
        JalbetoModule_ContributesCommonDialog$jalbeto_pumpcontrolRelease.class,
        JalbetoModule_ContributesDialogHelperActivity.class,
        JalbetoModule_ContributesEoDialog.class,
        JalbetoModule_ContributesJalbetoActivity.class,
        JalbetoModule_ContributesJalbetoBasalScheduleFragment$jalbeto_pumpcontrolRelease.class,
        JalbetoModule_ContributesJalbetoConnectNewFragment$jalbeto_pumpcontrolRelease.class,
        JalbetoModule_ContributesJalbetoOverviewFragment$jalbeto_pumpcontrolRelease.class,
        JalbetoModule_ContributesJalbetoRemoveFragment$jalbeto_pumpcontrolRelease.class,
        JalbetoModule_ContributesJalbetoRemoveNeedleCapFragment$jalbeto_pumpcontrolRelease.class,
        JalbetoModule_ContributesJalbetoRemoveProtectionTapeFragment$jalbeto_pumpcontrolRelease.class,
        JalbetoModule_ContributesJalbetoRotateKnobFragment$jalbeto_pumpcontrolRelease.class,
        JalbetoModule_ContributesJalbetoSafeDeactivationFragment$jalbeto_pumpcontrolRelease.class,
        JalbetoModule_ContributesJalbetoSafetyCheckFragment$jalbeto_pumpcontrolRelease.class,
        JalbetoModule_ContributesJalbetoTurningOffAlarmFragment$jalbeto_pumpcontrolRelease.class,
        JalbetoModule_ContributesJalbetoWakeUpFragment$jalbeto_pumpcontrolRelease.class,
        JalbetoModule_ContributesOsAlarmReceiver.class
})
public abstract class JalbetoModule {

    // Anyone injecting IPatchManager gets PatchManager; @Binds writes no factory of its own, so
    // PatchManager must itself be constructible by Dagger.
    @Binds
    abstract IPatchManager bindPatchManager(PatchManager patchManager);

    // Requests for IPreferenceManager resolve to PreferenceManager.
    @Binds
    abstract IPreferenceManager bindPreferenceManager(PreferenceManager preferenceManager);

    // Requests for IAlarmManager resolve to AlarmManager.
    @Binds
    abstract IAlarmManager bindAlarmManager(AlarmManager alarmManager);

    // Requests for IAlarmRegistry resolve to AlarmRegistry.
    @Binds
    abstract IAlarmRegistry bindAlarmRegistry(AlarmRegistry alarmRegistry);

    // Puts JalbetoOverviewViewModel into the qualified map under its own class, which is the key
    // the factory looks up when the overview tab asks for it.
    @Binds
    @IntoMap
    @JalbetoPluginQualifier
    @ViewModelKey(JalbetoOverviewViewModel.class)
    abstract ViewModel bindsJalbetoOverviewViewModel(JalbetoOverviewViewModel viewModel);

    // JalbetoViewModel enters the same map; the patch change activity and its step fragments
    // request it by this class.
    @Binds
    @IntoMap
    @JalbetoPluginQualifier
    @ViewModelKey(JalbetoViewModel.class)
    abstract ViewModel bindsJalbetoViewModel(JalbetoViewModel viewModel);

    // Listed in the module's includes, so Dagger installs its static provider next to the abstract
    // @Binds methods.
    @Module
    public static final class Companion {
        /**
         * Never instantiated; Dagger calls the static method directly.
         */
        private Companion() {
        }

        /** Builds each view model the screens ask for from its provider in the map. */
        @Provides
        @JalbetoPluginQualifier
        public static ViewModelProvider.Factory providesViewModelFactory(
                @JalbetoPluginQualifier Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
            // Each create call asks the map's provider afresh; ViewModelProvider only calls create
            // when its owner's store has no instance yet, so one owner keeps one view model.
            return new ViewModelProvider.Factory() {
                // The cast below is unchecked because the map's values are typed ViewModel; it
                // holds as long as each key is bound to an instance of that same class, as both
                // @Binds entries above are.
                @SuppressWarnings("unchecked")
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    // The lookup uses the exact class, so asking for a superclass or subclass of a
                    // bound view model finds no entry.
                    Provider<ViewModel> provider = viewModels.get(modelClass);
                    // A class with no entry, for example a view model bound without
                    // @JalbetoPluginQualifier, fails here with a message rather than with a later
                    // null.
                    if (provider == null) throw new IllegalArgumentException("Unknown view model " + modelClass);
                    return (T) provider.get();
                }
            };
        }
    }
}
