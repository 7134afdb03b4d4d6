/*
 * Fills the dependency fields of an existing DetermineBasalAdapterAMAJS object from five
 * javax.inject providers. The providers are captured once, through create or the constructor. Each
 * injectMembers call then draws a value from every provider and hands it to the matching static
 * setter, which writes straight into the target's field. The static setters are public, so one
 * field can also be set on its own without going through a provider.
 */
package app.welmevo.plugins.aps.openAPSAMA;

import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetermineBasalAdapterAMAJS_MembersInjector implements MembersInjector<DetermineBasalAdapterAMAJS> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ConstraintsChecker> constraintCheckerProvider;

  private final Provider<SP> spProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<IobCobCalculator> iobCobCalculatorProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until
   * injectMembers runs.
   */
  public DetermineBasalAdapterAMAJS_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider, Provider<SP> spProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.constraintCheckerProvider = constraintCheckerProvider;
    this.spProvider = spProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.iobCobCalculatorProvider = iobCobCalculatorProvider;
  }

  public static MembersInjector<DetermineBasalAdapterAMAJS> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ConstraintsChecker> constraintCheckerProvider,
      Provider<SP> spProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider) {
    return new DetermineBasalAdapterAMAJS_MembersInjector(aapsLoggerProvider, constraintCheckerProvider, spProvider, profileFunctionProvider, iobCobCalculatorProvider);
  }

  /**
   * Each provider's get() runs just before its setter, in the order logger, constraint checker,
   * SP, profile function, IOB/COB calculator. If one get() throws, the fields set before it stay
   * set and the later ones keep whatever values they held.
   */
  @Override
  public void injectMembers(DetermineBasalAdapterAMAJS instance) {
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectConstraintChecker(instance, constraintCheckerProvider.get());
    injectSp(instance, spProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectIobCobCalculator(instance, iobCobCalculatorProvider.get());
  }

  /**
   * Plain field write with no null check, so a null argument replaces any earlier value with null.
   * The target field must be visible from this package for the direct assignment to compile.
   */
  public static void injectAapsLogger(DetermineBasalAdapterAMAJS instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectConstraintChecker(DetermineBasalAdapterAMAJS instance,
      ConstraintsChecker constraintChecker) {
    instance.constraintChecker = constraintChecker;
  }

  public static void injectSp(DetermineBasalAdapterAMAJS instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectProfileFunction(DetermineBasalAdapterAMAJS instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectIobCobCalculator(DetermineBasalAdapterAMAJS instance,
      IobCobCalculator iobCobCalculator) {
    instance.iobCobCalculator = iobCobCalculator;
  }
}
