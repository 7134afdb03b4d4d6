/*
 * Builds EncryptedPrefsFormat objects on demand. get pulls a ResourceHelper, a CryptoUtil and a
 * Storage from the held providers and passes them to newInstance, which calls the constructor.
 */
package app.welmevo.plugins.configuration.maintenance.formats;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.storage.Storage;
import app.welmevo.core.main.utils.CryptoUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EncryptedPrefsFormat_Factory implements Factory<EncryptedPrefsFormat> {
  private final Provider<ResourceHelper> rhProvider;

  private final Provider<CryptoUtil> cryptoUtilProvider;

  private final Provider<Storage> storageProvider;

  public EncryptedPrefsFormat_Factory(Provider<ResourceHelper> rhProvider,
      Provider<CryptoUtil> cryptoUtilProvider, Provider<Storage> storageProvider) {
    this.rhProvider = rhProvider;
    this.cryptoUtilProvider = cryptoUtilProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public EncryptedPrefsFormat get() {
    // Every call constructs a new EncryptedPrefsFormat and nothing is cached here, so any sharing
    // of instances has to come from the caller or the providers.
    return newInstance(rhProvider.get(), cryptoUtilProvider.get(), storageProvider.get());
  }

  public static EncryptedPrefsFormat_Factory create(Provider<ResourceHelper> rhProvider,
      Provider<CryptoUtil> cryptoUtilProvider, Provider<Storage> storageProvider) {
    return new EncryptedPrefsFormat_Factory(rhProvider, cryptoUtilProvider, storageProvider);
  }

  /**
   * Calls the constructor directly, so it can be used without any providers. The arguments go in
   * the order rh, cryptoUtil, storage, which is the constructor's order.
   */
  public static EncryptedPrefsFormat newInstance(ResourceHelper rh, CryptoUtil cryptoUtil,
      Storage storage) {
    return new EncryptedPrefsFormat(rh, cryptoUtil, storage);
  }
}
