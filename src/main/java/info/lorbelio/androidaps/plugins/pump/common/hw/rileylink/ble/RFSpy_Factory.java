/*
 * Builds RFSpy objects for dependency injection in stages: a constructor call with the injector
 * and the BLE link, then six field injections through RFSpy_MembersInjector, then an init hook.
 * Each get call makes a fresh RFSpy and asks every provider again, so whether two RFSpy objects
 * share a logger, preferences or bus depends on those providers. The static create and newInstance
 * build the factory or a bare RFSpy without an existing factory.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkUtil;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkServiceData;

import javax.inject.Provider;

public final class RFSpy_Factory implements Factory<RFSpy> {
  /**
   * Eight providers are held and resolved only when get runs; the first two feed the RFSpy
   * constructor, and the other six are applied after construction.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<RileyLinkBLE> rileyLinkBleProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SP> spProvider;

  private final Provider<RileyLinkServiceData> rileyLinkServiceDataProvider;

  private final Provider<RileyLinkUtil> rileyLinkUtilProvider;

  private final Provider<RxBus> rxBusProvider;

  public RFSpy_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<RileyLinkBLE> rileyLinkBleProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<SP> spProvider,
      Provider<RileyLinkServiceData> rileyLinkServiceDataProvider,
      Provider<RileyLinkUtil> rileyLinkUtilProvider, Provider<RxBus> rxBusProvider) {
    this.injectorProvider = injectorProvider;
    this.rileyLinkBleProvider = rileyLinkBleProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.spProvider = spProvider;
    this.rileyLinkServiceDataProvider = rileyLinkServiceDataProvider;
    this.rileyLinkUtilProvider = rileyLinkUtilProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public RFSpy get() {
    // At this point the object has only its constructor arguments; logger, resources, preferences,
    // service data, util and bus are still unset.
    RFSpy instance = newInstance(injectorProvider.get(), rileyLinkBleProvider.get());
    RFSpy_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    RFSpy_MembersInjector.injectRh(instance, rhProvider.get());
    RFSpy_MembersInjector.injectSp(instance, spProvider.get());
    RFSpy_MembersInjector.injectRileyLinkServiceData(instance, rileyLinkServiceDataProvider.get());
    RFSpy_MembersInjector.injectRileyLinkUtil(instance, rileyLinkUtilProvider.get());
    RFSpy_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    // The init hook runs last, after all six fields are set, so moving it earlier would run it on
    // a partly filled object.
    RFSpy_MembersInjector.injectOnInit(instance);
    return instance;
  }

  public static RFSpy_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<RileyLinkBLE> rileyLinkBleProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<SP> spProvider,
      Provider<RileyLinkServiceData> rileyLinkServiceDataProvider,
      Provider<RileyLinkUtil> rileyLinkUtilProvider, Provider<RxBus> rxBusProvider) {
    return new RFSpy_Factory(injectorProvider, rileyLinkBleProvider, aapsLoggerProvider, rhProvider, spProvider, rileyLinkServiceDataProvider, rileyLinkUtilProvider, rxBusProvider);
  }

  /**
   * Unlike get, this runs no field injection and no init hook.
   */
  public static RFSpy newInstance(HasAndroidInjector injector, RileyLinkBLE rileyLinkBLE) {
    return new RFSpy(injector, rileyLinkBLE);
  }
}
