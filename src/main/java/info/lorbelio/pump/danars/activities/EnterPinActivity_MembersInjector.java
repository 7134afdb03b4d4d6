/*
 * Fills the eight dependency fields of an EnterPinActivity under Dagger's MembersInjector
 * contract. The constructor only stores providers, and injectMembers later pulls one object from
 * each and writes it into the activity. It starts with the Android injector, which the
 * DaggerAppCompatActivity injector sets. It then sets the FabricPrivacy helper, the DanaRS plugin,
 * preferences, the BLE link, the schedulers, resources and the event bus. Each static setter is a
 * bare field assignment, so the activity's fields must be visible from this package and hold
 * whatever the providers supplied.
 */
package info.lorbelio.pump.danars.activities;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import info.lorbelio.pump.danars.DanaRSPlugin;
import info.lorbelio.pump.danars.services.BLEComm;

import javax.inject.Provider;

public final class EnterPinActivity_MembersInjector implements MembersInjector<EnterPinActivity> {
  /**
   * Stored unresolved; the object is fetched only when injectMembers runs, once per call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<DanaRSPlugin> danaRSPluginProvider;

  private final Provider<SP> spProvider;

  private final Provider<BLEComm> bleCommProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<RxBus> rxBusProvider;

  public EnterPinActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<DanaRSPlugin> danaRSPluginProvider,
      Provider<SP> spProvider, Provider<BLEComm> bleCommProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<ResourceHelper> rhProvider,
      Provider<RxBus> rxBusProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.danaRSPluginProvider = danaRSPluginProvider;
    this.spProvider = spProvider;
    this.bleCommProvider = bleCommProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.rhProvider = rhProvider;
    this.rxBusProvider = rxBusProvider;
  }

  /**
   * Forwards the eight providers to the constructor in the same order and adds nothing else.
   */
  public static MembersInjector<EnterPinActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<DanaRSPlugin> danaRSPluginProvider,
      Provider<SP> spProvider, Provider<BLEComm> bleCommProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<ResourceHelper> rhProvider,
      Provider<RxBus> rxBusProvider) {
    return new EnterPinActivity_MembersInjector(androidInjectorProvider, fabricPrivacyProvider, danaRSPluginProvider, spProvider, bleCommProvider, aapsSchedulersProvider, rhProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(EnterPinActivity instance) {
    // Inherited field first, then the activity's own, whose setters run in the order the provider
    // fields are declared in this injector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectDanaRSPlugin(instance, danaRSPluginProvider.get());
    injectSp(instance, spProvider.get());
    // The BLE link and plugin are assigned as whatever objects the providers give; whether those
    // are shared with other users depends on how they are bound, not on this class.
    injectBleComm(instance, bleCommProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectRh(instance, rhProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  /**
   * Public static so any code, such as a subclass's injector, can set this one field without
   * running the whole injection.
   */
  public static void injectFabricPrivacy(EnterPinActivity instance, FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectDanaRSPlugin(EnterPinActivity instance, DanaRSPlugin danaRSPlugin) {
    instance.danaRSPlugin = danaRSPlugin;
  }

  public static void injectSp(EnterPinActivity instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectBleComm(EnterPinActivity instance, BLEComm bleComm) {
    instance.bleComm = bleComm;
  }

  public static void injectAapsSchedulers(EnterPinActivity instance, AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectRh(EnterPinActivity instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectRxBus(EnterPinActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
