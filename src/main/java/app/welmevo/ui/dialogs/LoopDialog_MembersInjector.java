/*
 * Fills the dependency fields of a LoopDialog from a fixed set of Dagger providers. The providers
 * are captured once, through the constructor or the static create factory, and are never replaced.
 * Nothing is resolved until injectMembers runs. It calls get() on each provider in turn and passes
 * the value to a one-field static setter. The first value goes to the Android injector through
 * DaggerDialogFragment_MembersInjector, and the other eighteen go through this class's own
 * setters, so the dialog must be injected before any of its code reads those fields.
 */
package app.welmevo.ui.dialogs;

import android.content.Context;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.configuration.ConfigBuilder;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class LoopDialog_MembersInjector implements MembersInjector<LoopDialog> {
  /**
   * Supplies the DispatchingAndroidInjector for the dagger.android dialog base. It is the only
   * provider here whose value is written by a setter in another class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<Context> ctxProvider;

  private final Provider<SP> spProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<Loop> loopProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<ConstraintsChecker> constraintCheckerProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<ConfigBuilder> configBuilderProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<ProtectionCheck> protectionCheckProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<HasAndroidInjector> injectorProvider;

  /**
   * Stores all nineteen providers as given, with no null check. A missing provider therefore fails
   * only later, as a NullPointerException when injectMembers calls get() on it, not when this
   * object is built.
   */
  public LoopDialog_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<Context> ctxProvider,
      Provider<SP> spProvider, Provider<RxBus> rxBusProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<Loop> loopProvider,
      Provider<ActivePlugin> activePluginProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<ConfigBuilder> configBuilderProvider,
      Provider<UserEntryLogger> uelProvider, Provider<DateUtil> dateUtilProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<ProtectionCheck> protectionCheckProvider,
      Provider<UiInteraction> uiInteractionProvider,
      Provider<HasAndroidInjector> injectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.ctxProvider = ctxProvider;
    this.spProvider = spProvider;
    this.rxBusProvider = rxBusProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.rhProvider = rhProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.loopProvider = loopProvider;
    this.activePluginProvider = activePluginProvider;
    this.constraintCheckerProvider = constraintCheckerProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.configBuilderProvider = configBuilderProvider;
    this.uelProvider = uelProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.repositoryProvider = repositoryProvider;
    this.protectionCheckProvider = protectionCheckProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.injectorProvider = injectorProvider;
  }

  /**
   * Forwards its arguments to the constructor in the same order. To add a dependency, change the
   * fields, both parameter lists, this call and injectMembers together, or the new field is never
   * set.
   */
  public static MembersInjector<LoopDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<Context> ctxProvider,
      Provider<SP> spProvider, Provider<RxBus> rxBusProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<Loop> loopProvider,
      Provider<ActivePlugin> activePluginProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<ConfigBuilder> configBuilderProvider,
      Provider<UserEntryLogger> uelProvider, Provider<DateUtil> dateUtilProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<ProtectionCheck> protectionCheckProvider,
      Provider<UiInteraction> uiInteractionProvider,
      Provider<HasAndroidInjector> injectorProvider) {
    return new LoopDialog_MembersInjector(androidInjectorProvider, aapsLoggerProvider, ctxProvider, spProvider, rxBusProvider, fabricPrivacyProvider, rhProvider, profileFunctionProvider, loopProvider, activePluginProvider, constraintCheckerProvider, commandQueueProvider, configBuilderProvider, uelProvider, dateUtilProvider, repositoryProvider, protectionCheckProvider, uiInteractionProvider, injectorProvider);
  }

  /**
   * Resolves the providers one at a time and writes each value straight into the dialog. Whether
   * the dialog gets a shared object or one of its own depends on the binding behind each provider,
   * not on this class. Calling it twice fetches fresh values and overwrites every field again.
   */
  @Override
  public void injectMembers(LoopDialog instance) {
    // The Android injector kept by the dagger.android base class is set before any of the dialog's
    // own fields, so the base state is in place first.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // If any get() call from here on throws, injection stops at that point. The fields after it
    // keep whatever values they had before, and the dialog is left partly injected.
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectCtx(instance, ctxProvider.get());
    injectSp(instance, spProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectRh(instance, rhProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectLoop(instance, loopProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectConstraintChecker(instance, constraintCheckerProvider.get());
    injectCommandQueue(instance, commandQueueProvider.get());
    injectConfigBuilder(instance, configBuilderProvider.get());
    injectUel(instance, uelProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectProtectionCheck(instance, protectionCheckProvider.get());
    injectUiInteraction(instance, uiInteractionProvider.get());
    injectInjector(instance, injectorProvider.get());
  }

  /**
   * Writes one field directly, with no null check. This only compiles while LoopDialog keeps the
   * field visible to this package. A second call replaces the earlier value, and a null passed in
   * is stored as is.
   */
  public static void injectAapsLogger(LoopDialog instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectCtx(LoopDialog instance, Context ctx) {
    instance.ctx = ctx;
  }

  public static void injectSp(LoopDialog instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectRxBus(LoopDialog instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectFabricPrivacy(LoopDialog instance, FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectRh(LoopDialog instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectProfileFunction(LoopDialog instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  /**
   * Sets the loop reference the same way as the other setters. Because the setter is public and
   * static, code can set just this field without a provider.
   */
  public static void injectLoop(LoopDialog instance, Loop loop) {
    instance.loop = loop;
  }

  public static void injectActivePlugin(LoopDialog instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectConstraintChecker(LoopDialog instance,
      ConstraintsChecker constraintChecker) {
    instance.constraintChecker = constraintChecker;
  }

  public static void injectCommandQueue(LoopDialog instance, CommandQueue commandQueue) {
    instance.commandQueue = commandQueue;
  }

  public static void injectConfigBuilder(LoopDialog instance, ConfigBuilder configBuilder) {
    instance.configBuilder = configBuilder;
  }

  public static void injectUel(LoopDialog instance, UserEntryLogger uel) {
    instance.uel = uel;
  }

  public static void injectDateUtil(LoopDialog instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  /**
   * The repository is assigned like the rest. Nothing here checks that it is ready to use, so any
   * such check is left to the dialog.
   */
  public static void injectRepository(LoopDialog instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectProtectionCheck(LoopDialog instance,
      ProtectionCheck protectionCheck) {
    instance.protectionCheck = protectionCheck;
  }

  public static void injectUiInteraction(LoopDialog instance, UiInteraction uiInteraction) {
    instance.uiInteraction = uiInteraction;
  }

  /**
   * The HasAndroidInjector stored here is a field separate from the DispatchingAndroidInjector set
   * first in injectMembers, and it is the last field written.
   */
  public static void injectInjector(LoopDialog instance, HasAndroidInjector injector) {
    instance.injector = injector;
  }
}
