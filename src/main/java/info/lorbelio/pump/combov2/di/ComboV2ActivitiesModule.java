package info.lorbelio.pump.combov2.di;

import dagger.Module;

/** The Combo v2 driver's tab and pairing screen, which inject themselves when made. */
@Module(includes = {
        ComboV2ActivitiesModule_ContributesComboV2Fragment.class,
        ComboV2ActivitiesModule_ContributesComboV2PairingActivity.class
})
public abstract class ComboV2ActivitiesModule {
}
