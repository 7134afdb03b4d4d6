package app.welmevo.di;

import androidx.annotation.Nullable;

import app.welmevo.core.interfaces.autotune.Autotune;

import dagger.Module;
import dagger.Provides;

/**
 * Interfaces that the app takes and whose plugins come with other parts (autotune, which the automation's
 * "run autotune" action calls): none here. Each binding leaves here when its plugin is bound.
 */
@Module
public abstract class PendingPartsModule {
    @Provides
    @Nullable
    static Autotune provideAutotune() {
        return null;
    }
}
