/*
 * Fills the dependency fields of a StatsActivity through Dagger's MembersInjector contract. Ten
 * providers are captured once at construction. Each injectMembers call then asks every provider
 * for a value and writes it into the activity: first the Android injector held by the Dagger base
 * activity, then nine fields declared on the activity itself. The static inject methods hold the
 * single-field assignments, so injectMembers and any other caller share one write path per field.
 * Nothing is cached here, so a second injectMembers call asks every provider again and overwrites
 * the fields.
 */
package app.welmevo.ui.activities;

import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.stats.DexcomTirCalculator;
import app.welmevo.core.interfaces.stats.TddCalculator;
import app.welmevo.core.interfaces.stats.TirCalculator;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.ui.activityMonitor.ActivityMonitor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StatsActivity_MembersInjector implements MembersInjector<StatsActivity> {
  // Supplies the DispatchingAndroidInjector that the library's base-activity injector stores, not
  // a field declared on StatsActivity itself.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TddCalculator> tddCalculatorProvider;

  private final Provider<TirCalculator> tirCalculatorProvider;

  private final Provider<DexcomTirCalculator> dexcomTirCalculatorProvider;

  private final Provider<ActivityMonitor> activityMonitorProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<AppRepository> repositoryProvider;

  // Stores the providers without calling get, so no dependency is obtained until injectMembers
  // runs; a null provider is kept as is and only fails there, with a NullPointerException at its
  // get call.
  public StatsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TddCalculator> tddCalculatorProvider, Provider<TirCalculator> tirCalculatorProvider,
      Provider<DexcomTirCalculator> dexcomTirCalculatorProvider,
      Provider<ActivityMonitor> activityMonitorProvider, Provider<UserEntryLogger> uelProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<ResourceHelper> rhProvider, Provider<AppRepository> repositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.tddCalculatorProvider = tddCalculatorProvider;
    this.tirCalculatorProvider = tirCalculatorProvider;
    this.dexcomTirCalculatorProvider = dexcomTirCalculatorProvider;
    this.activityMonitorProvider = activityMonitorProvider;
    this.uelProvider = uelProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.rhProvider = rhProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Static factory with the same parameter order as the constructor and nothing but the call, so a
  // change to one signature must be made to both.
  public static MembersInjector<StatsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TddCalculator> tddCalculatorProvider, Provider<TirCalculator> tirCalculatorProvider,
      Provider<DexcomTirCalculator> dexcomTirCalculatorProvider,
      Provider<ActivityMonitor> activityMonitorProvider, Provider<UserEntryLogger> uelProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<ResourceHelper> rhProvider, Provider<AppRepository> repositoryProvider) {
    return new StatsActivity_MembersInjector(androidInjectorProvider, tddCalculatorProvider, tirCalculatorProvider, dexcomTirCalculatorProvider, activityMonitorProvider, uelProvider, aapsSchedulersProvider, fabricPrivacyProvider, rhProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(StatsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTddCalculator(instance, tddCalculatorProvider.get());
    injectTirCalculator(instance, tirCalculatorProvider.get());
    injectDexcomTirCalculator(instance, dexcomTirCalculatorProvider.get());
    injectActivityMonitor(instance, activityMonitorProvider.get());
    injectUel(instance, uelProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectRh(instance, rhProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  // Each static setter writes straight into a field of StatsActivity, so those fields must stay
  // non-private and keep these names and types for this class to compile.
  public static void injectTddCalculator(StatsActivity instance, TddCalculator tddCalculator) {
    instance.tddCalculator = tddCalculator;
  }

  public static void injectTirCalculator(StatsActivity instance, TirCalculator tirCalculator) {
    instance.tirCalculator = tirCalculator;
  }

  public static void injectDexcomTirCalculator(StatsActivity instance,
      DexcomTirCalculator dexcomTirCalculator) {
    instance.dexcomTirCalculator = dexcomTirCalculator;
  }

  public static void injectActivityMonitor(StatsActivity instance,
      ActivityMonitor activityMonitor) {
    instance.activityMonitor = activityMonitor;
  }

  public static void injectUel(StatsActivity instance, UserEntryLogger uel) {
    instance.uel = uel;
  }

  public static void injectAapsSchedulers(StatsActivity instance, AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectFabricPrivacy(StatsActivity instance, FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectRh(StatsActivity instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  // Last assignment of the sequence; a new dependency needs its own provider field, constructor
  // and create parameter, setter, and a call in injectMembers.
  public static void injectRepository(StatsActivity instance, AppRepository repository) {
    instance.repository = repository;
  }
}
