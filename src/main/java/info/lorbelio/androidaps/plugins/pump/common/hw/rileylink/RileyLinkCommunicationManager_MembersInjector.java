/*
 * Fills seven dependency fields of an already constructed RileyLinkCommunicationManager, following
 * Dagger's MembersInjector contract. The constructor or the create factory stores one javax.inject
 * Provider per dependency. injectMembers asks each provider for a value and passes it to a
 * matching static inject method, which assigns one field on the target. The static methods can
 * also be called alone to set a single field.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.MembersInjector;
import dagger.android.HasAndroidInjector;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.RFSpy;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.data.RLMessage;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkServiceData;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.tasks.ServiceTaskExecutor;

import javax.inject.Provider;

/**
 * T only carries the manager's message type through, so this injector's signature matches
 * RileyLinkCommunicationManager<T>.
 */
public final class RileyLinkCommunicationManager_MembersInjector<T extends RLMessage> implements MembersInjector<RileyLinkCommunicationManager<T>> {
  /**
   * Each provider field is set once in the constructor and read only inside injectMembers.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<SP> spProvider;

  private final Provider<RileyLinkServiceData> rileyLinkServiceDataProvider;

  private final Provider<ServiceTaskExecutor> serviceTaskExecutorProvider;

  private final Provider<RFSpy> rfspyProvider;

  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until
   * injectMembers runs.
   */
  public RileyLinkCommunicationManager_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<SP> spProvider, Provider<RileyLinkServiceData> rileyLinkServiceDataProvider,
      Provider<ServiceTaskExecutor> serviceTaskExecutorProvider, Provider<RFSpy> rfspyProvider,
      Provider<HasAndroidInjector> injectorProvider,
      Provider<ActivePlugin> activePluginProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.spProvider = spProvider;
    this.rileyLinkServiceDataProvider = rileyLinkServiceDataProvider;
    this.serviceTaskExecutorProvider = serviceTaskExecutorProvider;
    this.rfspyProvider = rfspyProvider;
    this.injectorProvider = injectorProvider;
    this.activePluginProvider = activePluginProvider;
  }

  /**
   * Builds the same injector as the constructor; T is inferred from the caller's target type.
   */
  public static <T extends RLMessage> MembersInjector<RileyLinkCommunicationManager<T>> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<RileyLinkServiceData> rileyLinkServiceDataProvider,
      Provider<ServiceTaskExecutor> serviceTaskExecutorProvider, Provider<RFSpy> rfspyProvider,
      Provider<HasAndroidInjector> injectorProvider,
      Provider<ActivePlugin> activePluginProvider) {
    return new RileyLinkCommunicationManager_MembersInjector<T>(aapsLoggerProvider, spProvider, rileyLinkServiceDataProvider, serviceTaskExecutorProvider, rfspyProvider, injectorProvider, activePluginProvider);
  }

  /**
   * Calls get() on every provider again each time it runs, so whether a fresh object is produced
   * depends on each provider's binding. Fields are assigned in a fixed order, starting with the
   * logger and ending with activePlugin. Injecting the same instance twice overwrites all seven
   * fields.
   */
  @Override
  public void injectMembers(RileyLinkCommunicationManager<T> instance) {
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectSp(instance, spProvider.get());
    injectRileyLinkServiceData(instance, rileyLinkServiceDataProvider.get());
    injectServiceTaskExecutor(instance, serviceTaskExecutorProvider.get());
    injectRfspy(instance, rfspyProvider.get());
    injectInjector(instance, injectorProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null logger is stored as given.
   */
  public static <T extends RLMessage> void injectAapsLogger(
      RileyLinkCommunicationManager<T> instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static <T extends RLMessage> void injectSp(RileyLinkCommunicationManager<T> instance,
      SP sp) {
    instance.sp = sp;
  }

  public static <T extends RLMessage> void injectRileyLinkServiceData(
      RileyLinkCommunicationManager<T> instance, RileyLinkServiceData rileyLinkServiceData) {
    instance.rileyLinkServiceData = rileyLinkServiceData;
  }

  public static <T extends RLMessage> void injectServiceTaskExecutor(
      RileyLinkCommunicationManager<T> instance, ServiceTaskExecutor serviceTaskExecutor) {
    instance.serviceTaskExecutor = serviceTaskExecutor;
  }

  public static <T extends RLMessage> void injectRfspy(RileyLinkCommunicationManager<T> instance,
      RFSpy rfspy) {
    instance.rfspy = rfspy;
  }

  /**
   * Stores the HasAndroidInjector itself, not an object made from it.
   */
  public static <T extends RLMessage> void injectInjector(
      RileyLinkCommunicationManager<T> instance, HasAndroidInjector injector) {
    instance.injector = injector;
  }

  /**
   * This is the last field injectMembers sets, so if an earlier provider throws, this field stays
   * unset.
   */
  public static <T extends RLMessage> void injectActivePlugin(
      RileyLinkCommunicationManager<T> instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }
}
