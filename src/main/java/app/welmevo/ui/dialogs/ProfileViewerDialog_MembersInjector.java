/*
 * Wires a ProfileViewerDialog with twelve values from Dagger providers. The providers are captured
 * by the constructor or create and resolved only when injectMembers runs. At that point the
 * Android injector is written through DaggerDialogFragment_MembersInjector, and the remaining
 * eleven fields go through the static setters here, in declaration order. The dialog's fields are
 * usable only after that call has completed.
 */
package app.welmevo.ui.dialogs;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.HardLimits;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class ProfileViewerDialog_MembersInjector implements MembersInjector<ProfileViewerDialog> {
  /**
   * Holds the source of the dagger.android base field, written through the framework helper rather
   * than a setter here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Provides a HasAndroidInjector for the dialog's own injector field. This field is distinct from
   * the DispatchingAndroidInjector above, and the two are set by different setters.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<Config> configProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<HardLimits> hardLimitsProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  /**
   * Stores the twelve providers unchecked. Any fault in a binding shows only when injectMembers
   * calls get().
   */
  public ProfileViewerDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HasAndroidInjector> injectorProvider, Provider<ResourceHelper> rhProvider,
      Provider<DateUtil> dateUtilProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<ProfileUtil> profileUtilProvider, Provider<AppRepository> repositoryProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<Config> configProvider,
      Provider<RxBus> rxBusProvider, Provider<HardLimits> hardLimitsProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.injectorProvider = injectorProvider;
    this.rhProvider = rhProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.profileUtilProvider = profileUtilProvider;
    this.repositoryProvider = repositoryProvider;
    this.activePluginProvider = activePluginProvider;
    this.configProvider = configProvider;
    this.rxBusProvider = rxBusProvider;
    this.hardLimitsProvider = hardLimitsProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  /**
   * Forwards to the constructor with the argument order unchanged, so any reordering must be made
   * in both places.
   */
  public static MembersInjector<ProfileViewerDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HasAndroidInjector> injectorProvider, Provider<ResourceHelper> rhProvider,
      Provider<DateUtil> dateUtilProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<ProfileUtil> profileUtilProvider, Provider<AppRepository> repositoryProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<Config> configProvider,
      Provider<RxBus> rxBusProvider, Provider<HardLimits> hardLimitsProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    return new ProfileViewerDialog_MembersInjector(androidInjectorProvider, injectorProvider, rhProvider, dateUtilProvider, profileFunctionProvider, profileUtilProvider, repositoryProvider, activePluginProvider, configProvider, rxBusProvider, hardLimitsProvider, decimalFormatterProvider);
  }

  /**
   * Fetches each value once per call and assigns it at once. A second call replaces all twelve
   * fields with freshly fetched values. An exception from a provider leaves the later fields
   * unset.
   */
  @Override
  public void injectMembers(ProfileViewerDialog instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The injector field is set straight after the framework field and before the helpers and
    // formatters that follow.
    injectInjector(instance, injectorProvider.get());
    injectRh(instance, rhProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectProfileUtil(instance, profileUtilProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectConfig(instance, configProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectHardLimits(instance, hardLimitsProvider.get());
    injectDecimalFormatter(instance, decimalFormatterProvider.get());
  }

  /**
   * Writes the field directly, with no null check. This only works while ProfileViewerDialog keeps
   * the field visible to this package.
   */
  public static void injectInjector(ProfileViewerDialog instance, HasAndroidInjector injector) {
    instance.injector = injector;
  }

  public static void injectRh(ProfileViewerDialog instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectDateUtil(ProfileViewerDialog instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectProfileFunction(ProfileViewerDialog instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectProfileUtil(ProfileViewerDialog instance, ProfileUtil profileUtil) {
    instance.profileUtil = profileUtil;
  }

  /**
   * The repository is assigned as a plain reference, and nothing here checks whether it is ready.
   */
  public static void injectRepository(ProfileViewerDialog instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectActivePlugin(ProfileViewerDialog instance,
      ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectConfig(ProfileViewerDialog instance, Config config) {
    instance.config = config;
  }

  public static void injectRxBus(ProfileViewerDialog instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectHardLimits(ProfileViewerDialog instance, HardLimits hardLimits) {
    instance.hardLimits = hardLimits;
  }

  /**
   * The decimal formatter is the last field written. If an earlier get() failed, it is never set.
   */
  public static void injectDecimalFormatter(ProfileViewerDialog instance,
      DecimalFormatter decimalFormatter) {
    instance.decimalFormatter = decimalFormatter;
  }
}
