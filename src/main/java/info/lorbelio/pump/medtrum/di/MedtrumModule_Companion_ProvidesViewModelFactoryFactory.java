/*
 * Supplies the ViewModelProvider.Factory for the Medtrum module. get() fetches the map from
 * ViewModel classes to their providers, passes it to
 * MedtrumModule.Companion.providesViewModelFactory, and rejects a null result before handing the
 * factory on.
 */
package info.lorbelio.pump.medtrum.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class MedtrumModule_Companion_ProvidesViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * The map's values are Providers, so no ViewModel is built until its provider is called.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public MedtrumModule_Companion_ProvidesViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Nothing is cached here, so each get() fetches the map again and calls the companion method
    // anew.
    return providesViewModelFactory(viewModelsProvider.get());
  }

  public static MedtrumModule_Companion_ProvidesViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new MedtrumModule_Companion_ProvidesViewModelFactoryFactory(viewModelsProvider);
  }

  public static ViewModelProvider.Factory providesViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    // Throws NullPointerException if the companion method returns null, so a null factory never
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(MedtrumModule.Companion.providesViewModelFactory(viewModels));
  }
}
