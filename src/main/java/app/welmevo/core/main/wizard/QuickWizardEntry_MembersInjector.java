/*
 * Writes eight dependencies into the fields of an existing QuickWizardEntry. An instance holds one
 * provider per field and, on injectMembers, pulls a value from each and passes it to a static
 * setter. QuickWizardEntry_Factory calls these same static setters directly right after
 * constructing an entry, so both paths set the same fields in the same order. The
 * HasAndroidInjector is not handled here; the factory passes it to the constructor instead.
 */
package app.welmevo.core.main.wizard;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.db.PersistenceLayer;
import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickWizardEntry_MembersInjector implements MembersInjector<QuickWizardEntry> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<SP> spProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<Loop> loopProvider;

  private final Provider<IobCobCalculator> iobCobCalculatorProvider;

  private final Provider<PersistenceLayer> persistenceLayerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<GlucoseStatusProvider> glucoseStatusProvider;

  /**
   * Keeps the providers without checking them for null; nothing is fetched until injectMembers
   * runs.
   */
  public QuickWizardEntry_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<Loop> loopProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider, Provider<PersistenceLayer> persistenceLayerProvider,
      Provider<DateUtil> dateUtilProvider, Provider<GlucoseStatusProvider> glucoseStatusProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.spProvider = spProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.loopProvider = loopProvider;
    this.iobCobCalculatorProvider = iobCobCalculatorProvider;
    this.persistenceLayerProvider = persistenceLayerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.glucoseStatusProvider = glucoseStatusProvider;
  }

  public static MembersInjector<QuickWizardEntry> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<SP> spProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<Loop> loopProvider, Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<PersistenceLayer> persistenceLayerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<GlucoseStatusProvider> glucoseStatusProvider) {
    return new QuickWizardEntry_MembersInjector(aapsLoggerProvider, spProvider, profileFunctionProvider, loopProvider, iobCobCalculatorProvider, persistenceLayerProvider, dateUtilProvider, glucoseStatusProvider);
  }

  /**
   * Sets the fields in declaration order, from aapsLogger to glucoseStatusProvider. If a
   * provider's get throws, the fields before it stay set and the rest keep their old values. For
   * example, a failure in loopProvider leaves aapsLogger, sp and profileFunction set, while loop
   * and the four after it are untouched. Calling it again on the same entry overwrites all eight
   * fields with new provider results.
   */
  @Override
  public void injectMembers(QuickWizardEntry instance) {
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectSp(instance, spProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectLoop(instance, loopProvider.get());
    injectIobCobCalculator(instance, iobCobCalculatorProvider.get());
    injectPersistenceLayer(instance, persistenceLayerProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectGlucoseStatusProvider(instance, glucoseStatusProvider.get());
  }

  /**
   * Each static setter is one direct field assignment with no checks, null accepted; the
   * QuickWizardEntry field must be non-private, which works because both classes share a package.
   */
  public static void injectAapsLogger(QuickWizardEntry instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectSp(QuickWizardEntry instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectProfileFunction(QuickWizardEntry instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectLoop(QuickWizardEntry instance, Loop loop) {
    instance.loop = loop;
  }

  public static void injectIobCobCalculator(QuickWizardEntry instance,
      IobCobCalculator iobCobCalculator) {
    instance.iobCobCalculator = iobCobCalculator;
  }

  public static void injectPersistenceLayer(QuickWizardEntry instance,
      PersistenceLayer persistenceLayer) {
    instance.persistenceLayer = persistenceLayer;
  }

  public static void injectDateUtil(QuickWizardEntry instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  /**
   * Last setter in both injectMembers and QuickWizardEntry_Factory.get, so once it has run, all
   * eight fields this injector handles are set.
   */
  public static void injectGlucoseStatusProvider(QuickWizardEntry instance,
      GlucoseStatusProvider glucoseStatusProvider) {
    instance.glucoseStatusProvider = glucoseStatusProvider;
  }
}
