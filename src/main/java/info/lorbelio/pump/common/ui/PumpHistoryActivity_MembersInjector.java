/*
 * Fills the injected fields of a PumpHistoryActivity from four providers. The constructor and
 * create only keep the providers. injectMembers resolves them one by one: it sets the Android
 * injector through DaggerAppCompatActivity's members injector first, then the logger, active
 * plugin and context through the static methods below. Those methods write the activity's fields
 * directly, so the fields must remain reachable from this package.
 */
package info.lorbelio.pump.common.ui;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PumpHistoryActivity_MembersInjector implements MembersInjector<PumpHistoryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<Context> contextProvider;

  public PumpHistoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<Context> contextProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.activePluginProvider = activePluginProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<PumpHistoryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<Context> contextProvider) {
    // Returned as MembersInjector so callers see only that interface.
    return new PumpHistoryActivity_MembersInjector(androidInjectorProvider, aapsLoggerProvider, activePluginProvider, contextProvider);
  }

  @Override
  public void injectMembers(PumpHistoryActivity instance) {
    // Superclass injection comes first, and the remaining fields follow in constructor order. A
    // provider that throws leaves the later fields unassigned.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectAapsLogger(PumpHistoryActivity instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectActivePlugin(PumpHistoryActivity instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  /**
   * The Context is whatever the graph binds for that type, not necessarily the activity.
   */
  public static void injectContext(PumpHistoryActivity instance, Context context) {
    instance.context = context;
  }
}
