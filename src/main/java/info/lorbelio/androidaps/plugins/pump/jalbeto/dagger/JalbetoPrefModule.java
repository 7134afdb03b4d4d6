/*
 * Supplies one shared instance of each of the four patch state objects per component, each built
 * with its no-argument constructor. Any code that injects PatchConfig, NormalBasalManager,
 * TempBasalManager or Alarms receives that same object, so a change made through one injection
 * point is seen at every other.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.dagger;

import dagger.Module;
import dagger.Provides;

import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.Alarms;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.NormalBasalManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.PatchConfig;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.TempBasalManager;

import javax.inject.Singleton;

/** The patch's stored objects; the preference manager loads them and writes them back. */
@Module
public class JalbetoPrefModule {

    @Provides
    @Singleton
    PatchConfig providePatchConfig$jalbeto_pumpcontrolRelease() {
        return new PatchConfig();
    }

    @Provides
    @Singleton
    NormalBasalManager provideNormalBasalManager$jalbeto_pumpcontrolRelease() {
        return new NormalBasalManager();
    }

    @Provides
    @Singleton
    TempBasalManager provideTempBasalManager$jalbeto_pumpcontrolRelease() {
        return new TempBasalManager();
    }

    @Provides
    @Singleton
    Alarms provideAlarms$jalbeto_pumpcontrolRelease() {
        return new Alarms();
    }
}
