/*
 * Builds a new QuickWizardEntry on each get call. The constructor receives only the
 * HasAndroidInjector, and the eight other dependencies are then written into fields through the
 * static setters of QuickWizardEntry_MembersInjector. The factory keeps one provider per
 * dependency and reads none of them until get runs.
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

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickWizardEntry_Factory implements Factory<QuickWizardEntry> {
  /**
   * Read once per get to supply the constructor argument; unlike the other providers, this factory
   * never writes it into a field.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<SP> spProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<Loop> loopProvider;

  private final Provider<IobCobCalculator> iobCobCalculatorProvider;

  private final Provider<PersistenceLayer> persistenceLayerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<GlucoseStatusProvider> glucoseStatusProvider;

  public QuickWizardEntry_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<Loop> loopProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<PersistenceLayer> persistenceLayerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<GlucoseStatusProvider> glucoseStatusProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.spProvider = spProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.loopProvider = loopProvider;
    this.iobCobCalculatorProvider = iobCobCalculatorProvider;
    this.persistenceLayerProvider = persistenceLayerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.glucoseStatusProvider = glucoseStatusProvider;
  }

  /**
   * Construction comes first, so code in the QuickWizardEntry constructor sees these eight fields
   * unset and can rely only on the injector it was passed. Each call fetches fresh values from all
   * nine providers and returns a distinct object, since newInstance always runs new.
   */
  @Override
  public QuickWizardEntry get() {
    QuickWizardEntry instance = newInstance(injectorProvider.get());
    QuickWizardEntry_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    QuickWizardEntry_MembersInjector.injectSp(instance, spProvider.get());
    QuickWizardEntry_MembersInjector.injectProfileFunction(instance, profileFunctionProvider.get());
    QuickWizardEntry_MembersInjector.injectLoop(instance, loopProvider.get());
    QuickWizardEntry_MembersInjector.injectIobCobCalculator(instance, iobCobCalculatorProvider.get());
    QuickWizardEntry_MembersInjector.injectPersistenceLayer(instance, persistenceLayerProvider.get());
    QuickWizardEntry_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    QuickWizardEntry_MembersInjector.injectGlucoseStatusProvider(instance, glucoseStatusProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; the nine providers go in this order, and their distinct type
   * arguments make a mismatch fail to compile.
   */
  public static QuickWizardEntry_Factory create(
      Provider<HasAndroidInjector> injectorProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<SP> spProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<Loop> loopProvider, Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<PersistenceLayer> persistenceLayerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<GlucoseStatusProvider> glucoseStatusProvider) {
    return new QuickWizardEntry_Factory(injectorProvider, aapsLoggerProvider, spProvider, profileFunctionProvider, loopProvider, iobCobCalculatorProvider, persistenceLayerProvider, dateUtilProvider, glucoseStatusProvider);
  }

  /**
   * Plain construction with no field injection; an entry made this way has all eight injected
   * fields unset until the caller sets them, for example through QuickWizardEntry_MembersInjector.
   */
  public static QuickWizardEntry newInstance(HasAndroidInjector injector) {
    return new QuickWizardEntry(injector);
  }
}
