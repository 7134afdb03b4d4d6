/*
 * Moves the overview's buttons to the top: after the common layout step, it detaches the buttons
 * layout from its parent and inserts it as the root's first child. Graph heights are the same as
 * in the classic skin.
 */
package app.welmevo.plugins.main.skins;

import android.view.ViewGroup;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.plugins.main.R;
import app.welmevo.plugins.main.databinding.OverviewFragmentBinding;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The classic layout with the buttons on top, where the thumb reaches them first. */
@Singleton
public class SkinButtonsOn implements SkinInterface {
    private final Config config;

    @Inject
    public SkinButtonsOn(Config config) {
        this.config = config;
    }

    @Override
    public int getDescription() {
        return R.string.buttonson_description;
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
        SkinInterface.layOutCommon(this, binding, config.getNSCLIENT());
        ViewGroup buttons = binding.buttonsLayout.getRoot();
        ((ViewGroup) buttons.getParent()).removeView(buttons);
        binding.getRoot().addView(buttons, 0);
    }
}
