/*
 * Fills the dependency fields of a SetupWizardActivity from eleven javax.inject providers held by
 * one injector object. The providers are stored at construction or through create and are asked
 * for values only when injectMembers runs, so one injector can fill any number of activity
 * instances. injectMembers sets the field belonging to the Dagger Android support activity type
 * first. It then sets the fields handled by DaggerAppCompatActivityWithResult_MembersInjector, and
 * finally the six declared on SetupWizardActivity itself through the public static helpers at the
 * bottom, which other code can also call to set a single field.
 */
package app.welmevo.plugins.configuration.setupwizard;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.maintenance.ImportExportPrefs;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.configuration.activities.DaggerAppCompatActivityWithResult_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SetupWizardActivity_MembersInjector implements MembersInjector<SetupWizardActivity> {
  /**
   * Supplies the DispatchingAndroidInjector<Object> that the Dagger Android support activity type
   * needs; it is the only value here written through a library helper rather than one in this
   * codebase.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ImportExportPrefs> importExportPrefsProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  /**
   * Feeds the activity's own injector field; it is separate from androidInjectorProvider, whose
   * value goes into the library type's field.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<SWDefinition> swDefinitionProvider;

  private final Provider<SP> spProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  /**
   * Keeps the providers without calling them, so building the injector creates no dependency.
   * Every parameter has a different Provider type, so passing two in the wrong order fails to
   * compile.
   */
  public SetupWizardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<ImportExportPrefs> importExportPrefsProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<HasAndroidInjector> injectorProvider,
      Provider<SWDefinition> swDefinitionProvider, Provider<SP> spProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.importExportPrefsProvider = importExportPrefsProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.injectorProvider = injectorProvider;
    this.swDefinitionProvider = swDefinitionProvider;
    this.spProvider = spProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.uiInteractionProvider = uiInteractionProvider;
  }

  /**
   * Static factory with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<SetupWizardActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<ImportExportPrefs> importExportPrefsProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<HasAndroidInjector> injectorProvider,
      Provider<SWDefinition> swDefinitionProvider, Provider<SP> spProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    return new SetupWizardActivity_MembersInjector(androidInjectorProvider, rxBusProvider, rhProvider, importExportPrefsProvider, aapsLoggerProvider, injectorProvider, swDefinitionProvider, spProvider, fabricPrivacyProvider, aapsSchedulersProvider, uiInteractionProvider);
  }

  /**
   * Each get() runs once per call, so a provider bound without a scope can hand every activity a
   * new object, while a scoped one returns the same object each time. The instance must not read
   * any of these fields before this method finishes.
   */
  @Override
  public void injectMembers(SetupWizardActivity instance) {
    // The library type's field is filled first, then those set through
    // DaggerAppCompatActivityWithResult_MembersInjector, then the activity's own; each value is
    // stored exactly as the provider returns it, with no null check.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DaggerAppCompatActivityWithResult_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    DaggerAppCompatActivityWithResult_MembersInjector.injectRh(instance, rhProvider.get());
    DaggerAppCompatActivityWithResult_MembersInjector.injectImportExportPrefs(instance, importExportPrefsProvider.get());
    DaggerAppCompatActivityWithResult_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    SetupWizardActivity_MembersInjector.injectInjector(instance, injectorProvider.get());
    SetupWizardActivity_MembersInjector.injectSwDefinition(instance, swDefinitionProvider.get());
    SetupWizardActivity_MembersInjector.injectSp(instance, spProvider.get());
    SetupWizardActivity_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    SetupWizardActivity_MembersInjector.injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    SetupWizardActivity_MembersInjector.injectUiInteraction(instance, uiInteractionProvider.get());
  }

  /**
   * Writes straight to the field, so injector on SetupWizardActivity must stay non-private and
   * visible to this package; the five helpers below share that requirement.
   */
  public static void injectInjector(SetupWizardActivity instance, HasAndroidInjector injector) {
    instance.injector = injector;
  }

  public static void injectSwDefinition(SetupWizardActivity instance, SWDefinition swDefinition) {
    instance.swDefinition = swDefinition;
  }

  public static void injectSp(SetupWizardActivity instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectFabricPrivacy(SetupWizardActivity instance, FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectAapsSchedulers(SetupWizardActivity instance, AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectUiInteraction(SetupWizardActivity instance, UiInteraction uiInteraction) {
    instance.uiInteraction = uiInteraction;
  }
}
