/*
 * Builds RxAction objects for Dagger injection. The constructor or create stores two providers;
 * each get() call asks both providers for their current scheduler and logger values and passes
 * them to newInstance, which calls the RxAction constructor.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.AapsSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RxAction_Factory implements Factory<RxAction> {
    private final Provider<AapsSchedulers> aapsSchedulersProvider;
    private final Provider<AAPSLogger> aapsLoggerProvider;

    public RxAction_Factory(Provider<AapsSchedulers> provider, Provider<AAPSLogger> provider2) {
        this.aapsSchedulersProvider = provider;
        this.aapsLoggerProvider = provider2;
    }

    @Override
    public RxAction get() {
        // Nothing is cached here, so every get() call constructs a separate RxAction.
        return newInstance(this.aapsSchedulersProvider.get(), this.aapsLoggerProvider.get());
    }

    public static RxAction_Factory create(Provider<AapsSchedulers> provider, Provider<AAPSLogger> provider2) {
        return new RxAction_Factory(provider, provider2);
    }

    /**
     * Callers that already hold both dependencies can use this directly, without any providers.
     */
    public static RxAction newInstance(AapsSchedulers aapsSchedulers, AAPSLogger aapsLogger) {
        return new RxAction(aapsSchedulers, aapsLogger);
    }
}
