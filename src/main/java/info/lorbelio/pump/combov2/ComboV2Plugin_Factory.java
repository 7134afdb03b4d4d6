/*
 * Builds ComboV2Plugin instances from fourteen providers kept in fields. The constructor and
 * create only store the providers. get() reads one value from every provider and hands all of them
 * to newInstance, which calls the plugin constructor. get() caches nothing here, so each call
 * fetches fresh provider values and returns a new plugin. newInstance can also be called on its
 * own with values the caller already has.
 */
package info.lorbelio.pump.combov2;

import android.content.Context;

import app.welmevo.core.interfaces.androidPermissions.AndroidPermission;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComboV2Plugin_Factory implements Factory<ComboV2Plugin> {
  /**
   * Provides the HasAndroidInjector that becomes the plugin's first constructor argument.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ConstraintsChecker> constraintCheckerProvider;

  private final Provider<SP> spProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<AndroidPermission> androidPermissionProvider;

  private final Provider<Config> configProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  /**
   * Stores the fourteen providers and does nothing else. Because nothing is fetched here, a
   * provider that cannot yet supply its value only fails later, when get() is called.
   */
  public ComboV2Plugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<Context> contextProvider,
      Provider<RxBus> rxBusProvider, Provider<ConstraintsChecker> constraintCheckerProvider,
      Provider<SP> spProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<DateUtil> dateUtilProvider, Provider<UiInteraction> uiInteractionProvider,
      Provider<AndroidPermission> androidPermissionProvider, Provider<Config> configProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.contextProvider = contextProvider;
    this.rxBusProvider = rxBusProvider;
    this.constraintCheckerProvider = constraintCheckerProvider;
    this.spProvider = spProvider;
    this.pumpSyncProvider = pumpSyncProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.androidPermissionProvider = androidPermissionProvider;
    this.configProvider = configProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  @Override
  public ComboV2Plugin get() {
    // The providers are queried left to right in this order. If any provider throws, no plugin is
    // built and the providers after it are never asked. The argument order must match the
    // parameter order of newInstance one for one.
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), rhProvider.get(), commandQueueProvider.get(), contextProvider.get(), rxBusProvider.get(), constraintCheckerProvider.get(), spProvider.get(), pumpSyncProvider.get(), dateUtilProvider.get(), uiInteractionProvider.get(), androidPermissionProvider.get(), configProvider.get(), decimalFormatterProvider.get());
  }

  /**
   * A static equivalent of the constructor that builds the factory from the same fourteen
   * providers in the same order.
   */
  public static ComboV2Plugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<Context> contextProvider,
      Provider<RxBus> rxBusProvider, Provider<ConstraintsChecker> constraintCheckerProvider,
      Provider<SP> spProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<DateUtil> dateUtilProvider, Provider<UiInteraction> uiInteractionProvider,
      Provider<AndroidPermission> androidPermissionProvider, Provider<Config> configProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    return new ComboV2Plugin_Factory(injectorProvider, aapsLoggerProvider, rhProvider, commandQueueProvider, contextProvider, rxBusProvider, constraintCheckerProvider, spProvider, pumpSyncProvider, dateUtilProvider, uiInteractionProvider, androidPermissionProvider, configProvider, decimalFormatterProvider);
  }

  /**
   * Skips the providers completely and forwards the given values in the same order to the plugin
   * constructor. Calling this method again gives a separate instance each time.
   */
  public static ComboV2Plugin newInstance(HasAndroidInjector injector, AAPSLogger aapsLogger,
      ResourceHelper rh, CommandQueue commandQueue, Context context, RxBus rxBus,
      ConstraintsChecker constraintChecker, SP sp, PumpSync pumpSync, DateUtil dateUtil,
      UiInteraction uiInteraction, AndroidPermission androidPermission, Config config,
      DecimalFormatter decimalFormatter) {
    return new ComboV2Plugin(injector, aapsLogger, rh, commandQueue, context, rxBus, constraintChecker, sp, pumpSync, dateUtil, uiInteraction, androidPermission, config, decimalFormatter);
  }
}
