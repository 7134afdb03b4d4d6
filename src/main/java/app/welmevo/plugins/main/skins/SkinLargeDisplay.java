/*
 * Main graph 400 dp, twice the classic 200, secondary graphs 150 dp, and a 90 sp BG instead of the
 * default 60; layout beyond the common step is unchanged.
 */
package app.welmevo.plugins.main.skins;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.plugins.main.R;
import app.welmevo.plugins.main.databinding.OverviewFragmentBinding;

import javax.inject.Inject;
import javax.inject.Singleton;

/** For tablets and large phones: a large BG and tall graphs. */
@Singleton
public class SkinLargeDisplay implements SkinInterface {
    private final Config config;

    @Inject
    public SkinLargeDisplay(Config config) {
        this.config = config;
    }

    @Override
    public int getDescription() {
        return R.string.largedisplay_description;
    }

    @Override
    public int getMainGraphHeight() {
        return 400;
    }

    @Override
    public int getSecondaryGraphHeight() {
        return 150;
    }

    @Override
    public float getBgTextSize() {
        return 90f;
    }

    @Override
    public void preProcessOverviewLayout(OverviewFragmentBinding binding) {
        SkinInterface.layOutCommon(this, binding, config.getNSCLIENT());
    }
}
