/*
 * Builds NSClientV3Plugin instances for Dagger from sixteen dependency providers, among them the
 * Android Context, an injector, a persistence layer, schedulers, preferences and a
 * DataSyncSelectorV3. The constructor or create captures the providers. get resolves all of them
 * in constructor-parameter order and passes the values to newInstance, which calls the
 * NSClientV3Plugin constructor. The factory keeps no instance of its own, so each get call
 * produces a new plugin; sharing one has to be arranged by whoever calls get.
 */
package app.welmevo.plugins.sync.nsclientV3;

import android.content.Context;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.db.PersistenceLayer;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.nsclient.StoreDataForDb;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.source.NSClientSource;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.sync.nsclient.ReceiverDelegate;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NSClientV3Plugin_Factory implements Factory<NSClientV3Plugin> {
  /**
   * The sixteen provider fields are declared in NSClientV3Plugin constructor order, injector first
   * and decimalFormatter last, and get and newInstance pass them in that same order.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  /**
   * The Context is taken through a provider like every other dependency, so the plugin receives
   * whatever Context the component binds; none is chosen here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<SP> spProvider;

  private final Provider<ReceiverDelegate> receiverDelegateProvider;

  private final Provider<Config> configProvider;

  private final Provider<DateUtil> dateUtilProvider;

  /**
   * A DataSyncSelectorV3_Factory qualifies as this provider, since dagger.internal.Factory extends
   * Provider. If one is passed, each plugin built through get triggers that factory's get, which
   * resolves its nine providers and hands this plugin a newly built selector.
   */
  private final Provider<DataSyncSelectorV3> dataSyncSelectorV3Provider;

  private final Provider<PersistenceLayer> persistenceLayerProvider;

  private final Provider<NSClientSource> nsClientSourceProvider;

  private final Provider<StoreDataForDb> storeDataForDbProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  public NSClientV3Plugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<Context> contextProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<SP> spProvider, Provider<ReceiverDelegate> receiverDelegateProvider,
      Provider<Config> configProvider, Provider<DateUtil> dateUtilProvider,
      Provider<DataSyncSelectorV3> dataSyncSelectorV3Provider,
      Provider<PersistenceLayer> persistenceLayerProvider,
      Provider<NSClientSource> nsClientSourceProvider,
      Provider<StoreDataForDb> storeDataForDbProvider,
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
    this.dateUtilProvider = dateUtilProvider;
    this.dataSyncSelectorV3Provider = dataSyncSelectorV3Provider;
    this.persistenceLayerProvider = persistenceLayerProvider;
    this.nsClientSourceProvider = nsClientSourceProvider;
    this.storeDataForDbProvider = storeDataForDbProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  @Override
  public NSClientV3Plugin get() {
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), aapsSchedulersProvider.get(), rxBusProvider.get(), rhProvider.get(), contextProvider.get(), fabricPrivacyProvider.get(), spProvider.get(), receiverDelegateProvider.get(), configProvider.get(), dateUtilProvider.get(), dataSyncSelectorV3Provider.get(), persistenceLayerProvider.get(), nsClientSourceProvider.get(), storeDataForDbProvider.get(), decimalFormatterProvider.get());
  }

  /**
   * Returns a new factory holding the given providers. Nothing is resolved at this point, only
   * when get is later called.
   */
  public static NSClientV3Plugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<Context> contextProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<SP> spProvider, Provider<ReceiverDelegate> receiverDelegateProvider,
      Provider<Config> configProvider, Provider<DateUtil> dateUtilProvider,
      Provider<DataSyncSelectorV3> dataSyncSelectorV3Provider,
      Provider<PersistenceLayer> persistenceLayerProvider,
      Provider<NSClientSource> nsClientSourceProvider,
      Provider<StoreDataForDb> storeDataForDbProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    return new NSClientV3Plugin_Factory(injectorProvider, aapsLoggerProvider, aapsSchedulersProvider, rxBusProvider, rhProvider, contextProvider, fabricPrivacyProvider, spProvider, receiverDelegateProvider, configProvider, dateUtilProvider, dataSyncSelectorV3Provider, persistenceLayerProvider, nsClientSourceProvider, storeDataForDbProvider, decimalFormatterProvider);
  }

  /**
   * Takes values that are already resolved, for callers that hold the dependencies themselves. It
   * forwards them unchanged and performs no checks, so whatever is passed, null included, reaches
   * the NSClientV3Plugin constructor.
   */
  public static NSClientV3Plugin newInstance(HasAndroidInjector injector, AAPSLogger aapsLogger,
      AapsSchedulers aapsSchedulers, RxBus rxBus, ResourceHelper rh, Context context,
      FabricPrivacy fabricPrivacy, SP sp, ReceiverDelegate receiverDelegate, Config config,
      DateUtil dateUtil, DataSyncSelectorV3 dataSyncSelectorV3,
      PersistenceLayer persistenceLayer, NSClientSource nsClientSource,
      StoreDataForDb storeDataForDb, DecimalFormatter decimalFormatter) {
    return new NSClientV3Plugin(injector, aapsLogger, aapsSchedulers, rxBus, rh, context, fabricPrivacy, sp, receiverDelegate, config, dateUtil, dataSyncSelectorV3, persistenceLayer, nsClientSource, storeDataForDb, decimalFormatter);
  }
}
