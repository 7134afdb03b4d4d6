package app.welmevo.plugins.aps.utils;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the app's injector for objects that are created outside Dagger (for example rebuilt from
 * stored data) and still need their @Inject fields. MainApp injects it, which sets the instance.
 */
@Singleton
public class StaticInjector implements HasAndroidInjector {
    private static StaticInjector instance;

    private final HasAndroidInjector injector;

    @Inject
    public StaticInjector(HasAndroidInjector injector) {
        this.injector = injector;
        instance = this;
    }

    public static StaticInjector getInstance() {
        if (instance == null) throw new IllegalStateException("StaticInjector is not initialized yet");
        return instance;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector.androidInjector();
    }
}
