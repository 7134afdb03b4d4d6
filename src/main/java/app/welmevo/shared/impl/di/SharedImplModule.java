/*
 * Binds the shared interfaces to their implementations as singletons, which Dagger builds in
 * dependency order. The default SharedPreferences feed SP, SP feeds the log tag switches in L, L
 * feeds the logger, and the schedulers and logger feed the event bus. Because of this chain,
 * logging switches live in the same preferences as everything else.
 */
package app.welmevo.shared.impl.di;

import android.content.Context;

import androidx.preference.PreferenceManager;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.L;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.shared.impl.logging.AAPSLoggerProduction;
import app.welmevo.shared.impl.logging.LImpl;
import app.welmevo.shared.impl.rx.DefaultAapsSchedulers;
import app.welmevo.shared.impl.rx.bus.RxBusImpl;
import app.welmevo.shared.impl.sharedPreferences.SPImplementation;
import app.welmevo.shared.impl.utils.DateUtilImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/** Preferences, logging, time, schedulers and the event bus. */
@Module
public class SharedImplModule {

    @Provides
    @Singleton
    public SP provideSharedPreferences(Context context) {
        // This is the default preferences file, the same one androidx preference screens write to,
        // so values set there are what SP reads.
        return new SPImplementation(PreferenceManager.getDefaultSharedPreferences(context), context);
    }

    @Provides
    @Singleton
    public DateUtil provideDateUtil(Context context) {
        return new DateUtilImpl(context);
    }

    @Provides
    @Singleton
    public L provideL(SP sp) {
        // LImpl reads its switches from this SP instance on every check.
        return new LImpl(sp);
    }

    @Provides
    @Singleton
    public AAPSLogger provideAAPSLogger(L l) {
        // The logger holds L, so a tag switched in preferences takes effect on the next log call.
        return new AAPSLoggerProduction(l);
    }

    @Provides
    @Singleton
    public AapsSchedulers provideSchedulers$impl_pumpcontrolRelease() {
        // The method name is used as it stands.
        return new DefaultAapsSchedulers();
    }

    @Provides
    @Singleton
    public RxBus provideRxBus(AapsSchedulers aapsSchedulers, AAPSLogger aapsLogger) {
        // The bus gets the logger to log each event it sends.
        return new RxBusImpl(aapsSchedulers, aapsLogger);
    }
}
