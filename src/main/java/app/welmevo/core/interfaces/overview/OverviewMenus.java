package app.welmevo.core.interfaces.overview;

import android.content.Context;
import android.widget.ImageButton;

import java.util.List;

/**
 * The choice of what the overview graphs show: for each graph (the first is the BG graph, the
 * others are added below it) which of the chart types it draws. The user picks them from a menu.
 */
public interface OverviewMenus {
    enum CharType {
        PRE,
        TREAT,
        BAS,
        ABS,
        IOB,
        COB,
        DEV,
        BGI,
        SEN,
        ACT,
        DEVSLOPE,
        HR
    }

    /** For each graph, whether it shows each chart type (by ordinal); the BG graph is the first. */
    List<boolean[]> getSetting();

    /** Opens the menu from the button and saves the choice. */
    void setupChartMenu(Context context, ImageButton chartButton);
}
