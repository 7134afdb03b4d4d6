/*
 * Builds JalbetoViewModel objects from seven dependencies, including the alarm registry, an
 * RxAction and shared preferences, each supplied by a Provider kept since construction. get()
 * resolves all providers afresh and forwards the values to newInstance, which calls the view
 * model's constructor. Because only providers are stored, every get() call produces a separate
 * view model.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.jalbeto.RxAction;
import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.IAlarmRegistry;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPatchManager;

import javax.inject.Provider;

@SuppressWarnings({
      "unchecked",
      "rawtypes"
})
public final class JalbetoViewModel_Factory implements Factory<JalbetoViewModel>
{
  private final Provider<ResourceHelper> rhProvider;

  private final Provider<IPatchManager> patchManagerProvider;

  private final Provider<IAlarmRegistry> alarmRegistryProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<RxAction> rxActionProvider;

  private final Provider<SP> spProvider;

  // The seven providers are kept without null checks; a missing one shows up only when get() calls
  // it.
  public JalbetoViewModel_Factory(Provider<ResourceHelper> rhProvider,
      Provider<IPatchManager> patchManagerProvider, Provider<IAlarmRegistry> alarmRegistryProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<RxAction> rxActionProvider, Provider<SP> spProvider) {
    this.rhProvider = rhProvider;
    this.patchManagerProvider = patchManagerProvider;
    this.alarmRegistryProvider = alarmRegistryProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.rxActionProvider = rxActionProvider;
    this.spProvider = spProvider;
  }

  // Arguments follow the constructor's parameter order. Since all seven types differ, a slot
  // mismatch is a compile error rather than a silent wiring mistake.
  @Override
  public JalbetoViewModel get() {
    return newInstance(rhProvider.get(), patchManagerProvider.get(), alarmRegistryProvider.get(), aapsLoggerProvider.get(), aapsSchedulersProvider.get(), rxActionProvider.get(), spProvider.get());
  }

  public static JalbetoViewModel_Factory create(Provider<ResourceHelper> rhProvider,
      Provider<IPatchManager> patchManagerProvider, Provider<IAlarmRegistry> alarmRegistryProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<RxAction> rxActionProvider, Provider<SP> spProvider) {
    // Equivalent to calling the constructor; it exists so callers can obtain the factory through a
    // static method.
    return new JalbetoViewModel_Factory(rhProvider, patchManagerProvider, alarmRegistryProvider, aapsLoggerProvider, aapsSchedulersProvider, rxActionProvider, spProvider);
  }

  // Used by get() and usable on its own when the dependencies are already in hand, so this is the
  // single place that must track the view model's constructor signature.
  public static JalbetoViewModel newInstance(ResourceHelper rh, IPatchManager patchManager,
      IAlarmRegistry alarmRegistry, AAPSLogger aapsLogger, AapsSchedulers aapsSchedulers,
      RxAction rxAction, SP sp) {
    return new JalbetoViewModel(rh, patchManager, alarmRegistry, aapsLogger, aapsSchedulers, rxAction, sp);
  }
}
