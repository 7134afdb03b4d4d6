/*
 * Fills the injected fields of a RileyLinkMedtronicService from sixteen providers. injectMembers
 * takes one value from each provider and stores it on the service. The first eleven values are
 * written through static setters in RileyLinkService_MembersInjector, which accept this service,
 * so that class decides where they land. The last five are Medtronic-specific and are written by
 * this class's own static setters, which assign the service's fields directly. create and the
 * constructor only capture providers, so nothing is resolved until injectMembers is called.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic.service;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.MembersInjector;
import dagger.android.HasAndroidInjector;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkUtil;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.RFSpy;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.RileyLinkBLE;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkServiceData;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkService_MembersInjector;
import info.lorbelio.androidaps.plugins.pump.medtronic.MedtronicPumpPlugin;
import info.lorbelio.androidaps.plugins.pump.medtronic.comm.MedtronicCommunicationManager;
import info.lorbelio.androidaps.plugins.pump.medtronic.comm.ui.MedtronicUIComm;
import info.lorbelio.androidaps.plugins.pump.medtronic.driver.MedtronicPumpStatus;
import info.lorbelio.androidaps.plugins.pump.medtronic.util.MedtronicUtil;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so one injector can serve several service instances, each
 * getting whatever the providers return at the time of its injection.
 */
public final class RileyLinkMedtronicService_MembersInjector implements MembersInjector<RileyLinkMedtronicService> {
  /**
   * The providers from here through rfSpyProvider feed setters in
   * RileyLinkService_MembersInjector.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<SP> spProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<RileyLinkUtil> rileyLinkUtilProvider;

  /**
   * This HasAndroidInjector is separate from the class-keyed factory map; it is stored on the
   * service through RileyLinkService_MembersInjector.injectInjector.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<RileyLinkServiceData> rileyLinkServiceDataProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<RileyLinkBLE> rileyLinkBLEProvider;

  private final Provider<RFSpy> rfSpyProvider;

  /**
   * The providers from here to the end feed this class's own setters for Medtronic-specific
   * fields.
   */
  private final Provider<MedtronicPumpPlugin> medtronicPumpPluginProvider;

  private final Provider<MedtronicUtil> medtronicUtilProvider;

  private final Provider<MedtronicPumpStatus> medtronicPumpStatusProvider;

  private final Provider<MedtronicCommunicationManager> medtronicCommunicationManagerProvider;

  private final Provider<MedtronicUIComm> medtronicUICommProvider;

  /**
   * Each parameter has a distinct type, so passing arguments in the wrong order from create would
   * not compile; all sixteen are stored unchanged.
   */
  public RileyLinkMedtronicService_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<SP> spProvider, Provider<Context> contextProvider, Provider<RxBus> rxBusProvider,
      Provider<RileyLinkUtil> rileyLinkUtilProvider, Provider<HasAndroidInjector> injectorProvider,
      Provider<ResourceHelper> rhProvider,
      Provider<RileyLinkServiceData> rileyLinkServiceDataProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<RileyLinkBLE> rileyLinkBLEProvider,
      Provider<RFSpy> rfSpyProvider, Provider<MedtronicPumpPlugin> medtronicPumpPluginProvider,
      Provider<MedtronicUtil> medtronicUtilProvider,
      Provider<MedtronicPumpStatus> medtronicPumpStatusProvider,
      Provider<MedtronicCommunicationManager> medtronicCommunicationManagerProvider,
      Provider<MedtronicUIComm> medtronicUICommProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.spProvider = spProvider;
    this.contextProvider = contextProvider;
    this.rxBusProvider = rxBusProvider;
    this.rileyLinkUtilProvider = rileyLinkUtilProvider;
    this.injectorProvider = injectorProvider;
    this.rhProvider = rhProvider;
    this.rileyLinkServiceDataProvider = rileyLinkServiceDataProvider;
    this.activePluginProvider = activePluginProvider;
    this.rileyLinkBLEProvider = rileyLinkBLEProvider;
    this.rfSpyProvider = rfSpyProvider;
    this.medtronicPumpPluginProvider = medtronicPumpPluginProvider;
    this.medtronicUtilProvider = medtronicUtilProvider;
    this.medtronicPumpStatusProvider = medtronicPumpStatusProvider;
    this.medtronicCommunicationManagerProvider = medtronicCommunicationManagerProvider;
    this.medtronicUICommProvider = medtronicUICommProvider;
  }

  /**
   * A static entry point that forwards all sixteen providers to the constructor in the same order.
   */
  public static MembersInjector<RileyLinkMedtronicService> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<Context> contextProvider, Provider<RxBus> rxBusProvider,
      Provider<RileyLinkUtil> rileyLinkUtilProvider, Provider<HasAndroidInjector> injectorProvider,
      Provider<ResourceHelper> rhProvider,
      Provider<RileyLinkServiceData> rileyLinkServiceDataProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<RileyLinkBLE> rileyLinkBLEProvider,
      Provider<RFSpy> rfSpyProvider, Provider<MedtronicPumpPlugin> medtronicPumpPluginProvider,
      Provider<MedtronicUtil> medtronicUtilProvider,
      Provider<MedtronicPumpStatus> medtronicPumpStatusProvider,
      Provider<MedtronicCommunicationManager> medtronicCommunicationManagerProvider,
      Provider<MedtronicUIComm> medtronicUICommProvider) {
    return new RileyLinkMedtronicService_MembersInjector(aapsLoggerProvider, spProvider, contextProvider, rxBusProvider, rileyLinkUtilProvider, injectorProvider, rhProvider, rileyLinkServiceDataProvider, activePluginProvider, rileyLinkBLEProvider, rfSpyProvider, medtronicPumpPluginProvider, medtronicUtilProvider, medtronicPumpStatusProvider, medtronicCommunicationManagerProvider, medtronicUICommProvider);
  }

  /**
   * Queries each provider exactly once per call, in the order written, and stores each result
   * before asking the next. A provider that throws leaves the earlier fields set and the later
   * ones unset.
   */
  @Override
  public void injectMembers(RileyLinkMedtronicService instance) {
    // The values set through RileyLinkService's injector come first, starting with the logger, so
    // they are already in place when the Medtronic-specific fields are assigned.
    RileyLinkService_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    RileyLinkService_MembersInjector.injectSp(instance, spProvider.get());
    RileyLinkService_MembersInjector.injectContext(instance, contextProvider.get());
    RileyLinkService_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    RileyLinkService_MembersInjector.injectRileyLinkUtil(instance, rileyLinkUtilProvider.get());
    RileyLinkService_MembersInjector.injectInjector(instance, injectorProvider.get());
    RileyLinkService_MembersInjector.injectRh(instance, rhProvider.get());
    RileyLinkService_MembersInjector.injectRileyLinkServiceData(instance, rileyLinkServiceDataProvider.get());
    RileyLinkService_MembersInjector.injectActivePlugin(instance, activePluginProvider.get());
    RileyLinkService_MembersInjector.injectRileyLinkBLE(instance, rileyLinkBLEProvider.get());
    RileyLinkService_MembersInjector.injectRfSpy(instance, rfSpyProvider.get());
    // From here on, the setters are this class's own and assign the service's fields directly.
    injectMedtronicPumpPlugin(instance, medtronicPumpPluginProvider.get());
    injectMedtronicUtil(instance, medtronicUtilProvider.get());
    injectMedtronicPumpStatus(instance, medtronicPumpStatusProvider.get());
    injectMedtronicCommunicationManager(instance, medtronicCommunicationManagerProvider.get());
    injectMedtronicUIComm(instance, medtronicUICommProvider.get());
  }

  /**
   * Each static setter below writes one field with a plain assignment and no null check, so
   * passing null leaves that field null.
   */
  public static void injectMedtronicPumpPlugin(RileyLinkMedtronicService instance,
      MedtronicPumpPlugin medtronicPumpPlugin) {
    instance.medtronicPumpPlugin = medtronicPumpPlugin;
  }

  public static void injectMedtronicUtil(RileyLinkMedtronicService instance,
      MedtronicUtil medtronicUtil) {
    instance.medtronicUtil = medtronicUtil;
  }

  public static void injectMedtronicPumpStatus(RileyLinkMedtronicService instance,
      MedtronicPumpStatus medtronicPumpStatus) {
    instance.medtronicPumpStatus = medtronicPumpStatus;
  }

  public static void injectMedtronicCommunicationManager(RileyLinkMedtronicService instance,
      MedtronicCommunicationManager medtronicCommunicationManager) {
    instance.medtronicCommunicationManager = medtronicCommunicationManager;
  }

  public static void injectMedtronicUIComm(RileyLinkMedtronicService instance,
      MedtronicUIComm medtronicUIComm) {
    instance.medtronicUIComm = medtronicUIComm;
  }
}
