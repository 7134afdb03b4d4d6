/*
 * Builds NSClientPlugin objects for dependency injection from fifteen javax.inject Providers, one
 * per constructor parameter. The constructor or create() only stores them. Each get() resolves
 * every provider in constructor order and hands the values to newInstance(), which invokes the
 * NSClientPlugin constructor. Two of the inputs, ReceiverDelegate and DataSyncSelectorV1, are the
 * types that ReceiverDelegate_Factory and DataSyncSelectorV1_Factory in this package build.
 * Building the plugin can therefore also build those objects, depending on how the providers are
 * bound.
 */
package app.welmevo.plugins.sync.nsclient;

import android.content.Context;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.nsclient.NSSettingsStatus;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NSClientPlugin_Factory implements Factory<NSClientPlugin> {
  /**
   * Supplies the HasAndroidInjector that the plugin receives as its first constructor argument.
   * Like the other fields, it is read only inside get().
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  /**
   * The factory never uses the Context itself. Which Context the plugin gets, such as an
   * application or an activity Context, is decided entirely by the binding behind this provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<SP> spProvider;

  /**
   * This provider is resolved on every get() call. Whether each plugin gets its own
   * ReceiverDelegate or shares one depends on the provider's scoping, not on this factory.
   */
  private final Provider<ReceiverDelegate> receiverDelegateProvider;

  private final Provider<Config> configProvider;

  /**
   * The same rule applies as for the ReceiverDelegate provider: this factory does no caching, so
   * any sharing of the selector comes from the provider.
   */
  private final Provider<DataSyncSelectorV1> dataSyncSelectorV1Provider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  private final Provider<NSSettingsStatus> nsSettingsStatusProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  public NSClientPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<Context> contextProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<SP> spProvider, Provider<ReceiverDelegate> receiverDelegateProvider,
      Provider<Config> configProvider, Provider<DataSyncSelectorV1> dataSyncSelectorV1Provider,
      Provider<DateUtil> dateUtilProvider, Provider<ProfileUtil> profileUtilProvider,
      Provider<NSSettingsStatus> nsSettingsStatusProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.contextProvider = contextProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.spProvider = spProvider;
    this.receiverDelegateProvider = receiverDelegateProvider;
    this.configProvider = configProvider;
    this.dataSyncSelectorV1Provider = dataSyncSelectorV1Provider;
    this.dateUtilProvider = dateUtilProvider;
    this.profileUtilProvider = profileUtilProvider;
    this.nsSettingsStatusProvider = nsSettingsStatusProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  @Override
  public NSClientPlugin get() {
    // All fifteen providers are called before the constructor runs, so if one throws, no plugin is
    // created and the exception reaches the caller of get(). The fifteen parameter types are all
    // distinct, so an argument in the wrong position would fail to compile.
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), aapsSchedulersProvider.get(), rxBusProvider.get(), rhProvider.get(), contextProvider.get(), fabricPrivacyProvider.get(), spProvider.get(), receiverDelegateProvider.get(), configProvider.get(), dataSyncSelectorV1Provider.get(), dateUtilProvider.get(), profileUtilProvider.get(), nsSettingsStatusProvider.get(), decimalFormatterProvider.get());
  }

  /**
   * Equivalent to the constructor: it stores the providers without resolving any of them, so it is
   * cheap to call while the object graph is being wired.
   */
  public static NSClientPlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<Context> contextProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<SP> spProvider, Provider<ReceiverDelegate> receiverDelegateProvider,
      Provider<Config> configProvider, Provider<DataSyncSelectorV1> dataSyncSelectorV1Provider,
      Provider<DateUtil> dateUtilProvider, Provider<ProfileUtil> profileUtilProvider,
      Provider<NSSettingsStatus> nsSettingsStatusProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    return new NSClientPlugin_Factory(injectorProvider, aapsLoggerProvider, aapsSchedulersProvider, rxBusProvider, rhProvider, contextProvider, fabricPrivacyProvider, spProvider, receiverDelegateProvider, configProvider, dataSyncSelectorV1Provider, dateUtilProvider, profileUtilProvider, nsSettingsStatusProvider, decimalFormatterProvider);
  }

  /**
   * Builds the plugin from values already resolved, bypassing the providers. Because get() goes
   * through this method, any change to how the plugin is constructed belongs here.
   */
  public static NSClientPlugin newInstance(HasAndroidInjector injector, AAPSLogger aapsLogger,
      AapsSchedulers aapsSchedulers, RxBus rxBus, ResourceHelper rh, Context context,
      FabricPrivacy fabricPrivacy, SP sp, ReceiverDelegate receiverDelegate, Config config,
      DataSyncSelectorV1 dataSyncSelectorV1, DateUtil dateUtil, ProfileUtil profileUtil,
      NSSettingsStatus nsSettingsStatus, DecimalFormatter decimalFormatter) {
    return new NSClientPlugin(injector, aapsLogger, aapsSchedulers, rxBus, rh, context, fabricPrivacy, sp, receiverDelegate, config, dataSyncSelectorV1, dateUtil, profileUtil, nsSettingsStatus, decimalFormatter);
  }
}
