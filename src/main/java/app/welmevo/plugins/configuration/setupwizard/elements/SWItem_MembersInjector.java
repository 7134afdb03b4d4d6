/*
 * Fills the five dependency fields declared on SWItem from providers held by the injector. Its
 * public static inject helpers are the single place where those fields are written. The injectors
 * for SWEditNumberWithUnits, SWPlugin and SWPreference call them for the fields they inherit from
 * SWItem, then set their own. Values are fetched from the providers only when injectMembers runs,
 * not at construction.
 */
package app.welmevo.plugins.configuration.setupwizard.elements;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.protection.PasswordCheck;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SWItem_MembersInjector implements MembersInjector<SWItem> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SP> spProvider;

  private final Provider<PasswordCheck> passwordCheckProvider;

  /**
   * Every parameter has a distinct Provider type, so a reordered argument list fails to compile
   * rather than mixing dependencies.
   */
  public SWItem_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<SP> spProvider, Provider<PasswordCheck> passwordCheckProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.spProvider = spProvider;
    this.passwordCheckProvider = passwordCheckProvider;
  }

  public static MembersInjector<SWItem> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<SP> spProvider, Provider<PasswordCheck> passwordCheckProvider) {
    return new SWItem_MembersInjector(aapsLoggerProvider, rxBusProvider, rhProvider, spProvider, passwordCheckProvider);
  }

  /**
   * Each get() runs once per instance filled; whether it returns a shared or a fresh object
   * depends on how that provider is bound. Results are stored with no null check.
   */
  @Override
  public void injectMembers(SWItem instance) {
    SWItem_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    SWItem_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    SWItem_MembersInjector.injectRh(instance, rhProvider.get());
    SWItem_MembersInjector.injectSp(instance, spProvider.get());
    SWItem_MembersInjector.injectPasswordCheck(instance, passwordCheckProvider.get());
  }

  /**
   * Changing this helper's signature or its target field also affects every subclass injector that
   * calls it, as do the four helpers below. Each writes its field directly, so those fields must
   * stay non-private and visible to this package.
   */
  public static void injectAapsLogger(SWItem instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectRxBus(SWItem instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectRh(SWItem instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectSp(SWItem instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectPasswordCheck(SWItem instance, PasswordCheck passwordCheck) {
    instance.passwordCheck = passwordCheck;
  }
}
