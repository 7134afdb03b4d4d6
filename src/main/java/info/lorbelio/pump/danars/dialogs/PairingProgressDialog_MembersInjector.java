/*
 * Fills the injectable fields of an existing PairingProgressDialog from five providers.
 * injectMembers asks each provider for a value at call time and writes it into the dialog. The
 * Android injector field belongs to the base class, so DaggerDialogFragment_MembersInjector sets
 * it first, and the four dialog-specific fields follow. The static inject methods can also set one
 * field at a time without building an injector.
 */
package info.lorbelio.pump.danars.dialogs;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class PairingProgressDialog_MembersInjector implements MembersInjector<PairingProgressDialog> {
  /**
   * Providers are stored unresolved, so no dependency is requested until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  public PairingProgressDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<ResourceHelper> rhProvider,
      Provider<RxBus> rxBusProvider, Provider<FabricPrivacy> fabricPrivacyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.rhProvider = rhProvider;
    this.rxBusProvider = rxBusProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
  }

  public static MembersInjector<PairingProgressDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<ResourceHelper> rhProvider,
      Provider<RxBus> rxBusProvider, Provider<FabricPrivacy> fabricPrivacyProvider) {
    // Static factory with the same effect as the constructor, taking the providers in the same
    // order.
    return new PairingProgressDialog_MembersInjector(androidInjectorProvider, aapsSchedulersProvider, rhProvider, rxBusProvider, fabricPrivacyProvider);
  }

  @Override
  public void injectMembers(PairingProgressDialog instance) {
    // The base-class field goes through the base injector because this class only knows the
    // dialog's own fields.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each provider is resolved right before its field is set. If a get() throws, fields set
    // earlier stay set and later ones stay unset.
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectRh(instance, rhProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the dialog's field must not be private for
   * this class to reach it.
   */
  public static void injectAapsSchedulers(PairingProgressDialog instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectRh(PairingProgressDialog instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectRxBus(PairingProgressDialog instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectFabricPrivacy(PairingProgressDialog instance,
      FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }
}
