package app.welmevo.plugins.aps.utils;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's injector for objects that are created outside Dagger (for example rebuilt from stored
 * data) and still need their @Inject fields.
 */
@Singleton
public class StaticInjector implements HasAndroidInjector {
    private final HasAndroidInjector injector;

    @Inject
    public StaticInjector(HasAndroidInjector injector) {
        this.injector = injector;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector.androidInjector();
    }
}
