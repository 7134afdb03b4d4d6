package app.welmevo.plugins.main.di;

import dagger.Module;

/** The skin's preference. */
@Module(includes = {SkinsUiModule_SkinListPreferenceInjector.class})
public abstract class SkinsUiModule {
}
