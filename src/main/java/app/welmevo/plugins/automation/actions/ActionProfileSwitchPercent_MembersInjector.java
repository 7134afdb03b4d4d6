/*
 * Sets the dependency fields of an ActionProfileSwitchPercent using Dagger's MembersInjector
 * contract. The constructor or the static create factory keeps four providers. Each injectMembers
 * call takes one value from each provider and assigns it. The two fields on Action are filled
 * first through Action_MembersInjector, then profileFunction and uel through the static setters
 * below.
 */
package app.welmevo.plugins.automation.actions;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionProfileSwitchPercent_MembersInjector implements MembersInjector<ActionProfileSwitchPercent> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<UserEntryLogger> uelProvider;

  /**
   * Keeps the providers without checking them, so a null provider only shows up later, when
   * injectMembers calls get on it and throws NullPointerException.
   */
  public ActionProfileSwitchPercent_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<UserEntryLogger> uelProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.uelProvider = uelProvider;
  }

  public static MembersInjector<ActionProfileSwitchPercent> create(
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<UserEntryLogger> uelProvider) {
    return new ActionProfileSwitchPercent_MembersInjector(aapsLoggerProvider, rhProvider, profileFunctionProvider, uelProvider);
  }

  @Override
  public void injectMembers(ActionProfileSwitchPercent instance) {
    // Action's own fields are set first, through its injector's static setters, so the base part
    // is filled the same way as in the sibling action injectors.
    Action_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    Action_MembersInjector.injectRh(instance, rhProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectUel(instance, uelProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package. The value is stored
   * as given, null included, and a null instance throws NullPointerException.
   */
  public static void injectProfileFunction(ActionProfileSwitchPercent instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectUel(ActionProfileSwitchPercent instance, UserEntryLogger uel) {
    instance.uel = uel;
  }
}
