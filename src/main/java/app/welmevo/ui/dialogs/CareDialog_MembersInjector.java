/*
 * Fills the dependency fields of a CareDialog from thirteen Dagger providers. The providers are
 * captured once, by the constructor or by the static create factory, and none is asked for a value
 * until injectMembers runs. That method works down the class hierarchy. First it sets the android
 * injector of the library base dialog. Next come the logger, preferences and date helper, through
 * DialogFragmentWithDate's static setters. Last come the nine fields declared on CareDialog
 * itself, through the static inject methods below. Because those setters assign fields directly,
 * every target field must stay visible to this package and must not be final.
 */
package app.welmevo.ui.dialogs;

import android.content.Context;

import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.Translator;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class CareDialog_MembersInjector implements MembersInjector<CareDialog> {
  /**
   * Supplies the DispatchingAndroidInjector kept by the library DaggerDialogFragment base class;
   * it is the first value handed out in injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<SP> spProvider;

  private final Provider<DateUtil> dateUtilProvider;

  /**
   * A HasAndroidInjector that is separate from androidInjectorProvider above; it fills
   * CareDialog's own injector field, not the base class field.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<Context> ctxProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<Translator> translatorProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<GlucoseStatusProvider> glucoseStatusProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  /**
   * Only stores the providers; no dependency is resolved here, so building the injector creates
   * none of the objects it will later hand out.
   */
  public CareDialog_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<DateUtil> dateUtilProvider, Provider<HasAndroidInjector> injectorProvider,
      Provider<Context> ctxProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<Translator> translatorProvider,
      Provider<UserEntryLogger> uelProvider, Provider<AppRepository> repositoryProvider,
      Provider<GlucoseStatusProvider> glucoseStatusProvider,
      Provider<ProfileUtil> profileUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.spProvider = spProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.injectorProvider = injectorProvider;
    this.ctxProvider = ctxProvider;
    this.rhProvider = rhProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.translatorProvider = translatorProvider;
    this.uelProvider = uelProvider;
    this.repositoryProvider = repositoryProvider;
    this.glucoseStatusProvider = glucoseStatusProvider;
    this.profileUtilProvider = profileUtilProvider;
  }

  /**
   * Same result as calling the constructor; arguments are passed by position, so a new dependency
   * must be added at the same place in both parameter lists and in this call.
   */
  public static MembersInjector<CareDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<DateUtil> dateUtilProvider, Provider<HasAndroidInjector> injectorProvider,
      Provider<Context> ctxProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<Translator> translatorProvider,
      Provider<UserEntryLogger> uelProvider, Provider<AppRepository> repositoryProvider,
      Provider<GlucoseStatusProvider> glucoseStatusProvider,
      Provider<ProfileUtil> profileUtilProvider) {
    return new CareDialog_MembersInjector(androidInjectorProvider, aapsLoggerProvider, spProvider, dateUtilProvider, injectorProvider, ctxProvider, rhProvider, profileFunctionProvider, translatorProvider, uelProvider, repositoryProvider, glucoseStatusProvider, profileUtilProvider);
  }

  @Override
  public void injectMembers(CareDialog instance) {
    // Base class first: the library dialog field, then the three DialogFragmentWithDate fields,
    // then CareDialog's own; each get() is called once per injection, just before its setter.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DialogFragmentWithDate_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    DialogFragmentWithDate_MembersInjector.injectSp(instance, spProvider.get());
    DialogFragmentWithDate_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // From here on every setter is this class's own and writes a field declared on CareDialog.
    injectInjector(instance, injectorProvider.get());
    injectCtx(instance, ctxProvider.get());
    injectRh(instance, rhProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectTranslator(instance, translatorProvider.get());
    injectUel(instance, uelProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectGlucoseStatusProvider(instance, glucoseStatusProvider.get());
    injectProfileUtil(instance, profileUtilProvider.get());
  }

  /**
   * Public and static so one field can be set without an injector instance, the same way this
   * class reuses DialogFragmentWithDate's setters; any earlier value is overwritten.
   */
  public static void injectInjector(CareDialog instance, HasAndroidInjector injector) {
    instance.injector = injector;
  }

  public static void injectCtx(CareDialog instance, Context ctx) {
    instance.ctx = ctx;
  }

  public static void injectRh(CareDialog instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectProfileFunction(CareDialog instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectTranslator(CareDialog instance, Translator translator) {
    instance.translator = translator;
  }

  public static void injectUel(CareDialog instance, UserEntryLogger uel) {
    instance.uel = uel;
  }

  public static void injectRepository(CareDialog instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectGlucoseStatusProvider(CareDialog instance,
      GlucoseStatusProvider glucoseStatusProvider) {
    instance.glucoseStatusProvider = glucoseStatusProvider;
  }

  public static void injectProfileUtil(CareDialog instance, ProfileUtil profileUtil) {
    instance.profileUtil = profileUtil;
  }
}
