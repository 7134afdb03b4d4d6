/*
 * Supplies an AlarmDialog with seven dependencies: the android injector plus UiInteraction,
 * AAPSLogger, IPatchManager, RxBus, AapsSchedulers and an IPreferenceManager kept in the field pm.
 * All seven providers are captured in the constructor, and injectMembers reads each of them once,
 * in the order the fields are declared. The android injector goes through
 * DaggerDialogFragment_MembersInjector. The six dialog-level fields go through the static setters
 * here, which other code can also call to set a single field.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ui.dialogs;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.ui.UiInteraction;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPatchManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class AlarmDialog_MembersInjector implements MembersInjector<AlarmDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IPatchManager> patchManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<IPreferenceManager> pmProvider;

  public AlarmDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPatchManager> patchManagerProvider, Provider<RxBus> rxBusProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<IPreferenceManager> pmProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.patchManagerProvider = patchManagerProvider;
    this.rxBusProvider = rxBusProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.pmProvider = pmProvider;
  }

  /**
   * Takes the same seven providers in the same order and passes them straight to the constructor.
   */
  public static MembersInjector<AlarmDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPatchManager> patchManagerProvider, Provider<RxBus> rxBusProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<IPreferenceManager> pmProvider) {
    return new AlarmDialog_MembersInjector(androidInjectorProvider, uiInteractionProvider, aapsLoggerProvider, patchManagerProvider, rxBusProvider, aapsSchedulersProvider, pmProvider);
  }

  @Override
  public void injectMembers(AlarmDialog instance) {
    // Base-class injection runs first, then the rest in sequence. For example, if
    // patchManagerProvider.get() throws, uiInteraction and aapsLogger are already set, but
    // patchManager, rxBus, aapsSchedulers and pm remain unassigned.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      injectUiInteraction(instance, uiInteractionProvider.get());
      injectAapsLogger(instance, aapsLoggerProvider.get());
      injectPatchManager(instance, patchManagerProvider.get());
      injectRxBus(instance, rxBusProvider.get());
      injectAapsSchedulers(instance, aapsSchedulersProvider.get());
      injectPm(instance, pmProvider.get());
  }

  /**
   * Each setter assigns the field directly, so the field must be visible within this package; a
   * null argument is stored without any check.
   */
  public static void injectUiInteraction(AlarmDialog instance, UiInteraction uiInteraction) {
    instance.uiInteraction = uiInteraction;
  }

  public static void injectAapsLogger(AlarmDialog instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectPatchManager(AlarmDialog instance, IPatchManager patchManager) {
    instance.patchManager = patchManager;
  }

  public static void injectRxBus(AlarmDialog instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectAapsSchedulers(AlarmDialog instance, AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  /**
   * The preference manager lands in the field named pm, and this setter's name follows that field
   * rather than the type.
   */
  public static void injectPm(AlarmDialog instance, IPreferenceManager pm) {
    instance.pm = pm;
  }
}
