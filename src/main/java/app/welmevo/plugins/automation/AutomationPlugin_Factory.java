/*
 * Builds an AutomationPlugin from fifteen dependencies. Each get() call resolves every provider
 * once, in constructor order, and passes the results to newInstance, which calls the plugin
 * constructor. Nothing is cached here, so every get() yields a new plugin unless the binding that
 * uses this factory adds scoping. create and the constructor only store providers, so no lookup
 * happens until a plugin is requested. newInstance lets a caller build the plugin from values that
 * are already resolved.
 */
package app.welmevo.plugins.automation;

import android.content.Context;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.automation.services.LocationServiceHelper;
import app.welmevo.plugins.automation.ui.TimerUtil;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutomationPlugin_Factory implements Factory<AutomationPlugin> {
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<ResourceHelper> rhProvider;

  /**
   * The plugin receives whichever Context this provider's binding supplies, looked up anew on each
   * get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<SP> spProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<Loop> loopProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ConstraintsChecker> constraintCheckerProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<Config> configProvider;

  private final Provider<LocationServiceHelper> locationServiceHelperProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<TimerUtil> timerUtilProvider;

  /**
   * The field order matters because get() later passes these providers' values by position to
   * newInstance, whose parameter list must match the AutomationPlugin constructor.
   */
  public AutomationPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<Context> contextProvider,
      Provider<SP> spProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<Loop> loopProvider, Provider<RxBus> rxBusProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<Config> configProvider,
      Provider<LocationServiceHelper> locationServiceHelperProvider,
      Provider<DateUtil> dateUtilProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<TimerUtil> timerUtilProvider) {
    this.injectorProvider = injectorProvider;
    this.rhProvider = rhProvider;
    this.contextProvider = contextProvider;
    this.spProvider = spProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.loopProvider = loopProvider;
    this.rxBusProvider = rxBusProvider;
    this.constraintCheckerProvider = constraintCheckerProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.configProvider = configProvider;
    this.locationServiceHelperProvider = locationServiceHelperProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.activePluginProvider = activePluginProvider;
    this.timerUtilProvider = timerUtilProvider;
  }

  @Override
  public AutomationPlugin get() {
    // Java evaluates these arguments left to right, so if one provider throws, the providers after
    // it are not called and no plugin is built.
    return newInstance(injectorProvider.get(), rhProvider.get(), contextProvider.get(), spProvider.get(), fabricPrivacyProvider.get(), loopProvider.get(), rxBusProvider.get(), constraintCheckerProvider.get(), aapsLoggerProvider.get(), aapsSchedulersProvider.get(), configProvider.get(), locationServiceHelperProvider.get(), dateUtilProvider.get(), activePluginProvider.get(), timerUtilProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. The returned factory can
   * be reused, and each of its get() calls produces a separate plugin.
   */
  public static AutomationPlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<Context> contextProvider,
      Provider<SP> spProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<Loop> loopProvider, Provider<RxBus> rxBusProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<Config> configProvider,
      Provider<LocationServiceHelper> locationServiceHelperProvider,
      Provider<DateUtil> dateUtilProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<TimerUtil> timerUtilProvider) {
    return new AutomationPlugin_Factory(injectorProvider, rhProvider, contextProvider, spProvider, fabricPrivacyProvider, loopProvider, rxBusProvider, constraintCheckerProvider, aapsLoggerProvider, aapsSchedulersProvider, configProvider, locationServiceHelperProvider, dateUtilProvider, activePluginProvider, timerUtilProvider);
  }

  /**
   * Parameters are passed by position: the eighth is named constraintsChecker here while its
   * provider field is constraintCheckerProvider, but both carry the same ConstraintsChecker
   * dependency.
   */
  public static AutomationPlugin newInstance(HasAndroidInjector injector, ResourceHelper rh,
      Context context, SP sp, FabricPrivacy fabricPrivacy, Loop loop, RxBus rxBus,
      ConstraintsChecker constraintsChecker, AAPSLogger aapsLogger, AapsSchedulers aapsSchedulers,
      Config config, LocationServiceHelper locationServiceHelper, DateUtil dateUtil,
      ActivePlugin activePlugin, TimerUtil timerUtil) {
    // Each call constructs a separate AutomationPlugin, so two calls with the same arguments give
    // two objects that share those dependency instances.
    return new AutomationPlugin(injector, rh, context, sp, fabricPrivacy, loop, rxBus, constraintsChecker, aapsLogger, aapsSchedulers, config, locationServiceHelper, dateUtil, activePlugin, timerUtil);
  }
}
