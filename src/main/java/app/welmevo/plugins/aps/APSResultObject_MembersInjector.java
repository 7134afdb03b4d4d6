/*
 * Fills the dependency fields of an already-built APSResultObject under Dagger's MembersInjector
 * contract. The constructor or the static create factory stores nine Provider handles. Each
 * injectMembers call asks every Provider for a value with get(), then passes it to a matching
 * static inject method that writes it straight into the target's field. The static inject methods
 * can also be called on their own to set a single field. Nothing is checked along the way, so a
 * null returned by a Provider becomes a null field.
 */
package app.welmevo.plugins.aps;

import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class APSResultObject_MembersInjector implements MembersInjector<APSResultObject> {
  /**
   * Providers are kept instead of resolved values, so nothing is fetched when this injector is
   * built. Every call to injectMembers fetches each dependency again through get().
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ConstraintsChecker> constraintCheckerProvider;

  private final Provider<SP> spProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<IobCobCalculator> iobCobCalculatorProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  /**
   * Takes the Providers in the same order as create and stores them as given, without calling them
   * or checking them for null.
   */
  public APSResultObject_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider, Provider<SP> spProvider,
      Provider<ActivePlugin> activePluginProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ResourceHelper> rhProvider,
      Provider<DateUtil> dateUtilProvider, Provider<DecimalFormatter> decimalFormatterProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.constraintCheckerProvider = constraintCheckerProvider;
    this.spProvider = spProvider;
    this.activePluginProvider = activePluginProvider;
    this.iobCobCalculatorProvider = iobCobCalculatorProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.rhProvider = rhProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  /**
   * Returns a new injector over the same nine Providers the constructor takes; no Provider is
   * called until injectMembers runs.
   */
  public static MembersInjector<APSResultObject> create(
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider, Provider<SP> spProvider,
      Provider<ActivePlugin> activePluginProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ResourceHelper> rhProvider,
      Provider<DateUtil> dateUtilProvider, Provider<DecimalFormatter> decimalFormatterProvider) {
    return new APSResultObject_MembersInjector(aapsLoggerProvider, constraintCheckerProvider, spProvider, activePluginProvider, iobCobCalculatorProvider, profileFunctionProvider, rhProvider, dateUtilProvider, decimalFormatterProvider);
  }

  @Override
  public void injectMembers(APSResultObject instance) {
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectConstraintChecker(instance, constraintCheckerProvider.get());
    injectSp(instance, spProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectIobCobCalculator(instance, iobCobCalculatorProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectRh(instance, rhProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectDecimalFormatter(instance, decimalFormatterProvider.get());
  }

  public static void injectAapsLogger(APSResultObject instance, AAPSLogger aapsLogger) {
    // This writes the field directly, so APSResultObject must keep it reachable from this package
    // rather than private. Renaming the field or making it private breaks this line and every
    // sibling setter written the same way.
    instance.aapsLogger = aapsLogger;
  }

  public static void injectConstraintChecker(APSResultObject instance,
      ConstraintsChecker constraintChecker) {
    instance.constraintChecker = constraintChecker;
  }

  public static void injectSp(APSResultObject instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectActivePlugin(APSResultObject instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectIobCobCalculator(APSResultObject instance,
      IobCobCalculator iobCobCalculator) {
    instance.iobCobCalculator = iobCobCalculator;
  }

  public static void injectProfileFunction(APSResultObject instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectRh(APSResultObject instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectDateUtil(APSResultObject instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectDecimalFormatter(APSResultObject instance,
      DecimalFormatter decimalFormatter) {
    instance.decimalFormatter = decimalFormatter;
  }
}
