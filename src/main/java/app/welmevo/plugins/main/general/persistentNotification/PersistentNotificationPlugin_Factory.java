/*
 * Builds PersistentNotificationPlugin objects from seventeen stored Providers. The constructor
 * only keeps the Provider references. Each get() call asks all seventeen for a value and passes
 * them, in one fixed order, to newInstance, which calls the plugin constructor. One of these
 * inputs is a DummyServiceHelper Provider, and DummyServiceHelper_Factory in this package
 * implements that type. Nothing is cached here, so how many plugins share a dependency depends
 * only on each Provider's scope. create is a static shortcut to the constructor.
 */
package app.welmevo.plugins.main.general.persistentNotification;

import android.content.Context;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.notifications.NotificationHolder;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.ui.IconsProvider;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistentNotificationPlugin_Factory implements Factory<PersistentNotificationPlugin> {
  /**
   * Yields a HasAndroidInjector, which is passed as the plugin's first constructor argument.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  /**
   * The field name is plural but the type is a single ActivePlugin. Keep this in mind when
   * matching fields to constructor parameters.
   */
  private final Provider<ActivePlugin> activePluginsProvider;

  private final Provider<IobCobCalculator> iobCobCalculatorProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * Supplies the Android Context given to the plugin. The Provider decides which Context is
   * returned.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NotificationHolder> notificationHolderProvider;

  /**
   * Each get() of this factory takes one helper from this Provider. If it is backed by
   * DummyServiceHelper_Factory, every plugin receives its own new helper.
   */
  private final Provider<DummyServiceHelper> dummyServiceHelperProvider;

  /**
   * Unlike the other fields, this name has no extra Provider suffix. Here iconsProvider means a
   * Provider of IconsProvider, while the parameter of the same name in newInstance is the
   * IconsProvider itself.
   */
  private final Provider<IconsProvider> iconsProvider;

  /**
   * This is a Provider of GlucoseStatusProvider. In newInstance, the parameter
   * glucoseStatusProvider is the GlucoseStatusProvider value, not this wrapper.
   */
  private final Provider<GlucoseStatusProvider> glucoseStatusProvider;

  private final Provider<Config> configProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  /**
   * Only the seventeen references are stored and none is checked for null. A missing binding
   * surfaces at the first get() call, not here.
   */
  public PersistentNotificationPlugin_Factory(
      Provider<HasAndroidInjector> injectorProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ProfileUtil> profileUtilProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<ActivePlugin> activePluginsProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider, Provider<RxBus> rxBusProvider,
      Provider<Context> contextProvider, Provider<NotificationHolder> notificationHolderProvider,
      Provider<DummyServiceHelper> dummyServiceHelperProvider,
      Provider<IconsProvider> iconsProvider,
      Provider<GlucoseStatusProvider> glucoseStatusProvider, Provider<Config> configProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.profileUtilProvider = profileUtilProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.activePluginsProvider = activePluginsProvider;
    this.iobCobCalculatorProvider = iobCobCalculatorProvider;
    this.rxBusProvider = rxBusProvider;
    this.contextProvider = contextProvider;
    this.notificationHolderProvider = notificationHolderProvider;
    this.dummyServiceHelperProvider = dummyServiceHelperProvider;
    this.iconsProvider = iconsProvider;
    this.glucoseStatusProvider = glucoseStatusProvider;
    this.configProvider = configProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  @Override
  public PersistentNotificationPlugin get() {
    // Calls every Provider exactly once per plugin built. The argument order must match the
    // PersistentNotificationPlugin constructor exactly, because a reordering between parameters of
    // the same type would compile and silently pass the wrong dependency.
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), rhProvider.get(), aapsSchedulersProvider.get(), profileFunctionProvider.get(), profileUtilProvider.get(), fabricPrivacyProvider.get(), activePluginsProvider.get(), iobCobCalculatorProvider.get(), rxBusProvider.get(), contextProvider.get(), notificationHolderProvider.get(), dummyServiceHelperProvider.get(), iconsProvider.get(), glucoseStatusProvider.get(), configProvider.get(), decimalFormatterProvider.get());
  }

  /**
   * Static shortcut with the same seventeen parameters, in the same order, as the constructor.
   * Callers can obtain a factory without using new.
   */
  public static PersistentNotificationPlugin_Factory create(
      Provider<HasAndroidInjector> injectorProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ProfileUtil> profileUtilProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<ActivePlugin> activePluginsProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider, Provider<RxBus> rxBusProvider,
      Provider<Context> contextProvider, Provider<NotificationHolder> notificationHolderProvider,
      Provider<DummyServiceHelper> dummyServiceHelperProvider,
      Provider<IconsProvider> iconsProvider,
      Provider<GlucoseStatusProvider> glucoseStatusProvider, Provider<Config> configProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    return new PersistentNotificationPlugin_Factory(injectorProvider, aapsLoggerProvider, rhProvider, aapsSchedulersProvider, profileFunctionProvider, profileUtilProvider, fabricPrivacyProvider, activePluginsProvider, iobCobCalculatorProvider, rxBusProvider, contextProvider, notificationHolderProvider, dummyServiceHelperProvider, iconsProvider, glucoseStatusProvider, configProvider, decimalFormatterProvider);
  }

  /**
   * Builds a plugin from values already resolved, with no Providers involved. Each argument is
   * forwarded unchanged, in the same order get() uses, which makes this the single place that
   * calls the plugin constructor.
   */
  public static PersistentNotificationPlugin newInstance(HasAndroidInjector injector,
      AAPSLogger aapsLogger, ResourceHelper rh, AapsSchedulers aapsSchedulers,
      ProfileFunction profileFunction, ProfileUtil profileUtil, FabricPrivacy fabricPrivacy,
      ActivePlugin activePlugins, IobCobCalculator iobCobCalculator, RxBus rxBus, Context context,
      NotificationHolder notificationHolder, DummyServiceHelper dummyServiceHelper,
      IconsProvider iconsProvider, GlucoseStatusProvider glucoseStatusProvider, Config config,
      DecimalFormatter decimalFormatter) {
    return new PersistentNotificationPlugin(injector, aapsLogger, rh, aapsSchedulers, profileFunction, profileUtil, fabricPrivacy, activePlugins, iobCobCalculator, rxBus, context, notificationHolder, dummyServiceHelper, iconsProvider, glucoseStatusProvider, config, decimalFormatter);
  }
}
