/*
 * Fills the injectable fields of an AlarmHelperActivity from four providers kept since
 * construction. injectMembers reads each provider once, hands the android injector to the
 * DaggerAppCompatActivity_MembersInjector helper, and then writes sp, rxBus and aapsSchedulers
 * through the static setters below, in that order. The setters are static and take the instance,
 * so other code can set a single field without building this object.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ui;

import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AlarmHelperActivity_MembersInjector implements MembersInjector<AlarmHelperActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SP> spProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  public AlarmHelperActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SP> spProvider, Provider<RxBus> rxBusProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.spProvider = spProvider;
    this.rxBusProvider = rxBusProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
  }

  /**
   * Only wraps the constructor; the providers are stored, not queried, so nothing is resolved
   * until injectMembers runs.
   */
  public static MembersInjector<AlarmHelperActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SP> spProvider, Provider<RxBus> rxBusProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider) {
    return new AlarmHelperActivity_MembersInjector(androidInjectorProvider, spProvider, rxBusProvider, aapsSchedulersProvider);
  }

  @Override
  public void injectMembers(AlarmHelperActivity instance) {
    // The steps run one after another, so if a provider's get() throws, every field after it stays
    // unassigned.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      injectSp(instance, spProvider.get());
      injectRxBus(instance, rxBusProvider.get());
      injectAapsSchedulers(instance, aapsSchedulersProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must be reachable from this
   * package, and a null argument is stored as is.
   */
  public static void injectSp(AlarmHelperActivity instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectRxBus(AlarmHelperActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectAapsSchedulers(AlarmHelperActivity instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }
}
