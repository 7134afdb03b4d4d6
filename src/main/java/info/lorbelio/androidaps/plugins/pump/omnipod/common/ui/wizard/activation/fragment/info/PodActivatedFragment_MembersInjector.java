/*
 * Fills a PodActivatedFragment's injectable members from three providers. Every injectMembers call
 * takes one value from each provider and sets the Android injector, the resource helper and the
 * qualified view model factory, in that order. The injector keeps no state beyond its providers.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.activation.fragment.info;

import androidx.lifecycle.ViewModelProvider;

import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.di.OmnipodPluginQualifier;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.common.fragment.WizardFragmentBase_MembersInjector;

import javax.inject.Provider;

public final class PodActivatedFragment_MembersInjector implements MembersInjector<PodActivatedFragment> {
  /**
   * Storing providers rather than values makes each injection query them again; the binding's
   * scope decides whether they return a shared instance.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PodActivatedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceHelper> rhProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.rhProvider = rhProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * A static factory that wraps the three providers in a new injector exactly as the constructor
   * does.
   */
  public static MembersInjector<PodActivatedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceHelper> rhProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PodActivatedFragment_MembersInjector(androidInjectorProvider, rhProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PodActivatedFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WizardFragmentBase_MembersInjector.injectRh(instance, rhProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @OmnipodPluginQualifier
  public static void injectViewModelFactory(PodActivatedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
