/*
 * Creates PrefFileListProviderImpl objects from eight stored providers. get resolves seven of them
 * immediately. The Config provider is instead wrapped by DoubleCheck.lazy, so the Config object is
 * fetched only when the new instance first asks its Lazy for it, and that Lazy reuses it
 * afterwards. newInstance is the plain constructor call that get delegates to, and create is a
 * static alternative to the constructor.
 */
package app.welmevo.plugins.configuration.maintenance;

import android.content.Context;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.storage.Storage;
import app.welmevo.core.interfaces.versionChecker.VersionCheckerUtils;
import app.welmevo.plugins.configuration.maintenance.formats.EncryptedPrefsFormat;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefFileListProviderImpl_Factory implements Factory<PrefFileListProviderImpl> {
  private final Provider<ResourceHelper> rhProvider;

  private final Provider<Config> configProvider;

  private final Provider<EncryptedPrefsFormat> encryptedPrefsFormatProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<VersionCheckerUtils> versionCheckerUtilsProvider;

  private final Provider<SP> spProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * Stores the providers only; nothing, Config included, is resolved while the factory is built.
   */
  public PrefFileListProviderImpl_Factory(Provider<ResourceHelper> rhProvider,
      Provider<Config> configProvider, Provider<EncryptedPrefsFormat> encryptedPrefsFormatProvider,
      Provider<Storage> storageProvider, Provider<VersionCheckerUtils> versionCheckerUtilsProvider,
      Provider<SP> spProvider, Provider<Context> contextProvider, Provider<RxBus> rxBusProvider) {
    this.rhProvider = rhProvider;
    this.configProvider = configProvider;
    this.encryptedPrefsFormatProvider = encryptedPrefsFormatProvider;
    this.storageProvider = storageProvider;
    this.versionCheckerUtilsProvider = versionCheckerUtilsProvider;
    this.spProvider = spProvider;
    this.contextProvider = contextProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public PrefFileListProviderImpl get() {
    // DoubleCheck.lazy returns a Lazy that calls configProvider.get() at most once, with
    // double-checked locking, on its first use. A new Lazy is made for each get call, so two
    // instances built here do not share one cached Config through it.
    return newInstance(rhProvider.get(), DoubleCheck.lazy(configProvider), encryptedPrefsFormatProvider.get(), storageProvider.get(), versionCheckerUtilsProvider.get(), spProvider.get(), contextProvider.get(), rxBusProvider.get());
  }

  public static PrefFileListProviderImpl_Factory create(Provider<ResourceHelper> rhProvider,
      Provider<Config> configProvider, Provider<EncryptedPrefsFormat> encryptedPrefsFormatProvider,
      Provider<Storage> storageProvider, Provider<VersionCheckerUtils> versionCheckerUtilsProvider,
      Provider<SP> spProvider, Provider<Context> contextProvider, Provider<RxBus> rxBusProvider) {
    return new PrefFileListProviderImpl_Factory(rhProvider, configProvider, encryptedPrefsFormatProvider, storageProvider, versionCheckerUtilsProvider, spProvider, contextProvider, rxBusProvider);
  }

  /**
   * Takes Config as a Lazy rather than as the value, matching the PrefFileListProviderImpl
   * constructor. A caller holding an already-resolved Config must wrap it in a Lazy before calling
   * this.
   */
  public static PrefFileListProviderImpl newInstance(ResourceHelper rh, Lazy<Config> config,
      EncryptedPrefsFormat encryptedPrefsFormat, Storage storage,
      VersionCheckerUtils versionCheckerUtils, SP sp, Context context, RxBus rxBus) {
    return new PrefFileListProviderImpl(rh, config, encryptedPrefsFormat, storage, versionCheckerUtils, sp, context, rxBus);
  }
}
