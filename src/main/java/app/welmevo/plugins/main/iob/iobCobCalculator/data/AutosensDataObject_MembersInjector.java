/*
 * Supplies five collaborators to an AutosensDataObject after it has been built, by writing them
 * into its fields rather than passing them to a constructor. A caller makes the injector once,
 * through create or the constructor, with five providers, and then calls injectMembers on each
 * object. Every injectMembers call asks each provider for a value again. The static per-field
 * methods do the actual writes and can also be called on their own to set a single field.
 */
package app.welmevo.plugins.main.iob.iobCobCalculator.data;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutosensDataObject_MembersInjector implements MembersInjector<AutosensDataObject> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<SP> spProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<DateUtil> dateUtilProvider;

  /**
   * Only stores the providers, so no provider's get is called until injectMembers runs.
   */
  public AutosensDataObject_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<SP> spProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<DateUtil> dateUtilProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.spProvider = spProvider;
    this.rhProvider = rhProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  public static MembersInjector<AutosensDataObject> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<SP> spProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<DateUtil> dateUtilProvider) {
    return new AutosensDataObject_MembersInjector(aapsLoggerProvider, spProvider, rhProvider,
        profileFunctionProvider, dateUtilProvider);
  }

  @Override
  public void injectMembers(AutosensDataObject instance) {
    // Fields are written in declaration order, but each write is a plain assignment that does not
    // depend on the others, so reordering changes nothing in this code.
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectSp(instance, spProvider.get());
    injectRh(instance, rhProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
  }

  /**
   * Assigns the field directly, so the fields in AutosensDataObject must stay non-private within
   * this package, or these setters stop compiling.
   */
  public static void injectAapsLogger(AutosensDataObject instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectSp(AutosensDataObject instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectRh(AutosensDataObject instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectProfileFunction(AutosensDataObject instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectDateUtil(AutosensDataObject instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }
}
