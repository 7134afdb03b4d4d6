/*
 * Fills the injected fields of a DanaUserOptionsActivity from eleven Dagger providers, among them
 * a DanaPump and an Android Context. create or the constructor stores one Provider per dependency.
 * injectMembers then sets the base-class Android injector first, resolves each remaining provider
 * once and assigns the result through the matching static inject method, following the order in
 * which the fields are declared.
 */
package info.lorbelio.pump.dana.activities;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DanaUserOptionsActivity_MembersInjector implements MembersInjector<DanaUserOptionsActivity> {
  // Used only for the base class, through DaggerAppCompatActivity_MembersInjector, and not through
  // a setter in this class.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  // Provider for an Android Context that is held apart from the activity, even though the activity
  // is itself a Context; the binding behind this provider decides which context it yields.
  private final Provider<Context> contextProvider;

  private final Provider<DanaPump> danaPumpProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  // Keeps the providers unresolved; none of them is called until injectMembers runs.
  public DanaUserOptionsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<Context> contextProvider, Provider<DanaPump> danaPumpProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<CommandQueue> commandQueueProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.rxBusProvider = rxBusProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.contextProvider = contextProvider;
    this.danaPumpProvider = danaPumpProvider;
    this.activePluginProvider = activePluginProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.uiInteractionProvider = uiInteractionProvider;
  }

  // Takes the same parameters in the same order as the constructor; each Provider type is
  // distinct, so a swapped argument is a compile error rather than a silent mix-up.
  public static MembersInjector<DanaUserOptionsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<Context> contextProvider, Provider<DanaPump> danaPumpProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<CommandQueue> commandQueueProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    return new DanaUserOptionsActivity_MembersInjector(androidInjectorProvider, rxBusProvider, aapsLoggerProvider, rhProvider, fabricPrivacyProvider, contextProvider, danaPumpProvider, activePluginProvider, commandQueueProvider, aapsSchedulersProvider, uiInteractionProvider);
  }

  // Each call resolves all eleven providers again, once apiece; the Android injector goes in
  // first, ahead of every field the activity's own code uses.
  @Override
  public void injectMembers(DanaUserOptionsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectRh(instance, rhProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectContext(instance, contextProvider.get());
    // The DanaPump is assigned exactly as the provider returns it; this injector neither creates
    // nor copies it.
    injectDanaPump(instance, danaPumpProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectCommandQueue(instance, commandQueueProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectUiInteraction(instance, uiInteractionProvider.get());
  }

  public static void injectRxBus(DanaUserOptionsActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectAapsLogger(DanaUserOptionsActivity instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectRh(DanaUserOptionsActivity instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectFabricPrivacy(DanaUserOptionsActivity instance,
      FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  // Assigns by direct field access, so the context field must be visible within this package; a
  // null argument is stored as it is.
  public static void injectContext(DanaUserOptionsActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectDanaPump(DanaUserOptionsActivity instance, DanaPump danaPump) {
    instance.danaPump = danaPump;
  }

  public static void injectActivePlugin(DanaUserOptionsActivity instance,
      ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectCommandQueue(DanaUserOptionsActivity instance,
      CommandQueue commandQueue) {
    instance.commandQueue = commandQueue;
  }

  public static void injectAapsSchedulers(DanaUserOptionsActivity instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  // Last setter in the order used by injectMembers; like the others it performs no validation and
  // can be called alone to replace one dependency.
  public static void injectUiInteraction(DanaUserOptionsActivity instance,
      UiInteraction uiInteraction) {
    instance.uiInteraction = uiInteraction;
  }
}
