/*
 * Fills five dependency fields of an existing InitializePumpManagerTask from five stored
 * providers. A caller gets an injector from create or the constructor, then calls injectMembers,
 * which calls each provider's get once and passes the value to a static setter. The activePlugin
 * field is set through ServiceTask_MembersInjector, because that setter accepts any ServiceTask,
 * which this task must be for the call to compile. The other four fields have setters declared
 * here.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.tasks;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.MembersInjector;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkUtil;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkServiceData;

import javax.inject.Provider;

public final class InitializePumpManagerTask_MembersInjector implements MembersInjector<InitializePumpManagerTask> {
  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<SP> spProvider;

  private final Provider<RileyLinkServiceData> rileyLinkServiceDataProvider;

  private final Provider<RileyLinkUtil> rileyLinkUtilProvider;

  /**
   * Keeps the providers as given, without null checks, and does not call get on any of them. No
   * dependency is produced until injectMembers runs.
   */
  public InitializePumpManagerTask_MembersInjector(Provider<ActivePlugin> activePluginProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<RileyLinkServiceData> rileyLinkServiceDataProvider,
      Provider<RileyLinkUtil> rileyLinkUtilProvider) {
    this.activePluginProvider = activePluginProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.spProvider = spProvider;
    this.rileyLinkServiceDataProvider = rileyLinkServiceDataProvider;
    this.rileyLinkUtilProvider = rileyLinkUtilProvider;
  }

  public static MembersInjector<InitializePumpManagerTask> create(
      Provider<ActivePlugin> activePluginProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<SP> spProvider, Provider<RileyLinkServiceData> rileyLinkServiceDataProvider,
      Provider<RileyLinkUtil> rileyLinkUtilProvider) {
    return new InitializePumpManagerTask_MembersInjector(activePluginProvider, aapsLoggerProvider, spProvider, rileyLinkServiceDataProvider, rileyLinkUtilProvider);
  }

  @Override
  public void injectMembers(InitializePumpManagerTask instance) {
    ServiceTask_MembersInjector.injectActivePlugin(instance, activePluginProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectSp(instance, spProvider.get());
    injectRileyLinkServiceData(instance, rileyLinkServiceDataProvider.get());
    injectRileyLinkUtil(instance, rileyLinkUtilProvider.get());
  }

  public static void injectAapsLogger(InitializePumpManagerTask instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectSp(InitializePumpManagerTask instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectRileyLinkServiceData(InitializePumpManagerTask instance,
      RileyLinkServiceData rileyLinkServiceData) {
    instance.rileyLinkServiceData = rileyLinkServiceData;
  }

  public static void injectRileyLinkUtil(InitializePumpManagerTask instance,
      RileyLinkUtil rileyLinkUtil) {
    instance.rileyLinkUtil = rileyLinkUtil;
  }
}
