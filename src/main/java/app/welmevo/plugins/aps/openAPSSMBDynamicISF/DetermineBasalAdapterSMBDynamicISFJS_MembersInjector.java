/*
 * Fills the six dependency fields of an already built DetermineBasalAdapterSMBDynamicISFJS from
 * Dagger providers. The constructor and create only keep the providers. injectMembers later takes
 * one value from each provider and passes it to the matching static setter, which writes it
 * straight into the instance field. The static setters take plain values, so any one field can be
 * set on its own. Because they assign the fields directly, those fields in the target class cannot
 * be private.
 */
package app.welmevo.plugins.aps.openAPSSMBDynamicISF;

import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetermineBasalAdapterSMBDynamicISFJS_MembersInjector implements MembersInjector<DetermineBasalAdapterSMBDynamicISFJS> {
  /**
   * Providers are only stored here. Each get() runs once per injectMembers call, so whether two
   * adapters share a dependency depends on how that provider is bound.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<SP> spProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<IobCobCalculator> iobCobCalculatorProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  public DetermineBasalAdapterSMBDynamicISFJS_MembersInjector(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<ProfileUtil> profileUtilProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.spProvider = spProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.iobCobCalculatorProvider = iobCobCalculatorProvider;
    this.activePluginProvider = activePluginProvider;
    this.profileUtilProvider = profileUtilProvider;
  }

  /**
   * Does the same as the constructor and returns a new injector on every call.
   */
  public static MembersInjector<DetermineBasalAdapterSMBDynamicISFJS> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<ProfileUtil> profileUtilProvider) {
    return new DetermineBasalAdapterSMBDynamicISFJS_MembersInjector(aapsLoggerProvider, spProvider, profileFunctionProvider, iobCobCalculatorProvider, activePluginProvider, profileUtilProvider);
  }

  @Override
  public void injectMembers(DetermineBasalAdapterSMBDynamicISFJS instance) {
    // Values are fetched and assigned in this fixed order, one provider at a time. With a null
    // instance, aapsLoggerProvider.get() still runs before the assignment throws
    // NullPointerException, and the later providers are never called. A null value from any
    // provider is stored without a check.
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectSp(instance, spProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectIobCobCalculator(instance, iobCobCalculatorProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectProfileUtil(instance, profileUtilProvider.get());
  }

  public static void injectAapsLogger(DetermineBasalAdapterSMBDynamicISFJS instance,
      AAPSLogger aapsLogger) {
    // This is a plain field assignment, so calling it again overwrites the earlier value and
    // leaves every other field unchanged.
    instance.aapsLogger = aapsLogger;
  }

  public static void injectSp(DetermineBasalAdapterSMBDynamicISFJS instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectProfileFunction(DetermineBasalAdapterSMBDynamicISFJS instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectIobCobCalculator(DetermineBasalAdapterSMBDynamicISFJS instance,
      IobCobCalculator iobCobCalculator) {
    instance.iobCobCalculator = iobCobCalculator;
  }

  public static void injectActivePlugin(DetermineBasalAdapterSMBDynamicISFJS instance,
      ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectProfileUtil(DetermineBasalAdapterSMBDynamicISFJS instance,
      ProfileUtil profileUtil) {
    instance.profileUtil = profileUtil;
  }
}
