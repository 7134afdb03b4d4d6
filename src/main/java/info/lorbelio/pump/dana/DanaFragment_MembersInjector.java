/*
 * Fills the fourteen injected fields of a DanaFragment. The constructor and create only store one
 * provider per field. injectMembers calls each provider once per fragment: it sets the Android
 * injector through DaggerFragment's members injector first, then each fragment field through a
 * matching static method that assigns it directly. Because of these direct writes, the fragment's
 * fields must stay reachable from this package. Until injectMembers has run on a fragment, none of
 * these fields is populated.
 */
package info.lorbelio.pump.dana;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.pump.WarnColors;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DanaFragment_MembersInjector implements MembersInjector<DanaFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  /**
   * Supplies the DanaPump handed to the fragment. Whether it is the same DanaPump other classes
   * receive depends on how its binding is scoped, since DanaPump_Factory itself creates a new one
   * per call.
   */
  private final Provider<DanaPump> danaPumpProvider;

  /**
   * Supplies the ResourceHelper stored in the fragment's rh field.
   */
  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SP> spProvider;

  private final Provider<WarnColors> warnColorsProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  /**
   * Supplies the UserEntryLogger stored in the fragment's uel field.
   */
  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  public DanaFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<CommandQueue> commandQueueProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<DanaPump> danaPumpProvider,
      Provider<ResourceHelper> rhProvider, Provider<SP> spProvider,
      Provider<WarnColors> warnColorsProvider, Provider<DateUtil> dateUtilProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<UserEntryLogger> uelProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.rxBusProvider = rxBusProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.activePluginProvider = activePluginProvider;
    this.danaPumpProvider = danaPumpProvider;
    this.rhProvider = rhProvider;
    this.spProvider = spProvider;
    this.warnColorsProvider = warnColorsProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.uelProvider = uelProvider;
    this.uiInteractionProvider = uiInteractionProvider;
  }

  public static MembersInjector<DanaFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<CommandQueue> commandQueueProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<DanaPump> danaPumpProvider,
      Provider<ResourceHelper> rhProvider, Provider<SP> spProvider,
      Provider<WarnColors> warnColorsProvider, Provider<DateUtil> dateUtilProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<UserEntryLogger> uelProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    // Argument order must match the constructor exactly, because several parameters are only told
    // apart by position and type.
    return new DanaFragment_MembersInjector(androidInjectorProvider, rxBusProvider, aapsLoggerProvider, fabricPrivacyProvider, commandQueueProvider, activePluginProvider, danaPumpProvider, rhProvider, spProvider, warnColorsProvider, dateUtilProvider, aapsSchedulersProvider, uelProvider, uiInteractionProvider);
  }

  @Override
  public void injectMembers(DanaFragment instance) {
    // The superclass field is set first, and the rest follow in constructor order. If any provider
    // throws, every field after it in this sequence is left as it was.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectCommandQueue(instance, commandQueueProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    // A fresh get() per fragment means each fragment instance obtains its own DanaPump reference
    // from the provider.
    injectDanaPump(instance, danaPumpProvider.get());
    injectRh(instance, rhProvider.get());
    injectSp(instance, spProvider.get());
    injectWarnColors(instance, warnColorsProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectUel(instance, uelProvider.get());
    injectUiInteraction(instance, uiInteractionProvider.get());
  }

  /**
   * Each static inject method writes one field and can be used alone to set that single dependency
   * without running injectMembers.
   */
  public static void injectRxBus(DanaFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectAapsLogger(DanaFragment instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectFabricPrivacy(DanaFragment instance, FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectCommandQueue(DanaFragment instance, CommandQueue commandQueue) {
    instance.commandQueue = commandQueue;
  }

  public static void injectActivePlugin(DanaFragment instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectDanaPump(DanaFragment instance, DanaPump danaPump) {
    instance.danaPump = danaPump;
  }

  public static void injectRh(DanaFragment instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectSp(DanaFragment instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectWarnColors(DanaFragment instance, WarnColors warnColors) {
    instance.warnColors = warnColors;
  }

  public static void injectDateUtil(DanaFragment instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectAapsSchedulers(DanaFragment instance, AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  /**
   * Writes the UserEntryLogger into the field named uel.
   */
  public static void injectUel(DanaFragment instance, UserEntryLogger uel) {
    instance.uel = uel;
  }

  /**
   * Last field assigned by injectMembers, so it is the first one left unset if an earlier provider
   * fails.
   */
  public static void injectUiInteraction(DanaFragment instance, UiInteraction uiInteraction) {
    instance.uiInteraction = uiInteraction;
  }
}
