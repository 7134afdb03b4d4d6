package app.welmevo.plugins.insulin.di;

import dagger.Module;

/** The insulin tab's injector. */
@Module(includes = InsulinModule_ContributesInsulinFragment.class)
public abstract class InsulinModule {
}
