/*
 * Fills the dependency fields of a CalibrationDialog from ten Providers that are kept since
 * construction and resolved only inside injectMembers. The Android injector goes through
 * DaggerDialogFragment_MembersInjector. The aapsLogger, sp and dateUtil fields go through the
 * static setters of DialogFragmentWithDate_MembersInjector, and the remaining six fields go
 * through this class's own static setters. All ten writes happen in one fixed sequence during a
 * single injectMembers call.
 */
package app.welmevo.ui.dialogs;

import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.sync.XDripBroadcast;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class CalibrationDialog_MembersInjector implements MembersInjector<CalibrationDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<SP> spProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  private final Provider<XDripBroadcast> xDripBroadcastProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<GlucoseStatusProvider> glucoseStatusProvider;

  /**
   * Stores the ten providers only and asks none of them for a value, so building this injector
   * creates no dependency object.
   */
  public CalibrationDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<DateUtil> dateUtilProvider, Provider<HasAndroidInjector> injectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<ProfileUtil> profileUtilProvider,
      Provider<XDripBroadcast> xDripBroadcastProvider, Provider<UserEntryLogger> uelProvider,
      Provider<GlucoseStatusProvider> glucoseStatusProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.spProvider = spProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.injectorProvider = injectorProvider;
    this.rhProvider = rhProvider;
    this.profileUtilProvider = profileUtilProvider;
    this.xDripBroadcastProvider = xDripBroadcastProvider;
    this.uelProvider = uelProvider;
    this.glucoseStatusProvider = glucoseStatusProvider;
  }

  /**
   * Static factory that forwards its arguments in the same order to the constructor and returns a
   * fresh injector each time.
   */
  public static MembersInjector<CalibrationDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<DateUtil> dateUtilProvider, Provider<HasAndroidInjector> injectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<ProfileUtil> profileUtilProvider,
      Provider<XDripBroadcast> xDripBroadcastProvider, Provider<UserEntryLogger> uelProvider,
      Provider<GlucoseStatusProvider> glucoseStatusProvider) {
    return new CalibrationDialog_MembersInjector(androidInjectorProvider, aapsLoggerProvider, spProvider, dateUtilProvider, injectorProvider, rhProvider, profileUtilProvider, xDripBroadcastProvider, uelProvider, glucoseStatusProvider);
  }

  @Override
  public void injectMembers(CalibrationDialog instance) {
    // Each line calls get() once, so the instance a dialog receives depends on the binding behind
    // each Provider. A throw from any get() stops the sequence and leaves the remaining fields
    // unassigned.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These three writes are delegated to DialogFragmentWithDate_MembersInjector, which is why
    // this class declares no setters of its own for aapsLogger, sp or dateUtil.
    DialogFragmentWithDate_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    DialogFragmentWithDate_MembersInjector.injectSp(instance, spProvider.get());
    DialogFragmentWithDate_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // None of these lines reads a field set by an earlier one, because every value comes straight
    // from its own Provider.
    injectInjector(instance, injectorProvider.get());
    injectRh(instance, rhProvider.get());
    injectProfileUtil(instance, profileUtilProvider.get());
    injectXDripBroadcast(instance, xDripBroadcastProvider.get());
    injectUel(instance, uelProvider.get());
    // Here glucoseStatusProvider is the Provider field, and its get() yields the
    // GlucoseStatusProvider object that ends up in the dialog's field of the same name.
    injectGlucoseStatusProvider(instance, glucoseStatusProvider.get());
  }

  /**
   * Like every setter in this class, this is a single field write with no check that can be called
   * without constructing the injector, and a null argument is stored as is.
   */
  public static void injectInjector(CalibrationDialog instance, HasAndroidInjector injector) {
    instance.injector = injector;
  }

  public static void injectRh(CalibrationDialog instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectProfileUtil(CalibrationDialog instance, ProfileUtil profileUtil) {
    instance.profileUtil = profileUtil;
  }

  public static void injectXDripBroadcast(CalibrationDialog instance,
      XDripBroadcast xDripBroadcast) {
    instance.xDripBroadcast = xDripBroadcast;
  }

  public static void injectUel(CalibrationDialog instance, UserEntryLogger uel) {
    instance.uel = uel;
  }

  public static void injectGlucoseStatusProvider(CalibrationDialog instance,
      GlucoseStatusProvider glucoseStatusProvider) {
    instance.glucoseStatusProvider = glucoseStatusProvider;
  }
}
