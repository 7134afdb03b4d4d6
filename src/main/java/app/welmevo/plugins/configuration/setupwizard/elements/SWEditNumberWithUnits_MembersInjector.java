/*
 * Fills the dependency fields of an SWEditNumberWithUnits. The five it shares with every SWItem
 * are set through SWItem_MembersInjector's static helpers, and only profileUtil is set by the
 * helper here. Passing the instance to those SWItem helpers compiles only because
 * SWEditNumberWithUnits is an SWItem, which keeps each shared field written in one place.
 * Providers are kept at construction and read only when injectMembers runs.
 */
package app.welmevo.plugins.configuration.setupwizard.elements;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.protection.PasswordCheck;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SWEditNumberWithUnits_MembersInjector implements MembersInjector<SWEditNumberWithUnits> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SP> spProvider;

  private final Provider<PasswordCheck> passwordCheckProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  /**
   * Stores the six providers without calling them; create takes them in the same order.
   */
  public SWEditNumberWithUnits_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<SP> spProvider, Provider<PasswordCheck> passwordCheckProvider,
      Provider<ProfileUtil> profileUtilProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.spProvider = spProvider;
    this.passwordCheckProvider = passwordCheckProvider;
    this.profileUtilProvider = profileUtilProvider;
  }

  public static MembersInjector<SWEditNumberWithUnits> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider, Provider<SP> spProvider,
      Provider<PasswordCheck> passwordCheckProvider, Provider<ProfileUtil> profileUtilProvider) {
    return new SWEditNumberWithUnits_MembersInjector(aapsLoggerProvider, rxBusProvider, rhProvider, spProvider, passwordCheckProvider, profileUtilProvider);
  }

  /**
   * Shared SWItem fields are filled first, then profileUtil. Each provider's get() runs once per
   * call, and its result is stored with no null check, so the instance must not use these fields
   * before this returns.
   */
  @Override
  public void injectMembers(SWEditNumberWithUnits instance) {
    SWItem_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    SWItem_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    SWItem_MembersInjector.injectRh(instance, rhProvider.get());
    SWItem_MembersInjector.injectSp(instance, spProvider.get());
    SWItem_MembersInjector.injectPasswordCheck(instance, passwordCheckProvider.get());
    SWEditNumberWithUnits_MembersInjector.injectProfileUtil(instance, profileUtilProvider.get());
  }

  /**
   * Assigns the field directly, so profileUtil must stay non-private on SWEditNumberWithUnits and
   * reachable from this package.
   */
  public static void injectProfileUtil(SWEditNumberWithUnits instance, ProfileUtil profileUtil) {
    instance.profileUtil = profileUtil;
  }
}
