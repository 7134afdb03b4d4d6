/*
 * Main graph 200 dp and secondary graphs 100 dp, with the interface's default BG text size and
 * status lights; besides the common step, the layout is left as inflated.
 */
package app.welmevo.plugins.main.skins;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.plugins.main.R;
import app.welmevo.plugins.main.databinding.OverviewFragmentBinding;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The default layout: information, status lights and graphs, the buttons at the bottom. */
@Singleton
public class SkinClassic implements SkinInterface {
    private final Config config;

    @Inject
    public SkinClassic(Config config) {
        this.config = config;
    }

    @Override
    public int getDescription() {
        return R.string.classic_description;
    }

    @Override
    public int getMainGraphHeight() {
        return 200;
    }

    @Override
    public int getSecondaryGraphHeight() {
        return 100;
    }

    @Override
    public void preProcessOverviewLayout(OverviewFragmentBinding binding) {
        // Only the shared step runs: the client card's visibility and the BG text size.
        SkinInterface.layOutCommon(this, binding, config.getNSCLIENT());
    }
}
