/*
 * Registers, in a class-keyed map, a factory for a subcomponent that injects TriggerWifiSsid
 * instances, so a dispatching injector can find it by class.
 */
package app.welmevo.plugins.automation.di;

import app.welmevo.plugins.automation.triggers.TriggerWifiSsid;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AutomationModule_TriggerWifiSsidInjector.TriggerWifiSsidSubcomponent.class)
public abstract class AutomationModule_TriggerWifiSsidInjector {
  /**
   * Private constructor: the class only carries module declarations and cannot be instantiated
   * from outside.
   */
  private AutomationModule_TriggerWifiSsidInjector() {}

  /**
   * Without this map entry no injector factory would be found for TriggerWifiSsid.
   */
  @Binds
  @IntoMap
  @ClassKey(TriggerWifiSsid.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TriggerWifiSsidSubcomponent.Factory builder);

  @Subcomponent
  public interface TriggerWifiSsidSubcomponent extends AndroidInjector<TriggerWifiSsid> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TriggerWifiSsid> {}
  }
}
