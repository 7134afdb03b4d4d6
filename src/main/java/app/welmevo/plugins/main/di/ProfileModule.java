package app.welmevo.plugins.main.di;

import dagger.Module;

/** The local profile's screen. */
@Module(includes = {ProfileModule_ContributesLocalProfileFragment.class})
public abstract class ProfileModule {
}
