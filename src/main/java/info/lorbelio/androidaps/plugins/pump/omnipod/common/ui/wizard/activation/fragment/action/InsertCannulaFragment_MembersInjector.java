/*
 * Fills an InsertCannulaFragment's injectable members from three providers. On every injectMembers
 * call it takes one value from each provider and sets the Android injector, the resource helper
 * and the qualified view model factory, in that order. It holds nothing but the providers.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.activation.fragment.action;

import androidx.lifecycle.ViewModelProvider;

import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.di.OmnipodPluginQualifier;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.common.fragment.WizardFragmentBase_MembersInjector;

import javax.inject.Provider;

public final class InsertCannulaFragment_MembersInjector implements MembersInjector<InsertCannulaFragment> {
  /**
   * Holding providers rather than values means each injection asks them anew; the binding's scope
   * decides whether the same object comes back.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InsertCannulaFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceHelper> rhProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.rhProvider = rhProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * A static factory that is equivalent to calling the constructor with the same three providers.
   */
  public static MembersInjector<InsertCannulaFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceHelper> rhProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InsertCannulaFragment_MembersInjector(androidInjectorProvider, rhProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InsertCannulaFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WizardFragmentBase_MembersInjector.injectRh(instance, rhProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records that the factory is the OmnipodPluginQualifier binding; the direct
   * field write requires the field to remain accessible from this package.
   */
  @OmnipodPluginQualifier
  public static void injectViewModelFactory(InsertCannulaFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
