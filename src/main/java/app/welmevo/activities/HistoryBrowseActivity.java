package app.welmevo.activities;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import app.welmevo.R;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.overview.OverviewMenus;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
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
 * length, its readings drawn with the low and high marks. The other curves of the chart menu
 * come with the history browser's part.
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

    private static final int[] RANGES = {6, 12, 18, 24};
    private static final long HOUR = 3600 * 1000L;

    private final CompositeDisposable disposable = new CompositeDisposable();
    private int range = 0;
    private long end;
    private Button date;
    private Button zoom;
    private View progressBar;
    private GraphView bgGraph;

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
        bgGraph.getViewport().setXAxisBoundsManual(true);
        bgGraph.getGridLabelRenderer().setNumHorizontalLabels(4);
        bgGraph.getGridLabelRenderer().setLabelFormatter(new DefaultLabelFormatter() {
            @Override
            public String formatLabel(double value, boolean isValueX) {
                return isValueX ? dateUtil.timeString((long) value) : super.formatLabel(value, false);
            }
        });

        findViewById(R.id.left).setOnClickListener(v -> show(end - RANGES[range] * HOUR));
        findViewById(R.id.right).setOnClickListener(v -> show(Math.min(end + RANGES[range] * HOUR, dateUtil.now())));
        findViewById(R.id.end).setOnClickListener(v -> show(dateUtil.now()));
        zoom.setOnClickListener(v -> {
            range = (range + 1) % RANGES.length;
            show(end);
        });
        overviewMenus.setupChartMenu(this, (ImageButton) findViewById(R.id.chart_menu_button));
        show(dateUtil.now());
    }

    /** Loads and draws the period that ends at the time. */
    private void show(long end) {
        this.end = end;
        long from = end - RANGES[range] * HOUR;
        date.setText(dateUtil.dateAndTimeString(from));
        zoom.setText(rh.gq(app.welmevo.core.ui.R.plurals.hours, RANGES[range], RANGES[range]));
        progressBar.setVisibility(View.VISIBLE);
        disposable.add(Completable.fromAction(() -> historyBrowserData.load(from, end))
                .subscribeOn(aapsSchedulers.getIo())
                .observeOn(aapsSchedulers.getMain())
                .subscribe(() -> draw(from, end), fabricPrivacy::logException));
    }

    private void draw(long from, long to) {
        List<GlucoseValue> readings = historyBrowserData.getBgReadings();
        DataPoint[] points = new DataPoint[readings.size()];
        for (int i = 0; i < points.length; i++) {
            points[i] = new DataPoint(readings.get(i).getTimestamp(), historyBrowserData.valueInUnits(readings.get(i)));
        }
        bgGraph.removeAllSeries();
        bgGraph.addSeries(mark(from, to, defaultValueHelper.determineLowLine(), Color.RED));
        bgGraph.addSeries(mark(from, to, defaultValueHelper.determineHighLine(), Color.YELLOW));
        PointsGraphSeries<DataPoint> bg = new PointsGraphSeries<>(points);
        bg.setSize(4f);
        bgGraph.addSeries(bg);
        bgGraph.getViewport().setMinX(from);
        bgGraph.getViewport().setMaxX(to);
        progressBar.setVisibility(View.GONE);
    }

    private static LineGraphSeries<DataPoint> mark(long from, long to, double value, int color) {
        LineGraphSeries<DataPoint> line = new LineGraphSeries<>(new DataPoint[]{new DataPoint(from, value),
                new DataPoint(to, value)});
        line.setColor(color);
        return line;
    }

    @Override
    protected void onDestroy() {
        disposable.clear();
        super.onDestroy();
    }
}
