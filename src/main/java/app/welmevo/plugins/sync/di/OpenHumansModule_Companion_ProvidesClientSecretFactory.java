/*
 * Exposes the companion's client secret String as a stateless Factory; get() asks the companion
 * again on every call, and a null result throws NullPointerException.
 */
package app.welmevo.plugins.sync.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpenHumansModule_Companion_ProvidesClientSecretFactory implements Factory<String> {
  @Override
  public String get() {
    return providesClientSecret();
  }

  public static OpenHumansModule_Companion_ProvidesClientSecretFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesClientSecret() {
    return Preconditions.checkNotNullFromProvides(OpenHumansModule.Companion.providesClientSecret());
  }

  /**
   * Holder idiom: INSTANCE is built only when create() first touches this class, and that one
   * object is then shared by every caller.
   */
  private static final class InstanceHolder {
    private static final OpenHumansModule_Companion_ProvidesClientSecretFactory INSTANCE = new OpenHumansModule_Companion_ProvidesClientSecretFactory();
  }
}
