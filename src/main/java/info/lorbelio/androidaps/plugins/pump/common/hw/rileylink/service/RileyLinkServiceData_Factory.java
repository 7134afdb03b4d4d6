/*
 * Builds RileyLinkServiceData objects. get() creates one through the no-argument constructor, then
 * fills its logger, utility and bus fields by reusing the static setters of
 * RileyLinkServiceData_MembersInjector. Construction and field injection thus stay split, and
 * every get() call on this factory returns a new object.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.bus.RxBus;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkUtil;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RileyLinkServiceData_Factory implements Factory<RileyLinkServiceData> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<RileyLinkUtil> rileyLinkUtilProvider;

  private final Provider<RxBus> rxBusProvider;

  public RileyLinkServiceData_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RileyLinkUtil> rileyLinkUtilProvider, Provider<RxBus> rxBusProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rileyLinkUtilProvider = rileyLinkUtilProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public RileyLinkServiceData get() {
    // The object is created before any provider is read. If one get() throws, the half-filled
    // object is dropped rather than returned.
    RileyLinkServiceData instance = newInstance();
    RileyLinkServiceData_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    RileyLinkServiceData_MembersInjector.injectRileyLinkUtil(instance, rileyLinkUtilProvider.get());
    RileyLinkServiceData_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    return instance;
  }

  public static RileyLinkServiceData_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RileyLinkUtil> rileyLinkUtilProvider, Provider<RxBus> rxBusProvider) {
    return new RileyLinkServiceData_Factory(aapsLoggerProvider, rileyLinkUtilProvider, rxBusProvider);
  }

  /**
   * Static, so a bare object can be made without any providers; its injected fields are left
   * unset.
   */
  public static RileyLinkServiceData newInstance() {
    return new RileyLinkServiceData();
  }
}
