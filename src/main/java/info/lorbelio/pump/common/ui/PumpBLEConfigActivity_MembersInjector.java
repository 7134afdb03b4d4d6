/*
 * Fills the injected fields of a PumpBLEConfigActivity from seven providers. Construction only
 * stores the providers. injectMembers reads each one once per activity: it first sets the Android
 * injector through DaggerAppCompatActivity's members injector, then the activity's own fields
 * through the static inject methods. Those methods assign the fields directly, so the fields must
 * stay visible from this package for the class to compile. Fields are only populated once
 * injectMembers has run on the instance.
 */
package info.lorbelio.pump.common.ui;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.pump.BlePreCheck;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PumpBLEConfigActivity_MembersInjector implements MembersInjector<PumpBLEConfigActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<SP> spProvider;

  private final Provider<BlePreCheck> blePreCheckProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<RxBus> rxBusProvider;

  public PumpBLEConfigActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<SP> spProvider,
      Provider<BlePreCheck> blePreCheckProvider, Provider<Context> contextProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<RxBus> rxBusProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activePluginProvider = activePluginProvider;
    this.spProvider = spProvider;
    this.blePreCheckProvider = blePreCheckProvider;
    this.contextProvider = contextProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<PumpBLEConfigActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<SP> spProvider,
      Provider<BlePreCheck> blePreCheckProvider, Provider<Context> contextProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<RxBus> rxBusProvider) {
    // Same as calling the constructor, but returned as MembersInjector so callers depend only on
    // that interface.
    return new PumpBLEConfigActivity_MembersInjector(androidInjectorProvider, activePluginProvider, spProvider, blePreCheckProvider, contextProvider, aapsLoggerProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(PumpBLEConfigActivity instance) {
    // The superclass field is set before the activity's own fields. If a provider throws partway
    // through, the fields later in this sequence keep whatever value they had before.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectSp(instance, spProvider.get());
    injectBlePreCheck(instance, blePreCheckProvider.get());
    injectContext(instance, contextProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  /**
   * Each static inject method writes a single field and can be called on its own to set just that
   * dependency without running injectMembers.
   */
  public static void injectActivePlugin(PumpBLEConfigActivity instance,
      ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectSp(PumpBLEConfigActivity instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectBlePreCheck(PumpBLEConfigActivity instance, BlePreCheck blePreCheck) {
    instance.blePreCheck = blePreCheck;
  }

  /**
   * Receives whatever the graph binds for Context, which is not necessarily this activity.
   */
  public static void injectContext(PumpBLEConfigActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectAapsLogger(PumpBLEConfigActivity instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectRxBus(PumpBLEConfigActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
