/*
 * Builds Objective1 instances with their fields already filled. get() passes the
 * HasAndroidInjector to the constructor. It then sets the preferences, resource helper and date
 * utility through Objective_MembersInjector, and the active plugin through
 * Objective1_MembersInjector. Field injection here reuses those static helpers rather than holding
 * a MembersInjector object.
 */
package app.welmevo.plugins.constraints.objectives.objectives;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Objective1_Factory implements Factory<Objective1> {
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<SP> spProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  public Objective1_Factory(Provider<HasAndroidInjector> injectorProvider, Provider<SP> spProvider,
      Provider<ResourceHelper> rhProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ActivePlugin> activePluginProvider) {
    this.injectorProvider = injectorProvider;
    this.spProvider = spProvider;
    this.rhProvider = rhProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.activePluginProvider = activePluginProvider;
  }

  @Override
  public Objective1 get() {
    // The constructor runs before any of the four field assignments below. Code inside the
    // Objective1 constructor therefore cannot rely on those fields having been set by this
    // factory.
    Objective1 instance = newInstance(injectorProvider.get());
    Objective_MembersInjector.injectSp(instance, spProvider.get());
    Objective_MembersInjector.injectRh(instance, rhProvider.get());
    Objective_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    Objective1_MembersInjector.injectActivePlugin(instance, activePluginProvider.get());
    return instance;
  }

  /**
   * Builds a new factory on every call. Providers are only stored here and are first called from
   * get().
   */
  public static Objective1_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<SP> spProvider, Provider<ResourceHelper> rhProvider,
      Provider<DateUtil> dateUtilProvider, Provider<ActivePlugin> activePluginProvider) {
    return new Objective1_Factory(injectorProvider, spProvider, rhProvider, dateUtilProvider, activePluginProvider);
  }

  /**
   * Only constructs the object. A caller using this alone gets an Objective1 whose four fields
   * this factory has not set.
   */
  public static Objective1 newInstance(HasAndroidInjector injector) {
    return new Objective1(injector);
  }
}
