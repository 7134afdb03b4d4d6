/*
 * Fills the dependency fields of a DanaRv2ExecutionService after the object exists, following
 * Dagger's MembersInjector contract. Twenty-nine providers are captured at construction, split
 * into one group whose values go through AbstractDanaRExecutionService_MembersInjector and a
 * second group whose values this class assigns itself. injectMembers pulls one value from each
 * provider and passes it to the matching setter, the inherited group first and the own group
 * second. The public static inject methods each make a single assignment and can also be called
 * alone to set one field.
 */
package info.lorbelio.androidaps.danaRv2.services;

import android.content.Context;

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
import info.lorbelio.androidaps.danaRv2.DanaRv2Plugin;
import info.lorbelio.androidaps.danaRv2.comm.MessageHashTableRv2;
import info.lorbelio.androidaps.danar.services.AbstractDanaRExecutionService_MembersInjector;
import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Provider;

public final class DanaRv2ExecutionService_MembersInjector implements MembersInjector<DanaRv2ExecutionService> {
  /**
   * The providers from here through uiInteractionProvider feed the setters of
   * AbstractDanaRExecutionService_MembersInjector; several of their types recur in the second
   * group, and the names ending in 2 keep the two sources apart.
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
   * Start of the second group, whose values go to this class's own static inject methods. A
   * provider here may share its type with one in the first group, but each is called separately,
   * so whether both return the same object depends on how that type is bound.
   */
  private final Provider<HasAndroidInjector> injectorProvider2;

  private final Provider<AAPSLogger> aapsLoggerProvider2;

  private final Provider<RxBus> rxBusProvider2;

  private final Provider<ResourceHelper> rhProvider2;

  private final Provider<DanaPump> danaPumpProvider2;

  private final Provider<DanaRKoreanPlugin> danaRKoreanPluginProvider;

  private final Provider<DanaRv2Plugin> danaRv2PluginProvider;

  private final Provider<ActivePlugin> activePluginProvider2;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<Context> contextProvider2;

  private final Provider<MessageHashTableRv2> messageHashTableRv2Provider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<PumpSync> pumpSyncProvider2;

  private final Provider<SP> spProvider2;

  private final Provider<DateUtil> dateUtilProvider2;

  private final Provider<UiInteraction> uiInteractionProvider2;

  /**
   * Only stores the providers and calls no get(), so nothing is resolved until injectMembers runs.
   * Parameters are positional and several share a type, for example injectorProvider and
   * injectorProvider2, so swapping two of them still compiles but routes values to the wrong
   * group.
   */
  public DanaRv2ExecutionService_MembersInjector(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<RxBus> rxBusProvider,
      Provider<SP> spProvider, Provider<Context> contextProvider,
      Provider<ResourceHelper> rhProvider, Provider<DanaPump> danaPumpProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<DateUtil> dateUtilProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<ActivePlugin> activePluginProvider,
      Provider<UiInteraction> uiInteractionProvider,
      Provider<HasAndroidInjector> injectorProvider2, Provider<AAPSLogger> aapsLoggerProvider2,
      Provider<RxBus> rxBusProvider2, Provider<ResourceHelper> rhProvider2,
      Provider<DanaPump> danaPumpProvider2,
      Provider<DanaRKoreanPlugin> danaRKoreanPluginProvider,
      Provider<DanaRv2Plugin> danaRv2PluginProvider, Provider<ActivePlugin> activePluginProvider2,
      Provider<CommandQueue> commandQueueProvider, Provider<Context> contextProvider2,
      Provider<MessageHashTableRv2> messageHashTableRv2Provider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<PumpSync> pumpSyncProvider2,
      Provider<SP> spProvider2, Provider<DateUtil> dateUtilProvider2,
      Provider<UiInteraction> uiInteractionProvider2) {
    // Each assignment pairs one-to-one with a parameter; the order of these lines has no effect,
    // unlike the call order inside injectMembers.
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
    this.injectorProvider2 = injectorProvider2;
    this.aapsLoggerProvider2 = aapsLoggerProvider2;
    this.rxBusProvider2 = rxBusProvider2;
    this.rhProvider2 = rhProvider2;
    this.danaPumpProvider2 = danaPumpProvider2;
    this.danaRKoreanPluginProvider = danaRKoreanPluginProvider;
    this.danaRv2PluginProvider = danaRv2PluginProvider;
    this.activePluginProvider2 = activePluginProvider2;
    this.commandQueueProvider = commandQueueProvider;
    this.contextProvider2 = contextProvider2;
    this.messageHashTableRv2Provider = messageHashTableRv2Provider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.pumpSyncProvider2 = pumpSyncProvider2;
    this.spProvider2 = spProvider2;
    this.dateUtilProvider2 = dateUtilProvider2;
    this.uiInteractionProvider2 = uiInteractionProvider2;
  }

  /**
   * Static entry point that passes all 29 providers straight to the constructor in the same order
   * and returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<DanaRv2ExecutionService> create(
      Provider<HasAndroidInjector> injectorProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RxBus> rxBusProvider, Provider<SP> spProvider, Provider<Context> contextProvider,
      Provider<ResourceHelper> rhProvider, Provider<DanaPump> danaPumpProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<DateUtil> dateUtilProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<ActivePlugin> activePluginProvider,
      Provider<UiInteraction> uiInteractionProvider,
      Provider<HasAndroidInjector> injectorProvider2, Provider<AAPSLogger> aapsLoggerProvider2,
      Provider<RxBus> rxBusProvider2, Provider<ResourceHelper> rhProvider2,
      Provider<DanaPump> danaPumpProvider2,
      Provider<DanaRKoreanPlugin> danaRKoreanPluginProvider,
      Provider<DanaRv2Plugin> danaRv2PluginProvider, Provider<ActivePlugin> activePluginProvider2,
      Provider<CommandQueue> commandQueueProvider, Provider<Context> contextProvider2,
      Provider<MessageHashTableRv2> messageHashTableRv2Provider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<PumpSync> pumpSyncProvider2,
      Provider<SP> spProvider2, Provider<DateUtil> dateUtilProvider2,
      Provider<UiInteraction> uiInteractionProvider2) {
    return new DanaRv2ExecutionService_MembersInjector(injectorProvider, aapsLoggerProvider, rxBusProvider, spProvider, contextProvider, rhProvider, danaPumpProvider, fabricPrivacyProvider, dateUtilProvider, aapsSchedulersProvider, pumpSyncProvider, activePluginProvider, uiInteractionProvider, injectorProvider2, aapsLoggerProvider2, rxBusProvider2, rhProvider2, danaPumpProvider2, danaRKoreanPluginProvider, danaRv2PluginProvider, activePluginProvider2, commandQueueProvider, contextProvider2, messageHashTableRv2Provider, profileFunctionProvider, pumpSyncProvider2, spProvider2, dateUtilProvider2, uiInteractionProvider2);
  }

  @Override
  public void injectMembers(DanaRv2ExecutionService instance) {
    // Inherited fields are set first, through the setters of
    // AbstractDanaRExecutionService_MembersInjector, before any of this class's own setters run.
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
    // The own group runs second. If one of these setters reaches the same field that an inherited
    // setter just wrote, this later write is the value that remains; if this class declares its
    // own field of that name, it hides the inherited one and each keeps its own value.
    injectInjector(instance, injectorProvider2.get());
    injectAapsLogger(instance, aapsLoggerProvider2.get());
    injectRxBus(instance, rxBusProvider2.get());
    injectRh(instance, rhProvider2.get());
    injectDanaPump(instance, danaPumpProvider2.get());
    // These setters, along with the ones for commandQueue, messageHashTableRv2 and
    // profileFunction, have no counterpart in the inherited group, so their fields are filled only
    // here.
    injectDanaRKoreanPlugin(instance, danaRKoreanPluginProvider.get());
    injectDanaRv2Plugin(instance, danaRv2PluginProvider.get());
    injectActivePlugin(instance, activePluginProvider2.get());
    injectCommandQueue(instance, commandQueueProvider.get());
    injectContext(instance, contextProvider2.get());
    injectMessageHashTableRv2(instance, messageHashTableRv2Provider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectPumpSync(instance, pumpSyncProvider2.get());
    injectSp(instance, spProvider2.get());
    injectDateUtil(instance, dateUtilProvider2.get());
    injectUiInteraction(instance, uiInteractionProvider2.get());
  }

  /**
   * Plain field assignment with no check; being public and static, it lets a single field be set
   * without building the whole injector, for example from another injector or a test.
   */
  public static void injectInjector(DanaRv2ExecutionService instance,
      HasAndroidInjector injector) {
    instance.injector = injector;
  }

  public static void injectAapsLogger(DanaRv2ExecutionService instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectRxBus(DanaRv2ExecutionService instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectRh(DanaRv2ExecutionService instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectDanaPump(DanaRv2ExecutionService instance, DanaPump danaPump) {
    instance.danaPump = danaPump;
  }

  /**
   * Overwrites any value already present, so calling injectMembers a second time replaces every
   * field with fresh provider results.
   */
  public static void injectDanaRKoreanPlugin(DanaRv2ExecutionService instance,
      DanaRKoreanPlugin danaRKoreanPlugin) {
    instance.danaRKoreanPlugin = danaRKoreanPlugin;
  }

  public static void injectDanaRv2Plugin(DanaRv2ExecutionService instance,
      DanaRv2Plugin danaRv2Plugin) {
    instance.danaRv2Plugin = danaRv2Plugin;
  }

  public static void injectActivePlugin(DanaRv2ExecutionService instance,
      ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectCommandQueue(DanaRv2ExecutionService instance,
      CommandQueue commandQueue) {
    instance.commandQueue = commandQueue;
  }

  public static void injectContext(DanaRv2ExecutionService instance, Context context) {
    instance.context = context;
  }

  /**
   * The value arrives from messageHashTableRv2Provider during injectMembers; no other setter in
   * this class writes this field.
   */
  public static void injectMessageHashTableRv2(DanaRv2ExecutionService instance,
      MessageHashTableRv2 messageHashTableRv2) {
    instance.messageHashTableRv2 = messageHashTableRv2;
  }

  public static void injectProfileFunction(DanaRv2ExecutionService instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectPumpSync(DanaRv2ExecutionService instance, PumpSync pumpSync) {
    instance.pumpSync = pumpSync;
  }

  /**
   * Writes instance.sp, which the inherited group also targets through its own injectSp; since
   * injectMembers calls this one later, its value is what stays when both reach the same field.
   */
  public static void injectSp(DanaRv2ExecutionService instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectDateUtil(DanaRv2ExecutionService instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectUiInteraction(DanaRv2ExecutionService instance,
      UiInteraction uiInteraction) {
    // Last assignment made by injectMembers; once it returns, every field in both groups holds a
    // provider result.
    instance.uiInteraction = uiInteraction;
  }
}
