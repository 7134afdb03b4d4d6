package app.welmevo.implementations;

import app.welmevo.core.interfaces.objects.Instantiator;
import app.welmevo.core.interfaces.utils.DateUtil;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.android.HasAndroidInjector;

@Singleton
public class InstantiatorImpl implements Instantiator {

    @Inject
    public InstantiatorImpl(HasAndroidInjector injector, DateUtil dateUtil) {
    }
}
