package app.welmevo.pump.virtual.di;

import dagger.Module;

/** The virtual pump's screen; the plugin itself has an @Inject constructor. */
@Module(includes = VirtualPumpModule_ContributesVirtualPumpFragment.class)
public abstract class VirtualPumpModule {
}
