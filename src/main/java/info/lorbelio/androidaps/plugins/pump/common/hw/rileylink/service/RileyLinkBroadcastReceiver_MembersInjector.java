/*
 * Fills six fields of a RileyLinkBroadcastReceiver, one of which is a HasAndroidInjector rather
 * than a plain service. injectMembers resolves each provider once, in field order, and passes each
 * result to a matching static setter that writes the field directly. No Android base-type helper
 * is called, so every field set on the receiver comes from this class.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.MembersInjector;
import dagger.android.HasAndroidInjector;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.tasks.ServiceTaskExecutor;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RileyLinkBroadcastReceiver_MembersInjector implements MembersInjector<RileyLinkBroadcastReceiver> {
  /**
   * Supplies an object that can hand out Android injectors. The receiver stores it in its injector
   * field, and how it is used is decided in the receiver's own code.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<SP> spProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<RileyLinkServiceData> rileyLinkServiceDataProvider;

  /**
   * The task executor and the service data come from separate providers, so nothing here ties them
   * to each other or to the instances other injectors receive.
   */
  private final Provider<ServiceTaskExecutor> serviceTaskExecutorProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  public RileyLinkBroadcastReceiver_MembersInjector(Provider<HasAndroidInjector> injectorProvider,
      Provider<SP> spProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RileyLinkServiceData> rileyLinkServiceDataProvider,
      Provider<ServiceTaskExecutor> serviceTaskExecutorProvider,
      Provider<ActivePlugin> activePluginProvider) {
    this.injectorProvider = injectorProvider;
    this.spProvider = spProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rileyLinkServiceDataProvider = rileyLinkServiceDataProvider;
    this.serviceTaskExecutorProvider = serviceTaskExecutorProvider;
    this.activePluginProvider = activePluginProvider;
  }

  public static MembersInjector<RileyLinkBroadcastReceiver> create(
      Provider<HasAndroidInjector> injectorProvider, Provider<SP> spProvider,
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RileyLinkServiceData> rileyLinkServiceDataProvider,
      Provider<ServiceTaskExecutor> serviceTaskExecutorProvider,
      Provider<ActivePlugin> activePluginProvider) {
    return new RileyLinkBroadcastReceiver_MembersInjector(injectorProvider, spProvider, aapsLoggerProvider, rileyLinkServiceDataProvider, serviceTaskExecutorProvider, activePluginProvider);
  }

  /**
   * The injector is set first only because it is declared first. None of these setters reads
   * another field, so reordering them changes nothing in this class.
   */
  @Override
  public void injectMembers(RileyLinkBroadcastReceiver instance) {
    injectInjector(instance, injectorProvider.get());
    injectSp(instance, spProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectRileyLinkServiceData(instance, rileyLinkServiceDataProvider.get());
    injectServiceTaskExecutor(instance, serviceTaskExecutorProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
  }

  /**
   * Public and static, so any code can set this field without going through injectMembers.
   */
  public static void injectInjector(RileyLinkBroadcastReceiver instance, HasAndroidInjector injector) {
    instance.injector = injector;
  }

  public static void injectSp(RileyLinkBroadcastReceiver instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectAapsLogger(RileyLinkBroadcastReceiver instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectRileyLinkServiceData(RileyLinkBroadcastReceiver instance,
      RileyLinkServiceData rileyLinkServiceData) {
    instance.rileyLinkServiceData = rileyLinkServiceData;
  }

  public static void injectServiceTaskExecutor(RileyLinkBroadcastReceiver instance,
      ServiceTaskExecutor serviceTaskExecutor) {
    instance.serviceTaskExecutor = serviceTaskExecutor;
  }

  public static void injectActivePlugin(RileyLinkBroadcastReceiver instance,
      ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }
}
