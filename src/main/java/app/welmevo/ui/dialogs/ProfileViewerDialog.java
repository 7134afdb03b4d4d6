/*
 * Displays one profile's insulin end time, carb ratio, sensitivity, basal and target blocks as
 * text and graphs, or two profiles side by side sampled at each hour. The factories choose the
 * mode through the arguments. A comparison flag means the profiles are held in fields; a stored
 * profile switch id means that switch is loaded on an I/O thread; neither means the profile in
 * effect now. show and compare fill the same views. blocks and hourOf turn block lists into lines
 * labelled with accumulated start times.
 */
package app.welmevo.ui.dialogs;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.HardLimits;
import app.welmevo.core.ui.R;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.data.Block;
import app.welmevo.database.entities.data.TargetBlock;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.implementation.profile.EffectiveProfile;
import app.welmevo.ui.databinding.DialogProfileviewerBinding;

import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerDialogFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/** Shows a profile, the one in effect or that of a stored profile switch, as lists and graphs. */
public class ProfileViewerDialog extends DaggerDialogFragment {
    /**
     * Argument key for the id of the profile switch to load.
     */
    static final String SWITCH_ID = "switchId";
    /**
     * Argument key of the flag that selects comparison mode.
     */
    static final String COMPARISON = "comparison";
    /**
     * Milliseconds per hour, used for insulin end times, hourly sampling and time labels.
     */
    private static final long HOUR = 3600_000L;

    @Inject HasAndroidInjector injector;
    @Inject ResourceHelper rh;
    @Inject DateUtil dateUtil;
    @Inject ProfileFunction profileFunction;
    @Inject ProfileUtil profileUtil;
    @Inject AppRepository repository;
    @Inject ActivePlugin activePlugin;
    @Inject Config config;
    @Inject RxBus rxBus;
    @Inject HardLimits hardLimits;
    @Inject DecimalFormatter decimalFormatter;

    private DialogProfileviewerBinding binding;
    private Disposable loading;
    /**
     * The comparison profiles and names live only in these fields, not in the arguments.
     */
    private Profile profile1;
    private Profile profile2;
    private String name1;
    private String name2;

    /** A viewer that compares two profiles hour by hour; not kept when the screen is made again. */
    public static ProfileViewerDialog forComparison(Profile profile1, String name1, Profile profile2, String name2) {
        ProfileViewerDialog dialog = new ProfileViewerDialog();
        dialog.profile1 = profile1;
        dialog.name1 = name1;
        dialog.profile2 = profile2;
        dialog.name2 = name2;
        // The bundle carries only the flag, so after recreation the flag survives while the
        // profiles are null.
        dialog.setArguments(new Bundle());
        dialog.getArguments().putBoolean(COMPARISON, true);
        return dialog;
    }

    /** The viewer of the profile switch stored with this id. */
    public static ProfileViewerDialog forProfileSwitch(long id) {
        ProfileViewerDialog dialog = new ProfileViewerDialog();
        Bundle args = new Bundle();
        args.putLong(SWITCH_ID, id);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogProfileviewerBinding.inflate(inflater, container, false);
        binding.closeLayout.close.setOnClickListener(v -> dismiss());
        // A missing id reads as 0, which selects the profile in effect now.
        long id = getArguments() == null ? 0 : getArguments().getLong(SWITCH_ID, 0);
        if (getArguments() != null && getArguments().getBoolean(COMPARISON)) {
            // Closes a recreated comparison whose profiles were lost. The state-loss variant
            // avoids an exception if state was already saved.
            if (profile1 == null || profile2 == null) dismissAllowingStateLoss();
            else compare();
        } else if (id == 0) show(profileFunction.getProfile(), profileFunction.getProfileName(), dateUtil.now());
        else loading = Maybe.fromCallable(() -> repository.findById(ProfileSwitch.class, id).blockingGet())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ps -> show(new EffectiveProfile(ps, dateUtil), ps.getProfileName(), ps.getTimestamp()),
                        e -> {
                            Log.e("ProfileViewerDialog", "Loading profile switch " + id + " failed", e);
                            show(null, null, 0);
                        });
        return binding.getRoot();
    }

    private void show(Profile profile, String name, long time) {
        // The load may finish after onDestroyView has cleared the binding.
        if (binding == null) return;
        binding.noProfile.setVisibility(profile == null ? View.VISIBLE : View.GONE);
        // With no profile, only the notice is shown and the other fields keep their layout values.
        if (profile == null) return;
        binding.activeProfile.setText(name);
        binding.date.setText(dateUtil.dateAndTimeString(time));
        binding.units.setText(profile.getUnits().asText);
        // The insulin end time in milliseconds is divided by an hour as a double, so 18_000_000
        // gives 5.0. The field is empty when the profile has no insulin configuration.
        binding.dia.setText(profile.getInsulinConfiguration() == null ? ""
                : rh.gs(R.string.format_hours, profile.getInsulinConfiguration().getInsulinEndTime() / (double) HOUR));
        binding.ic.setText(blocks(profile.getIcBlocks(), rh.gs(R.string.profile_carbs_per_unit)));
        binding.isf.setText(blocks(profile.getIsfBlocks(), profile.getUnits().asText + " "
                + rh.gs(R.string.profile_per_unit)));
        binding.basal.setText(blocks(profile.getBasalBlocks(), rh.gs(R.string.profile_ins_units_per_hour)));
        binding.basalTotal.setText("∑ " + decimalFormatter.to2Decimal(profile.baseBasalSum()) + " "
                + rh.gs(R.string.insulin_unit_shortname));
        StringBuilder targets = new StringBuilder();
        // Blocks store durations, not start times, so each start is summed from the durations
        // before it. Blocks of 6 and 18 hours give lines at 00:00 and 06:00.
        long start = 0;
        for (TargetBlock block : profile.getTargetBlocks()) {
            if (targets.length() > 0) targets.append("\n");
            targets.append(hourOf(start)).append("    ").append(decimalFormatter.to1Decimal(block.getLowTarget()))
                    .append(" - ").append(decimalFormatter.to1Decimal(block.getHighTarget()));
            start += block.getDuration();
        }
        binding.target.setText(targets);
        binding.basalGraph.show(profile);
        binding.icGraph.show(profile);
        binding.isfGraph.show(profile);
        binding.targetGraph.show(profile);
    }

    /** Both profiles, hour by hour: the first one's value, then the second's. */
    private void compare() {
        binding.activeProfile.setText(name1 + " / " + name2);
        binding.dateLayout.setVisibility(View.GONE);
        // The unit label is taken from the first profile only.
        binding.units.setText(profile1.getUnits().asText);
        binding.dia.setText(rh.gs(R.string.format_hours, profile1.getInsulinConfiguration().getInsulinEndTime()
                / (double) HOUR) + "  |  " + rh.gs(R.string.format_hours,
                profile2.getInsulinConfiguration().getInsulinEndTime() / (double) HOUR));
        StringBuilder basal = new StringBuilder();
        StringBuilder ic = new StringBuilder();
        StringBuilder isf = new StringBuilder();
        StringBuilder target = new StringBuilder();
        // Samples both profiles at the start of each of today's 24 hours, so changes within an
        // hour do not appear in the text. Hour 6, for example, reads at midnight plus 21_600_000
        // ms.
        long midnight = dateUtil.beginOfDay(dateUtil.now());
        for (int hour = 0; hour < 24; hour++) {
            long time = midnight + hour * HOUR;
            // Every line except the first starts with a newline, so the text has no trailing
            // break.
            String at = (hour > 0 ? "\n" : "") + hourOf(hour * HOUR) + "    ";
            basal.append(at).append(pair(profile1.getBasal(time), profile2.getBasal(time)));
            ic.append(at).append(pair(profile1.getIc(time), profile2.getIc(time)));
            // Sensitivity is read in mg/dL and converted to the user's unit, as range() does for
            // targets.
            isf.append(at).append(pair(profileUtil.fromMgdlToUnits(profile1.getIsfMgdl(time)),
                    profileUtil.fromMgdlToUnits(profile2.getIsfMgdl(time))));
            target.append(at).append(range(profile1, time)).append("  |  ").append(range(profile2, time));
        }
        binding.basal.setText(basal);
        binding.ic.setText(ic);
        binding.isf.setText(isf);
        binding.target.setText(target);
        // Daily basal totals of both profiles, separated like the hourly values.
        binding.basalTotal.setText("∑ " + pair(profile1.baseBasalSum(), profile2.baseBasalSum()));
        binding.basalGraph.show(profile1, profile2);
        binding.icGraph.show(profile1, profile2);
        binding.isfGraph.show(profile1, profile2);
        binding.targetGraph.show(profile1, profile2);
    }

    /** The profile's low and high target at that time, in the user's unit. */
    private String range(Profile profile, long time) {
        return decimalFormatter.to1Decimal(profileUtil.fromMgdlToUnits(profile.getTargetLowMgdl(time))) + " - "
                + decimalFormatter.to1Decimal(profileUtil.fromMgdlToUnits(profile.getTargetHighMgdl(time)));
    }

    /**
     * Both values with two decimals, separated by a bar.
     */
    private String pair(double first, double second) {
        return decimalFormatter.to2Decimal(first) + "  |  " + decimalFormatter.to2Decimal(second);
    }

    /** One line per block: the time it starts at and its value. */
    private String blocks(List<Block> blocks, String unit) {
        StringBuilder text = new StringBuilder();
        // Sums durations in the same way as the target list in show, printing two-decimal amounts
        // followed by the unit.
        long start = 0;
        for (Block block : blocks) {
            if (text.length() > 0) text.append("\n");
            text.append(hourOf(start)).append("    ").append(decimalFormatter.to2Decimal(block.getAmount())).append(" ")
                    .append(unit);
            start += block.getDuration();
        }
        return text.toString();
    }

    private static String hourOf(long sinceMidnight) {
        // Splits milliseconds since midnight into hours and minutes, so 5_400_000 gives 01:30. The
        // US locale keeps the digits Western.
        return String.format(java.util.Locale.US, "%02d:%02d", sinceMidnight / HOUR, sinceMidnight % HOUR / 60_000L);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending switch load so its callbacks do not run for a destroyed view.
        if (loading != null) loading.dispose();
        binding = null;
    }
}
