package app.welmevo.plugins.source.di;

import dagger.Module;

/** The glucose sources' screens and workers that Dagger injects. */
@Module(includes = {
        SourceModule_ContributesBGSourceFragment.class,
        SourceModule_ContributesRequestDexcomPermissionActivity.class,
        SourceModule_ContributesXdripWorker.class,
        SourceModule_ContributesDexcomWorker.class,
        SourceModule_ContributesEversenseWorker.class,
        SourceModule_ContributesGlimpWorker.class,
        SourceModule_ContributesMM640gWorker.class,
        SourceModule_ContributesPoctechWorker.class,
        SourceModule_ContributesTomatoWorker.class,
        SourceModule_ContributesAidexWorker.class
})
public abstract class SourceModule {
}
