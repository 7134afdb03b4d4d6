/*
 * Fills the dependency fields of an existing RFSpy from Dagger providers, then runs its onInit
 * hook. injectMembers asks each of the six providers for a value and hands it to a static helper
 * that writes the matching field. It calls onInit last, so that hook runs only after every field
 * has been written. The static helpers can also be called on their own to set a single field.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.MembersInjector;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkUtil;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkServiceData;

import javax.inject.Provider;

public final class RFSpy_MembersInjector implements MembersInjector<RFSpy> {
  /**
   * Each provider is asked for a value anew on every injectMembers call, not once in the
   * constructor.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SP> spProvider;

  private final Provider<RileyLinkServiceData> rileyLinkServiceDataProvider;

  private final Provider<RileyLinkUtil> rileyLinkUtilProvider;

  private final Provider<RxBus> rxBusProvider;

  public RFSpy_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<SP> spProvider,
      Provider<RileyLinkServiceData> rileyLinkServiceDataProvider,
      Provider<RileyLinkUtil> rileyLinkUtilProvider, Provider<RxBus> rxBusProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.spProvider = spProvider;
    this.rileyLinkServiceDataProvider = rileyLinkServiceDataProvider;
    this.rileyLinkUtilProvider = rileyLinkUtilProvider;
    this.rxBusProvider = rxBusProvider;
  }

  /**
   * Static factory that only forwards the providers to the constructor, keeping the same argument
   * order.
   */
  public static MembersInjector<RFSpy> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<SP> spProvider,
      Provider<RileyLinkServiceData> rileyLinkServiceDataProvider,
      Provider<RileyLinkUtil> rileyLinkUtilProvider, Provider<RxBus> rxBusProvider) {
    return new RFSpy_MembersInjector(aapsLoggerProvider, rhProvider, spProvider, rileyLinkServiceDataProvider, rileyLinkUtilProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(RFSpy instance) {
    // Each of these six helpers only writes one field, so their order among themselves does not
    // matter; what matters is that all of them come before injectOnInit.
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectRh(instance, rhProvider.get());
    injectSp(instance, spProvider.get());
    injectRileyLinkServiceData(instance, rileyLinkServiceDataProvider.get());
    injectRileyLinkUtil(instance, rileyLinkUtilProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectOnInit(instance);
  }

  public static void injectAapsLogger(RFSpy instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectRh(RFSpy instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectSp(RFSpy instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectRileyLinkServiceData(RFSpy instance,
      RileyLinkServiceData rileyLinkServiceData) {
    instance.rileyLinkServiceData = rileyLinkServiceData;
  }

  public static void injectRileyLinkUtil(RFSpy instance, RileyLinkUtil rileyLinkUtil) {
    instance.rileyLinkUtil = rileyLinkUtil;
  }

  public static void injectRxBus(RFSpy instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  /**
   * Calls onInit with no check on the fields; used outside injectMembers, onInit sees only
   * whatever fields were set before this call.
   */
  public static void injectOnInit(RFSpy instance) {
    instance.onInit();
  }
}
