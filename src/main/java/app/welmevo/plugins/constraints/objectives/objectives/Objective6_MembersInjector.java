/*
 * Fills four dependency fields of an Objective6. The preferences, resource helper and date utility
 * are set through the Objective_MembersInjector helpers. A ConstraintsChecker is then set through
 * this class's own helper. Each injectMembers call asks every provider for a value once, in that
 * order.
 */
package app.welmevo.plugins.constraints.objectives.objectives;

import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Objective6_MembersInjector implements MembersInjector<Objective6> {
  private final Provider<SP> spProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<ConstraintsChecker> constraintCheckerProvider;

  /**
   * Only stores the providers; the constraints checker is not obtained until injectMembers runs.
   */
  public Objective6_MembersInjector(Provider<SP> spProvider, Provider<ResourceHelper> rhProvider,
      Provider<DateUtil> dateUtilProvider, Provider<ConstraintsChecker> constraintCheckerProvider) {
    this.spProvider = spProvider;
    this.rhProvider = rhProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.constraintCheckerProvider = constraintCheckerProvider;
  }

  public static MembersInjector<Objective6> create(Provider<SP> spProvider,
      Provider<ResourceHelper> rhProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider) {
    // Thin factory method that builds a new injector from the same four providers.
    return new Objective6_MembersInjector(spProvider, rhProvider, dateUtilProvider, constraintCheckerProvider);
  }

  @Override
  public void injectMembers(Objective6 instance) {
    // These three shared calls match every other objective injector here, so all objectives fill
    // those fields the same way.
    Objective_MembersInjector.injectSp(instance, spProvider.get());
    Objective_MembersInjector.injectRh(instance, rhProvider.get());
    Objective_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    injectConstraintChecker(instance, constraintCheckerProvider.get());
  }

  /**
   * The field is named constraintChecker and the type is ConstraintsChecker; the helper writes the
   * provider's value into that field unchanged.
   */
  public static void injectConstraintChecker(Objective6 instance,
      ConstraintsChecker constraintChecker) {
    instance.constraintChecker = constraintChecker;
  }
}
