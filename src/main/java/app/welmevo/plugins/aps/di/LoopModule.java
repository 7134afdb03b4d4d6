package app.welmevo.plugins.aps.di;

import dagger.Module;

/** The loop's screen and its carb suggestion receiver. */
@Module(includes = {
        LoopModule_ContributesLoopFragment.class,
        LoopModule_ContributesCarbSuggestionReceiver.class
})
public abstract class LoopModule {
}
