/*
 * Builds DanaRPlugin objects for Dagger's dependency graph. The factory stores seventeen
 * providers, one for each DanaRPlugin constructor argument. Each get() call asks every provider
 * for its value in a fixed order and hands the results to newInstance, which calls the DanaRPlugin
 * constructor. create is a static way to build the factory from the same providers. newInstance
 * lets a caller that already holds the dependencies build a plugin without providers.
 */
package info.lorbelio.androidaps.danar;

import android.content.Context;

import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import info.lorbelio.pump.dana.DanaPump;
import info.lorbelio.pump.dana.database.DanaHistoryDatabase;

import javax.inject.Provider;

/**
 * All fields are final and set once, and the factory never keeps the plugin it builds. Any
 * single-instance behaviour therefore has to come from whatever wraps this factory, not from the
 * factory itself.
 */
public final class DanaRPlugin_Factory implements Factory<DanaRPlugin> {
  /**
   * The providers are declared in the same order as the DanaRPlugin constructor parameters.
   * Keeping that order makes the get, create and newInstance argument lists easy to check against
   * each other.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ConstraintsChecker> constraintsCheckerProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<SP> spProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<DanaPump> danaPumpProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<DanaHistoryDatabase> danaHistoryDatabaseProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  /**
   * Only stores the providers and never calls get() on them, so no dependency is resolved while
   * the factory is being built. A null provider is accepted here and only fails later, when get()
   * is called.
   */
  public DanaRPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<RxBus> rxBusProvider, Provider<Context> contextProvider,
      Provider<ResourceHelper> rhProvider, Provider<ConstraintsChecker> constraintsCheckerProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<SP> spProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<DanaPump> danaPumpProvider,
      Provider<DateUtil> dateUtilProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<PumpSync> pumpSyncProvider, Provider<UiInteraction> uiInteractionProvider,
      Provider<DanaHistoryDatabase> danaHistoryDatabaseProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    // Each assignment pairs a parameter with the field of the same name. Swapping two of them
    // would silently route one dependency into the wrong slot.
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.rxBusProvider = rxBusProvider;
    this.contextProvider = contextProvider;
    this.rhProvider = rhProvider;
    this.constraintsCheckerProvider = constraintsCheckerProvider;
    this.activePluginProvider = activePluginProvider;
    this.spProvider = spProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.danaPumpProvider = danaPumpProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.pumpSyncProvider = pumpSyncProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.danaHistoryDatabaseProvider = danaHistoryDatabaseProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  /**
   * Every call runs new through newInstance, so two calls give two distinct plugin objects.
   */
  @Override
  public DanaRPlugin get() {
    // Java evaluates the arguments left to right, so the providers are asked in declaration order,
    // starting with injectorProvider and ending with decimalFormatterProvider. If one provider
    // throws, the providers after it are not called and no plugin is built.
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), aapsSchedulersProvider.get(), rxBusProvider.get(), contextProvider.get(), rhProvider.get(), constraintsCheckerProvider.get(), activePluginProvider.get(), spProvider.get(), commandQueueProvider.get(), danaPumpProvider.get(), dateUtilProvider.get(), fabricPrivacyProvider.get(), pumpSyncProvider.get(), uiInteractionProvider.get(), danaHistoryDatabaseProvider.get(), decimalFormatterProvider.get());
  }

  /**
   * Has the same effect as calling the constructor with the same seventeen providers in the same
   * order.
   */
  public static DanaRPlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<RxBus> rxBusProvider, Provider<Context> contextProvider,
      Provider<ResourceHelper> rhProvider, Provider<ConstraintsChecker> constraintsCheckerProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<SP> spProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<DanaPump> danaPumpProvider,
      Provider<DateUtil> dateUtilProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<PumpSync> pumpSyncProvider, Provider<UiInteraction> uiInteractionProvider,
      Provider<DanaHistoryDatabase> danaHistoryDatabaseProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    return new DanaRPlugin_Factory(injectorProvider, aapsLoggerProvider, aapsSchedulersProvider, rxBusProvider, contextProvider, rhProvider, constraintsCheckerProvider, activePluginProvider, spProvider, commandQueueProvider, danaPumpProvider, dateUtilProvider, fabricPrivacyProvider, pumpSyncProvider, uiInteractionProvider, danaHistoryDatabaseProvider, decimalFormatterProvider);
  }

  /**
   * Adding or removing a DanaRPlugin dependency means changing a field, the constructor, create,
   * the get argument list and this signature together. Every one of them must keep the same
   * parameter position.
   */
  public static DanaRPlugin newInstance(HasAndroidInjector injector, AAPSLogger aapsLogger,
      AapsSchedulers aapsSchedulers, RxBus rxBus, Context context, ResourceHelper rh,
      ConstraintsChecker constraintsChecker, ActivePlugin activePlugin, SP sp,
      CommandQueue commandQueue, DanaPump danaPump, DateUtil dateUtil,
      FabricPrivacy fabricPrivacy, PumpSync pumpSync, UiInteraction uiInteraction,
      DanaHistoryDatabase danaHistoryDatabase, DecimalFormatter decimalFormatter) {
    // Passes each argument straight through with no null check or conversion. Whatever the caller
    // supplies is exactly what the plugin receives.
    return new DanaRPlugin(injector, aapsLogger, aapsSchedulers, rxBus, context, rh, constraintsChecker, activePlugin, sp, commandQueue, danaPump, dateUtil, fabricPrivacy, pumpSync, uiInteraction, danaHistoryDatabase, decimalFormatter);
  }
}
