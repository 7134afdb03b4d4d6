/*
 * Builds the main screen from the active skin and keeps it current while resumed. The screen
 * refreshes once a minute from a handler and on each EventRefreshOverview or
 * EventUpdateOverviewGraph; the graph event also redraws the graphs. refresh sets buttons,
 * notifications and the status card on the main thread, reads a Snapshot on the io scheduler, and
 * shows it only if the view it was read for is still the current one. updateGraphs builds the BG
 * graph and one more graph for each further row of the chart menu setting. onPause ends
 * subscriptions, the minute timer and the keep-screen-on flag.
 */
package app.welmevo.plugins.main.general.overview;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.automation.Automation;
import app.welmevo.core.interfaces.bgQualityCheck.BgQualityCheck;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.iob.GlucoseStatus;
import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.iob.IobTotal;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.nsclient.NSSettingsStatus;
import app.welmevo.core.interfaces.nsclient.ProcessedDeviceStatusData;
import app.welmevo.core.interfaces.overview.OverviewMenus;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventRefreshOverview;
import app.welmevo.core.interfaces.rx.events.EventUpdateOverviewGraph;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.source.BgSource;
import app.welmevo.core.interfaces.source.DexcomBoyda;
import app.welmevo.core.interfaces.source.XDripSource;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.TrendCalculator;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.graph.OverviewData;
import app.welmevo.core.main.wizard.QuickWizard;
import app.welmevo.core.main.wizard.QuickWizardEntry;
import app.welmevo.core.ui.elements.SingleClickButton;
import app.welmevo.database.entities.ExtendedBolus;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.TemporaryTarget;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.automation.AutomationEventObject;
import app.welmevo.plugins.main.R;
import app.welmevo.plugins.main.databinding.OverviewFragmentBinding;
import app.welmevo.plugins.main.general.overview.graphData.GraphData;
import app.welmevo.plugins.main.general.overview.notifications.NotificationStore;
import app.welmevo.plugins.main.general.overview.ui.StatusLightHandler;
import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataObject;
import app.welmevo.plugins.main.skins.SkinInterface;
import app.welmevo.plugins.main.skins.SkinProvider;

import com.jjoe64.graphview.GraphView;

import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerFragment;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The main screen: the notifications, the last BG with its trend, delta, age and quality, IOB and COB,
 * the basal running, the loop's mode, the active profile and target, the status lights, the graphs the
 * chart menu chooses, the buttons that open the treatment dialogs and the automation's user buttons.
 * The chosen skin lays it out.
 */
public class OverviewFragment extends DaggerFragment {
    /** The treatment dialogs the buttons open, by class name. */
    static final String DIALOGS = "app.welmevo.ui.dialogs.";
    static final String INSULIN_DIALOG = DIALOGS + "InsulinDialog";
    static final String CARBS_DIALOG = DIALOGS + "CarbsDialog";
    static final String TREATMENT_DIALOG = DIALOGS + "TreatmentDialog";
    static final String WIZARD_DIALOG = DIALOGS + "WizardDialog";
    static final String CALIBRATION_DIALOG = DIALOGS + "CalibrationDialog";
    static final String LOOP_DIALOG = DIALOGS + "LoopDialog";
    /** The apps the CGM button opens, for the source chosen: those whose broadcasts it takes. */
    static final String[] XDRIP_APPS = {"com.eveningoutpost.dexdrip"};
    static final String[] DEXCOM_APPS = {"com.dexcom.cgm", "com.dexcom.g7"};
    /**
     * One minute in milliseconds, used for the refresh period, the BG age and the temp target
     * lookback.
     */
    private static final long MINUTE = 60_000L;

    @Inject HasAndroidInjector injector;
    @Inject AAPSLogger aapsLogger;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject SP sp;
    @Inject RxBus rxBus;
    @Inject ResourceHelper rh;
    @Inject DefaultValueHelper defaultValueHelper;
    @Inject ProfileFunction profileFunction;
    @Inject ProfileUtil profileUtil;
    @Inject ConstraintsChecker constraintChecker;
    @Inject StatusLightHandler statusLightHandler;
    @Inject ProcessedDeviceStatusData processedDeviceStatusData;
    /**
     * The nullable injections may be absent; the code reads a null automation as no user buttons
     * and a null BG quality check as no quality icon.
     */
    @Inject @Nullable NSSettingsStatus nsSettingsStatus;
    @Inject Loop loop;
    @Inject ActivePlugin activePlugin;
    @Inject IobCobCalculator iobCobCalculator;
    @Inject @Nullable DexcomBoyda dexcomBoyda;
    @Inject @Nullable XDripSource xDripSource;
    @Inject NotificationStore notificationStore;
    @Inject QuickWizard quickWizard;
    @Inject Config config;
    @Inject ProtectionCheck protectionCheck;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject OverviewMenus overviewMenus;
    @Inject SkinProvider skinProvider;
    @Inject TrendCalculator trendCalculator;
    @Inject DateUtil dateUtil;
    @Inject UserEntryLogger uel;
    @Inject AppRepository repository;
    @Inject GlucoseStatusProvider glucoseStatusProvider;
    @Inject OverviewData overviewData;
    @Inject @Nullable Automation automation;
    @Inject @Nullable BgQualityCheck bgQualityCheck;
    @Inject UiInteraction uiInteraction;
    @Inject DecimalFormatter decimalFormatter;

    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Posts to the main looper, so the minute refresh runs on the UI thread like the bus events.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Refreshes, then posts itself again one minute later; the chain starts in onResume and stops
     * only through removeCallbacks in onPause.
     */
    private final Runnable refreshEveryMinute = new Runnable() {
        @Override
        public void run() {
            refresh();
            handler.postDelayed(this, MINUTE);
        }
    };
    private OverviewFragmentBinding binding;
    /**
     * Chosen once per view in onViewCreated; refresh and updateGraphs read its status light choice
     * and graph heights.
     */
    private SkinInterface skin;

    /** What the screen shows, read off the main thread. */
    private static class Snapshot {
        GlucoseValue lastBg;
        boolean actual;
        Double delta;
        GlucoseValue.TrendArrow arrow;
        IobTotal iob;
        AutosensDataObject cob;
        TemporaryBasal tempBasal;
        ExtendedBolus extendedBolus;
        TemporaryTarget tempTarget;
        boolean disconnected;
        List<AutomationEventObject> userEvents;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = OverviewFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The skin adjusts the layout before anything is sized or wired, and its main graph height
        // is turned from dp to pixels by height.
        skin = skinProvider.activeSkin();
        skin.preProcessOverviewLayout(binding);
        height(binding.graphsLayout.bgGraph, skin.getMainGraphHeight());
        overviewMenus.setupChartMenu(view.getContext(), binding.graphsLayout.chartMenuButton);
        binding.buttonsLayout.insulinButton.setOnClickListener(v -> dialog(INSULIN_DIALOG));
        binding.buttonsLayout.carbsButton.setOnClickListener(v -> dialog(CARBS_DIALOG));
        binding.buttonsLayout.treatmentButton.setOnClickListener(v -> dialog(TREATMENT_DIALOG));
        binding.buttonsLayout.wizardButton.setOnClickListener(v -> dialog(WIZARD_DIALOG));
        binding.buttonsLayout.calibrationButton.setOnClickListener(v -> dialog(CALIBRATION_DIALOG));
        binding.buttonsLayout.cgmButton.setOnClickListener(v -> openCgmApp());
        binding.buttonsLayout.quickWizardButton.setOnClickListener(v -> runQuickWizard());
        // Accepting the loop's change request runs on the io scheduler and is not tracked in the
        // disposable.
        binding.buttonsLayout.acceptTempButton.setOnClickListener(v -> Completable.fromAction(loop::acceptChangeRequest)
                .subscribeOn(aapsSchedulers.getIo()).subscribe(() -> { }, fabricPrivacy::logException));
        binding.infoLayout.apsMode.setOnClickListener(v -> dialog(LOOP_DIALOG));
        binding.infoLayout.bgQuality.setOnClickListener(v -> new AlertDialog.Builder(requireContext())
                .setTitle(app.welmevo.plugins.constraints.R.string.bg_quality)
                .setMessage(bgQualityCheck.message())
                .setPositiveButton(app.welmevo.core.ui.R.string.ok, null)
                .show());
    }

    @Override
    public void onResume() {
        super.onResume();
        disposable.add(rxBus.toObservable(EventRefreshOverview.class)
                .observeOn(aapsSchedulers.getMain())
                .subscribe(event -> refresh(), fabricPrivacy::logException));
        disposable.add(rxBus.toObservable(EventUpdateOverviewGraph.class)
                .observeOn(aapsSchedulers.getMain())
                .subscribe(event -> {
                    updateGraphs();
                    refresh();
                }, fabricPrivacy::logException));
        // Keep-screen-on follows the preference on each resume, and onPause always clears it, so
        // the flag never outlives the screen.
        if (sp.getBoolean(R.string.key_keep_screen_on, false))
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Posting the runnable runs the first refresh at once rather than one minute later.
        handler.post(refreshEveryMinute);
        updateGraphs();
    }

    @Override
    public void onPause() {
        super.onPause();
        disposable.clear();
        handler.removeCallbacks(refreshEveryMinute);
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void dialog(String dialogClass) {
        uiInteraction.runDialog(getChildFragmentManager(), dialogClass, new Bundle());
    }

    /** The app of the glucose source chosen, where the phone has it. */
    private void openCgmApp() {
        // Picks the xDrip list when the source is xDripSource, and the Dexcom list for any other;
        // the first package the phone can launch wins, and none gives a toast.
        for (String app : activePlugin.getActiveBgSource() == xDripSource ? XDRIP_APPS : DEXCOM_APPS) {
            Intent launch = requireContext().getPackageManager().getLaunchIntentForPackage(app);
            if (launch != null) {
                startActivity(launch);
                return;
            }
        }
        Toast.makeText(requireContext(), R.string.not_available_full, Toast.LENGTH_SHORT).show();
    }

    /** The bolus of the quick wizard entry of now, worked out off the main thread, to confirm and give. */
    private void runQuickWizard() {
        // Without an entry for now or without a profile, the click does nothing.
        QuickWizardEntry entry = quickWizard.getActive();
        Profile profile = profileFunction.getProfile();
        if (entry == null || profile == null) return;
        String profileName = profileFunction.getProfileName();
        // The wizard result is computed on the io scheduler, then confirmed and given on the main
        // thread with the activity.
        disposable.add(Single.fromCallable(() -> entry.doCalc(profile, profileName))
                .subscribeOn(aapsSchedulers.getIo())
                .observeOn(aapsSchedulers.getMain())
                .subscribe(wizard -> wizard.confirmAndExecute(requireActivity()), fabricPrivacy::logException));
    }

    /** Everything but the graphs. */
    private void refresh() {
        if (binding == null) return;
        notificationStore.updateNotifications(binding.notifications);
        updateButtons();
        // The status card needs both the skin's support and the preference, which defaults to on.
        boolean statusLights = skin.showStatusLights() && sp.getBoolean(R.string.key_show_statuslights, true);
        show(binding.statusCard, statusLights);
        // Captured so the snapshot is shown only on the binding it was read for; show compares it
        // with the current one.
        OverviewFragmentBinding shown = binding;
        disposable.add(Single.fromCallable(this::snapshot)
                .subscribeOn(aapsSchedulers.getIo())
                .observeOn(aapsSchedulers.getMain())
                .subscribe(snapshot -> show(shown, snapshot), fabricPrivacy::logException));
        if (statusLights) disposable.add(Single.fromCallable(() -> {
                    statusLightHandler.updateStatusLights(shown.statusLightsLayout.cannulaAge,
                            shown.statusLightsLayout.insulinAge, shown.statusLightsLayout.reservoirLevel,
                            shown.statusLightsLayout.sensorAge, shown.statusLightsLayout.pbAge,
                            shown.statusLightsLayout.pbLevel);
                    return true;
                })
                .subscribeOn(aapsSchedulers.getIo())
                .subscribe(done -> { }, fabricPrivacy::logException));
    }

    /**
     * Gathers every slow read for the screen in one call so they run together off the main thread;
     * repository reads block here with blockingGet.
     */
    private Snapshot snapshot() {
        Snapshot snapshot = new Snapshot();
        long now = dateUtil.now();
        snapshot.lastBg = overviewData.lastBg();
        // A BG counts as actual when it is less than 9 minutes old: 8 minutes gives true, 10
        // minutes gives false and struck-through text.
        snapshot.actual = snapshot.lastBg != null && snapshot.lastBg.getTimestamp() > now - 9 * MINUTE;
        GlucoseStatus status = glucoseStatusProvider.getGlucoseStatusData(true);
        snapshot.delta = status == null ? null : status.delta;
        snapshot.arrow = trendCalculator.getTrendArrow(snapshot.lastBg);
        Profile profile = profileFunction.getProfile();
        // IOB needs a profile, so without one the field stays null and shows "-".
        snapshot.iob = profile == null ? null : iobCobCalculator.calculateFromTreatmentsAndTemps(now, profile);
        snapshot.cob = iobCobCalculator.getLastAutosensData("Overview");
        snapshot.tempBasal = iobCobCalculator.getTempBasal(now);
        snapshot.extendedBolus = iobCobCalculator.getExtendedBolus(now);
        // Looks back 24 × 60 minutes; a target counts when its start plus duration lies after now,
        // and the one the loop reaches last decides the field.
        for (TemporaryTarget target : repository.getTemporaryTargetsFromTime(now - 24 * 60 * MINUTE).blockingGet())
            snapshot.tempTarget = target.getTimestamp() + target.getDuration() > now ? target : null;
        snapshot.disconnected = repository.getOfflineEventActiveAt(now).blockingGet() != null;
        // Without automation the list is empty, so show adds no user buttons.
        snapshot.userEvents = automation == null ? Collections.emptyList() : automation.userEvents();
        return snapshot;
    }

    private void show(OverviewFragmentBinding binding, Snapshot snapshot) {
        // Drops the snapshot when the view was destroyed or rebuilt since refresh captured it.
        if (binding != this.binding) return;
        long now = dateUtil.now();
        GlucoseValue bg = snapshot.lastBg;
        if (bg != null) {
            binding.infoLayout.bg.setText(profileUtil.fromMgdlToStringInUnits(bg.getValue()));
            double inUnits = profileUtil.fromMgdlToUnits(bg.getValue());
            // The colour compares the BG in the user's units with the low and high lines: below
            // low gives the low colour, above high the high colour, and otherwise in range.
            binding.infoLayout.bg.setTextColor(rh.gc(inUnits < defaultValueHelper.determineLowLine()
                    ? app.welmevo.core.ui.R.color.low : inUnits > defaultValueHelper.determineHighLine()
                    ? app.welmevo.core.ui.R.color.high : app.welmevo.core.ui.R.color.inRange));
            // Adds or removes only the strike-through bit, keeping the other paint flags.
            binding.infoLayout.bg.setPaintFlags(snapshot.actual
                    ? binding.infoLayout.bg.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG
                    : binding.infoLayout.bg.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.infoLayout.bg.setContentDescription(snapshot.actual ? null : rh.gs(R.string.a11y_bg_outdated));
            // Age in whole minutes by integer division, so 150,000 ms reads 2.
            binding.infoLayout.timeAgo.setText(rh.gs(app.welmevo.core.interfaces.R.string.minago,
                    (now - bg.getTimestamp()) / MINUTE));
        }
        binding.infoLayout.arrow.setImageResource(arrow(snapshot.arrow));
        binding.infoLayout.arrow.setContentDescription(snapshot.arrow.name());
        // -1 means no quality icon, from a missing check or from the check itself, and hides the
        // quality view.
        int quality = bgQualityCheck == null ? -1 : bgQualityCheck.icon();
        show(binding.infoLayout.bgQuality, quality != -1);
        if (quality != -1) {
            binding.infoLayout.bgQuality.setImageResource(quality);
            binding.infoLayout.bgQuality.setContentDescription(bgQualityCheck.stateDescription());
        }
        // A plus sign is added only for zero or positive deltas; a missing delta leaves the text
        // empty.
        binding.infoLayout.delta.setText(snapshot.delta == null ? "" : (snapshot.delta >= 0 ? "+" : "")
                + profileUtil.fromMgdlToStringInUnits(snapshot.delta));
        binding.infoLayout.iob.setText(rh.gs(app.welmevo.core.ui.R.string.iob) + ": " + (snapshot.iob == null ? "-"
                : rh.gs(app.welmevo.core.ui.R.string.format_insulin_units, snapshot.iob.getIob())));
        binding.infoLayout.cob.setText(rh.gs(app.welmevo.core.ui.R.string.cob) + ": " + (snapshot.cob == null ? "-"
                : rh.gs(app.welmevo.core.ui.R.string.format_carbs, (int) Math.round(snapshot.cob.cob))));
        Profile profile = profileFunction.getProfile();
        TemporaryBasal tempBasal = snapshot.tempBasal;
        // A running temp basal wins over the profile basal: absolute 0.8 shows "T: " plus 0.8
        // through to2Decimal and " U/h", 150 percent shows "T: 150%", and with neither temp nor
        // profile the text is empty.
        binding.infoLayout.baseBasal.setText(tempBasal != null
                ? "T: " + (tempBasal.isAbsolute() ? decimalFormatter.to2Decimal(tempBasal.getRate()) + " U/h"
                : (int) tempBasal.getRate() + "%")
                : profile == null ? "" : decimalFormatter.to2Decimal(profile.getBasal()) + " U/h");
        ExtendedBolus extended = snapshot.extendedBolus;
        binding.infoLayout.extendedBolus.setVisibility(extended == null ? View.GONE : View.VISIBLE);
        if (extended != null) binding.infoLayout.extendedBolus.setText("E: "
                + rh.gs(app.welmevo.core.ui.R.string.format_insulin_units, extended.getAmount()));
        binding.infoLayout.apsModeText.setText(loopState(snapshot.disconnected));
        binding.activeProfile.setText(profileFunction.getProfileName());
        TemporaryTarget target = snapshot.tempTarget;
        // A temp target shows its range, units and end time in the confirmation colour; otherwise
        // the profile target for now shows in the profile name's colour.
        if (target != null) {
            binding.tempTarget.setText(profileUtil.fromMgdlToStringInUnits(target.getLowTarget()) + " - "
                    + profileUtil.fromMgdlToStringInUnits(target.getHighTarget()) + " " + profileUtil.getUnits().asText
                    + " " + dateUtil.timeString(target.getTimestamp() + target.getDuration()));
            binding.tempTarget.setTextColor(rh.gc(app.welmevo.core.ui.R.color.tempTargetConfirmation));
        } else {
            binding.tempTarget.setText(profile == null ? "" : profileUtil.fromMgdlToStringInUnits(profile.getTargetMgdl(now))
                    + " " + profileUtil.getUnits().asText);
            binding.tempTarget.setTextColor(binding.activeProfile.getCurrentTextColor());
        }
        // User buttons are removed and rebuilt on every snapshot, so the list matches the
        // automation's current events.
        binding.buttonsLayout.userButtonsLayout.removeAllViews();
        for (AutomationEventObject event : snapshot.userEvents) {
            SingleClickButton button = new SingleClickButton(requireContext(), null);
            button.setText(event.title);
            button.setOnClickListener(v -> Completable.fromAction(() -> automation.runActions(event))
                    .subscribeOn(aapsSchedulers.getIo()).subscribe(() -> { }, fabricPrivacy::logException));
            // Width 0 with weight 1 gives each user button an equal share of the row.
            binding.buttonsLayout.userButtonsLayout.addView(button,
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * Disconnection is checked first, then a disabled loop, then the mode preference; any mode
     * other than "closed" or "lgs", including the default "open", shows open loop.
     */
    private String loopState(boolean disconnected) {
        if (disconnected) return rh.gs(app.welmevo.core.ui.R.string.disconnected);
        if (!loop.isEnabled()) return rh.gs(R.string.disabled_loop);
        String mode = sp.getString(app.welmevo.core.utils.R.string.key_aps_mode, "open");
        if ("closed".equals(mode)) return rh.gs(app.welmevo.core.ui.R.string.closedloop);
        if ("lgs".equals(mode)) return rh.gs(app.welmevo.core.ui.R.string.lowglucosesuspend);
        return rh.gs(app.welmevo.core.ui.R.string.openloop);
    }

    private static int arrow(GlucoseValue.TrendArrow arrow) {
        switch (arrow) {
            case DOUBLE_UP: return app.welmevo.core.main.R.drawable.ic_doubleup;
            case SINGLE_UP: return app.welmevo.core.main.R.drawable.ic_singleup;
            case FORTY_FIVE_UP: return app.welmevo.core.main.R.drawable.ic_fortyfiveup;
            case FLAT: return app.welmevo.core.main.R.drawable.ic_flat;
            case FORTY_FIVE_DOWN: return app.welmevo.core.main.R.drawable.ic_fortyfivedown;
            case SINGLE_DOWN: return app.welmevo.core.main.R.drawable.ic_singledown;
            case DOUBLE_DOWN: return app.welmevo.core.main.R.drawable.ic_doubledown;
            // Any arrow not listed above gets the invalid icon.
            default: return app.welmevo.core.main.R.drawable.ic_invalid;
        }
    }

    /**
     * Each button as its preference says; calibration and the CGM app need xDrip or Dexcom as the source
     * chosen, the quick wizard an entry for now.
     */
    private void updateButtons() {
        // Insulin, carbs, treatment, wizard and quick wizard buttons need a profile; the treatment
        // button defaults to hidden and the other three to shown.
        boolean profile = profileFunction.getProfile() != null;
        show(binding.buttonsLayout.insulinButton, profile && sp.getBoolean(R.string.key_show_insulin_button, true));
        show(binding.buttonsLayout.carbsButton, profile && sp.getBoolean(R.string.key_show_carbs_button, true));
        show(binding.buttonsLayout.treatmentButton, profile && sp.getBoolean(R.string.key_show_treatment_button, false));
        show(binding.buttonsLayout.wizardButton, profile && sp.getBoolean(R.string.key_show_wizard_button, true));
        BgSource bgSource = activePlugin.getActiveBgSource();
        // Calibration and the CGM button need xDrip or Dexcom as the active source, and both
        // default to hidden.
        boolean source = bgSource != null && (bgSource == xDripSource || bgSource == dexcomBoyda);
        show(binding.buttonsLayout.calibrationButton, source && sp.getBoolean(R.string.key_show_calibration_button, false));
        show(binding.buttonsLayout.cgmButton, source && sp.getBoolean(R.string.key_show_cgm_button, false));
        QuickWizardEntry entry = quickWizard.getActive();
        show(binding.buttonsLayout.quickWizardButton, profile && entry != null);
        // The quick wizard button shows the entry's text and, on a second line, its carbs.
        if (entry != null) binding.buttonsLayout.quickWizardButton.setText(entry.buttonText() + "\n"
                + rh.gs(app.welmevo.core.ui.R.string.format_carbs, entry.carbs()));
        // Shown only with the loop enabled and a change request waiting.
        show(binding.buttonsLayout.acceptTempButton, loop.isEnabled() && loop.isChangeRequestPending());
        show(binding.buttonsLayout.userButtonsLayout, automation != null);
    }

    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The BG graph with the series the chart menu chooses for it, and one graph below it for each other choice. */
    private void updateGraphs() {
        if (binding == null) return;
        long now = dateUtil.now();
        // Sets the time range from now before any series is added, and the same now is used for
        // every now line.
        overviewData.initRange(now);
        // Row 0 lists the series of the BG graph; each further row gives one secondary graph. Each
        // row is indexed by CharType ordinal, so a setting of 3 rows gives 2 secondary graphs.
        List<boolean[]> setting = overviewMenus.getSetting();
        GraphData main = new GraphData(injector, binding.graphsLayout.bgGraph, overviewData);
        // Only the main graph gets the in-range area and BG readings; secondary graphs show just
        // the series chosen for them.
        main.addInRangeArea();
        main.addBgReadings();
        for (OverviewMenus.CharType type : OverviewMenus.CharType.values())
            if (setting.get(0)[type.ordinal()]) main.addSeries(type);
        main.addNowLine(now);
        main.formatAxis();
        main.performUpdate();
        LinearLayout secondary = binding.graphsLayout.iobGraph;
        // The secondary graphs are rebuilt from scratch so their count always matches the current
        // setting.
        secondary.removeAllViews();
        for (int g = 1; g < setting.size(); g++) {
            GraphView graph = new GraphView(secondary.getContext());
            secondary.addView(graph);
            height(graph, skin.getSecondaryGraphHeight());
            GraphData data = new GraphData(injector, graph, overviewData);
            for (OverviewMenus.CharType type : OverviewMenus.CharType.values())
                if (setting.get(g)[type.ordinal()]) data.addSeries(type);
            data.addNowLine(now);
            data.formatAxis();
            data.performUpdate();
        }
    }

    /**
     * Converts dp to pixels by the display density, for example 200 dp at density 2.0 gives 400
     * px, truncated to an int; requestLayout applies it.
     */
    private void height(View view, int dp) {
        view.getLayoutParams().height = (int) (dp * getResources().getDisplayMetrics().density);
        view.requestLayout();
    }
}
