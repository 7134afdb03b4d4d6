/*
 * Sets the context field of an existing PumpEnactResult for Dagger: injectMembers fetches a
 * Context from the stored provider on each call and passes it to injectContext.
 */
package app.welmevo.core.interfaces.pump;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PumpEnactResult_MembersInjector implements MembersInjector<PumpEnactResult> {
  private final Provider<Context> contextProvider;

  public PumpEnactResult_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<PumpEnactResult> create(Provider<Context> contextProvider) {
    return new PumpEnactResult_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(PumpEnactResult instance) {
    injectContext(instance, contextProvider.get());
  }

  /**
   * Writes the field directly, so that field cannot be private; callers that already hold a
   * Context can use this without a provider.
   */
  public static void injectContext(PumpEnactResult instance, Context context) {
    instance.context = context;
  }
}
