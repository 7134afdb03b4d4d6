/*
 * Fills the dependency fields of a DanaRKoreanExecutionService after the object already exists,
 * following Dagger's MembersInjector contract. The constructor, or the static create method that
 * forwards to it, stores 26 providers. Each later injectMembers call asks every provider for one
 * value and writes it into the instance. The first thirteen values go through the static setters
 * of AbstractDanaRExecutionService_MembersInjector and the other thirteen through this class's own
 * static setters, always in that order. Seven dependency types, among them AAPSLogger, RxBus,
 * DanaPump and DateUtil, come from two separate providers, one for each group.
 */
package info.lorbelio.androidaps.danaRKorean.services;

import android.content.Context;

import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.MembersInjector;
import dagger.android.HasAndroidInjector;

import info.lorbelio.androidaps.danaRKorean.DanaRKoreanPlugin;
import info.lorbelio.androidaps.danaRKorean.comm.MessageHashTableRKorean;
import info.lorbelio.androidaps.danar.DanaRPlugin;
import info.lorbelio.androidaps.danar.services.AbstractDanaRExecutionService_MembersInjector;
import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Provider;

/**
 * Holds only final provider references, so one injector can be reused to inject many service
 * instances, and nothing from one injection carries over to the next.
 */
public final class DanaRKoreanExecutionService_MembersInjector implements MembersInjector<DanaRKoreanExecutionService> {
  /**
   * The providers from here through uiInteractionProvider feed the
   * AbstractDanaRExecutionService_MembersInjector helpers in injectMembers.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SP> spProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<DanaPump> danaPumpProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  /**
   * This is a second provider of the same type as aapsLoggerProvider, and from here on the
   * providers feed the setters declared in this class. Whether both AAPSLogger providers yield the
   * same object depends on how the binding is scoped, not on this class.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider2;

  private final Provider<RxBus> rxBusProvider2;

  private final Provider<ResourceHelper> rhProvider2;

  private final Provider<ConstraintsChecker> constraintCheckerProvider;

  private final Provider<DanaPump> danaPumpProvider2;

  private final Provider<DanaRPlugin> danaRPluginProvider;

  private final Provider<DanaRKoreanPlugin> danaRKoreanPluginProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<MessageHashTableRKorean> messageHashTableRKoreanProvider;

  private final Provider<UiInteraction> uiInteractionProvider2;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<PumpSync> pumpSyncProvider2;

  private final Provider<DateUtil> dateUtilProvider2;

  /**
   * Stores the providers without calling any of them, so no dependency is created until
   * injectMembers runs. The order is positional and must match both create and the way the fields
   * are read in injectMembers. Swapping two same-typed providers, such as rxBusProvider and
   * rxBusProvider2, would still compile but send each value to the other group.
   */
  public DanaRKoreanExecutionService_MembersInjector(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<RxBus> rxBusProvider, Provider<SP> spProvider,
      Provider<Context> contextProvider, Provider<ResourceHelper> rhProvider,
      Provider<DanaPump> danaPumpProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DateUtil> dateUtilProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<PumpSync> pumpSyncProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<AAPSLogger> aapsLoggerProvider2,
      Provider<RxBus> rxBusProvider2, Provider<ResourceHelper> rhProvider2,
      Provider<ConstraintsChecker> constraintCheckerProvider, Provider<DanaPump> danaPumpProvider2,
      Provider<DanaRPlugin> danaRPluginProvider,
      Provider<DanaRKoreanPlugin> danaRKoreanPluginProvider,
      Provider<CommandQueue> commandQueueProvider,
      Provider<MessageHashTableRKorean> messageHashTableRKoreanProvider,
      Provider<UiInteraction> uiInteractionProvider2, Provider<ProfileFunction> profileFunctionProvider,
      Provider<PumpSync> pumpSyncProvider2, Provider<DateUtil> dateUtilProvider2) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rxBusProvider = rxBusProvider;
    this.spProvider = spProvider;
    this.contextProvider = contextProvider;
    this.rhProvider = rhProvider;
    this.danaPumpProvider = danaPumpProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.pumpSyncProvider = pumpSyncProvider;
    this.activePluginProvider = activePluginProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.aapsLoggerProvider2 = aapsLoggerProvider2;
    this.rxBusProvider2 = rxBusProvider2;
    this.rhProvider2 = rhProvider2;
    this.constraintCheckerProvider = constraintCheckerProvider;
    this.danaPumpProvider2 = danaPumpProvider2;
    this.danaRPluginProvider = danaRPluginProvider;
    this.danaRKoreanPluginProvider = danaRKoreanPluginProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.messageHashTableRKoreanProvider = messageHashTableRKoreanProvider;
    this.uiInteractionProvider2 = uiInteractionProvider2;
    this.profileFunctionProvider = profileFunctionProvider;
    this.pumpSyncProvider2 = pumpSyncProvider2;
    this.dateUtilProvider2 = dateUtilProvider2;
  }

  /**
   * Forwards every argument unchanged and in the same order to the constructor, and returns it as
   * the MembersInjector interface type.
   */
  public static MembersInjector<DanaRKoreanExecutionService> create(
      Provider<HasAndroidInjector> injectorProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RxBus> rxBusProvider, Provider<SP> spProvider, Provider<Context> contextProvider,
      Provider<ResourceHelper> rhProvider, Provider<DanaPump> danaPumpProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<DateUtil> dateUtilProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<UiInteraction> uiInteractionProvider,
      Provider<AAPSLogger> aapsLoggerProvider2, Provider<RxBus> rxBusProvider2,
      Provider<ResourceHelper> rhProvider2, Provider<ConstraintsChecker> constraintCheckerProvider,
      Provider<DanaPump> danaPumpProvider2, Provider<DanaRPlugin> danaRPluginProvider,
      Provider<DanaRKoreanPlugin> danaRKoreanPluginProvider,
      Provider<CommandQueue> commandQueueProvider,
      Provider<MessageHashTableRKorean> messageHashTableRKoreanProvider,
      Provider<UiInteraction> uiInteractionProvider2, Provider<ProfileFunction> profileFunctionProvider,
      Provider<PumpSync> pumpSyncProvider2, Provider<DateUtil> dateUtilProvider2) {
    return new DanaRKoreanExecutionService_MembersInjector(injectorProvider, aapsLoggerProvider, rxBusProvider, spProvider, contextProvider, rhProvider, danaPumpProvider, fabricPrivacyProvider, dateUtilProvider, aapsSchedulersProvider, pumpSyncProvider, activePluginProvider, uiInteractionProvider, aapsLoggerProvider2, rxBusProvider2, rhProvider2, constraintCheckerProvider, danaPumpProvider2, danaRPluginProvider, danaRKoreanPluginProvider, commandQueueProvider, messageHashTableRKoreanProvider, uiInteractionProvider2, profileFunctionProvider, pumpSyncProvider2, dateUtilProvider2);
  }

  /**
   * Calls get on each provider exactly once per call, in field order. If a provider throws,
   * injection stops partway: the fields set before it keep their values and the later ones stay
   * untouched.
   */
  @Override
  public void injectMembers(DanaRKoreanExecutionService instance) {
    // This group's values come from the first set of providers, and which field each helper writes
    // is decided inside AbstractDanaRExecutionService_MembersInjector, not here.
    AbstractDanaRExecutionService_MembersInjector.injectInjector(instance, injectorProvider.get());
    AbstractDanaRExecutionService_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    AbstractDanaRExecutionService_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    AbstractDanaRExecutionService_MembersInjector.injectSp(instance, spProvider.get());
    AbstractDanaRExecutionService_MembersInjector.injectContext(instance, contextProvider.get());
    AbstractDanaRExecutionService_MembersInjector.injectRh(instance, rhProvider.get());
    AbstractDanaRExecutionService_MembersInjector.injectDanaPump(instance, danaPumpProvider.get());
    AbstractDanaRExecutionService_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    AbstractDanaRExecutionService_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    AbstractDanaRExecutionService_MembersInjector.injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    AbstractDanaRExecutionService_MembersInjector.injectPumpSync(instance, pumpSyncProvider.get());
    AbstractDanaRExecutionService_MembersInjector.injectActivePlugin(instance, activePluginProvider.get());
    AbstractDanaRExecutionService_MembersInjector.injectUiInteraction(instance, uiInteractionProvider.get());
    // From here on the setters are this class's own. Where a type has two providers, each setter
    // reads the second one, for example aapsLoggerProvider2 rather than aapsLoggerProvider.
    injectAapsLogger(instance, aapsLoggerProvider2.get());
    injectRxBus(instance, rxBusProvider2.get());
    injectRh(instance, rhProvider2.get());
    injectConstraintChecker(instance, constraintCheckerProvider.get());
    // DanaPump is requested twice per injection: once for the helper above from danaPumpProvider
    // and again here from danaPumpProvider2. With a binding that is not scoped, the two groups
    // could receive different pump objects.
    injectDanaPump(instance, danaPumpProvider2.get());
    injectDanaRPlugin(instance, danaRPluginProvider.get());
    injectDanaRKoreanPlugin(instance, danaRKoreanPluginProvider.get());
    injectCommandQueue(instance, commandQueueProvider.get());
    injectMessageHashTableRKorean(instance, messageHashTableRKoreanProvider.get());
    injectUiInteraction(instance, uiInteractionProvider2.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectPumpSync(instance, pumpSyncProvider2.get());
    injectDateUtil(instance, dateUtilProvider2.get());
  }

  /**
   * Each static setter writes one field directly with no null check, so a null value is stored as
   * is. The field must be visible from this package for the assignment to compile, and because the
   * setters are public, any caller can fill a single field without running injectMembers.
   */
  public static void injectAapsLogger(DanaRKoreanExecutionService instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectRxBus(DanaRKoreanExecutionService instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectRh(DanaRKoreanExecutionService instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectConstraintChecker(DanaRKoreanExecutionService instance,
      ConstraintsChecker constraintChecker) {
    instance.constraintChecker = constraintChecker;
  }

  public static void injectDanaPump(DanaRKoreanExecutionService instance, DanaPump danaPump) {
    instance.danaPump = danaPump;
  }

  /**
   * Six of this class's setters (constraintChecker, danaRPlugin, danaRKoreanPlugin, commandQueue,
   * messageHashTableRKorean and profileFunction) fill values the first provider group does not
   * supply at all. The other seven repeat a type from that group.
   */
  public static void injectDanaRPlugin(DanaRKoreanExecutionService instance,
      DanaRPlugin danaRPlugin) {
    instance.danaRPlugin = danaRPlugin;
  }

  public static void injectDanaRKoreanPlugin(DanaRKoreanExecutionService instance,
      DanaRKoreanPlugin danaRKoreanPlugin) {
    instance.danaRKoreanPlugin = danaRKoreanPlugin;
  }

  public static void injectCommandQueue(DanaRKoreanExecutionService instance,
      CommandQueue commandQueue) {
    instance.commandQueue = commandQueue;
  }

  public static void injectMessageHashTableRKorean(DanaRKoreanExecutionService instance,
      MessageHashTableRKorean messageHashTableRKorean) {
    instance.messageHashTableRKorean = messageHashTableRKorean;
  }

  public static void injectUiInteraction(DanaRKoreanExecutionService instance,
      UiInteraction uiInteraction) {
    instance.uiInteraction = uiInteraction;
  }

  public static void injectProfileFunction(DanaRKoreanExecutionService instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectPumpSync(DanaRKoreanExecutionService instance, PumpSync pumpSync) {
    instance.pumpSync = pumpSync;
  }

  /**
   * This is the last setter injectMembers invokes, so once it returns, all 26 values have been
   * written to the instance.
   */
  public static void injectDateUtil(DanaRKoreanExecutionService instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }
}
