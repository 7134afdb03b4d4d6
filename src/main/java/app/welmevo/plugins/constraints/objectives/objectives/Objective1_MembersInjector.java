/*
 * Fills the fields of an Objective1 that already exists, from four providers. The preferences,
 * resource helper and date utility go through the helpers shared in Objective_MembersInjector; the
 * active plugin goes through this class's own helper. Objective1_Factory calls that helper too, so
 * both paths set the active plugin the same way.
 */
package app.welmevo.plugins.constraints.objectives.objectives;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Objective1_MembersInjector implements MembersInjector<Objective1> {
  private final Provider<SP> spProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public Objective1_MembersInjector(Provider<SP> spProvider, Provider<ResourceHelper> rhProvider,
      Provider<DateUtil> dateUtilProvider, Provider<ActivePlugin> activePluginProvider) {
    this.spProvider = spProvider;
    this.rhProvider = rhProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.activePluginProvider = activePluginProvider;
  }

  public static MembersInjector<Objective1> create(Provider<SP> spProvider,
      Provider<ResourceHelper> rhProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ActivePlugin> activePluginProvider) {
    return new Objective1_MembersInjector(spProvider, rhProvider, dateUtilProvider, activePluginProvider);
  }

  @Override
  public void injectMembers(Objective1 instance) {
    // Each call fetches fresh values from the providers. Calling it twice on one instance
    // overwrites the fields with whatever the providers return the second time.
    Objective_MembersInjector.injectSp(instance, spProvider.get());
    Objective_MembersInjector.injectRh(instance, rhProvider.get());
    Objective_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
  }

  /**
   * Objective1_Factory.get also calls this helper directly. Changing how it assigns the field
   * therefore affects both the factory path and the injector path.
   */
  public static void injectActivePlugin(Objective1 instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }
}
