/*
 * Fills an AttachPodFragment's injectable members from three providers. Each injectMembers call
 * fetches one value per provider and assigns the Android injector, the resource helper and the
 * qualified view model factory, in that order. No state is kept apart from the providers.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.activation.fragment.info;

import androidx.lifecycle.ViewModelProvider;

import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.di.OmnipodPluginQualifier;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.common.fragment.WizardFragmentBase_MembersInjector;

import javax.inject.Provider;

public final class AttachPodFragment_MembersInjector implements MembersInjector<AttachPodFragment> {
  /**
   * Providers are stored, not values, so every injection fetches again; whether the result is
   * shared is left to the binding's scope.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AttachPodFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceHelper> rhProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.rhProvider = rhProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * A static factory that returns a new injector over the given providers, the same as the
   * constructor would.
   */
  public static MembersInjector<AttachPodFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceHelper> rhProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AttachPodFragment_MembersInjector(androidInjectorProvider, rhProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AttachPodFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WizardFragmentBase_MembersInjector.injectRh(instance, rhProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @OmnipodPluginQualifier
  public static void injectViewModelFactory(AttachPodFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
