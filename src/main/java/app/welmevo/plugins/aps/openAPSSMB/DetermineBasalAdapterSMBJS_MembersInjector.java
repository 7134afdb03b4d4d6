/*
 * Fills six dependency fields of an existing DetermineBasalAdapterSMBJS object from javax.inject
 * providers held since construction. injectMembers pulls one value from each provider and passes
 * it to a static setter that assigns the target's field directly. The shape matches the AMA
 * adapter's injector, with an extra ActivePlugin field. The setters are public and static, so a
 * single field can be set without a provider.
 */
package app.welmevo.plugins.aps.openAPSSMB;

import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetermineBasalAdapterSMBJS_MembersInjector implements MembersInjector<DetermineBasalAdapterSMBJS> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ConstraintsChecker> constraintCheckerProvider;

  private final Provider<SP> spProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<IobCobCalculator> iobCobCalculatorProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  /**
   * Only keeps references and queries no provider here, so a failing provider shows up when
   * injectMembers runs rather than when this injector is built.
   */
  public DetermineBasalAdapterSMBJS_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider, Provider<SP> spProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<ActivePlugin> activePluginProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.constraintCheckerProvider = constraintCheckerProvider;
    this.spProvider = spProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.iobCobCalculatorProvider = iobCobCalculatorProvider;
    this.activePluginProvider = activePluginProvider;
  }

  public static MembersInjector<DetermineBasalAdapterSMBJS> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ConstraintsChecker> constraintCheckerProvider,
      Provider<SP> spProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<ActivePlugin> activePluginProvider) {
    return new DetermineBasalAdapterSMBJS_MembersInjector(aapsLoggerProvider, constraintCheckerProvider, spProvider, profileFunctionProvider, iobCobCalculatorProvider, activePluginProvider);
  }

  /**
   * Every call queries all six providers again, so an unscoped binding gives each injected
   * instance its own object. The assignments run in declaration order and end with activePlugin.
   * An exception from any get() stops the sequence with only the earlier fields written.
   */
  @Override
  public void injectMembers(DetermineBasalAdapterSMBJS instance) {
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectConstraintChecker(instance, constraintCheckerProvider.get());
    injectSp(instance, spProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectIobCobCalculator(instance, iobCobCalculatorProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
  }

  /**
   * Plain assignment with no validation: null is stored as given and overwrites the earlier value.
   */
  public static void injectAapsLogger(DetermineBasalAdapterSMBJS instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectConstraintChecker(DetermineBasalAdapterSMBJS instance,
      ConstraintsChecker constraintChecker) {
    instance.constraintChecker = constraintChecker;
  }

  public static void injectSp(DetermineBasalAdapterSMBJS instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectProfileFunction(DetermineBasalAdapterSMBJS instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectIobCobCalculator(DetermineBasalAdapterSMBJS instance,
      IobCobCalculator iobCobCalculator) {
    instance.iobCobCalculator = iobCobCalculator;
  }

  /**
   * Sets the one dependency this adapter has beyond the five it shares with the AMA adapter.
   * injectMembers calls this setter last.
   */
  public static void injectActivePlugin(DetermineBasalAdapterSMBJS instance,
      ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }
}
