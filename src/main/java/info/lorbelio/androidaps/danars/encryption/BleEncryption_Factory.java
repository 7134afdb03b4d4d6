/*
 * Builds BleEncryption objects for Dagger. Each get() call pulls a Context from the stored
 * provider and passes it to the BleEncryption constructor, so every call returns a new object.
 */
package info.lorbelio.androidaps.danars.encryption;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BleEncryption_Factory implements Factory<BleEncryption> {
  private final Provider<Context> contextProvider;

  public BleEncryption_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BleEncryption get() {
    return newInstance(contextProvider.get());
  }

  public static BleEncryption_Factory create(Provider<Context> contextProvider) {
    return new BleEncryption_Factory(contextProvider);
  }

  /**
   * Skips the provider entirely, so a caller that already holds a Context can build one directly.
   */
  public static BleEncryption newInstance(Context context) {
    return new BleEncryption(context);
  }
}
