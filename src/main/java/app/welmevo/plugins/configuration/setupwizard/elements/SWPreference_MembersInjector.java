/*
 * Fills the dependency fields of an SWPreference. The five it shares with every SWItem are set
 * through SWItem_MembersInjector's static helpers, and uiInteraction is set through the helper
 * here. That split compiles only because SWPreference is an SWItem, and it keeps each shared field
 * written in one place. Providers are stored at construction and read only when injectMembers
 * runs.
 */
package app.welmevo.plugins.configuration.setupwizard.elements;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.protection.PasswordCheck;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SWPreference_MembersInjector implements MembersInjector<SWPreference> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SP> spProvider;

  private final Provider<PasswordCheck> passwordCheckProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  /**
   * Stores the six providers unchanged; create passes them in the same order, and their distinct
   * Provider types make a swapped argument a compile error.
   */
  public SWPreference_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<SP> spProvider, Provider<PasswordCheck> passwordCheckProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.spProvider = spProvider;
    this.passwordCheckProvider = passwordCheckProvider;
    this.uiInteractionProvider = uiInteractionProvider;
  }

  public static MembersInjector<SWPreference> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<SP> spProvider, Provider<PasswordCheck> passwordCheckProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    return new SWPreference_MembersInjector(aapsLoggerProvider, rxBusProvider, rhProvider, spProvider, passwordCheckProvider, uiInteractionProvider);
  }

  /**
   * Inherited SWItem fields are filled first, then uiInteraction. Each provider's get() runs once
   * per call and its result is stored with no null check, so the instance must not use these
   * fields before this returns.
   */
  @Override
  public void injectMembers(SWPreference instance) {
    SWItem_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    SWItem_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    SWItem_MembersInjector.injectRh(instance, rhProvider.get());
    SWItem_MembersInjector.injectSp(instance, spProvider.get());
    SWItem_MembersInjector.injectPasswordCheck(instance, passwordCheckProvider.get());
    SWPreference_MembersInjector.injectUiInteraction(instance, uiInteractionProvider.get());
  }

  /**
   * Writes the field directly, so uiInteraction must stay non-private on SWPreference and visible
   * to this package.
   */
  public static void injectUiInteraction(SWPreference instance, UiInteraction uiInteraction) {
    instance.uiInteraction = uiInteraction;
  }
}
