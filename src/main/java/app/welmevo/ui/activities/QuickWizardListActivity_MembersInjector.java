/*
 * Fills the eight injectable members of a QuickWizardListActivity: the Android injector held by
 * its DaggerAppCompatActivity base, then aapsSchedulers, rxBus, fabricPrivacy, quickWizard,
 * dateUtil, sp and rh. Providers are stored at construction, and each is read once per
 * injectMembers call. Each result is written directly into a package-visible field through a
 * static setter, and the fields remain unset until injectMembers has run.
 */
package app.welmevo.ui.activities;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.wizard.QuickWizard;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QuickWizardListActivity_MembersInjector implements MembersInjector<QuickWizardListActivity> {
  /**
   * All providers are final and fixed at construction, so repeated injections draw from the same
   * sources.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<QuickWizard> quickWizardProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<SP> spProvider;

  private final Provider<ResourceHelper> rhProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until injectMembers.
   */
  public QuickWizardListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<RxBus> rxBusProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<QuickWizard> quickWizardProvider,
      Provider<DateUtil> dateUtilProvider, Provider<SP> spProvider,
      Provider<ResourceHelper> rhProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.rxBusProvider = rxBusProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.quickWizardProvider = quickWizardProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.spProvider = spProvider;
    this.rhProvider = rhProvider;
  }

  public static MembersInjector<QuickWizardListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<RxBus> rxBusProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<QuickWizard> quickWizardProvider,
      Provider<DateUtil> dateUtilProvider, Provider<SP> spProvider,
      Provider<ResourceHelper> rhProvider) {
    // Passes the providers through in the constructor's parameter order.
    return new QuickWizardListActivity_MembersInjector(androidInjectorProvider, aapsSchedulersProvider, rxBusProvider, fabricPrivacyProvider, quickWizardProvider, dateUtilProvider, spProvider, rhProvider);
  }

  @Override
  public void injectMembers(QuickWizardListActivity instance) {
    // The inherited androidInjector is set through the base type's injector before any field
    // declared on this activity.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each following line reads its provider once, so a provider that returns a new object per
    // call gives every injection its own instance.
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectQuickWizard(instance, quickWizardProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectSp(instance, spProvider.get());
    injectRh(instance, rhProvider.get());
  }

  public static void injectAapsSchedulers(QuickWizardListActivity instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectRxBus(QuickWizardListActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectFabricPrivacy(QuickWizardListActivity instance,
      FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  /**
   * quickWizard is assigned as given with no null check, and a second call replaces the first
   * value.
   */
  public static void injectQuickWizard(QuickWizardListActivity instance, QuickWizard quickWizard) {
    instance.quickWizard = quickWizard;
  }

  public static void injectDateUtil(QuickWizardListActivity instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  /**
   * The static setter lets a caller place an SP directly without a provider.
   */
  public static void injectSp(QuickWizardListActivity instance, SP sp) {
    instance.sp = sp;
  }

  /**
   * Last field written by injectMembers; once it returns, all seven of the activity's own fields
   * are set.
   */
  public static void injectRh(QuickWizardListActivity instance, ResourceHelper rh) {
    instance.rh = rh;
  }
}
