/*
 * Fills the injected fields of a RileyLinkBLEConfigActivity from a fixed set of Dagger providers.
 * The providers are captured once at construction, either directly or through the static create
 * factory. Each call to injectMembers pulls a value from every provider and writes it into the
 * matching activity field. The android injector from the DaggerAppCompatActivity base is set
 * first, then the fields declared on the activity itself. Each static inject method performs one
 * field assignment and can also be called on its own.
 */
package info.lorbelio.androidaps.plugins.pump.common.dialog;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.pump.BlePreCheck;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkUtil;

import javax.inject.Provider;

public final class RileyLinkBLEConfigActivity_MembersInjector
    implements MembersInjector<RileyLinkBLEConfigActivity> {
  /**
   * Providers are held rather than resolved values, so nothing is obtained from the graph until
   * injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SP> spProvider;

  private final Provider<BlePreCheck> blePreCheckProvider;

  private final Provider<RileyLinkUtil> rileyLinkUtilProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  public RileyLinkBLEConfigActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SP> spProvider,
      Provider<BlePreCheck> blePreCheckProvider,
      Provider<RileyLinkUtil> rileyLinkUtilProvider,
      Provider<ActivePlugin> activePluginProvider,
      Provider<Context> contextProvider,
      Provider<ResourceHelper> rhProvider,
      Provider<AAPSLogger> aapsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.spProvider = spProvider;
    this.blePreCheckProvider = blePreCheckProvider;
    this.rileyLinkUtilProvider = rileyLinkUtilProvider;
    this.activePluginProvider = activePluginProvider;
    this.contextProvider = contextProvider;
    this.rhProvider = rhProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
  }

  /**
   * Static entry point that only forwards the providers to the constructor; it does no validation,
   * so a null provider fails later, when injectMembers calls get on it.
   */
  public static MembersInjector<RileyLinkBLEConfigActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SP> spProvider,
      Provider<BlePreCheck> blePreCheckProvider,
      Provider<RileyLinkUtil> rileyLinkUtilProvider,
      Provider<ActivePlugin> activePluginProvider,
      Provider<Context> contextProvider,
      Provider<ResourceHelper> rhProvider,
      Provider<AAPSLogger> aapsLoggerProvider) {
    return new RileyLinkBLEConfigActivity_MembersInjector(
        androidInjectorProvider,
        spProvider,
        blePreCheckProvider,
        rileyLinkUtilProvider,
        activePluginProvider,
        contextProvider,
        rhProvider,
        aapsLoggerProvider);
  }

  @Override
  public void injectMembers(RileyLinkBLEConfigActivity instance) {
    // The base-class injector is set before the activity's own fields, following superclass-first
    // order. get() is called again on every injection, so whether the same instance comes back
    // depends on how each provider is bound.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectSp(instance, spProvider.get());
    injectBlePreCheck(instance, blePreCheckProvider.get());
    injectRileyLinkUtil(instance, rileyLinkUtilProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectContext(instance, contextProvider.get());
    injectRh(instance, rhProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
  }

  /**
   * Plain field write with no null check; the activity fields must be visible in this package for
   * these assignments to compile.
   */
  public static void injectSp(RileyLinkBLEConfigActivity instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectBlePreCheck(RileyLinkBLEConfigActivity instance, BlePreCheck blePreCheck) {
    instance.blePreCheck = blePreCheck;
  }

  public static void injectRileyLinkUtil(RileyLinkBLEConfigActivity instance,
      RileyLinkUtil rileyLinkUtil) {
    instance.rileyLinkUtil = rileyLinkUtil;
  }

  public static void injectActivePlugin(RileyLinkBLEConfigActivity instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectContext(RileyLinkBLEConfigActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectRh(RileyLinkBLEConfigActivity instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectAapsLogger(RileyLinkBLEConfigActivity instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }
}
