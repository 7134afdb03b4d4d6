/*
 * Sets the dependency fields of an ActionRunAutotune from seven providers. The constructor or
 * create keeps them, and injectMembers then reads each one once and assigns the result. It starts
 * with aapsLogger and rh on Action through Action_MembersInjector. It then sets resourceHelper,
 * autotunePlugin, profileFunction, activePlugin and sp on the subclass. ResourceHelper appears
 * twice: rh on the base and resourceHelper on the subclass each come from their own provider.
 */
package app.welmevo.plugins.automation.actions;

import app.welmevo.core.interfaces.autotune.Autotune;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionRunAutotune_MembersInjector implements MembersInjector<ActionRunAutotune> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  /**
   * Feeds the rh field inherited from Action.
   */
  private final Provider<ResourceHelper> rhProvider;

  /**
   * Separate provider for the subclass's own resourceHelper field. It is read independently of
   * rhProvider, so the two fields hold whatever each provider returns.
   */
  private final Provider<ResourceHelper> resourceHelperProvider;

  private final Provider<Autotune> autotunePluginProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<SP> spProvider;

  public ActionRunAutotune_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<Autotune> autotunePluginProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<SP> spProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.autotunePluginProvider = autotunePluginProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.activePluginProvider = activePluginProvider;
    this.spProvider = spProvider;
  }

  /**
   * Arguments are passed through by position. rhProvider and resourceHelperProvider share a type,
   * so the compiler cannot catch them being swapped.
   */
  public static MembersInjector<ActionRunAutotune> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<Autotune> autotunePluginProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<SP> spProvider) {
    return new ActionRunAutotune_MembersInjector(aapsLoggerProvider, rhProvider, resourceHelperProvider, autotunePluginProvider, profileFunctionProvider, activePluginProvider, spProvider);
  }

  /**
   * Each get runs at injection time, not at construction. A provider that fails at that point
   * throws out of injectMembers and leaves the later fields unset.
   */
  @Override
  public void injectMembers(ActionRunAutotune instance) {
    Action_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    Action_MembersInjector.injectRh(instance, rhProvider.get());
    // Sets the subclass-level resource helper, separate from the rh assignment just before it.
    injectResourceHelper(instance, resourceHelperProvider.get());
    injectAutotunePlugin(instance, autotunePluginProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectSp(instance, spProvider.get());
  }

  public static void injectResourceHelper(ActionRunAutotune instance,
      ResourceHelper resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }

  public static void injectAutotunePlugin(ActionRunAutotune instance, Autotune autotunePlugin) {
    instance.autotunePlugin = autotunePlugin;
  }

  public static void injectProfileFunction(ActionRunAutotune instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectActivePlugin(ActionRunAutotune instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  /**
   * Stores the SP value as given; no null check is applied.
   */
  public static void injectSp(ActionRunAutotune instance, SP sp) {
    instance.sp = sp;
  }
}
