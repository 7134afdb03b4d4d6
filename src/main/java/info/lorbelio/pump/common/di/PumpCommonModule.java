/*
 * Provides one PumpSyncStorage for the component, built from PumpSync, the preferences and the
 * logger.
 */
package info.lorbelio.pump.common.di;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.Module;
import dagger.Provides;

import info.lorbelio.pump.common.sync.PumpSyncStorage;

import javax.inject.Singleton;

/** The parts that pump drivers share. */
@Module
public class PumpCommonModule {
    /**
     * As a singleton, every driver in the component reads and writes the same pending lists.
     */
    @Provides
    @Singleton
    PumpSyncStorage providesPumpSyncStorage(PumpSync pumpSync, SP sp, AAPSLogger aapsLogger) {
        return new PumpSyncStorage(pumpSync, sp, aapsLogger);
    }
}
