package app.welmevo.plugins.main.di;

import dagger.Module;

/** The food screen. */
@Module(includes = {FoodModule_ContributesFoodFragment.class})
public abstract class FoodModule {
}
