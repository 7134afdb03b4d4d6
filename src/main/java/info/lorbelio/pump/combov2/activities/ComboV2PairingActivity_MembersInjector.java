/*
 * Fills the injectable fields of a ComboV2PairingActivity from four Dagger providers. The
 * constructor or create stores the providers. injectMembers then takes one value from each
 * provider and assigns them in a fixed order: the Android injector goes in first through the
 * DaggerAppCompatActivity helper, then the logger, the resource helper and the plugin. Each static
 * inject method writes one field and can be called directly with a value obtained elsewhere.
 */
package info.lorbelio.pump.combov2.activities;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import info.lorbelio.pump.combov2.ComboV2Plugin;

import javax.inject.Provider;

public final class ComboV2PairingActivity_MembersInjector implements MembersInjector<ComboV2PairingActivity> {
  /**
   * Each provider is asked once per injectMembers call, so whether activities share an instance
   * depends on how that provider is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ComboV2Plugin> combov2PluginProvider;

  public ComboV2PairingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<ComboV2Plugin> combov2PluginProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.combov2PluginProvider = combov2PluginProvider;
  }

  public static MembersInjector<ComboV2PairingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<ComboV2Plugin> combov2PluginProvider) {
    return new ComboV2PairingActivity_MembersInjector(androidInjectorProvider, aapsLoggerProvider, rhProvider, combov2PluginProvider);
  }

  @Override
  public void injectMembers(ComboV2PairingActivity instance) {
    // If a provider's get throws here, injection stops and the later fields stay unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectRh(instance, rhProvider.get());
    injectCombov2Plugin(instance, combov2PluginProvider.get());
  }

  /**
   * The field is assigned directly, so aapsLogger, rh and combov2Plugin on the activity must not
   * be private.
   */
  public static void injectAapsLogger(ComboV2PairingActivity instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectRh(ComboV2PairingActivity instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectCombov2Plugin(ComboV2PairingActivity instance,
      ComboV2Plugin combov2Plugin) {
    instance.combov2Plugin = combov2Plugin;
  }
}
