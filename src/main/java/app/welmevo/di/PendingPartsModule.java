package app.welmevo.di;

import androidx.annotation.Nullable;

import app.welmevo.core.interfaces.automation.Automation;
import app.welmevo.core.interfaces.bgQualityCheck.BgQualityCheck;
import app.welmevo.core.interfaces.source.DexcomBoyda;
import app.welmevo.core.interfaces.source.XDripSource;

import dagger.Module;
import dagger.Provides;

/**
 * Interfaces that the main screen takes and whose plugins come with other parts (the BG sources,
 * automation, the BG quality check): none here, so the main screen shows no part of theirs. Each
 * binding leaves here when its plugin is bound.
 */
@Module
public abstract class PendingPartsModule {
    @Provides
    @Nullable
    static DexcomBoyda provideDexcomBoyda() {
        return null;
    }

    @Provides
    @Nullable
    static XDripSource provideXDripSource() {
        return null;
    }

    @Provides
    @Nullable
    static Automation provideAutomation() {
        return null;
    }

    @Provides
    @Nullable
    static BgQualityCheck provideBgQualityCheck() {
        return null;
    }
}
