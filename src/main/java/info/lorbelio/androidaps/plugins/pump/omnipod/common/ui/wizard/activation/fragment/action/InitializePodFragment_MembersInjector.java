/*
 * Fills the injectable members of an InitializePodFragment from three providers. Each
 * injectMembers call takes one value from every provider and sets the Android injector, the
 * resource helper and the view model factory, in that order. Beyond the providers it holds no
 * state.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.activation.fragment.action;

import androidx.lifecycle.ViewModelProvider;

import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.di.OmnipodPluginQualifier;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.common.fragment.WizardFragmentBase_MembersInjector;

import javax.inject.Provider;

public final class InitializePodFragment_MembersInjector implements MembersInjector<InitializePodFragment> {
  /**
   * Providers are kept instead of values, so every injectMembers call asks them again; whether
   * repeated calls return one shared object depends on the binding's scope.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InitializePodFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceHelper> rhProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.rhProvider = rhProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * A static factory that builds the same injector as the constructor, passing the providers
   * through unchanged.
   */
  public static MembersInjector<InitializePodFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceHelper> rhProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InitializePodFragment_MembersInjector(androidInjectorProvider, rhProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InitializePodFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WizardFragmentBase_MembersInjector.injectRh(instance, rhProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The qualifier marks the factory as the OmnipodPluginQualifier binding; the field is written
   * directly, so it must stay visible from this package.
   */
  @OmnipodPluginQualifier
  public static void injectViewModelFactory(InitializePodFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
