/*
 * Builds RuffyScripter instances for the dependency-injection graph from three providers: an
 * Android Context, a ComboErrorUtil and an AAPSLogger. create wraps the providers in a factory;
 * each get() call resolves all three providers and passes the results to newInstance, which calls
 * the RuffyScripter constructor.
 */
package info.lorbelio.pump.combo.ruffyscripter;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.internal.Factory;

import info.lorbelio.pump.combo.data.ComboErrorUtil;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RuffyScripter_Factory implements Factory<RuffyScripter> {
    private final Provider<Context> contextProvider;

    private final Provider<ComboErrorUtil> comboErrorUtilProvider;

    private final Provider<AAPSLogger> aapsLoggerProvider;

    public RuffyScripter_Factory(Provider<Context> contextProvider,
                                 Provider<ComboErrorUtil> comboErrorUtilProvider,
                                 Provider<AAPSLogger> aapsLoggerProvider) {
        this.contextProvider = contextProvider;
        this.comboErrorUtilProvider = comboErrorUtilProvider;
        this.aapsLoggerProvider = aapsLoggerProvider;
    }

    @Override
    public RuffyScripter get() {
        // Dependencies are fetched anew on each call rather than held by this factory, so every
        // get() returns a new RuffyScripter.
        return newInstance(contextProvider.get(), comboErrorUtilProvider.get(), aapsLoggerProvider.get());
    }

    public static RuffyScripter_Factory create(Provider<Context> contextProvider,
                                               Provider<ComboErrorUtil> comboErrorUtilProvider,
                                               Provider<AAPSLogger> aapsLoggerProvider) {
        return new RuffyScripter_Factory(contextProvider, comboErrorUtilProvider, aapsLoggerProvider);
    }

    // Static so the constructor can be invoked directly with ready dependencies, bypassing the
    // providers entirely.
    public static RuffyScripter newInstance(Context context, ComboErrorUtil comboErrorUtil, AAPSLogger aapsLogger) {
        return new RuffyScripter(context, comboErrorUtil, aapsLogger);
    }
}
