/*
 * Builds OmnipodRileyLinkCommunicationManager objects for Dagger from seven dependency providers.
 * The constructor and create only store the providers. Each get() makes a new manager with the
 * no-argument constructor, then hands every dependency to
 * RileyLinkCommunicationManager_MembersInjector, one call each, before returning it. newInstance
 * gives a bare object with none of these dependencies set.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.rileylink.manager;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkCommunicationManager_MembersInjector;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.RFSpy;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkServiceData;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.tasks.ServiceTaskExecutor;

import javax.inject.Provider;

public final class OmnipodRileyLinkCommunicationManager_Factory implements Factory<OmnipodRileyLinkCommunicationManager> {
  /**
   * Providers are only stored here and resolved on each get(), so whether managers share a logger,
   * preferences or radio object depends on how each binding is scoped.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<SP> spProvider;

  private final Provider<RileyLinkServiceData> rileyLinkServiceDataProvider;

  private final Provider<ServiceTaskExecutor> serviceTaskExecutorProvider;

  private final Provider<RFSpy> rfspyProvider;

  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  public OmnipodRileyLinkCommunicationManager_Factory(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<RileyLinkServiceData> rileyLinkServiceDataProvider,
      Provider<ServiceTaskExecutor> serviceTaskExecutorProvider,
      Provider<RFSpy> rfspyProvider, Provider<HasAndroidInjector> injectorProvider,
      Provider<ActivePlugin> activePluginProvider) {
    // Nothing is resolved at construction time, so building the factory never triggers creation of
    // the dependencies.
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.spProvider = spProvider;
    this.rileyLinkServiceDataProvider = rileyLinkServiceDataProvider;
    this.serviceTaskExecutorProvider = serviceTaskExecutorProvider;
    this.rfspyProvider = rfspyProvider;
    this.injectorProvider = injectorProvider;
    this.activePluginProvider = activePluginProvider;
  }

  @Override
  public OmnipodRileyLinkCommunicationManager get() {
    // The object exists before its dependencies, so it must not be used until all seven inject
    // calls below have run.
    OmnipodRileyLinkCommunicationManager instance = newInstance();
    // Each provider is queried exactly once per get(), giving seven lookups for every manager
    // built.
    RileyLinkCommunicationManager_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    RileyLinkCommunicationManager_MembersInjector.injectSp(instance, spProvider.get());
    RileyLinkCommunicationManager_MembersInjector.injectRileyLinkServiceData(instance, rileyLinkServiceDataProvider.get());
    RileyLinkCommunicationManager_MembersInjector.injectServiceTaskExecutor(instance, serviceTaskExecutorProvider.get());
    RileyLinkCommunicationManager_MembersInjector.injectRfspy(instance, rfspyProvider.get());
    RileyLinkCommunicationManager_MembersInjector.injectInjector(instance, injectorProvider.get());
    // The active plugin is the last field set; after this line, every dependency held by the
    // factory has been passed to the instance.
    RileyLinkCommunicationManager_MembersInjector.injectActivePlugin(instance, activePluginProvider.get());
    return instance;
  }

  /**
   * Static entry point for Dagger's wiring; it does the same as calling the constructor directly.
   */
  public static OmnipodRileyLinkCommunicationManager_Factory create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<RileyLinkServiceData> rileyLinkServiceDataProvider,
      Provider<ServiceTaskExecutor> serviceTaskExecutorProvider,
      Provider<RFSpy> rfspyProvider, Provider<HasAndroidInjector> injectorProvider,
      Provider<ActivePlugin> activePluginProvider) {
    return new OmnipodRileyLinkCommunicationManager_Factory(aapsLoggerProvider, spProvider, rileyLinkServiceDataProvider, serviceTaskExecutorProvider, rfspyProvider, injectorProvider, activePluginProvider);
  }

  /**
   * Returns an object with none of the seven dependencies set, so callers other than get() must
   * inject them.
   */
  public static OmnipodRileyLinkCommunicationManager newInstance() {
    return new OmnipodRileyLinkCommunicationManager();
  }
}
