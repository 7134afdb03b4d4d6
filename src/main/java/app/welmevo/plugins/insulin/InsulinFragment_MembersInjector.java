/*
 * Fills the injectable fields of an InsulinFragment that already exists. injectMembers resolves
 * three providers and sets the Android injector through the DaggerFragment base injector first,
 * then activePlugin and rh. The static inject methods assign the fields directly, so those fields
 * must stay reachable from this package.
 */
package app.welmevo.plugins.insulin;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class InsulinFragment_MembersInjector implements MembersInjector<InsulinFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<ResourceHelper> rhProvider;

  public InsulinFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<ResourceHelper> rhProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activePluginProvider = activePluginProvider;
    this.rhProvider = rhProvider;
  }

  public static MembersInjector<InsulinFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<ResourceHelper> rhProvider) {
    return new InsulinFragment_MembersInjector(androidInjectorProvider, activePluginProvider, rhProvider);
  }

  @Override
  public void injectMembers(InsulinFragment instance) {
    // The base DaggerFragment's injector is set before this class's own fields, so superclass
    // state comes first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectRh(instance, rhProvider.get());
  }

  /**
   * Plain assignment with no null check. A null instance throws NullPointerException, and a second
   * call overwrites the earlier value.
   */
  public static void injectActivePlugin(InsulinFragment instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  /**
   * Usable on its own to replace rh, for example with a test double, without touching the other
   * fields.
   */
  public static void injectRh(InsulinFragment instance, ResourceHelper rh) {
    instance.rh = rh;
  }
}
