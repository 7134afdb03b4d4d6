/*
 * Injects an EditTriggerDialog: injectMembers reads each of six stored providers once. It assigns
 * the Android injector and logger through the DaggerDialogFragment and BaseDialog helpers, then
 * the schedulers, RxBus, HasAndroidInjector and FabricPrivacy fields through this class's static
 * setters. Its field set matches the EditEventDialog injector minus the automation plugin.
 */
package app.welmevo.plugins.automation.dialogs;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class EditTriggerDialog_MembersInjector
    implements
        MembersInjector<EditTriggerDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  /**
   * Stores the six providers without calling them; nothing is resolved until injectMembers runs.
   */
  public EditTriggerDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<RxBus> rxBusProvider, Provider<HasAndroidInjector> injectorProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.rxBusProvider = rxBusProvider;
    this.injectorProvider = injectorProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
  }

  /**
   * Static factory that returns the same object the constructor would, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<EditTriggerDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<RxBus> rxBusProvider, Provider<HasAndroidInjector> injectorProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider) {
    return new EditTriggerDialog_MembersInjector(androidInjectorProvider, aapsLoggerProvider, aapsSchedulersProvider, rxBusProvider, injectorProvider, fabricPrivacyProvider);
  }

  @Override
  public void injectMembers(EditTriggerDialog instance) {
    // Order is DaggerDialogFragment's injector, then BaseDialog's logger, then this dialog's own
    // fields, so no subclass field is set before an inherited one.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialog_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectInjector(instance, injectorProvider.get());
    // FabricPrivacy is the last value fetched; if any provider throws, the fields set before it
    // stay assigned and the rest stay unset.
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
  }

  /**
   * Plain assignment with no validation; a null argument is stored as is.
   */
  public static void injectAapsSchedulers(EditTriggerDialog instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectRxBus(EditTriggerDialog instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectInjector(EditTriggerDialog instance, HasAndroidInjector injector) {
    instance.injector = injector;
  }

  public static void injectFabricPrivacy(EditTriggerDialog instance,
      FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }
}
