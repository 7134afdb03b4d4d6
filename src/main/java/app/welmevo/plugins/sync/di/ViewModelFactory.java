/*
 * Creates view models from a multibound map of providers keyed by class, such as the
 * OHLoginViewModel entry from OpenHumansModule, so a model gets its dependencies from the graph.
 */
package app.welmevo.plugins.sync.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/** Builds the sync screens' view models from the graph. */
public class ViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<?>, Provider<ViewModel>> creators;

    @Inject
    public ViewModelFactory(Map<Class<?>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<ViewModel> creator = creators.get(modelClass);
        // A class with no map entry throws instead of returning null.
        if (creator == null) throw new IllegalArgumentException("No view model " + modelClass.getName());
        // The cast checks at run time that the provider built the requested type.
        return modelClass.cast(creator.get());
    }
}
