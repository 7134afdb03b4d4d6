/*
 * Exposes the companion's client id String as a stateless Factory; get() asks the companion again
 * on every call, and a null result throws NullPointerException.
 */
package app.welmevo.plugins.sync.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpenHumansModule_Companion_ProvidesClientIdFactory implements Factory<String> {
  @Override
  public String get() {
    return providesClientId();
  }

  public static OpenHumansModule_Companion_ProvidesClientIdFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesClientId() {
    return Preconditions.checkNotNullFromProvides(OpenHumansModule.Companion.providesClientId());
  }

  /**
   * Holder idiom: INSTANCE is built only when create() first touches this class, and that one
   * object is shared.
   */
  private static final class InstanceHolder {
    private static final OpenHumansModule_Companion_ProvidesClientIdFactory INSTANCE = new OpenHumansModule_Companion_ProvidesClientIdFactory();
  }
}
