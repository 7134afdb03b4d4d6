/*
 * Fills the fields a StartPodDeactivationFragment needs before use. injectMembers pulls one value
 * from each of the three providers in turn, setting DaggerFragment's android injector, then
 * WizardFragmentBase's rh through the shared injectRh, then this fragment's viewModelFactory. The
 * static methods can also be called alone to set a single field on an existing fragment.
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

public final class StartPodDeactivationFragment_MembersInjector implements MembersInjector<StartPodDeactivationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ResourceHelper> rhProvider;

  /**
   * Kept unresolved so the view model factory is looked up only when a fragment is injected.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StartPodDeactivationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.rhProvider = rhProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory method for Dagger; it is equivalent to calling the constructor with the same
   * three providers.
   */
  public static MembersInjector<StartPodDeactivationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StartPodDeactivationFragment_MembersInjector(androidInjectorProvider, rhProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StartPodDeactivationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The shared supertype method sets rh, keeping a single place that writes that field.
    WizardFragmentBase_MembersInjector.injectRh(instance, rhProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The qualifier selects the plugin's Factory binding; the fragment's viewModelFactory field is
   * written directly and cannot be private.
   */
  @OmnipodPluginQualifier
  public static void injectViewModelFactory(StartPodDeactivationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
