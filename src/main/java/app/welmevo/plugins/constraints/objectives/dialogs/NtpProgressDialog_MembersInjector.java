/*
 * Fills the dependency fields of an NtpProgressDialog from six providers that are kept from
 * construction onward. injectMembers first passes the Android injector to the DaggerDialogFragment
 * injector's helper, so the base fragment's field is set. It then assigns the bus, logger,
 * resource helper, privacy helper and schedulers in turn through the static helpers below. Every
 * injectMembers call asks each provider for a value again, so one injector used on two dialogs
 * pulls from each provider twice.
 */
package app.welmevo.plugins.constraints.objectives.dialogs;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class NtpProgressDialog_MembersInjector implements MembersInjector<NtpProgressDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  /**
   * Only stores the providers. No value is fetched until injectMembers runs, so building the
   * injector never touches the dependencies themselves.
   */
  public NtpProgressDialog_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.rxBusProvider = rxBusProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
  }

  public static MembersInjector<NtpProgressDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider) {
    // Wraps the constructor with the same six providers in the same order. Callers that build the
    // injector through this method get the same behaviour as calling the constructor.
    return new NtpProgressDialog_MembersInjector(androidInjectorProvider, rxBusProvider, aapsLoggerProvider, rhProvider, fabricPrivacyProvider, aapsSchedulersProvider);
  }

  @Override
  public void injectMembers(NtpProgressDialog instance) {
    // The Android injector field belongs to the DaggerDialogFragment base, so it is set through
    // that class's injector helper rather than one declared here.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The dialog's own fields follow in a fixed order. A provider that throws stops the sequence
    // and leaves the later fields unassigned.
    injectRxBus(instance, rxBusProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectRh(instance, rhProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
  }

  /**
   * This helper is public and static, so other code can set this single field without building an
   * injector. It writes the field directly, so that field must be visible from this package. The
   * argument is stored as given, with no null check.
   */
  public static void injectRxBus(NtpProgressDialog instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectAapsLogger(NtpProgressDialog instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectRh(NtpProgressDialog instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectFabricPrivacy(NtpProgressDialog instance, FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectAapsSchedulers(NtpProgressDialog instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }
}
