/*
 * Fills the four dependency fields of an existing Objective3. The preferences, resource helper and
 * date utility are set through the Objective_MembersInjector helpers that every objective in this
 * package uses. The active plugin is set through the helper declared here, which
 * Objective3_Factory also calls after constructing an instance.
 */
package app.welmevo.plugins.constraints.objectives.objectives;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Objective3_MembersInjector implements MembersInjector<Objective3> {
  private final Provider<SP> spProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  /**
   * Only stores the providers. Building this injector triggers no provider calls.
   */
  public Objective3_MembersInjector(Provider<SP> spProvider, Provider<ResourceHelper> rhProvider,
      Provider<DateUtil> dateUtilProvider, Provider<ActivePlugin> activePluginProvider) {
    this.spProvider = spProvider;
    this.rhProvider = rhProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.activePluginProvider = activePluginProvider;
  }

  public static MembersInjector<Objective3> create(Provider<SP> spProvider,
      Provider<ResourceHelper> rhProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ActivePlugin> activePluginProvider) {
    return new Objective3_MembersInjector(spProvider, rhProvider, dateUtilProvider, activePluginProvider);
  }

  @Override
  public void injectMembers(Objective3 instance) {
    // The shared fields are set first and the Objective3-specific field last. A provider that
    // throws leaves every later field unassigned.
    Objective_MembersInjector.injectSp(instance, spProvider.get());
    Objective_MembersInjector.injectRh(instance, rhProvider.get());
    Objective_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
  }

  /**
   * Public and static so the factory can reuse it. The argument is written as given, with no null
   * check.
   */
  public static void injectActivePlugin(Objective3 instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }
}
