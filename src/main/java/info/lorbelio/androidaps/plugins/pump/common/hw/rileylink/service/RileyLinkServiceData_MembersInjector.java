/*
 * Writes the logger, utility and bus fields of an existing RileyLinkServiceData. injectMembers
 * reads each of the three providers once and hands the values to the static setters.
 * RileyLinkServiceData_Factory also calls those setters directly after its own construction, so
 * both paths set the same three fields the same way.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.bus.RxBus;

import dagger.MembersInjector;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkUtil;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RileyLinkServiceData_MembersInjector implements MembersInjector<RileyLinkServiceData> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<RileyLinkUtil> rileyLinkUtilProvider;

  private final Provider<RxBus> rxBusProvider;

  public RileyLinkServiceData_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RileyLinkUtil> rileyLinkUtilProvider, Provider<RxBus> rxBusProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rileyLinkUtilProvider = rileyLinkUtilProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<RileyLinkServiceData> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RileyLinkUtil> rileyLinkUtilProvider, Provider<RxBus> rxBusProvider) {
    return new RileyLinkServiceData_MembersInjector(aapsLoggerProvider, rileyLinkUtilProvider, rxBusProvider);
  }

  /**
   * Serves an object built outside the factory. Calling it on one the factory already filled
   * repeats the assignments with fresh get() results.
   */
  @Override
  public void injectMembers(RileyLinkServiceData instance) {
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectRileyLinkUtil(instance, rileyLinkUtilProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  public static void injectAapsLogger(RileyLinkServiceData instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectRileyLinkUtil(RileyLinkServiceData instance, RileyLinkUtil rileyLinkUtil) {
    instance.rileyLinkUtil = rileyLinkUtil;
  }

  /**
   * Only assigns the field; nothing in this method touches the bus itself.
   */
  public static void injectRxBus(RileyLinkServiceData instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
