/*
 * Supplies an authorization URL String to the injection graph, built from a client id. Each call
 * to get() pulls the client id from the held Provider and passes it through the static helper to
 * the companion's providesAuthUrl method.
 */
package app.welmevo.plugins.sync.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenHumansModule_Companion_ProvidesAuthUrl$sync_pumpcontrolReleaseFactory implements Factory<String> {
  /**
   * Not resolved at construction; it is read on every get(), so the provider's own scoping decides
   * whether the same id is reused.
   */
  private final Provider<String> clientIdProvider;

  public OpenHumansModule_Companion_ProvidesAuthUrl$sync_pumpcontrolReleaseFactory(
      Provider<String> clientIdProvider) {
    this.clientIdProvider = clientIdProvider;
  }

  @Override
  public String get() {
    return providesAuthUrl$sync_pumpcontrolRelease(clientIdProvider.get());
  }

  public static OpenHumansModule_Companion_ProvidesAuthUrl$sync_pumpcontrolReleaseFactory create(
      Provider<String> clientIdProvider) {
    return new OpenHumansModule_Companion_ProvidesAuthUrl$sync_pumpcontrolReleaseFactory(clientIdProvider);
  }

  public static String providesAuthUrl$sync_pumpcontrolRelease(String clientId) {
    // checkNotNullFromProvides throws NullPointerException if the companion returns null, so
    // injected consumers never see a null URL.
    return Preconditions.checkNotNullFromProvides(OpenHumansModule.Companion.providesAuthUrl$sync_pumpcontrolRelease(clientId));
  }
}
