/*
 * Binds injector factories for the three DanaR execution services and, through the included
 * DanaRCommModule, for the DanaR messages, so installing this one module covers both.
 */
package info.lorbelio.androidaps.danar.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import info.lorbelio.androidaps.danaRKorean.services.DanaRKoreanExecutionService;
import info.lorbelio.androidaps.danaRv2.services.DanaRv2ExecutionService;
import info.lorbelio.androidaps.danar.services.DanaRExecutionService;

/** The DanaR, DanaR Korean and DanaRv2 drivers' services and messages (the plugins have @Inject constructors). */
@Module(includes = DanaRCommModule.class)
public abstract class DanaRModule {
    /**
     * DaggerService injects itself in onCreate, so a service without a factory here would fail as
     * soon as it starts.
     */
    @ContributesAndroidInjector abstract DanaRExecutionService contributesDanaRExecutionService();

    @ContributesAndroidInjector abstract DanaRKoreanExecutionService contributesDanaRKoreanExecutionService();

    @ContributesAndroidInjector abstract DanaRv2ExecutionService contributesDanaRv2ExecutionService();
}
