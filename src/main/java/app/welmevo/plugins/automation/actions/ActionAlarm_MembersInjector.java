/*
 * Fills the injectable fields of an already constructed ActionAlarm from seven javax.inject
 * providers. The constructor, or the equivalent static create factory, only stores the providers.
 * injectMembers then asks each provider for one value per call and hands it to a static setter
 * that writes the field directly. The logger and resource helper are written through
 * Action_MembersInjector, while the bus, context, date util, timer and config fields are set by
 * the static methods here.
 */
package app.welmevo.plugins.automation.actions;

import android.content.Context;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.plugins.automation.ui.TimerUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionAlarm_MembersInjector implements MembersInjector<ActionAlarm> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<TimerUtil> timerUtilProvider;

  private final Provider<Config> configProvider;

  /**
   * Providers are stored without a null check, so a null provider only fails with a
   * NullPointerException when injectMembers first calls get on it.
   */
  public ActionAlarm_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<RxBus> rxBusProvider,
      Provider<Context> contextProvider, Provider<DateUtil> dateUtilProvider,
      Provider<TimerUtil> timerUtilProvider, Provider<Config> configProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.rxBusProvider = rxBusProvider;
    this.contextProvider = contextProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.timerUtilProvider = timerUtilProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<ActionAlarm> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<RxBus> rxBusProvider,
      Provider<Context> contextProvider, Provider<DateUtil> dateUtilProvider,
      Provider<TimerUtil> timerUtilProvider, Provider<Config> configProvider) {
    return new ActionAlarm_MembersInjector(aapsLoggerProvider, rhProvider, rxBusProvider, contextProvider, dateUtilProvider, timerUtilProvider, configProvider);
  }

  @Override
  public void injectMembers(ActionAlarm instance) {
    // The base-type fields are filled first, before any ActionAlarm-specific field. get runs again
    // on every injection, so whether two alarms share a value depends on how each provider is
    // bound.
    Action_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    Action_MembersInjector.injectRh(instance, rhProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectContext(instance, contextProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectTimerUtil(instance, timerUtilProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * The setter is public and static, so a caller can set this one field without any provider. The
   * field must be visible from this package for the direct assignment to compile.
   */
  public static void injectRxBus(ActionAlarm instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectContext(ActionAlarm instance, Context context) {
    instance.context = context;
  }

  public static void injectDateUtil(ActionAlarm instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectTimerUtil(ActionAlarm instance, TimerUtil timerUtil) {
    instance.timerUtil = timerUtil;
  }

  public static void injectConfig(ActionAlarm instance, Config config) {
    instance.config = config;
  }
}
