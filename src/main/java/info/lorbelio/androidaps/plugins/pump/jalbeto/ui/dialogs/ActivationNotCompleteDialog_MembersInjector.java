/*
 * Injects an ActivationNotCompleteDialog with an android injector, an AAPSLogger, an IPatchManager
 * and an RxBus. The four providers are kept from construction, and injectMembers reads each of
 * them once. It passes the android injector to DaggerDialogFragment_MembersInjector and sets the
 * other three fields through the static setters below: logger first, then patch manager, then bus.
 * Only the android injector goes through the dialog-fragment base helper; the other three are
 * fields of the dialog itself.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ui.dialogs;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.bus.RxBus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPatchManager;

import javax.inject.Provider;

public final class ActivationNotCompleteDialog_MembersInjector implements MembersInjector<ActivationNotCompleteDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IPatchManager> patchManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  public ActivationNotCompleteDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<IPatchManager> patchManagerProvider,
      Provider<RxBus> rxBusProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.patchManagerProvider = patchManagerProvider;
    this.rxBusProvider = rxBusProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor; no provider is queried here.
   */
  public static MembersInjector<ActivationNotCompleteDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<IPatchManager> patchManagerProvider,
      Provider<RxBus> rxBusProvider) {
    return new ActivationNotCompleteDialog_MembersInjector(androidInjectorProvider, aapsLoggerProvider, patchManagerProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(ActivationNotCompleteDialog instance) {
    // The assignments run in sequence, so an exception from a provider's get() stops the method
    // and leaves the later fields unset.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      injectAapsLogger(instance, aapsLoggerProvider.get());
      injectPatchManager(instance, patchManagerProvider.get());
      injectRxBus(instance, rxBusProvider.get());
  }

  public static void injectAapsLogger(ActivationNotCompleteDialog instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  /**
   * Stores the given manager reference as is; no null check is made.
   */
  public static void injectPatchManager(ActivationNotCompleteDialog instance,
      IPatchManager patchManager) {
    instance.patchManager = patchManager;
  }

  public static void injectRxBus(ActivationNotCompleteDialog instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
