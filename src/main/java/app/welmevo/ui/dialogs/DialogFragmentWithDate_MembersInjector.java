/*
 * Fills the three dependency fields declared on DialogFragmentWithDate, plus the library base
 * dialog's android injector, from four providers held since construction. injectMembers resolves
 * each provider only when it runs. Its static setters are also called directly by the CareDialog
 * and ExtendedBolusDialog injectors, so subclass injection reuses them instead of repeating the
 * assignments.
 */
package app.welmevo.ui.dialogs;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class DialogFragmentWithDate_MembersInjector implements MembersInjector<DialogFragmentWithDate> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<SP> spProvider;

  private final Provider<DateUtil> dateUtilProvider;

  public DialogFragmentWithDate_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<DateUtil> dateUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.spProvider = spProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  public static MembersInjector<DialogFragmentWithDate> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<DateUtil> dateUtilProvider) {
    return new DialogFragmentWithDate_MembersInjector(androidInjectorProvider, aapsLoggerProvider, spProvider, dateUtilProvider);
  }

  @Override
  public void injectMembers(DialogFragmentWithDate instance) {
    // The library base field is set before the logger, preferences and date helper, the same order
    // the subclass injectors follow.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectSp(instance, spProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
  }

  /**
   * A change to the aapsLogger field's name, visibility or finality breaks this setter and each
   * subclass injector that calls it.
   */
  public static void injectAapsLogger(DialogFragmentWithDate instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectSp(DialogFragmentWithDate instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectDateUtil(DialogFragmentWithDate instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }
}
