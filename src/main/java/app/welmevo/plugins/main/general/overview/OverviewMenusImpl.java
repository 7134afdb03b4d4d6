/*
 * Turns the stored graph choice into one flag array per graph, indexed by chart type ordinal, and
 * turns it back into JSON. setupChartMenu reads that choice anew on every press of the chart
 * button and builds a popup with one section per graph plus an empty extra section. On each pick
 * it flips one flag, adds or drops a graph and saves. Saving writes the preference and sends a
 * refresh event, so the overview and the next getSetting call see the change.
 */
package app.welmevo.plugins.main.general.overview;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.PopupMenu;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.overview.OverviewMenus;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventRefreshOverview;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.main.R;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import javax.inject.Inject;

/**
 * Keeps the graph choice in the preferences as a JSON array, one array of type names per graph.
 * The BG graph shows predictions, treatments and basals; the graphs below it the other types.
 * The menu lists each graph and one more: picking a type there adds a graph, and a graph below
 * the BG graph left with no type is removed.
 */
public class OverviewMenusImpl implements OverviewMenus {
    /**
     * Types that may only appear in graph 0; every other type may only appear in the graphs below
     * it.
     */
    private static final EnumSet<CharType> BG_GRAPH_TYPES = EnumSet.of(CharType.PRE, CharType.TREAT, CharType.BAS);
    /**
     * Used while no choice is stored: a BG graph with predictions, treatments and basals, and one
     * graph below it with IOB and COB.
     */
    private static final String DEFAULT_SETTING = "[[\"PRE\",\"TREAT\",\"BAS\"],[\"IOB\",\"COB\"]]";

    private final AAPSLogger aapsLogger;
    private final ResourceHelper rh;
    private final SP sp;
    private final RxBus rxBus;
    private final Config config;
    private final Loop loop;
    private final FabricPrivacy fabricPrivacy;

    @Inject
    public OverviewMenusImpl(AAPSLogger aapsLogger, ResourceHelper rh, SP sp, RxBus rxBus, Config config, Loop loop,
            FabricPrivacy fabricPrivacy) {
        this.aapsLogger = aapsLogger;
        this.rh = rh;
        this.sp = sp;
        this.rxBus = rxBus;
        this.config = config;
        this.loop = loop;
        this.fabricPrivacy = fabricPrivacy;
    }

    @Override
    public List<boolean[]> getSetting() {
        List<boolean[]> setting = new ArrayList<>();
        try {
            // The stored value is parsed on every call, so nothing is cached between calls.
            JSONArray graphs = new JSONArray(sp.getString(R.string.key_graph_config, DEFAULT_SETTING));
            for (int g = 0; g < graphs.length(); g++) {
                JSONArray names = graphs.getJSONArray(g);
                boolean[] shown = new boolean[CharType.values().length];
                // A name that matches no chart type is skipped, so it just drops out of the graph.
                for (int i = 0; i < names.length(); i++) {
                    for (CharType type : CharType.values()) {
                        if (type.name().equals(names.getString(i))) {
                            shown[type.ordinal()] = true;
                        }
                    }
                }
                setting.add(shown);
            }
        } catch (JSONException e) {
            // Graphs parsed before a malformed entry stay in the result, and the ones after it are
            // lost.
            fabricPrivacy.logException(e);
        }
        // Guarantees at least one graph, an all-false BG graph, for example when the stored value
        // is "[]" or fails to parse from its first entry.
        if (setting.isEmpty()) {
            setting.add(new boolean[CharType.values().length]);
        }
        return setting;
    }

    @Override
    public void setupChartMenu(Context context, ImageButton chartButton) {
        chartButton.setOnClickListener(v -> {
            List<boolean[]> setting = getSetting();
            PopupMenu popup = new PopupMenu(context, v);
            Menu menu = popup.getMenu();
            // The loop runs up to setting.size() inclusive. With two graphs it builds sections 1,
            // 2 and 3, the third all unchecked, so picking a type there creates a new graph.
            for (int g = 0; g <= setting.size(); g++) {
                boolean[] shown = g < setting.size() ? setting.get(g) : new boolean[CharType.values().length];
                // Header items are disabled, so they only label sections and never reach the click
                // listener.
                menu.add(Menu.NONE, Menu.NONE, Menu.NONE, rh.gs(R.string.graph_menu_divider_header) + " " + (g + 1))
                        .setEnabled(false);
                for (CharType type : CharType.values()) {
                    if (isListed(type, g)) {
                        // The id packs graph and type as g * 100 + ordinal, which holds only while
                        // there are fewer than 100 chart types; graph 2 with ordinal 4 gives 204.
                        MenuItem item = menu.add(Menu.NONE, g * 100 + type.ordinal(), Menu.NONE, rh.gs(label(type)));
                        item.setCheckable(true).setChecked(shown[type.ordinal()]);
                    }
                }
            }
            popup.setOnMenuItemClickListener(item -> {
                // Decodes the id: 204 gives graph 2 here and type index 4 below.
                int g = item.getItemId() / 100;
                // A pick in the extra section lands on index setting.size(), which needs a new
                // array before a flag can be set in it.
                if (g == setting.size()) {
                    setting.add(new boolean[CharType.values().length]);
                }
                boolean[] shown = setting.get(g);
                // The item keeps the check mark it got when the menu was built, so its inverse is
                // the new state.
                shown[item.getItemId() % 100] = !item.isChecked();
                // A lower graph left with no type is dropped and the graphs after it move up one
                // place; the BG graph stays even when empty.
                if (g > 0 && !anyOf(shown)) {
                    setting.remove(g);
                }
                save(setting);
                return true;
            });
            popup.show();
        });
    }

    private boolean isListed(CharType type, int graph) {
        // The inequality is true exactly when a BG type is asked for a lower graph or another type
        // for graph 0.
        if (BG_GRAPH_TYPES.contains(type) != (graph == 0)) {
            return false;
        }
        if (type == CharType.PRE) {
            // Predictions are offered only when the configuration has APS and the loop is enabled.
            return config.getAPS() && loop.isEnabled();
        }
        return type != CharType.DEVSLOPE || config.isDev();
    }

    /**
     * Names are written in ordinal order, whatever order they were stored in, and an empty graph
     * is kept as an empty array.
     */
    private void save(List<boolean[]> setting) {
        JSONArray graphs = new JSONArray();
        for (boolean[] shown : setting) {
            JSONArray names = new JSONArray();
            for (CharType type : CharType.values()) {
                if (shown[type.ordinal()]) {
                    names.put(type.name());
                }
            }
            graphs.put(names);
        }
        sp.putString(R.string.key_graph_config, graphs.toString());
        aapsLogger.debug(LTag.UI, "Graph setting: " + graphs);
        // The event makes the overview draw its graphs again with the new choice.
        rxBus.send(new EventRefreshOverview("OverviewMenus"));
    }

    private static boolean anyOf(boolean[] shown) {
        for (boolean b : shown) {
            if (b) {
                return true;
            }
        }
        return false;
    }

    private static int label(CharType type) {
        switch (type) {
            case PRE: return R.string.overview_show_predictions;
            case TREAT: return R.string.overview_show_treatments;
            case BAS: return R.string.overview_show_basals;
            case ABS: return R.string.overview_show_abs_insulin;
            case IOB: return R.string.overview_show_iob;
            case COB: return R.string.overview_show_cob;
            case DEV: return R.string.overview_show_deviations;
            case BGI: return R.string.overview_show_bgi;
            case SEN: return R.string.overview_show_sensitivity;
            case ACT: return R.string.overview_show_activity;
            case DEVSLOPE: return R.string.overview_show_deviation_slope;
            // Every type not named above gets the heart rate label.
            default: return R.string.overview_show_heartRate;
        }
    }
}
