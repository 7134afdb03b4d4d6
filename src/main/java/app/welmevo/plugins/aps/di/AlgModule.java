package app.welmevo.plugins.aps.di;

import dagger.Module;

/** The algorithms' adapters, results and script logger, created outside Dagger and injected by it. */
@Module(includes = {
        AlgModule_DetermineBasalAdapterAMAJSInjector.class,
        AlgModule_DetermineBasalAdapterSMBJSInjector.class,
        AlgModule_DetermineBasalAdapterSMBAutoISFJSInjector.class,
        AlgModule_DetermineBasalResultAMAInjector.class,
        AlgModule_DetermineBasalResultSMBInjector.class,
        AlgModule_LoggerCallbackInjector.class
})
public abstract class AlgModule {
}
