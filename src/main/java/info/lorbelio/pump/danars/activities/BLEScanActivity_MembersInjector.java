/*
 * Fills the dependency fields of a BLEScanActivity under Dagger's MembersInjector contract. The
 * constructor only stores six providers, and nothing is resolved until injectMembers runs. That
 * call first sets the Android injector through the DaggerAppCompatActivity injector. It then
 * assigns the preference store, BLE pre-check, context, event bus and resource helper, in that
 * order. The static per-field setters write straight into the activity, so its fields must be
 * visible from this package.
 */
package info.lorbelio.pump.danars.activities;

import android.content.Context;

import app.welmevo.core.interfaces.pump.BlePreCheck;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BLEScanActivity_MembersInjector implements MembersInjector<BLEScanActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks every provider again
   * for its object.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SP> spProvider;

  private final Provider<BlePreCheck> blePreCheckProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  public BLEScanActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SP> spProvider, Provider<BlePreCheck> blePreCheckProvider,
      Provider<Context> contextProvider, Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.spProvider = spProvider;
    this.blePreCheckProvider = blePreCheckProvider;
    this.contextProvider = contextProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
  }

  /**
   * Static factory that only forwards to the constructor; the six provider types all differ, so
   * passing them in the wrong order fails to compile.
   */
  public static MembersInjector<BLEScanActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SP> spProvider, Provider<BlePreCheck> blePreCheckProvider,
      Provider<Context> contextProvider, Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider) {
    return new BLEScanActivity_MembersInjector(androidInjectorProvider, spProvider, blePreCheckProvider, contextProvider, rxBusProvider, rhProvider);
  }

  @Override
  public void injectMembers(BLEScanActivity instance) {
    // The inherited Android injector is set before the activity's own fields, so superclass state
    // comes first.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSp(instance, spProvider.get());
    injectBlePreCheck(instance, blePreCheckProvider.get());
    injectContext(instance, contextProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectRh(instance, rhProvider.get());
  }

  /**
   * Plain field write with no null check: whatever the provider returned, null included, is stored
   * as is.
   */
  public static void injectSp(BLEScanActivity instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectBlePreCheck(BLEScanActivity instance, BlePreCheck blePreCheck) {
    instance.blePreCheck = blePreCheck;
  }

  public static void injectContext(BLEScanActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectRxBus(BLEScanActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectRh(BLEScanActivity instance, ResourceHelper rh) {
    instance.rh = rh;
  }
}
