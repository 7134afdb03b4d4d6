/*
 * Wraps the Kotlin companion method that builds the ViewModelProvider.Factory in Dagger's Factory
 * interface, so a generated component can request it. get() reads the map from ViewModel class to
 * provider from the injected provider and passes it to the static providesViewModelFactory. That
 * method calls the companion and rejects a null result.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.dagger;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class JalbetoModule_Companion_ProvidesViewModelFactoryFactory
        implements Factory<ViewModelProvider.Factory> {
    /**
     * Maps each ViewModel class to a Provider of it. This class keeps no copy of the map, so each
     * get() asks for it again.
     */
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

    public JalbetoModule_Companion_ProvidesViewModelFactoryFactory(
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
        this.viewModelsProvider = viewModelsProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        return providesViewModelFactory(viewModelsProvider.get());
    }

    public static JalbetoModule_Companion_ProvidesViewModelFactoryFactory create(
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
        return new JalbetoModule_Companion_ProvidesViewModelFactoryFactory(viewModelsProvider);
    }

    public static ViewModelProvider.Factory providesViewModelFactory(
            Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
        // checkNotNullFromProvides throws NullPointerException if the companion returns null, so
        // callers never receive a null factory.
        return Preconditions.checkNotNullFromProvides(
                JalbetoModule.Companion.providesViewModelFactory(viewModels));
    }
}
