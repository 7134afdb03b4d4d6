/*
 * Sets the dependency fields of an already created DanaRExecutionService, following Dagger's
 * MembersInjector contract. It holds one javax.inject Provider per dependency, all captured at
 * construction. Each injectMembers call asks every provider for a value and writes that value onto
 * the given instance. Thirteen values go through the static setters of
 * AbstractDanaRExecutionService_MembersInjector, and the other five go through this class's own
 * static setters.
 */
package info.lorbelio.androidaps.danar.services;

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
import info.lorbelio.androidaps.danar.DanaRPlugin;
import info.lorbelio.androidaps.danar.comm.MessageHashTableR;
import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Provider;

/**
 * All fields are final and set once in the constructor, so one injector can be applied to any
 * number of service instances.
 */
public final class DanaRExecutionService_MembersInjector implements MembersInjector<DanaRExecutionService> {
  /**
   * A provider is not called until injectMembers runs, and every injectMembers call calls get()
   * again. Whether two instances share an object or each get a fresh one therefore depends on how
   * that binding is scoped.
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

  private final Provider<DanaRPlugin> danaRPluginProvider;

  private final Provider<DanaRKoreanPlugin> danaRKoreanPluginProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<MessageHashTableR> messageHashTableRProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  /**
   * Stores each provider as given, with no call and no null check. A null provider fails only
   * later, with a NullPointerException when injectMembers calls get() on it.
   */
  public DanaRExecutionService_MembersInjector(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<RxBus> rxBusProvider,
      Provider<SP> spProvider, Provider<Context> contextProvider,
      Provider<ResourceHelper> rhProvider, Provider<DanaPump> danaPumpProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<DateUtil> dateUtilProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<UiInteraction> uiInteractionProvider,
      Provider<DanaRPlugin> danaRPluginProvider,
      Provider<DanaRKoreanPlugin> danaRKoreanPluginProvider,
      Provider<CommandQueue> commandQueueProvider,
      Provider<MessageHashTableR> messageHashTableRProvider,
      Provider<ProfileFunction> profileFunctionProvider) {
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
    this.danaRPluginProvider = danaRPluginProvider;
    this.danaRKoreanPluginProvider = danaRKoreanPluginProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.messageHashTableRProvider = messageHashTableRProvider;
    this.profileFunctionProvider = profileFunctionProvider;
  }

  /**
   * Gives the same result as the constructor. Every parameter has a distinct Provider type, so
   * swapping two arguments in the call below fails to compile rather than wiring the wrong
   * dependency.
   */
  public static MembersInjector<DanaRExecutionService> create(
      Provider<HasAndroidInjector> injectorProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RxBus> rxBusProvider, Provider<SP> spProvider, Provider<Context> contextProvider,
      Provider<ResourceHelper> rhProvider, Provider<DanaPump> danaPumpProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<DateUtil> dateUtilProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<UiInteraction> uiInteractionProvider,
      Provider<DanaRPlugin> danaRPluginProvider,
      Provider<DanaRKoreanPlugin> danaRKoreanPluginProvider,
      Provider<CommandQueue> commandQueueProvider,
      Provider<MessageHashTableR> messageHashTableRProvider,
      Provider<ProfileFunction> profileFunctionProvider) {
    return new DanaRExecutionService_MembersInjector(injectorProvider, aapsLoggerProvider, rxBusProvider, spProvider, contextProvider, rhProvider, danaPumpProvider, fabricPrivacyProvider, dateUtilProvider, aapsSchedulersProvider, pumpSyncProvider, activePluginProvider, uiInteractionProvider, danaRPluginProvider, danaRKoreanPluginProvider, commandQueueProvider, messageHashTableRProvider, profileFunctionProvider);
  }

  /**
   * Resolves and assigns values one at a time, in the order shown: base-class fields first, then
   * the rest. If a provider throws, the fields before it stay set and those after it stay unset,
   * which leaves the instance partly injected.
   */
  @Override
  public void injectMembers(DanaRExecutionService instance) {
    // These thirteen fields are written through the base injector's static setters, so the
    // assignments for them are made there and not in this class.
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
    // The last five values are assigned through this class's own static setters, defined below.
    injectDanaRPlugin(instance, danaRPluginProvider.get());
    injectDanaRKoreanPlugin(instance, danaRKoreanPluginProvider.get());
    injectCommandQueue(instance, commandQueueProvider.get());
    injectMessageHashTableR(instance, messageHashTableRProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
  }

  /**
   * Assigns the argument straight to the field, so that field must be visible to this class. A
   * null argument is stored unchanged. Because the setter is public and static, code that already
   * holds an instance can call it directly, without going through a provider.
   */
  public static void injectDanaRPlugin(DanaRExecutionService instance, DanaRPlugin danaRPlugin) {
    instance.danaRPlugin = danaRPlugin;
  }

  /**
   * Same pattern as injectDanaRPlugin: a plain field write with no check of the argument.
   */
  public static void injectDanaRKoreanPlugin(DanaRExecutionService instance,
      DanaRKoreanPlugin danaRKoreanPlugin) {
    instance.danaRKoreanPlugin = danaRKoreanPlugin;
  }

  /**
   * Plain field write. Calling it again on the same instance replaces the earlier queue.
   */
  public static void injectCommandQueue(DanaRExecutionService instance,
      CommandQueue commandQueue) {
    instance.commandQueue = commandQueue;
  }

  /**
   * Plain field write of the argument onto the instance, with no check.
   */
  public static void injectMessageHashTableR(DanaRExecutionService instance,
      MessageHashTableR messageHashTableR) {
    instance.messageHashTableR = messageHashTableR;
  }

  /**
   * Plain field write. It runs last in injectMembers, so it is skipped whenever an earlier
   * provider throws.
   */
  public static void injectProfileFunction(DanaRExecutionService instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }
}
