/*
 * Lets the user step through BG history. Each button calls show with a new period end. show
 * updates the labels, loads the period through the shared HistoryBrowserData on the io scheduler
 * and calls draw on the main thread, both only while its request number is still the latest. When
 * the history calculation reports it is done, the COB column is filled and the current period is
 * drawn again. draw rebuilds every series each time and reads the chart menu setting to choose the
 * curves.
 */
package app.welmevo.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.preference.PreferenceManager;

import app.welmevo.R;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.overview.OverviewMenus;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventUpdateOverviewGraph;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.workflow.CalculationWorkflow;
import app.welmevo.database.entities.GlucoseValue;

import com.google.android.material.appbar.MaterialToolbar;
import com.jjoe64.graphview.DefaultLabelFormatter;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;
import com.jjoe64.graphview.series.PointsGraphSeries;

import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Browses the BG history: a period of 6, 12, 18 or 24 hours (zoom) moved back and forth by its
 * length, its readings drawn with the low and high marks, and the curves the chart menu chooses:
 * treatments and basal in the BG graph, IOB and COB in the graph below it.
 */
public class HistoryBrowseActivity extends DaggerAppCompatActivity {
    @Inject HistoryBrowserData historyBrowserData;
    @Inject HasAndroidInjector injector;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject DefaultValueHelper defaultValueHelper;
    @Inject ActivePlugin activePlugin;
    @Inject Config config;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject OverviewMenus overviewMenus;
    @Inject DateUtil dateUtil;
    @Inject Context context;
    @Inject CalculationWorkflow calculationWorkflow;
    @Inject RxBus rxBus;
    @Inject ResourceHelper rh;
    @Inject AAPSLogger aapsLogger;

    /**
     * Period lengths in hours, indexed by range; the zoom button cycles through them.
     */
    private static final int[] RANGES = {6, 12, 18, 24};
    private static final long HOUR = 3600 * 1000L;

    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Index into RANGES; starts at 6 hours.
     */
    private int range = 0;
    /**
     * End of the shown period in milliseconds; the period runs from RANGES[range] hours before it
     * up to it.
     */
    private long end;
    /** How many periods were asked for: only the last one asked for is loaded and drawn. */
    private volatile int requests;
    private Button date;
    private Button zoom;
    private View progressBar;
    private GraphView bgGraph;
    private LinearLayout iobGraphs;
    private GraphView iobGraph;
    /**
     * Kept in a field because shared preferences do not hold a strong reference to their
     * listeners; a change of the graph configuration key reloads and redraws the current period,
     * and other keys are ignored.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener graphChoice = (preferences, key) -> {
        if (rh.gs(app.welmevo.plugins.main.R.string.key_graph_config).equals(key)) show(end);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historybrowse);
        setSupportActionBar((MaterialToolbar) findViewById(R.id.toolbar));
        setTitle(rh.gs(app.welmevo.plugins.main.R.string.nav_history_browser));
        date = findViewById(R.id.date);
        zoom = findViewById(R.id.zoom);
        progressBar = findViewById(R.id.progress_bar);
        bgGraph = findViewById(R.id.bg_graph);
        iobGraphs = findViewById(R.id.iob_graph);
        iobGraph = new GraphView(this);
        // The lower graph is 120 dp tall, converted to pixels with the display density, e.g. 360
        // px at density 3.
        iobGraphs.addView(iobGraph, ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (120 * getResources().getDisplayMetrics().density));
        // Manual x bounds let draw pin both graphs to the same period instead of the extent of
        // their data.
        iobGraph.getViewport().setXAxisBoundsManual(true);
        iobGraph.getGridLabelRenderer().setHorizontalLabelsVisible(false);
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(graphChoice);
        bgGraph.getViewport().setXAxisBoundsManual(true);
        bgGraph.getGridLabelRenderer().setNumHorizontalLabels(4);
        bgGraph.getGridLabelRenderer().setLabelFormatter(new DefaultLabelFormatter() {
            @Override
            public String formatLabel(double value, boolean isValueX) {
                // X values are epoch milliseconds, shown as time of day; y values keep the default
                // number format.
                return isValueX ? dateUtil.timeString((long) value) : super.formatLabel(value, false);
            }
        });

        // Steps back by one period length: with 12 hours chosen, an end at 18:00 becomes 06:00.
        findViewById(R.id.left).setOnClickListener(v -> show(end - RANGES[range] * HOUR));
        // Steps forward but never past now: with 6 hours chosen and an end 4 hours ago, the new
        // end is now, not 2 hours ahead.
        findViewById(R.id.right).setOnClickListener(v -> show(Math.min(end + RANGES[range] * HOUR, dateUtil.now())));
        findViewById(R.id.end).setOnClickListener(v -> show(dateUtil.now()));
        zoom.setOnClickListener(v -> {
            // Cycles 6, 12, 18, 24 and back to 6; the end stays, so the period grows or shrinks at
            // its start.
            range = (range + 1) % RANGES.length;
            show(end);
        });
        overviewMenus.setupChartMenu(this, (ImageButton) findViewById(R.id.chart_menu_button));
        // the period's calculation is done: its carbs on board join the curves
        disposable.add(rxBus.toObservable(EventUpdateOverviewGraph.class)
                .filter(event -> CalculationWorkflow.HISTORY_CALCULATION.equals(event.from))
                .observeOn(aapsSchedulers.getIo())
                .doOnNext(event -> historyBrowserData.updateCob())
                .observeOn(aapsSchedulers.getMain())
                .subscribe(event -> draw(end - RANGES[range] * HOUR, end), fabricPrivacy::logException));
        show(dateUtil.now());
    }

    /** Loads and draws the period that ends at the time, unless a later one is asked for meanwhile. */
    private void show(long end) {
        // Stored at once, so later taps and the COB redraw use this end even before loading
        // finishes.
        this.end = end;
        long from = end - RANGES[range] * HOUR;
        // Each call takes the next number, e.g. two quick taps give 1 and 2, and the task holding
        // 1 then neither loads nor draws.
        int request = ++requests;
        date.setText(dateUtil.dateAndTimeString(from));
        zoom.setText(rh.gq(app.welmevo.core.ui.R.plurals.hours, RANGES[range], RANGES[range]));
        progressBar.setVisibility(View.VISIBLE);
        disposable.add(Completable.fromAction(() -> {
                    // checked under the data's lock, so an earlier period never loads after a later one
                    synchronized (historyBrowserData) {
                        if (request == requests) historyBrowserData.load(from, end);
                    }
                })
                .subscribeOn(aapsSchedulers.getIo())
                .observeOn(aapsSchedulers.getMain())
                .subscribe(() -> {
                    // Checked again on the main thread, since a newer request may have come while
                    // loading ran.
                    if (request == requests) draw(from, end);
                }, fabricPrivacy::logException));
    }

    private void draw(long from, long to) {
        List<GlucoseValue> readings = historyBrowserData.getBgReadings();
        DataPoint[] points = new DataPoint[readings.size()];
        for (int i = 0; i < points.length; i++) {
            points[i] = new DataPoint(readings.get(i).getTimestamp(), historyBrowserData.valueInUnits(readings.get(i)));
        }
        // Every series is removed first, so each draw shows only the current period and the
        // current menu choice.
        bgGraph.removeAllSeries();
        // The low and high marks are two-point lines spanning the whole period.
        bgGraph.addSeries(mark(from, to, defaultValueHelper.determineLowLine(), Color.RED));
        bgGraph.addSeries(mark(from, to, defaultValueHelper.determineHighLine(), Color.YELLOW));
        PointsGraphSeries<DataPoint> bg = new PointsGraphSeries<>(points);
        bg.setSize(4f);
        bgGraph.addSeries(bg);
        bgGraph.getSecondScale().removeAllSeries();
        // Entry 0 of the setting is the BG graph; each later entry is one graph below it.
        List<boolean[]> setting = overviewMenus.getSetting();
        if (shown(setting, OverviewMenus.CharType.TREAT, true)) {
            // Boluses and carbs have no value on this axis, so both sit on the low line as
            // markers.
            double y = defaultValueHelper.determineLowLine();
            PointsGraphSeries<DataPoint> boluses = points(historyBrowserData.getBoluses().stream()
                    .map(b -> new DataPoint(b.getTimestamp(), y)).toArray(DataPoint[]::new), Color.BLUE);
            PointsGraphSeries<DataPoint> carbs = points(historyBrowserData.getCarbs().stream()
                    .map(c -> new DataPoint(c.getTimestamp(), y)).toArray(DataPoint[]::new), Color.rgb(255, 140, 0));
            bgGraph.addSeries(boluses);
            bgGraph.addSeries(carbs);
        }
        List<double[]> curves = historyBrowserData.getCurves();
        if (shown(setting, OverviewMenus.CharType.BAS, true)) {
            LineGraphSeries<DataPoint> basal = curve(curves, 1, Color.CYAN);
            bgGraph.getSecondScale().addSeries(basal);
            bgGraph.getSecondScale().setMinY(0);
            // The top of the basal scale is four times the highest rate, so basal fills the lowest
            // quarter: a highest rate of 0.8 U/h gives a top of 3.2, and the top never goes below
            // 1.0.
            bgGraph.getSecondScale().setMaxY(Math.max(1.0, basal.getHighestValueY() * 4));
        }
        bgGraph.getViewport().setMinX(from);
        bgGraph.getViewport().setMaxX(to);
        iobGraph.removeAllSeries();
        iobGraph.getSecondScale().removeAllSeries();
        // IOB and COB share the one lower graph, and either counts as shown when any graph below
        // the BG graph has it chosen.
        boolean iob = shown(setting, OverviewMenus.CharType.IOB, false);
        boolean cob = shown(setting, OverviewMenus.CharType.COB, false);
        if (iob) iobGraph.addSeries(curve(curves, 2, Color.BLUE));
        if (cob) {
            LineGraphSeries<DataPoint> cobCurve = curve(curves, 3, Color.rgb(255, 140, 0));
            iobGraph.getSecondScale().addSeries(cobCurve);
            iobGraph.getSecondScale().setMinY(0);
            // COB gets its own scale from 0 to at least 10 g: a highest value of 40 g gives 40,
            // and one of 3 g gives 10.
            iobGraph.getSecondScale().setMaxY(Math.max(10.0, cobCurve.getHighestValueY()));
        }
        iobGraphs.setVisibility(iob || cob ? View.VISIBLE : View.GONE);
        iobGraph.getViewport().setMinX(from);
        iobGraph.getViewport().setMaxX(to);
        // Hidden only here, so the bar stays visible until a draw finishes.
        progressBar.setVisibility(View.GONE);
    }

    /** Whether the chart type is chosen: for the BG graph, or for one of the graphs below it. */
    static boolean shown(List<boolean[]> setting, OverviewMenus.CharType type, boolean bgGraph) {
        // The type's ordinal indexes each graph's array of choices.
        if (bgGraph) return setting.get(0)[type.ordinal()];
        for (int g = 1; g < setting.size(); g++) if (setting.get(g)[type.ordinal()]) return true;
        return false;
    }

    private static LineGraphSeries<DataPoint> curve(List<double[]> curves, int column, int color) {
        DataPoint[] points = new DataPoint[curves.size()];
        // Column 0 holds each step's time; a 6 hour period at 5 minute steps gives 73 points, both
        // ends included.
        for (int i = 0; i < points.length; i++) points[i] = new DataPoint(curves.get(i)[0], curves.get(i)[column]);
        LineGraphSeries<DataPoint> line = new LineGraphSeries<>(points);
        line.setColor(color);
        return line;
    }

    private static PointsGraphSeries<DataPoint> points(DataPoint[] points, int color) {
        PointsGraphSeries<DataPoint> series = new PointsGraphSeries<>(points);
        series.setColor(color);
        series.setSize(8f);
        return series;
    }

    private static LineGraphSeries<DataPoint> mark(long from, long to, double value, int color) {
        LineGraphSeries<DataPoint> line = new LineGraphSeries<>(new DataPoint[]{new DataPoint(from, value),
                new DataPoint(to, value)});
        line.setColor(color);
        return line;
    }

    @Override
    protected void onDestroy() {
        // Unregistered and disposed before super, so no reload or redraw reaches the destroyed
        // views.
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(graphChoice);
        disposable.clear();
        super.onDestroy();
    }
}
