/*
 * Supplies HardLimitsImpl objects for Dagger from six stored providers, which cover logging, UI
 * interaction, preferences, resources, an Android Context and the AppRepository. The constructor
 * or static create only keeps the providers. Each get() resolves all six and hands them in one
 * call to newInstance, which runs the HardLimitsImpl constructor. The factory holds no instance,
 * so every get() builds a new HardLimitsImpl.
 */
package app.welmevo.implementation.utils;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.database.impl.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HardLimitsImpl_Factory implements Factory<HardLimitsImpl> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<SP> spProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppRepository> repositoryProvider;

  public HardLimitsImpl_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<SP> spProvider,
      Provider<ResourceHelper> rhProvider, Provider<Context> contextProvider,
      Provider<AppRepository> repositoryProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.spProvider = spProvider;
    this.rhProvider = rhProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HardLimitsImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. If one of
    // them throws, the later providers are not called and no HardLimitsImpl is built.
    return newInstance(aapsLoggerProvider.get(), uiInteractionProvider.get(), spProvider.get(), rhProvider.get(), contextProvider.get(), repositoryProvider.get());
  }

  public static HardLimitsImpl_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<SP> spProvider,
      Provider<ResourceHelper> rhProvider, Provider<Context> contextProvider,
      Provider<AppRepository> repositoryProvider) {
    return new HardLimitsImpl_Factory(aapsLoggerProvider, uiInteractionProvider, spProvider, rhProvider, contextProvider, repositoryProvider);
  }

  /**
   * Parameters follow the HardLimitsImpl constructor's order, so a change to that constructor must
   * be mirrored here, in get(), in create and in the stored fields.
   */
  public static HardLimitsImpl newInstance(AAPSLogger aapsLogger, UiInteraction uiInteraction,
      SP sp, ResourceHelper rh, Context context, AppRepository repository) {
    return new HardLimitsImpl(aapsLogger, uiInteraction, sp, rh, context, repository);
  }
}
