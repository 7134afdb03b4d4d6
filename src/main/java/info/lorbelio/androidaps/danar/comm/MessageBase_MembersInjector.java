/*
 * Fills the seventeen dependency fields of a MessageBase object from Dagger providers. The
 * constructor, reached through create, stores one Provider per dependency. injectMembers then asks
 * each provider for a value and passes it to the matching static injectX method, which assigns it
 * straight to the field on the instance. The static setters can also be called alone to set a
 * single field. Because another class assigns these fields, they must be visible within the
 * info.lorbelio.androidaps.danar.comm package rather than private.
 */
package info.lorbelio.androidaps.danar.comm;

import app.welmevo.core.interfaces.configuration.ConfigBuilder;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.pump.DetailedBolusInfoStorage;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.pump.TemporaryBasalStorage;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import info.lorbelio.androidaps.danaRKorean.DanaRKoreanPlugin;
import info.lorbelio.androidaps.danaRv2.DanaRv2Plugin;
import info.lorbelio.androidaps.danar.DanaRPlugin;
import info.lorbelio.pump.dana.DanaPump;
import info.lorbelio.pump.dana.database.DanaHistoryRecordDao;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each injectMembers call fetches its references anew.
 * Whether two calls receive the same object is decided by each provider's own binding, not here.
 */
public final class MessageBase_MembersInjector implements MembersInjector<MessageBase> {
  /**
   * Every provider field is final and set once in the constructor. None is checked for null, so a
   * null provider only fails, with a NullPointerException, when injectMembers calls get on it.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<DanaPump> danaPumpProvider;

  private final Provider<DanaRPlugin> danaRPluginProvider;

  private final Provider<DanaRKoreanPlugin> danaRKoreanPluginProvider;

  private final Provider<DanaRv2Plugin> danaRv2PluginProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<ConfigBuilder> configBuilderProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<DetailedBolusInfoStorage> detailedBolusInfoStorageProvider;

  private final Provider<TemporaryBasalStorage> temporaryBasalStorageProvider;

  private final Provider<ConstraintsChecker> constraintCheckerProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  private final Provider<DanaHistoryRecordDao> danaHistoryRecordDaoProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  /**
   * Parameters are stored in the order received. Each Provider has a distinct type argument, so
   * passing two of them in the wrong positions is rejected at compile time instead of wiring a
   * field to the wrong dependency.
   */
  public MessageBase_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<DateUtil> dateUtilProvider, Provider<DanaPump> danaPumpProvider,
      Provider<DanaRPlugin> danaRPluginProvider,
      Provider<DanaRKoreanPlugin> danaRKoreanPluginProvider,
      Provider<DanaRv2Plugin> danaRv2PluginProvider, Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<ConfigBuilder> configBuilderProvider, Provider<CommandQueue> commandQueueProvider,
      Provider<DetailedBolusInfoStorage> detailedBolusInfoStorageProvider,
      Provider<TemporaryBasalStorage> temporaryBasalStorageProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<DanaHistoryRecordDao> danaHistoryRecordDaoProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.danaPumpProvider = danaPumpProvider;
    this.danaRPluginProvider = danaRPluginProvider;
    this.danaRKoreanPluginProvider = danaRKoreanPluginProvider;
    this.danaRv2PluginProvider = danaRv2PluginProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.activePluginProvider = activePluginProvider;
    this.configBuilderProvider = configBuilderProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.detailedBolusInfoStorageProvider = detailedBolusInfoStorageProvider;
    this.temporaryBasalStorageProvider = temporaryBasalStorageProvider;
    this.constraintCheckerProvider = constraintCheckerProvider;
    this.pumpSyncProvider = pumpSyncProvider;
    this.danaHistoryRecordDaoProvider = danaHistoryRecordDaoProvider;
    this.uiInteractionProvider = uiInteractionProvider;
  }

  /**
   * Static entry point used instead of the constructor. It only forwards all seventeen providers
   * by position, so a parameter added here must also be added to the constructor and to the call
   * below.
   */
  public static MembersInjector<MessageBase> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<DateUtil> dateUtilProvider, Provider<DanaPump> danaPumpProvider,
      Provider<DanaRPlugin> danaRPluginProvider,
      Provider<DanaRKoreanPlugin> danaRKoreanPluginProvider,
      Provider<DanaRv2Plugin> danaRv2PluginProvider, Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<ConfigBuilder> configBuilderProvider, Provider<CommandQueue> commandQueueProvider,
      Provider<DetailedBolusInfoStorage> detailedBolusInfoStorageProvider,
      Provider<TemporaryBasalStorage> temporaryBasalStorageProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<DanaHistoryRecordDao> danaHistoryRecordDaoProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    return new MessageBase_MembersInjector(aapsLoggerProvider, dateUtilProvider, danaPumpProvider, danaRPluginProvider, danaRKoreanPluginProvider, danaRv2PluginProvider, rxBusProvider, rhProvider, activePluginProvider, configBuilderProvider, commandQueueProvider, detailedBolusInfoStorageProvider, temporaryBasalStorageProvider, constraintCheckerProvider, pumpSyncProvider, danaHistoryRecordDaoProvider, uiInteractionProvider);
  }

  /**
   * Called once per MessageBase object to be filled. Calling it again on the same object replaces
   * all seventeen references with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(MessageBase instance) {
    // Each provider is asked exactly once per call, top to bottom, and its result is stored
    // without checks, so a null returned by a provider leaves that field null. The steps are
    // independent: none reads a field set by an earlier step, so the order does not change the
    // result.
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectDanaPump(instance, danaPumpProvider.get());
    // All three Dana plugin types are injected into every MessageBase, not only one of them.
    injectDanaRPlugin(instance, danaRPluginProvider.get());
    injectDanaRKoreanPlugin(instance, danaRKoreanPluginProvider.get());
    injectDanaRv2Plugin(instance, danaRv2PluginProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectRh(instance, rhProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectConfigBuilder(instance, configBuilderProvider.get());
    injectCommandQueue(instance, commandQueueProvider.get());
    injectDetailedBolusInfoStorage(instance, detailedBolusInfoStorageProvider.get());
    injectTemporaryBasalStorage(instance, temporaryBasalStorageProvider.get());
    injectConstraintChecker(instance, constraintCheckerProvider.get());
    injectPumpSync(instance, pumpSyncProvider.get());
    injectDanaHistoryRecordDao(instance, danaHistoryRecordDaoProvider.get());
    injectUiInteraction(instance, uiInteractionProvider.get());
  }

  /**
   * Each static injectX method is a plain field assignment with no checks or side effects, and it
   * overwrites any earlier value. A caller can use one of them to set or replace a single
   * dependency, for example in a test, without running injectMembers.
   */
  public static void injectAapsLogger(MessageBase instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectDateUtil(MessageBase instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectDanaPump(MessageBase instance, DanaPump danaPump) {
    instance.danaPump = danaPump;
  }

  public static void injectDanaRPlugin(MessageBase instance, DanaRPlugin danaRPlugin) {
    instance.danaRPlugin = danaRPlugin;
  }

  public static void injectDanaRKoreanPlugin(MessageBase instance,
      DanaRKoreanPlugin danaRKoreanPlugin) {
    instance.danaRKoreanPlugin = danaRKoreanPlugin;
  }

  public static void injectDanaRv2Plugin(MessageBase instance, DanaRv2Plugin danaRv2Plugin) {
    instance.danaRv2Plugin = danaRv2Plugin;
  }

  public static void injectRxBus(MessageBase instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  /**
   * The field on MessageBase is named rh and receives the ResourceHelper.
   */
  public static void injectRh(MessageBase instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectActivePlugin(MessageBase instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectConfigBuilder(MessageBase instance, ConfigBuilder configBuilder) {
    instance.configBuilder = configBuilder;
  }

  public static void injectCommandQueue(MessageBase instance, CommandQueue commandQueue) {
    instance.commandQueue = commandQueue;
  }

  public static void injectDetailedBolusInfoStorage(MessageBase instance,
      DetailedBolusInfoStorage detailedBolusInfoStorage) {
    instance.detailedBolusInfoStorage = detailedBolusInfoStorage;
  }

  public static void injectTemporaryBasalStorage(MessageBase instance,
      TemporaryBasalStorage temporaryBasalStorage) {
    instance.temporaryBasalStorage = temporaryBasalStorage;
  }

  public static void injectConstraintChecker(MessageBase instance,
      ConstraintsChecker constraintChecker) {
    // The field is named constraintChecker, while its type is ConstraintsChecker.
    instance.constraintChecker = constraintChecker;
  }

  public static void injectPumpSync(MessageBase instance, PumpSync pumpSync) {
    instance.pumpSync = pumpSync;
  }

  public static void injectDanaHistoryRecordDao(MessageBase instance,
      DanaHistoryRecordDao danaHistoryRecordDao) {
    instance.danaHistoryRecordDao = danaHistoryRecordDao;
  }

  /**
   * Last step of the injectMembers sequence. A new dependency needs a field here, a parameter in
   * both the constructor and create, a setter, and a call in injectMembers, or its field on
   * MessageBase stays unset.
   */
  public static void injectUiInteraction(MessageBase instance, UiInteraction uiInteraction) {
    instance.uiInteraction = uiInteraction;
  }
}
