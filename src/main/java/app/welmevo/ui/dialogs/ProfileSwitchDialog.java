package app.welmevo.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.HardLimits;
import app.welmevo.core.ui.R;
import app.welmevo.database.entities.EffectiveProfileSwitch;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.TemporaryTarget;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.implementation.profile.EffectiveProfile;
import app.welmevo.ui.databinding.DialogProfileswitchBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.Collections;

import javax.inject.Inject;

/**
 * A switch to the profile in effect, scaled by a percentage and shifted by some hours, for a
 * duration or (zero) until the next switch, from the time chosen; with an activity target if asked.
 */
public class ProfileSwitchDialog extends DialogFragmentWithDate {
    private static final String SOURCE = "ProfileSwitchDialog";
    private static final long HOUR = 3600_000L;

    @Inject ResourceHelper rh;
    @Inject ProfileFunction profileFunction;
    @Inject ProfileUtil profileUtil;
    @Inject ActivePlugin activePlugin;
    @Inject AppRepository repository;
    @Inject UserEntryLogger uel;
    @Inject Config config;
    @Inject HardLimits hardLimits;
    @Inject RxBus rxBus;
    @Inject DefaultValueHelper defaultValueHelper;
    @Inject Context ctx;
    @Inject ProtectionCheck protectionCheck;

    private DialogProfileswitchBinding binding;
    private EffectiveProfileSwitch current;
    private Disposable loading;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogProfileswitchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.percentage.setParams(100.0, 30.0, 250.0, 5.0, new DecimalFormat("0"), false, binding.okcancel.ok,
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (binding != null)
                            binding.ttLayout.setVisibility(binding.percentage.getValue() < 100 ? View.VISIBLE
                                    : View.GONE);
                    }
                });
        binding.timeshift.setParams(0.0, -23.0, 23.0, 1.0, new DecimalFormat("0"), true, null, null);
        binding.duration.setParams(0.0, 0.0, 7 * 24 * 60.0, 10.0, new DecimalFormat("0"), true, null, null);
        binding.ttLayout.setVisibility(View.GONE);
        binding.reuselayout.setVisibility(View.GONE);
        loading = Maybe.fromCallable(() -> repository.getEffectiveProfileSwitchActiveAt(dateUtil.now()).blockingGet())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, error -> aapsLogger.error(LTag.UI, "Profile", error));
    }

    private void show(EffectiveProfileSwitch eps) {
        current = eps;
        if (binding == null) return;
        binding.profileList.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1,
                Collections.singletonList(eps.getOriginalProfileName())));
        binding.profileList.setText(eps.getOriginalProfileName(), false);
        int shift = (int) (eps.getOriginalTimeshift() / HOUR);
        if (eps.getOriginalPercentage() != 100 || shift != 0) {
            binding.reuselayout.setVisibility(View.VISIBLE);
            binding.reusebutton.setText(rh.gs(app.welmevo.ui.R.string.reuse_profile_pct_hours,
                    eps.getOriginalPercentage(), shift));
            binding.reusebutton.setOnClickListener(v -> {
                binding.percentage.setValue(eps.getOriginalPercentage());
                binding.timeshift.setValue(shift);
            });
        }
    }

    /** The profile switch to the profile that the effective switch came from, with this percentage and shift. */
    static ProfileSwitch switchFrom(EffectiveProfileSwitch eps, long time, int percentage, int timeshiftHours,
                                    long duration) {
        double factor = eps.getOriginalPercentage() / 100.0;
        long shift = eps.getOriginalTimeshift();
        return new ProfileSwitch(time, EffectiveProfile.shifted(eps.getBasalBlocks(), -shift, 1 / factor),
                EffectiveProfile.shifted(eps.getIsfBlocks(), -shift, factor),
                EffectiveProfile.shifted(eps.getIcBlocks(), -shift, factor),
                EffectiveProfile.shiftedTargets(eps.getTargetBlocks(), -shift), eps.getGlucoseUnit(),
                eps.getOriginalProfileName(), timeshiftHours * HOUR, percentage, duration,
                        eps.getInsulinConfiguration());
    }

    @Override
    protected ProtectionCheck protectionCheck() {
        return protectionCheck;
    }

    @Override
    protected boolean submit() {
        if (current == null) {
            tell(requireActivity(), rh.gs(R.string.careportal_profileswitch), rh.gs(R.string.no_profile_set));
            return false;
        }
        EffectiveProfileSwitch eps = current;
        int percentage = (int) binding.percentage.getValue();
        int timeshift = (int) binding.timeshift.getValue();
        int minutes = (int) binding.duration.getValue();
        boolean activityTt = binding.tt.isChecked() && percentage < 100;
        String notes = String.valueOf(binding.notesLayout.notes.getText());
        long time = eventTime;
        StringBuilder message = new StringBuilder(rh.gs(R.string.profile) + ": " + eps.getOriginalProfileName());
        message.append("\n").append(rh.gs(app.welmevo.ui.R.string.percentage_label)).append(": ").append(percentage)
                .append("%");
        if (timeshift != 0) message.append("\n").append(rh.gs(app.welmevo.ui.R.string.timeshift_label)).append(": ")
                .append(timeshift).append(" h");
        if (minutes > 0) message.append("\n").append(rh.gs(R.string.duration)).append(": ").append(minutes).append(" ")
                .append(rh.gs(app.welmevo.ui.R.string.unit_minute_short));
        if (activityTt) message.append("\n").append(rh.gs(app.welmevo.ui.R.string.start_activity_tt));
        if (eventTimeChanged) message.append("\n").append(eventTimeLine());
        confirm(requireActivity(), rh.gs(R.string.careportal_profileswitch), message.toString(), () -> {
            ProfileSwitch profileSwitch = switchFrom(eps, time, percentage, timeshift, minutes * 60_000L);
            store(() -> repository.insertOrUpdate(profileSwitch));
            uel.log(UserEntry.Action.PROFILE_SWITCH, SOURCE, notes,
                    new ValueWithUnit(eps.getOriginalProfileName(), ValueWithUnit.Unit.NONE),
                    new ValueWithUnit(String.valueOf(percentage), ValueWithUnit.Unit.PERCENT),
                    new ValueWithUnit(String.valueOf(timeshift), ValueWithUnit.Unit.HOUR),
                    new ValueWithUnit(String.valueOf(minutes), ValueWithUnit.Unit.MINUTE));
            if (activityTt) {
                double target = profileUtil.fromUnitsToMgdl(defaultValueHelper.determineActivityTT());
                int ttMinutes = defaultValueHelper.determineActivityTTDuration();
                store(() -> repository.insertOrUpdate(new TemporaryTarget(time, TemporaryTarget.Reason.ACTIVITY, target,
                        target, ttMinutes * 60_000L)));
                uel.log(UserEntry.Action.TT, SOURCE, null, new ValueWithUnit(String.valueOf(ttMinutes),
                        ValueWithUnit.Unit.MINUTE));
            }
        });
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loading != null) loading.dispose();
        binding = null;
    }
}
