/*
 * Exposes the companion's base URL String as a stateless Factory; get() asks the companion again
 * on every call, and a null result throws NullPointerException.
 */
package app.welmevo.plugins.sync.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpenHumansModule_Companion_ProvidesBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return providesBaseUrl();
  }

  public static OpenHumansModule_Companion_ProvidesBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesBaseUrl() {
    return Preconditions.checkNotNullFromProvides(OpenHumansModule.Companion.providesBaseUrl());
  }

  /**
   * Holder idiom: INSTANCE is built only when create() first touches this class, and that one
   * object is shared.
   */
  private static final class InstanceHolder {
    private static final OpenHumansModule_Companion_ProvidesBaseUrlFactory INSTANCE = new OpenHumansModule_Companion_ProvidesBaseUrlFactory();
  }
}
