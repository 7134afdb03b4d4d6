/*
 * Builds Objective3 instances in two steps. newInstance runs the constructor with the
 * HasAndroidInjector; get() then fills the preferences, resource helper and date utility through
 * Objective_MembersInjector, and the active plugin through Objective3_MembersInjector. The
 * providers are called in that order on every get(), so each get() returns a distinct, newly built
 * Objective3.
 */
package app.welmevo.plugins.constraints.objectives.objectives;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Objective3_Factory implements Factory<Objective3> {
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<SP> spProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  public Objective3_Factory(Provider<HasAndroidInjector> injectorProvider, Provider<SP> spProvider,
      Provider<ResourceHelper> rhProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ActivePlugin> activePluginProvider) {
    this.injectorProvider = injectorProvider;
    this.spProvider = spProvider;
    this.rhProvider = rhProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.activePluginProvider = activePluginProvider;
  }

  @Override
  public Objective3 get() {
    // Construction comes first, so the Objective3 constructor runs while none of the four fields
    // below has been assigned by this factory.
    Objective3 instance = newInstance(injectorProvider.get());
    Objective_MembersInjector.injectSp(instance, spProvider.get());
    Objective_MembersInjector.injectRh(instance, rhProvider.get());
    Objective_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // This reuses the helper from Objective3_MembersInjector, keeping the field assignment in one
    // place for both construction paths.
    Objective3_MembersInjector.injectActivePlugin(instance, activePluginProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor, so two factories made from the same providers behave the same way.
   */
  public static Objective3_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<SP> spProvider, Provider<ResourceHelper> rhProvider,
      Provider<DateUtil> dateUtilProvider, Provider<ActivePlugin> activePluginProvider) {
    return new Objective3_Factory(injectorProvider, spProvider, rhProvider, dateUtilProvider, activePluginProvider);
  }

  /**
   * Skips all field injection. Only get() produces an instance with the four fields set.
   */
  public static Objective3 newInstance(HasAndroidInjector injector) {
    return new Objective3(injector);
  }
}
