package app.welmevo.di;

import androidx.annotation.Nullable;

import app.welmevo.core.interfaces.automation.Automation;

import dagger.Module;
import dagger.Provides;

/**
 * Interfaces that the main screen takes and whose plugins come with other parts (automation): none
 * here, so the main screen shows no part of theirs. Each binding leaves here when its plugin is bound.
 */
@Module
public abstract class PendingPartsModule {
    @Provides
    @Nullable
    static Automation provideAutomation() {
        return null;
    }
}
