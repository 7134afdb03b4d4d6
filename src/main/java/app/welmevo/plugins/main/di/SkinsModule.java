/*
 * Dagger map bindings: each provider adds one injected skin to a map from integer key to
 * SkinInterface, which can then be injected as Map<Integer, SkinInterface>.
 */
package app.welmevo.plugins.main.di;

import app.welmevo.plugins.main.skins.SkinButtonsOn;
import app.welmevo.plugins.main.skins.SkinClassic;
import app.welmevo.plugins.main.skins.SkinInterface;
import app.welmevo.plugins.main.skins.SkinLargeDisplay;
import app.welmevo.plugins.main.skins.SkinLowRes;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntKey;
import dagger.multibindings.IntoMap;

/** The skins of the main screen, keyed in the order the preference lists them. */
@Module
public class SkinsModule {
    @Provides
    @IntoMap
    @IntKey(0)
    SkinInterface bindsSkinClassic(SkinClassic skinClassic) {
        return skinClassic;
    }

    @Provides
    @IntoMap
    @IntKey(10)
    SkinInterface bindsSkinButtonsOn(SkinButtonsOn skinButtonsOn) {
        return skinButtonsOn;
    }

    @Provides
    @IntoMap
    @IntKey(20)
    SkinInterface bindsSkinLargeDisplay(SkinLargeDisplay skinLargeDisplay) {
        return skinLargeDisplay;
    }

    @Provides
    @IntoMap
    @IntKey(30)
    SkinInterface bindsSkinLowRes(SkinLowRes skinLowRes) {
        return skinLowRes;
    }
}
