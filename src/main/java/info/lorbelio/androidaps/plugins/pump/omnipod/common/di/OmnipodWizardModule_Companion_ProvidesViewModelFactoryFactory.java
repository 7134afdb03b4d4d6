/*
 * Supplies the wizard's ViewModelProvider.Factory by fetching the map from ViewModel classes to
 * their providers and passing it to the companion module's providesViewModelFactory. get resolves
 * the map anew on each call. The static helper can also be called directly with a ready map, and
 * it rejects a null result.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class OmnipodWizardModule_Companion_ProvidesViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * The map is fetched only when get runs, not at construction.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public OmnipodWizardModule_Companion_ProvidesViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return providesViewModelFactory(viewModelsProvider.get());
  }

  public static OmnipodWizardModule_Companion_ProvidesViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new OmnipodWizardModule_Companion_ProvidesViewModelFactoryFactory(viewModelsProvider);
  }

  public static ViewModelProvider.Factory providesViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers always receive a non-null factory.
    return Preconditions.checkNotNullFromProvides(OmnipodWizardModule.Companion.providesViewModelFactory(viewModels));
  }
}
