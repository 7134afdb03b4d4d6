/*
 * Sets the injected fields of a DanaRSPacketNotifyAlarm from seven providers stored by the
 * constructor. injectMembers first writes the logger, date utility and UI interaction through the
 * DanaRSPacket_MembersInjector helpers that own the common packet fields. It then writes the alarm
 * packet's own fields: the event bus, the ResourceHelper held as rh, PumpSync and DanaPump.
 * Providers are consulted only during injectMembers, once each per call, and each of the four
 * static setters can also be called alone with a value already in hand.
 */
package info.lorbelio.pump.danars.comm;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Provider;

public final class DanaRSPacketNotifyAlarm_MembersInjector implements MembersInjector<DanaRSPacketNotifyAlarm> {
  /**
   * All seven providers stay unresolved until injectMembers. A null provider is accepted here and
   * fails only at its get().
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  private final Provider<DanaPump> danaPumpProvider;

  public DanaRSPacketNotifyAlarm_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<DateUtil> dateUtilProvider, Provider<UiInteraction> uiInteractionProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<PumpSync> pumpSyncProvider, Provider<DanaPump> danaPumpProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.pumpSyncProvider = pumpSyncProvider;
    this.danaPumpProvider = danaPumpProvider;
  }

  public static MembersInjector<DanaRSPacketNotifyAlarm> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<DanaPump> danaPumpProvider) {
    // Wraps the constructor and returns the injector typed as MembersInjector. The provider order
    // must match the constructor.
    return new DanaRSPacketNotifyAlarm_MembersInjector(aapsLoggerProvider, dateUtilProvider, uiInteractionProvider, rxBusProvider, rhProvider, pumpSyncProvider, danaPumpProvider);
  }

  @Override
  public void injectMembers(DanaRSPacketNotifyAlarm instance) {
    DanaRSPacket_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    DanaRSPacket_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    DanaRSPacket_MembersInjector.injectUiInteraction(instance, uiInteractionProvider.get());
    // The four alarm-specific fields are set after the base fields, in the order rxBus, rh,
    // pumpSync, danaPump. If a provider throws, the fields after it are left unset.
    injectRxBus(instance, rxBusProvider.get());
    injectRh(instance, rhProvider.get());
    injectPumpSync(instance, pumpSyncProvider.get());
    injectDanaPump(instance, danaPumpProvider.get());
  }

  public static void injectRxBus(DanaRSPacketNotifyAlarm instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  /**
   * Writes the rh field directly, so rh must be visible within this package. The value is not
   * checked.
   */
  public static void injectRh(DanaRSPacketNotifyAlarm instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectPumpSync(DanaRSPacketNotifyAlarm instance, PumpSync pumpSync) {
    instance.pumpSync = pumpSync;
  }

  /**
   * The last setter to run in injectMembers. A second call overwrites any earlier DanaPump
   * reference.
   */
  public static void injectDanaPump(DanaRSPacketNotifyAlarm instance, DanaPump danaPump) {
    instance.danaPump = danaPump;
  }
}
