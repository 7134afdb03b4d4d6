package info.lorbelio.pump.dana.di;

import dagger.Module;

/** The Dana pumps' tab, history and user options screens, with their history database. */
@Module(includes = {
        DanaModule_ContributesDanaRFragment.class,
        DanaModule_ContributeDanaRHistoryActivity.class,
        DanaModule_ContributeDanaRUserOptionsActivity.class,
        DanaHistoryModule.class
})
public abstract class DanaModule {
}
