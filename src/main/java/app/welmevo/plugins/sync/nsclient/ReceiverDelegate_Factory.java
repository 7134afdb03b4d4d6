/*
 * Builds ReceiverDelegate objects for dependency injection from six javax.inject Providers. The
 * constructor or create() stores the providers. Each get() resolves all six in constructor order
 * and passes the values to newInstance(), which calls the ReceiverDelegate constructor.
 * NSClientPlugin_Factory in this package takes a Provider<ReceiverDelegate>, which is the kind of
 * object this factory implements.
 */
package app.welmevo.plugins.sync.nsclient;

import app.welmevo.core.interfaces.receivers.ReceiverStatusStore;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiverDelegate_Factory implements Factory<ReceiverDelegate> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SP> spProvider;

  /**
   * ReceiverStatusStore is an input of this factory only; none of the other factories in this
   * package take it.
   */
  private final Provider<ReceiverStatusStore> receiverStatusStoreProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  public ReceiverDelegate_Factory(Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<SP> spProvider, Provider<ReceiverStatusStore> receiverStatusStoreProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider) {
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.spProvider = spProvider;
    this.receiverStatusStoreProvider = receiverStatusStoreProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
  }

  @Override
  public ReceiverDelegate get() {
    // Providers are resolved here rather than when the factory is built, so each get() receives
    // whatever values the bindings supply at that moment. The six types are all distinct, so
    // arguments in the wrong order would not compile.
    return newInstance(rxBusProvider.get(), rhProvider.get(), spProvider.get(), receiverStatusStoreProvider.get(), aapsSchedulersProvider.get(), fabricPrivacyProvider.get());
  }

  public static ReceiverDelegate_Factory create(Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider, Provider<SP> spProvider,
      Provider<ReceiverStatusStore> receiverStatusStoreProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider) {
    // Stores the providers without calling any of them, exactly as the constructor does.
    return new ReceiverDelegate_Factory(rxBusProvider, rhProvider, spProvider, receiverStatusStoreProvider, aapsSchedulersProvider, fabricPrivacyProvider);
  }

  public static ReceiverDelegate newInstance(RxBus rxBus, ResourceHelper rh, SP sp,
      ReceiverStatusStore receiverStatusStore, AapsSchedulers aapsSchedulers,
      FabricPrivacy fabricPrivacy) {
    // Calls the constructor directly with resolved values; get() creates every instance through
    // this method.
    return new ReceiverDelegate(rxBus, rh, sp, receiverStatusStore, aapsSchedulers, fabricPrivacy);
  }
}
