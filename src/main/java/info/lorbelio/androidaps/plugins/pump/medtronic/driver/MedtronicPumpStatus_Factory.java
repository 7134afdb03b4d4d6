/*
 * Builds MedtronicPumpStatus objects from four providers. create and the constructor only store
 * the providers. get resolves all four and passes them to newInstance, which calls the constructor
 * with rh, sp, rxBus and rileyLinkUtil in that order.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic.driver;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkUtil;

import javax.inject.Provider;

public final class MedtronicPumpStatus_Factory implements Factory<MedtronicPumpStatus> {
  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SP> spProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<RileyLinkUtil> rileyLinkUtilProvider;

  public MedtronicPumpStatus_Factory(
      Provider<ResourceHelper> rhProvider,
      Provider<SP> spProvider,
      Provider<RxBus> rxBusProvider,
      Provider<RileyLinkUtil> rileyLinkUtilProvider) {
    this.rhProvider = rhProvider;
    this.spProvider = spProvider;
    this.rxBusProvider = rxBusProvider;
    this.rileyLinkUtilProvider = rileyLinkUtilProvider;
  }

  /**
   * Every call constructs a new MedtronicPumpStatus, and the providers are read at that moment
   * rather than when the factory was created.
   */
  @Override
  public MedtronicPumpStatus get() {
    return newInstance(rhProvider.get(), spProvider.get(), rxBusProvider.get(), rileyLinkUtilProvider.get());
  }

  /**
   * Does the same as the constructor, giving callers a static way to obtain the factory.
   */
  public static MedtronicPumpStatus_Factory create(Provider<ResourceHelper> rhProvider,
      Provider<SP> spProvider, Provider<RxBus> rxBusProvider,
      Provider<RileyLinkUtil> rileyLinkUtilProvider) {
    return new MedtronicPumpStatus_Factory(rhProvider, spProvider, rxBusProvider, rileyLinkUtilProvider);
  }

  /**
   * The argument order must match the MedtronicPumpStatus constructor, because the values are
   * passed by position.
   */
  public static MedtronicPumpStatus newInstance(ResourceHelper rh, SP sp, RxBus rxBus,
      RileyLinkUtil rileyLinkUtil) {
    return new MedtronicPumpStatus(rh, sp, rxBus, rileyLinkUtil);
  }
}
