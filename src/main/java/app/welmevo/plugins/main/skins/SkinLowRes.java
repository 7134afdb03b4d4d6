/*
 * Main graph 120 dp, secondary graphs 60 dp and a 40 sp BG, all below the classic values. It turns
 * the status lights off, which an override of the interface's default does.
 */
package app.welmevo.plugins.main.skins;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.plugins.main.R;
import app.welmevo.plugins.main.databinding.OverviewFragmentBinding;

import javax.inject.Inject;
import javax.inject.Singleton;

/** For small screens: a smaller BG and low graphs, without the status lights. */
@Singleton
public class SkinLowRes implements SkinInterface {
    private final Config config;

    @Inject
    public SkinLowRes(Config config) {
        this.config = config;
    }

    @Override
    public int getDescription() {
        return R.string.lowres_description;
    }

    @Override
    public int getMainGraphHeight() {
        return 120;
    }

    @Override
    public int getSecondaryGraphHeight() {
        return 60;
    }

    @Override
    public float getBgTextSize() {
        return 40f;
    }

    @Override
    public boolean showStatusLights() {
        return false;
    }

    @Override
    public void preProcessOverviewLayout(OverviewFragmentBinding binding) {
        SkinInterface.layOutCommon(this, binding, config.getNSCLIENT());
    }
}
