/*
 * Builds MedtronicCommunicationManager objects for dependency injection. The constructor only
 * holds twelve providers. Each get() makes a bare instance with newInstance, then fills seven
 * fields through RileyLinkCommunicationManager_MembersInjector and five Medtronic fields through
 * MedtronicCommunicationManager_MembersInjector, and finally calls onInit. No provider is asked
 * for a value until get() runs, and each call to get() asks every provider once and returns a new
 * manager.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic.comm;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkCommunicationManager_MembersInjector;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.RFSpy;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkServiceData;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.tasks.ServiceTaskExecutor;
import info.lorbelio.androidaps.plugins.pump.medtronic.MedtronicPumpPlugin;
import info.lorbelio.androidaps.plugins.pump.medtronic.comm.history.pump.MedtronicPumpHistoryDecoder;
import info.lorbelio.androidaps.plugins.pump.medtronic.driver.MedtronicPumpStatus;
import info.lorbelio.androidaps.plugins.pump.medtronic.util.MedtronicUtil;

import javax.inject.Provider;

public final class MedtronicCommunicationManager_Factory implements Factory<MedtronicCommunicationManager> {
  /**
   * The first seven providers feed the fields set through
   * RileyLinkCommunicationManager_MembersInjector in get(). The five from
   * medtronicPumpStatusProvider onward feed the fields set through
   * MedtronicCommunicationManager_MembersInjector.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<SP> spProvider;

  private final Provider<RileyLinkServiceData> rileyLinkServiceDataProvider;

  private final Provider<ServiceTaskExecutor> serviceTaskExecutorProvider;

  private final Provider<RFSpy> rfspyProvider;

  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<MedtronicPumpStatus> medtronicPumpStatusProvider;

  private final Provider<MedtronicPumpPlugin> medtronicPumpPluginProvider;

  private final Provider<MedtronicConverter> medtronicConverterProvider;

  private final Provider<MedtronicUtil> medtronicUtilProvider;

  private final Provider<MedtronicPumpHistoryDecoder> medtronicPumpHistoryDecoderProvider;

  /**
   * Only stores the providers and calls get() on none of them, so resolving dependencies is put
   * off until this factory's get() is called.
   */
  public MedtronicCommunicationManager_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<SP> spProvider, Provider<RileyLinkServiceData> rileyLinkServiceDataProvider,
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

  @Override
  public MedtronicCommunicationManager get() {
    // The no-argument constructor is used, so every dependency reaches the manager by field
    // assignment afterwards, not through constructor parameters.
    MedtronicCommunicationManager instance = newInstance();
    // The RileyLink fields are filled before the Medtronic ones, in the same sequence as
    // injectMembers in MedtronicCommunicationManager_MembersInjector, so both paths leave an
    // instance in the same state.
    RileyLinkCommunicationManager_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    RileyLinkCommunicationManager_MembersInjector.injectSp(instance, spProvider.get());
    RileyLinkCommunicationManager_MembersInjector.injectRileyLinkServiceData(instance, rileyLinkServiceDataProvider.get());
    RileyLinkCommunicationManager_MembersInjector.injectServiceTaskExecutor(instance, serviceTaskExecutorProvider.get());
    RileyLinkCommunicationManager_MembersInjector.injectRfspy(instance, rfspyProvider.get());
    RileyLinkCommunicationManager_MembersInjector.injectInjector(instance, injectorProvider.get());
    RileyLinkCommunicationManager_MembersInjector.injectActivePlugin(instance, activePluginProvider.get());
    MedtronicCommunicationManager_MembersInjector.injectMedtronicPumpStatus(instance, medtronicPumpStatusProvider.get());
    MedtronicCommunicationManager_MembersInjector.injectMedtronicPumpPlugin(instance, medtronicPumpPluginProvider.get());
    MedtronicCommunicationManager_MembersInjector.injectMedtronicConverter(instance, medtronicConverterProvider.get());
    MedtronicCommunicationManager_MembersInjector.injectMedtronicUtil(instance, medtronicUtilProvider.get());
    MedtronicCommunicationManager_MembersInjector.injectMedtronicPumpHistoryDecoder(instance, medtronicPumpHistoryDecoderProvider.get());
    // onInit is called last, so it runs only after all twelve fields have been assigned; calling
    // it earlier would let it see fields that are still unset.
    MedtronicCommunicationManager_MembersInjector.injectOnInit(instance);
    return instance;
  }

  /**
   * Gives the same result as calling the constructor, with the providers passed on unchanged and
   * in the same order.
   */
  public static MedtronicCommunicationManager_Factory create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<RileyLinkServiceData> rileyLinkServiceDataProvider,
      Provider<ServiceTaskExecutor> serviceTaskExecutorProvider, Provider<RFSpy> rfspyProvider,
      Provider<HasAndroidInjector> injectorProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<MedtronicPumpStatus> medtronicPumpStatusProvider,
      Provider<MedtronicPumpPlugin> medtronicPumpPluginProvider,
      Provider<MedtronicConverter> medtronicConverterProvider,
      Provider<MedtronicUtil> medtronicUtilProvider,
      Provider<MedtronicPumpHistoryDecoder> medtronicPumpHistoryDecoderProvider) {
    return new MedtronicCommunicationManager_Factory(aapsLoggerProvider, spProvider, rileyLinkServiceDataProvider, serviceTaskExecutorProvider, rfspyProvider, injectorProvider, activePluginProvider, medtronicPumpStatusProvider, medtronicPumpPluginProvider, medtronicConverterProvider, medtronicUtilProvider, medtronicPumpHistoryDecoderProvider);
  }

  /**
   * Creates the manager with its no-argument constructor only; it assigns no injected field and
   * does not call onInit. A caller that uses it directly has to inject the instance, for example
   * with MedtronicCommunicationManager_MembersInjector.injectMembers, before using it.
   */
  public static MedtronicCommunicationManager newInstance() {
    return new MedtronicCommunicationManager();
  }
}
