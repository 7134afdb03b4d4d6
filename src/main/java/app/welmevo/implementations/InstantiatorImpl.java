/*
 * Creates new profile stores and autosens data objects for callers that need them, handing each
 * the application's injector so the object can inject its own dependencies. The singleton keeps
 * only the injector, and each provide method builds a fresh object on every call.
 */
package app.welmevo.implementations;

import app.welmevo.core.interfaces.objects.Instantiator;
import app.welmevo.core.interfaces.profile.ProfileStore;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.implementation.profile.ProfileStoreObject;
import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataObject;

import org.json.JSONObject;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.android.HasAndroidInjector;

@Singleton
public class InstantiatorImpl implements Instantiator {

    private final HasAndroidInjector injector;

    @Inject
    public InstantiatorImpl(HasAndroidInjector injector, DateUtil dateUtil) {
        this.injector = injector;
    }

    @Override
    public ProfileStore provideProfileStore(JSONObject data) {
        return new ProfileStoreObject(injector, data);
    }

    @Override
    public AutosensDataObject provideAutosensDataObject() {
        return new AutosensDataObject(injector);
    }
}
