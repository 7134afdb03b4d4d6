/*
 * Fills a StartPodActivationFragment's injectable members from three providers. Each injectMembers
 * call draws one value from every provider and sets the Android injector, the resource helper and
 * the qualified view model factory, in that order. Apart from the providers it keeps no state, so
 * one instance can inject several fragments.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.activation.fragment.info;

import androidx.lifecycle.ViewModelProvider;

import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.di.OmnipodPluginQualifier;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.common.fragment.WizardFragmentBase_MembersInjector;

import javax.inject.Provider;

public final class StartPodActivationFragment_MembersInjector implements MembersInjector<StartPodActivationFragment> {
  /**
   * Providers rather than values are held, so every injection asks them again; whether the same
   * object comes back depends on the binding's scope.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StartPodActivationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceHelper> rhProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.rhProvider = rhProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * A static factory that builds an injector over the given providers, identical to using the
   * constructor.
   */
  public static MembersInjector<StartPodActivationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceHelper> rhProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StartPodActivationFragment_MembersInjector(androidInjectorProvider, rhProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StartPodActivationFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WizardFragmentBase_MembersInjector.injectRh(instance, rhProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @OmnipodPluginQualifier
  public static void injectViewModelFactory(StartPodActivationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
