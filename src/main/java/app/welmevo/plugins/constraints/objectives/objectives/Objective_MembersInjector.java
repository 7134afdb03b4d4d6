/*
 * Writes three dependencies straight into the sp, rh and dateUtil fields of an Objective that
 * already exists, rather than passing them to a constructor. create wraps three providers into an
 * injector. injectMembers then asks each provider for a value, in the order SP, ResourceHelper,
 * DateUtil, and hands each value to its matching static inject method.
 */
package app.welmevo.plugins.constraints.objectives.objectives;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Objective_MembersInjector implements MembersInjector<Objective> {
  private final Provider<SP> spProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<DateUtil> dateUtilProvider;

  public Objective_MembersInjector(Provider<SP> spProvider, Provider<ResourceHelper> rhProvider,
      Provider<DateUtil> dateUtilProvider) {
    this.spProvider = spProvider;
    this.rhProvider = rhProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  public static MembersInjector<Objective> create(Provider<SP> spProvider,
      Provider<ResourceHelper> rhProvider, Provider<DateUtil> dateUtilProvider) {
    return new Objective_MembersInjector(spProvider, rhProvider, dateUtilProvider);
  }

  @Override
  public void injectMembers(Objective instance) {
    // A value is pulled from each provider on every call, so whether objectives share one instance
    // is up to the provider.
    injectSp(instance, spProvider.get());
    injectRh(instance, rhProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
  }

  /**
   * Static, so a caller holding an SP can set just this field without building the injector.
   */
  public static void injectSp(Objective instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectRh(Objective instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectDateUtil(Objective instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }
}
