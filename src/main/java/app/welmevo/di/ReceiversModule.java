package app.welmevo.di;

import dagger.Module;

/** The app's broadcast receivers that Dagger injects. */
@Module(includes = ReceiversModule_ContributesTimeDateOrTZChangeReceiver.class)
public abstract class ReceiversModule {
}
