package info.lorbelio.pump.combo.di;

import dagger.Module;

/** The Combo driver's screen, which injects itself when made. */
@Module(includes = {ComboActivitiesModule_ContributesComboFragment.class})
public abstract class ComboActivitiesModule {
}
