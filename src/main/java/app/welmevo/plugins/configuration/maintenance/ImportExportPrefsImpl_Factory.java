/*
 * Builds ImportExportPrefsImpl instances from twelve dependencies that come through providers. The
 * constructor and create only keep the providers. Each get() call resolves all twelve in a fixed
 * order and hands them to newInstance, which calls the ImportExportPrefsImpl constructor. This
 * class keeps no created instance, so every get() returns a new object unless whatever calls it
 * caches the result.
 */
package app.welmevo.plugins.configuration.maintenance;

import app.welmevo.core.interfaces.androidPermissions.AndroidPermission;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.maintenance.PrefFileListProvider;
import app.welmevo.core.interfaces.protection.PasswordCheck;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.plugins.configuration.maintenance.formats.EncryptedPrefsFormat;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImportExportPrefsImpl_Factory implements Factory<ImportExportPrefsImpl> {
  // There is one provider for each constructor parameter of ImportExportPrefsImpl, declared in the
  // order that constructor takes them.
  private final Provider<AAPSLogger> logProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SP> spProvider;

  private final Provider<Config> configProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<PasswordCheck> passwordCheckProvider;

  private final Provider<AndroidPermission> androidPermissionProvider;

  private final Provider<EncryptedPrefsFormat> encryptedPrefsFormatProvider;

  private final Provider<PrefFileListProvider> prefFileListProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  // Nothing is checked or resolved here; a null provider only fails, with a NullPointerException,
  // when get() later calls it.
  public ImportExportPrefsImpl_Factory(Provider<AAPSLogger> logProvider,
      Provider<ResourceHelper> rhProvider, Provider<SP> spProvider,
      Provider<Config> configProvider, Provider<RxBus> rxBusProvider,
      Provider<PasswordCheck> passwordCheckProvider,
      Provider<AndroidPermission> androidPermissionProvider,
      Provider<EncryptedPrefsFormat> encryptedPrefsFormatProvider,
      Provider<PrefFileListProvider> prefFileListProvider, Provider<UserEntryLogger> uelProvider,
      Provider<DateUtil> dateUtilProvider, Provider<UiInteraction> uiInteractionProvider) {
    this.logProvider = logProvider;
    this.rhProvider = rhProvider;
    this.spProvider = spProvider;
    this.configProvider = configProvider;
    this.rxBusProvider = rxBusProvider;
    this.passwordCheckProvider = passwordCheckProvider;
    this.androidPermissionProvider = androidPermissionProvider;
    this.encryptedPrefsFormatProvider = encryptedPrefsFormatProvider;
    this.prefFileListProvider = prefFileListProvider;
    this.uelProvider = uelProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uiInteractionProvider = uiInteractionProvider;
  }

  // The providers are called left to right in argument order, so one that throws stops the later
  // ones from being called, and no instance is built.
  @Override
  public ImportExportPrefsImpl get() {
    return newInstance(logProvider.get(), rhProvider.get(), spProvider.get(), configProvider.get(), rxBusProvider.get(), passwordCheckProvider.get(), androidPermissionProvider.get(), encryptedPrefsFormatProvider.get(), prefFileListProvider.get(), uelProvider.get(), dateUtilProvider.get(), uiInteractionProvider.get());
  }

  // Static entry point that forwards the same twelve providers, in the same order, to the
  // constructor.
  public static ImportExportPrefsImpl_Factory create(Provider<AAPSLogger> logProvider,
      Provider<ResourceHelper> rhProvider, Provider<SP> spProvider,
      Provider<Config> configProvider, Provider<RxBus> rxBusProvider,
      Provider<PasswordCheck> passwordCheckProvider,
      Provider<AndroidPermission> androidPermissionProvider,
      Provider<EncryptedPrefsFormat> encryptedPrefsFormatProvider,
      Provider<PrefFileListProvider> prefFileListProvider, Provider<UserEntryLogger> uelProvider,
      Provider<DateUtil> dateUtilProvider, Provider<UiInteraction> uiInteractionProvider) {
    return new ImportExportPrefsImpl_Factory(logProvider, rhProvider, spProvider, configProvider, rxBusProvider, passwordCheckProvider, androidPermissionProvider, encryptedPrefsFormatProvider, prefFileListProvider, uelProvider, dateUtilProvider, uiInteractionProvider);
  }

  // Builds the object from ready-made values and skips providers entirely; get() goes through it,
  // and it can also be called directly with hand-built dependencies.
  public static ImportExportPrefsImpl newInstance(AAPSLogger log, ResourceHelper rh, SP sp,
      Config config, RxBus rxBus, PasswordCheck passwordCheck,
      AndroidPermission androidPermission, EncryptedPrefsFormat encryptedPrefsFormat,
      PrefFileListProvider prefFileListProvider, UserEntryLogger uel, DateUtil dateUtil,
      UiInteraction uiInteraction) {
    // The argument order here must match the ImportExportPrefsImpl constructor's parameter order.
    return new ImportExportPrefsImpl(log, rh, sp, config, rxBus, passwordCheck, androidPermission, encryptedPrefsFormat, prefFileListProvider, uel, dateUtil, uiInteraction);
  }
}
