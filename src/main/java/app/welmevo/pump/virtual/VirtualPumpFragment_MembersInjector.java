/*
 * Injects ten dependencies into an existing VirtualPumpFragment, one field per provider.
 * injectMembers first hands the DispatchingAndroidInjector to DaggerFragment_MembersInjector, then
 * walks the remaining nine providers in declaration order, calling get() on each and passing the
 * result to a matching static setter. The setters are public and static, so other code can set a
 * single field without going through the providers. Nothing is cached here: every injectMembers
 * call requests new values from all providers.
 */
package app.welmevo.pump.virtual;

import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VirtualPumpFragment_MembersInjector implements MembersInjector<VirtualPumpFragment> {
  /**
   * Supplies the injector that the DaggerFragment base uses for injecting its children; it is
   * stored through DaggerFragment_MembersInjector rather than through a setter of this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  /**
   * Provides the VirtualPumpPlugin stored in the fragment; whether the fragment gets the same
   * plugin object on each injection depends on the provider's binding, not on this class.
   */
  private final Provider<VirtualPumpPlugin> virtualPumpPluginProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<IobCobCalculator> iobCobCalculatorProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  public VirtualPumpFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<DateUtil> dateUtilProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<VirtualPumpPlugin> virtualPumpPluginProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.virtualPumpPluginProvider = virtualPumpPluginProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.iobCobCalculatorProvider = iobCobCalculatorProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  /**
   * Equivalent to calling the constructor; the ten providers must be given in this same order, and
   * since each has a distinct type parameter a swapped pair would not compile.
   */
  public static MembersInjector<VirtualPumpFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<DateUtil> dateUtilProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<VirtualPumpPlugin> virtualPumpPluginProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    return new VirtualPumpFragment_MembersInjector(androidInjectorProvider, rxBusProvider, rhProvider, dateUtilProvider, fabricPrivacyProvider, virtualPumpPluginProvider, profileFunctionProvider, iobCobCalculatorProvider, aapsSchedulersProvider, decimalFormatterProvider);
  }

  @Override
  public void injectMembers(VirtualPumpFragment instance) {
    // The base-fragment injector field is set before the fragment's own fields, so a supertype's
    // members are in place ahead of the subtype's.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectRh(instance, rhProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    // Each get() runs at its own step, so a provider that throws stops injection midway, leaving
    // the earlier fields set and the later ones unset.
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectVirtualPumpPlugin(instance, virtualPumpPluginProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectIobCobCalculator(instance, iobCobCalculatorProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectDecimalFormatter(instance, decimalFormatterProvider.get());
  }

  /**
   * All nine setters below are single assignments into package-visible fields of the fragment,
   * with no validation; passing null stores null.
   */
  public static void injectRxBus(VirtualPumpFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectRh(VirtualPumpFragment instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectDateUtil(VirtualPumpFragment instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectFabricPrivacy(VirtualPumpFragment instance, FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectVirtualPumpPlugin(VirtualPumpFragment instance,
      VirtualPumpPlugin virtualPumpPlugin) {
    instance.virtualPumpPlugin = virtualPumpPlugin;
  }

  public static void injectProfileFunction(VirtualPumpFragment instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectIobCobCalculator(VirtualPumpFragment instance,
      IobCobCalculator iobCobCalculator) {
    instance.iobCobCalculator = iobCobCalculator;
  }

  public static void injectAapsSchedulers(VirtualPumpFragment instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectDecimalFormatter(VirtualPumpFragment instance,
      DecimalFormatter decimalFormatter) {
    instance.decimalFormatter = decimalFormatter;
  }
}
