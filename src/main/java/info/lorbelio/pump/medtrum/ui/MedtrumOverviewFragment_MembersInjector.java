/*
 * Prepares a MedtrumOverviewFragment by filling seven fields: the android injector and view model
 * factory it inherits, and its own schedulers, logger, pump, protection check and resource helper.
 * The constructor and create store one provider per field. injectMembers resolves them in a fixed
 * order, inherited fields first, and routes each value through a public static setter. Those
 * setters can also be called singly, and none of them validates its argument.
 */
package info.lorbelio.pump.medtrum.ui;

import androidx.lifecycle.ViewModelProvider;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import info.lorbelio.pump.medtrum.MedtrumPump;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MedtrumOverviewFragment_MembersInjector implements MembersInjector<MedtrumOverviewFragment> {
  // Providers stay unresolved until injection, so each injectMembers call reads their current
  // value.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<MedtrumPump> medtrumPumpProvider;

  private final Provider<ProtectionCheck> protectionCheckProvider;

  private final Provider<ResourceHelper> rhProvider;

  // Each parameter has a distinct provider type, so passing them in the wrong order fails to
  // compile rather than assigning the wrong field.
  public MedtrumOverviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<MedtrumPump> medtrumPumpProvider,
      Provider<ProtectionCheck> protectionCheckProvider, Provider<ResourceHelper> rhProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.medtrumPumpProvider = medtrumPumpProvider;
    this.protectionCheckProvider = protectionCheckProvider;
    this.rhProvider = rhProvider;
  }

  // Delegates straight to the constructor with the same seven providers in the same order.
  public static MembersInjector<MedtrumOverviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<MedtrumPump> medtrumPumpProvider,
      Provider<ProtectionCheck> protectionCheckProvider, Provider<ResourceHelper> rhProvider) {
    return new MedtrumOverviewFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, aapsSchedulersProvider, aapsLoggerProvider, medtrumPumpProvider, protectionCheckProvider, rhProvider);
  }

  // Seven get() calls happen here, one per provider, in the order the setters run.
  @Override
  public void injectMembers(MedtrumOverviewFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Reuses the MedtrumBaseFragment setter because the factory field is declared there, which
    // also requires this fragment to extend MedtrumBaseFragment.
    MedtrumBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on, only fields declared on MedtrumOverviewFragment are set, in the order
    // schedulers, logger, pump, protection check, rh.
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectMedtrumPump(instance, medtrumPumpProvider.get());
    injectProtectionCheck(instance, protectionCheckProvider.get());
    injectRh(instance, rhProvider.get());
  }

  public static void injectAapsSchedulers(MedtrumOverviewFragment instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectAapsLogger(MedtrumOverviewFragment instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  // Stores the given MedtrumPump as is, so the fragment holds whatever instance the provider
  // returned.
  public static void injectMedtrumPump(MedtrumOverviewFragment instance, MedtrumPump medtrumPump) {
    instance.medtrumPump = medtrumPump;
  }

  public static void injectProtectionCheck(MedtrumOverviewFragment instance,
      ProtectionCheck protectionCheck) {
    instance.protectionCheck = protectionCheck;
  }

  public static void injectRh(MedtrumOverviewFragment instance, ResourceHelper rh) {
    instance.rh = rh;
  }
}
