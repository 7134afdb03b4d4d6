/*
 * Fills the dependencies of a MedtronicCommunicationManager that already exists. injectMembers
 * pulls one value from each of its twelve providers, hands the first seven to
 * RileyLinkCommunicationManager_MembersInjector and the last five to this class's static setters,
 * and then calls onInit. The static setters write the manager's fields directly.
 * MedtronicCommunicationManager_Factory.get() also calls them, so it can fill an instance without
 * creating an injector object.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic.comm;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.MembersInjector;
import dagger.android.HasAndroidInjector;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkCommunicationManager_MembersInjector;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.RFSpy;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkServiceData;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.tasks.ServiceTaskExecutor;
import info.lorbelio.androidaps.plugins.pump.medtronic.MedtronicPumpPlugin;
import info.lorbelio.androidaps.plugins.pump.medtronic.comm.history.pump.MedtronicPumpHistoryDecoder;
import info.lorbelio.androidaps.plugins.pump.medtronic.driver.MedtronicPumpStatus;
import info.lorbelio.androidaps.plugins.pump.medtronic.util.MedtronicUtil;

import javax.inject.Provider;

public final class MedtronicCommunicationManager_MembersInjector implements MembersInjector<MedtronicCommunicationManager> {
  /**
   * Providers are kept instead of resolved values, so each injectMembers call asks every provider
   * again.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<SP> spProvider;

  private final Provider<RileyLinkServiceData> rileyLinkServiceDataProvider;

  private final Provider<ServiceTaskExecutor> serviceTaskExecutorProvider;

  private final Provider<RFSpy> rfspyProvider;

  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  /**
   * The providers from here to the end back the fields this class assigns itself; the earlier ones
   * back fields set through RileyLinkCommunicationManager_MembersInjector.
   */
  private final Provider<MedtronicPumpStatus> medtronicPumpStatusProvider;

  private final Provider<MedtronicPumpPlugin> medtronicPumpPluginProvider;

  private final Provider<MedtronicConverter> medtronicConverterProvider;

  private final Provider<MedtronicUtil> medtronicUtilProvider;

  private final Provider<MedtronicPumpHistoryDecoder> medtronicPumpHistoryDecoderProvider;

  /**
   * Stores the providers in the order that create and injectMembers use; nothing is resolved until
   * injectMembers runs.
   */
  public MedtronicCommunicationManager_MembersInjector(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<RileyLinkServiceData> rileyLinkServiceDataProvider,
      Provider<ServiceTaskExecutor> serviceTaskExecutorProvider, Provider<RFSpy> rfspyProvider,
      Provider<HasAndroidInjector> injectorProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<MedtronicPumpStatus> medtronicPumpStatusProvider,
      Provider<MedtronicPumpPlugin> medtronicPumpPluginProvider,
      Provider<MedtronicConverter> medtronicConverterProvider,
      Provider<MedtronicUtil> medtronicUtilProvider,
      Provider<MedtronicPumpHistoryDecoder> medtronicPumpHistoryDecoderProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.spProvider = spProvider;
    this.rileyLinkServiceDataProvider = rileyLinkServiceDataProvider;
    this.serviceTaskExecutorProvider = serviceTaskExecutorProvider;
    this.rfspyProvider = rfspyProvider;
    this.injectorProvider = injectorProvider;
    this.activePluginProvider = activePluginProvider;
    this.medtronicPumpStatusProvider = medtronicPumpStatusProvider;
    this.medtronicPumpPluginProvider = medtronicPumpPluginProvider;
    this.medtronicConverterProvider = medtronicConverterProvider;
    this.medtronicUtilProvider = medtronicUtilProvider;
    this.medtronicPumpHistoryDecoderProvider = medtronicPumpHistoryDecoderProvider;
  }

  /**
   * Returns a new injector on each call, typed as the MembersInjector interface, and passes the
   * providers on unchanged and in the same order.
   */
  public static MembersInjector<MedtronicCommunicationManager> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<RileyLinkServiceData> rileyLinkServiceDataProvider,
      Provider<ServiceTaskExecutor> serviceTaskExecutorProvider, Provider<RFSpy> rfspyProvider,
      Provider<HasAndroidInjector> injectorProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<MedtronicPumpStatus> medtronicPumpStatusProvider,
      Provider<MedtronicPumpPlugin> medtronicPumpPluginProvider,
      Provider<MedtronicConverter> medtronicConverterProvider,
      Provider<MedtronicUtil> medtronicUtilProvider,
      Provider<MedtronicPumpHistoryDecoder> medtronicPumpHistoryDecoderProvider) {
    return new MedtronicCommunicationManager_MembersInjector(aapsLoggerProvider, spProvider, rileyLinkServiceDataProvider, serviceTaskExecutorProvider, rfspyProvider, injectorProvider, activePluginProvider, medtronicPumpStatusProvider, medtronicPumpPluginProvider, medtronicConverterProvider, medtronicUtilProvider, medtronicPumpHistoryDecoderProvider);
  }

  /**
   * Works on an instance made elsewhere and never constructs one. Calling it twice on the same
   * manager resolves every provider again, overwrites every field and runs onInit a second time.
   */
  @Override
  public void injectMembers(MedtronicCommunicationManager instance) {
    // The seven fields handled by RileyLinkCommunicationManager_MembersInjector come first, then
    // the five Medtronic fields; MedtronicCommunicationManager_Factory.get() uses the same
    // sequence.
    RileyLinkCommunicationManager_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    RileyLinkCommunicationManager_MembersInjector.injectSp(instance, spProvider.get());
    RileyLinkCommunicationManager_MembersInjector.injectRileyLinkServiceData(instance, rileyLinkServiceDataProvider.get());
    RileyLinkCommunicationManager_MembersInjector.injectServiceTaskExecutor(instance, serviceTaskExecutorProvider.get());
    RileyLinkCommunicationManager_MembersInjector.injectRfspy(instance, rfspyProvider.get());
    RileyLinkCommunicationManager_MembersInjector.injectInjector(instance, injectorProvider.get());
    RileyLinkCommunicationManager_MembersInjector.injectActivePlugin(instance, activePluginProvider.get());
    injectMedtronicPumpStatus(instance, medtronicPumpStatusProvider.get());
    injectMedtronicPumpPlugin(instance, medtronicPumpPluginProvider.get());
    injectMedtronicConverter(instance, medtronicConverterProvider.get());
    injectMedtronicUtil(instance, medtronicUtilProvider.get());
    injectMedtronicPumpHistoryDecoder(instance, medtronicPumpHistoryDecoderProvider.get());
    // onInit comes last, so all twelve fields are already set when it runs.
    injectOnInit(instance);
  }

  /**
   * Assigns the field directly with no null check, so a null argument is stored as it is. The
   * field has to be visible to this package for this assignment to compile.
   */
  public static void injectMedtronicPumpStatus(MedtronicCommunicationManager instance,
      MedtronicPumpStatus medtronicPumpStatus) {
    instance.medtronicPumpStatus = medtronicPumpStatus;
  }

  public static void injectMedtronicPumpPlugin(MedtronicCommunicationManager instance,
      MedtronicPumpPlugin medtronicPumpPlugin) {
    instance.medtronicPumpPlugin = medtronicPumpPlugin;
  }

  public static void injectMedtronicConverter(MedtronicCommunicationManager instance,
      MedtronicConverter medtronicConverter) {
    instance.medtronicConverter = medtronicConverter;
  }

  public static void injectMedtronicUtil(MedtronicCommunicationManager instance,
      MedtronicUtil medtronicUtil) {
    instance.medtronicUtil = medtronicUtil;
  }

  /**
   * The decoder is the last dependency assigned before onInit, both in injectMembers and in the
   * factory's get().
   */
  public static void injectMedtronicPumpHistoryDecoder(MedtronicCommunicationManager instance,
      MedtronicPumpHistoryDecoder medtronicPumpHistoryDecoder) {
    instance.medtronicPumpHistoryDecoder = medtronicPumpHistoryDecoder;
  }

  /**
   * Calls onInit with no dependency argument. A caller that uses this directly must first assign
   * every field, as injectMembers and the factory's get() do.
   */
  public static void injectOnInit(MedtronicCommunicationManager instance) {
    instance.onInit();
  }
}
