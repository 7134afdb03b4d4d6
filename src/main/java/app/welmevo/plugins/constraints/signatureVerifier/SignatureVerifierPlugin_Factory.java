/*
 * Builds SignatureVerifierPlugin objects from six providers: an injector holder, a logger, a
 * resource helper, shared preferences, an Android Context and a UI-interaction helper. The factory
 * stores the providers without reading them. Each get pulls one value from every provider and
 * hands them to newInstance, which calls the plugin constructor, so each call yields a separate
 * plugin.
 */
package app.welmevo.plugins.constraints.signatureVerifier;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignatureVerifierPlugin_Factory implements Factory<SignatureVerifierPlugin> {
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SP> spProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  /**
   * Stores the providers only; none is read until get runs.
   */
  public SignatureVerifierPlugin_Factory(
      Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider,
      Provider<SP> spProvider,
      Provider<Context> contextProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.spProvider = spProvider;
    this.contextProvider = contextProvider;
    this.uiInteractionProvider = uiInteractionProvider;
  }

  @Override
  public SignatureVerifierPlugin get() {
    // Reads the providers in the same order as the plugin constructor's parameters. A provider
    // that throws stops construction, and the exception reaches the caller.
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), rhProvider.get(), spProvider.get(), contextProvider.get(), uiInteractionProvider.get());
  }

  /**
   * Static entry that returns the concrete factory, so it can stand where a Factory or Provider of
   * the plugin is required.
   */
  public static SignatureVerifierPlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<SP> spProvider, Provider<Context> contextProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    return new SignatureVerifierPlugin_Factory(injectorProvider, aapsLoggerProvider, rhProvider, spProvider, contextProvider, uiInteractionProvider);
  }

  /**
   * Takes already-built values instead of providers and passes them straight to the constructor,
   * one plugin per call.
   */
  public static SignatureVerifierPlugin newInstance(HasAndroidInjector injector,
      AAPSLogger aapsLogger, ResourceHelper rh, SP sp, Context context,
      UiInteraction uiInteraction) {
    return new SignatureVerifierPlugin(injector, aapsLogger, rh, sp, context, uiInteraction);
  }
}
