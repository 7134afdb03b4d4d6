package app.welmevo.plugins.main.di;

import dagger.Module;

/** The actions screen. */
@Module(includes = {ActionsModule_ContributesActionsFragment.class})
public abstract class ActionsModule {
}
