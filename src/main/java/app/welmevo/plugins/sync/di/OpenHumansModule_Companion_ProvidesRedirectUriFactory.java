/*
 * Exposes the companion's redirect URI String as a stateless Factory; get() asks the companion
 * again on every call, and a null result throws NullPointerException.
 */
package app.welmevo.plugins.sync.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpenHumansModule_Companion_ProvidesRedirectUriFactory implements Factory<String> {
  @Override
  public String get() {
    return providesRedirectUri();
  }

  public static OpenHumansModule_Companion_ProvidesRedirectUriFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesRedirectUri() {
    return Preconditions.checkNotNullFromProvides(OpenHumansModule.Companion.providesRedirectUri());
  }

  /**
   * Holder idiom: INSTANCE is built only when create() first touches this class, and that one
   * shared object is returned.
   */
  private static final class InstanceHolder {
    private static final OpenHumansModule_Companion_ProvidesRedirectUriFactory INSTANCE = new OpenHumansModule_Companion_ProvidesRedirectUriFactory();
  }
}
