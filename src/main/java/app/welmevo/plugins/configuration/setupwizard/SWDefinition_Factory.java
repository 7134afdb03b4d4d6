/*
 * Builds SWDefinition objects from sixteen held providers. create or the constructor stores the
 * providers. Each get call then asks every provider for one value, in the order of the
 * constructor's parameters, and hands the sixteen values to newInstance, which calls the
 * SWDefinition constructor. Nothing is cached, so two get calls return two distinct SWDefinition
 * objects even when the providers return shared dependencies. newInstance can also be called
 * directly with ready values, bypassing the providers.
 */
package app.welmevo.plugins.configuration.setupwizard;

import android.content.Context;

import app.welmevo.core.interfaces.androidPermissions.AndroidPermission;
import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.configuration.ConfigBuilder;
import app.welmevo.core.interfaces.maintenance.ImportExportPrefs;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.HardLimits;
import app.welmevo.core.main.utils.CryptoUtil;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SWDefinition_Factory implements Factory<SWDefinition> {
  /**
   * Supplies the HasAndroidInjector that becomes the first constructor argument. Each field below
   * feeds exactly one position in that same order, ending with uiInteractionProvider in sixteenth
   * place.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SP> spProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<ConfigBuilder> configBuilderProvider;

  private final Provider<Loop> loopProvider;

  private final Provider<ImportExportPrefs> importExportPrefsProvider;

  private final Provider<AndroidPermission> androidPermissionProvider;

  private final Provider<CryptoUtil> cryptoUtilProvider;

  private final Provider<Config> configProvider;

  private final Provider<HardLimits> hardLimitsProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  /**
   * Only stores the providers and queries none of them. A dependency that cannot be built yet
   * therefore surfaces in get, not when the factory is created.
   */
  public SWDefinition_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<RxBus> rxBusProvider, Provider<Context> contextProvider,
      Provider<ResourceHelper> rhProvider, Provider<SP> spProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<CommandQueue> commandQueueProvider,
      Provider<ConfigBuilder> configBuilderProvider, Provider<Loop> loopProvider,
      Provider<ImportExportPrefs> importExportPrefsProvider,
      Provider<AndroidPermission> androidPermissionProvider,
      Provider<CryptoUtil> cryptoUtilProvider, Provider<Config> configProvider,
      Provider<HardLimits> hardLimitsProvider, Provider<UiInteraction> uiInteractionProvider) {
    this.injectorProvider = injectorProvider;
    this.rxBusProvider = rxBusProvider;
    this.contextProvider = contextProvider;
    this.rhProvider = rhProvider;
    this.spProvider = spProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.activePluginProvider = activePluginProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.configBuilderProvider = configBuilderProvider;
    this.loopProvider = loopProvider;
    this.importExportPrefsProvider = importExportPrefsProvider;
    this.androidPermissionProvider = androidPermissionProvider;
    this.cryptoUtilProvider = cryptoUtilProvider;
    this.configProvider = configProvider;
    this.hardLimitsProvider = hardLimitsProvider;
    this.uiInteractionProvider = uiInteractionProvider;
  }

  @Override
  public SWDefinition get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // from injectorProvider to uiInteractionProvider. If one of them throws, the providers after
    // it are never queried and no SWDefinition is built.
    return newInstance(injectorProvider.get(), rxBusProvider.get(), contextProvider.get(), rhProvider.get(), spProvider.get(), profileFunctionProvider.get(), activePluginProvider.get(), commandQueueProvider.get(), configBuilderProvider.get(), loopProvider.get(), importExportPrefsProvider.get(), androidPermissionProvider.get(), cryptoUtilProvider.get(), configProvider.get(), hardLimitsProvider.get(), uiInteractionProvider.get());
  }

  public static SWDefinition_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<RxBus> rxBusProvider, Provider<Context> contextProvider,
      Provider<ResourceHelper> rhProvider, Provider<SP> spProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<CommandQueue> commandQueueProvider,
      Provider<ConfigBuilder> configBuilderProvider, Provider<Loop> loopProvider,
      Provider<ImportExportPrefs> importExportPrefsProvider,
      Provider<AndroidPermission> androidPermissionProvider,
      Provider<CryptoUtil> cryptoUtilProvider, Provider<Config> configProvider,
      Provider<HardLimits> hardLimitsProvider, Provider<UiInteraction> uiInteractionProvider) {
    // Has the same effect as the constructor, with the providers passed on by position. The
    // compiler rejects a swapped pair of arguments only where the two provider types are
    // unrelated, so the order should be kept in line with the constructor by hand.
    return new SWDefinition_Factory(injectorProvider, rxBusProvider, contextProvider, rhProvider, spProvider, profileFunctionProvider, activePluginProvider, commandQueueProvider, configBuilderProvider, loopProvider, importExportPrefsProvider, androidPermissionProvider, cryptoUtilProvider, configProvider, hardLimitsProvider, uiInteractionProvider);
  }

  public static SWDefinition newInstance(HasAndroidInjector injector, RxBus rxBus, Context context,
      ResourceHelper rh, SP sp, ProfileFunction profileFunction, ActivePlugin activePlugin,
      CommandQueue commandQueue, ConfigBuilder configBuilder, Loop loop,
      ImportExportPrefs importExportPrefs, AndroidPermission androidPermission,
      CryptoUtil cryptoUtil, Config config, HardLimits hardLimits, UiInteraction uiInteraction) {
    // Constructs a fresh object on each call and passes the sixteen values through exactly as
    // given. Nothing is checked for null at this level.
    return new SWDefinition(injector, rxBus, context, rh, sp, profileFunction, activePlugin, commandQueue, configBuilder, loop, importExportPrefs, androidPermission, cryptoUtil, config, hardLimits, uiInteraction);
  }
}
