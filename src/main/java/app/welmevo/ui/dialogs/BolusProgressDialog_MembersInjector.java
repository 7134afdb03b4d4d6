/*
 * Fills the dependency fields of a BolusProgressDialog from seven Providers that are stored at
 * construction and resolved only when injectMembers runs. injectMembers first hands the
 * dispatching Android injector to DaggerDialogFragment_MembersInjector, then calls this class's
 * six static setters in a fixed order, each writing one field of the instance directly. The static
 * setters can also be called on their own to set a single field without building this injector.
 */
package app.welmevo.ui.dialogs;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class BolusProgressDialog_MembersInjector implements MembersInjector<BolusProgressDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<UserEntryLogger> uelProvider;

  /**
   * Only stores the providers and calls no get(), so no dependency object is created until
   * injectMembers runs.
   */
  public BolusProgressDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider, Provider<CommandQueue> commandQueueProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<UserEntryLogger> uelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.uelProvider = uelProvider;
  }

  /**
   * Static factory that passes its arguments in the same order to the constructor and returns a
   * new injector on every call, with nothing cached between calls.
   */
  public static MembersInjector<BolusProgressDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider, Provider<CommandQueue> commandQueueProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<UserEntryLogger> uelProvider) {
    return new BolusProgressDialog_MembersInjector(androidInjectorProvider, aapsLoggerProvider, rxBusProvider, rhProvider, commandQueueProvider, aapsSchedulersProvider, uelProvider);
  }

  @Override
  public void injectMembers(BolusProgressDialog instance) {
    // Each provider's get() is called once per field on every injectMembers call, so whether
    // dialogs share an instance depends on how that Provider is bound, not on this class. If one
    // get() throws, the fields written before it keep their new values and the later ones are left
    // unassigned.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectRh(instance, rhProvider.get());
    injectCommandQueue(instance, commandQueueProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectUel(instance, uelProvider.get());
  }

  /**
   * A plain field write with no null check, so a null argument is stored as is.
   */
  public static void injectAapsLogger(BolusProgressDialog instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectRxBus(BolusProgressDialog instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectRh(BolusProgressDialog instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectCommandQueue(BolusProgressDialog instance, CommandQueue commandQueue) {
    instance.commandQueue = commandQueue;
  }

  public static void injectAapsSchedulers(BolusProgressDialog instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectUel(BolusProgressDialog instance, UserEntryLogger uel) {
    instance.uel = uel;
  }
}
