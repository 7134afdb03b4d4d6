/*
 * Fills the dependency fields of an ObjectivesFragment after the fragment already exists, because
 * Android rather than Dagger constructs fragments. The constructor and create only keep one
 * provider per dependency. injectMembers resolves them at injection time: it first hands the
 * Android injector to DaggerFragment's own members injector, then assigns the eleven fragment
 * fields one by one through the static inject methods. Until injectMembers has run, those fields
 * stay unset, so the fragment must not read them before injection.
 */
package app.welmevo.plugins.constraints.objectives;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.receivers.ReceiverStatusStore;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * The fields it writes are assigned directly rather than through setters, so they must stay
 * visible to this package.
 */
public final class ObjectivesFragment_MembersInjector implements MembersInjector<ObjectivesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<SP> spProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<ObjectivesPlugin> objectivesPluginProvider;

  private final Provider<ReceiverStatusStore> receiverStatusStoreProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<SntpClient> sntpClientProvider;

  private final Provider<UserEntryLogger> uelProvider;

  /**
   * The providers are stored unresolved, so each injectMembers call receives whatever the
   * providers yield at that moment and can build new objects unless the providers are scoped.
   */
  public ObjectivesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<SP> spProvider,
      Provider<ResourceHelper> rhProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<ObjectivesPlugin> objectivesPluginProvider,
      Provider<ReceiverStatusStore> receiverStatusStoreProvider, Provider<DateUtil> dateUtilProvider,
      Provider<SntpClient> sntpClientProvider, Provider<UserEntryLogger> uelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.rxBusProvider = rxBusProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.spProvider = spProvider;
    this.rhProvider = rhProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.objectivesPluginProvider = objectivesPluginProvider;
    this.receiverStatusStoreProvider = receiverStatusStoreProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.sntpClientProvider = sntpClientProvider;
    this.uelProvider = uelProvider;
  }

  public static MembersInjector<ObjectivesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<SP> spProvider,
      Provider<ResourceHelper> rhProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<ObjectivesPlugin> objectivesPluginProvider,
      Provider<ReceiverStatusStore> receiverStatusStoreProvider, Provider<DateUtil> dateUtilProvider,
      Provider<SntpClient> sntpClientProvider, Provider<UserEntryLogger> uelProvider) {
    return new ObjectivesFragment_MembersInjector(androidInjectorProvider, rxBusProvider, aapsLoggerProvider, aapsSchedulersProvider, spProvider, rhProvider, fabricPrivacyProvider, objectivesPluginProvider, receiverStatusStoreProvider, dateUtilProvider, sntpClientProvider, uelProvider);
  }

  /**
   * DaggerFragment calls this from its attach step through the dispatching injector, which is why
   * the fragment's fields are ready only from attachment onward.
   */
  @Override
  public void injectMembers(ObjectivesFragment instance) {
    // The superclass's androidInjector field is set first through DaggerFragment's injector
    // because this class cannot assign an inherited field itself. The remaining assignments do not
    // depend on each other, so their order carries no meaning beyond readability.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each line below resolves one provider and writes exactly one field; if a provider throws,
    // the fields after it stay unset.
    injectRxBus(instance, rxBusProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectSp(instance, spProvider.get());
    injectRh(instance, rhProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectObjectivesPlugin(instance, objectivesPluginProvider.get());
    injectReceiverStatusStore(instance, receiverStatusStoreProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectSntpClient(instance, sntpClientProvider.get());
    injectUel(instance, uelProvider.get());
  }

  /**
   * Each static inject method writes a single field without touching a provider, so another
   * injector or a test can set one dependency in isolation.
   */
  public static void injectRxBus(ObjectivesFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectAapsLogger(ObjectivesFragment instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectAapsSchedulers(ObjectivesFragment instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectSp(ObjectivesFragment instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectRh(ObjectivesFragment instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectFabricPrivacy(ObjectivesFragment instance, FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectObjectivesPlugin(ObjectivesFragment instance,
      ObjectivesPlugin objectivesPlugin) {
    instance.objectivesPlugin = objectivesPlugin;
  }

  public static void injectReceiverStatusStore(ObjectivesFragment instance,
      ReceiverStatusStore receiverStatusStore) {
    instance.receiverStatusStore = receiverStatusStore;
  }

  public static void injectDateUtil(ObjectivesFragment instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  /**
   * The sntpClient field gets its value from the sntpClientProvider passed in at construction, not
   * from a client this class builds.
   */
  public static void injectSntpClient(ObjectivesFragment instance, SntpClient sntpClient) {
    instance.sntpClient = sntpClient;
  }

  public static void injectUel(ObjectivesFragment instance, UserEntryLogger uel) {
    instance.uel = uel;
  }
}
