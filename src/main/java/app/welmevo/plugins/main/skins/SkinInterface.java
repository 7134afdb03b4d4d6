package app.welmevo.plugins.main.skins;

import android.util.TypedValue;
import android.view.View;

import app.welmevo.plugins.main.databinding.OverviewFragmentBinding;

/** A layout of the main screen, chosen in the preferences. */
public interface SkinInterface {
    /** What the skin is, for the preference's list. */
    int getDescription();

    /** Height of the BG graph, dp. */
    int getMainGraphHeight();

    /** Height of each graph below the BG graph, dp. */
    int getSecondaryGraphHeight();

    /** Text size of the last BG, sp. */
    default float getBgTextSize() {
        return 60f;
    }

    /** Whether the status lights may show; the preferences can hide them too. */
    default boolean showStatusLights() {
        return true;
    }

    /** Lays out the main screen once its views are made. */
    void preProcessOverviewLayout(OverviewFragmentBinding binding);

    /** The Nightscout client's card shows only in a client build; the BG takes the skin's text size. */
    static void layOutCommon(SkinInterface skin, OverviewFragmentBinding binding, boolean nsClient) {
        binding.nsclientCard.setVisibility(nsClient ? View.VISIBLE : View.GONE);
        binding.infoLayout.bg.setTextSize(TypedValue.COMPLEX_UNIT_SP, skin.getBgTextSize());
    }
}
