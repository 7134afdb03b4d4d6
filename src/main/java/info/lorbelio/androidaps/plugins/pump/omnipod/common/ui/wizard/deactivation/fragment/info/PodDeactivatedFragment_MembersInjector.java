/*
 * Sets up a PodDeactivatedFragment by filling three fields, supertype fields before its own.
 * DaggerFragment's injector supplies the android injector, WizardFragmentBase's injectRh supplies
 * rh, and injectViewModelFactory sets the qualified view model factory. Each injectMembers call
 * reads every provider again, so injecting two fragments asks each provider twice.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.deactivation.fragment.info;

import androidx.lifecycle.ViewModelProvider;

import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.di.OmnipodPluginQualifier;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.common.fragment.WizardFragmentBase_MembersInjector;

import javax.inject.Provider;

public final class PodDeactivatedFragment_MembersInjector implements MembersInjector<PodDeactivatedFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ResourceHelper> rhProvider;

  /**
   * Holds the qualified factory provider until injection time; nothing is resolved at
   * construction.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PodDeactivatedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.rhProvider = rhProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PodDeactivatedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Dagger's entry point; it only wraps the three providers and does no other work.
    return new PodDeactivatedFragment_MembersInjector(androidInjectorProvider, rhProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PodDeactivatedFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WizardFragmentBase_MembersInjector.injectRh(instance, rhProvider.get());
    // Runs last, after the inherited fields are already set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * OmnipodPluginQualifier picks the Factory binding; the assignment stores whatever it is given,
   * null included.
   */
  @OmnipodPluginQualifier
  public static void injectViewModelFactory(PodDeactivatedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
