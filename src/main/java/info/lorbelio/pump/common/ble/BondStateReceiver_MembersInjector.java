/*
 * Fills the five injectable fields of a BondStateReceiver: preferences, context, resource helper,
 * logger and event bus. The values come from Dagger providers. create wraps the providers. On each
 * call, injectMembers pulls one instance from each provider and hands it to the matching static
 * setter, which assigns the field directly.
 */
package info.lorbelio.pump.common.ble;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BondStateReceiver_MembersInjector implements MembersInjector<BondStateReceiver> {
  private final Provider<SP> spProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<RxBus> rxBusProvider;

  public BondStateReceiver_MembersInjector(Provider<SP> spProvider,
      Provider<Context> contextProvider, Provider<ResourceHelper> rhProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<RxBus> rxBusProvider) {
    this.spProvider = spProvider;
    this.contextProvider = contextProvider;
    this.rhProvider = rhProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<BondStateReceiver> create(Provider<SP> spProvider,
      Provider<Context> contextProvider, Provider<ResourceHelper> rhProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<RxBus> rxBusProvider) {
    return new BondStateReceiver_MembersInjector(spProvider, contextProvider, rhProvider, aapsLoggerProvider, rxBusProvider);
  }

  /**
   * Every provider is asked afresh on each call, so an unscoped provider may give each receiver a
   * new object. The setters run in a fixed order but do not depend on one another.
   */
  @Override
  public void injectMembers(BondStateReceiver instance) {
    injectSp(instance, spProvider.get());
    injectContext(instance, contextProvider.get());
    injectRh(instance, rhProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  /**
   * The static setters write the receiver's fields directly, so those fields must stay non-private
   * and in this package. Making one private or renaming it breaks this class.
   */
  public static void injectSp(BondStateReceiver instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectContext(BondStateReceiver instance, Context context) {
    instance.context = context;
  }

  public static void injectRh(BondStateReceiver instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectAapsLogger(BondStateReceiver instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectRxBus(BondStateReceiver instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
