/*
 * Builds a profile switch from a profile picked in the active profile source's store, a
 * percentage, an hour shift and a duration in minutes. Below 100 percent it can also add an
 * activity temporary target. onViewCreated sets the input ranges and fills and preselects the
 * profile list. It then loads the effective profile switch running now on an I/O thread, to
 * preselect its original profile and offer reuse of its percentage and shift. submit overrides the
 * base dialog's hook: it checks the profile, shows a summary and, on confirmation, stores the
 * switch and target at the chosen event time.
 */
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
import app.welmevo.core.interfaces.profile.ProfileSource;
import app.welmevo.core.interfaces.profile.ProfileStore;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.HardLimits;
import app.welmevo.core.ui.R;
import app.welmevo.database.entities.EffectiveProfileSwitch;
import app.welmevo.database.entities.TemporaryTarget;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.ui.databinding.DialogProfileswitchBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DecimalFormat;

import javax.inject.Inject;

/**
 * A switch to a profile of the active profile plugin's store, scaled by a percentage and shifted by some
 * hours, for a duration or (zero) until the next switch, from the time chosen; with an activity target if
 * asked. The profile in effect is preselected, and its percentage and shift can be taken again.
 */
public class ProfileSwitchDialog extends DialogFragmentWithDate {
    /**
     * Tag passed with every user-log entry written from this dialog.
     */
    private static final String SOURCE = "ProfileSwitchDialog";
    /**
     * Milliseconds per hour, used to turn a stored time shift in milliseconds into whole hours.
     */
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
    /**
     * Store of the active profile source, read in onViewCreated. It is null when there is no
     * source or the source has no store, and then submit refuses.
     */
    private ProfileStore profileStore;
    /**
     * Subscription of the running-switch query, disposed in onDestroyView.
     */
    private Disposable loading;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogProfileswitchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The percentage starts at 100 and ranges from 30 to 250 in steps of 5. The watcher shows
        // the activity-target row only while the value is below 100.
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
                        // The watcher can fire after onDestroyView has cleared the binding.
                        if (binding != null)
                            binding.ttLayout.setVisibility(binding.percentage.getValue() < 100 ? View.VISIBLE
                                    : View.GONE);
                    }
                });
        // The shift is whole hours from -23 to 23. The duration is minutes from 0 to 10080 (seven
        // days) in steps of 10.
        binding.timeshift.setParams(0.0, -23.0, 23.0, 1.0, new DecimalFormat("0"), true, null, null);
        binding.duration.setParams(0.0, 0.0, 7 * 24 * 60.0, 10.0, new DecimalFormat("0"), true, null, null);
        // Both optional rows start hidden; the watcher and show() reveal them.
        binding.ttLayout.setVisibility(View.GONE);
        binding.reuselayout.setVisibility(View.GONE);
        ProfileSource profileSource = activePlugin.getActiveProfileSource();
        profileStore = profileSource == null ? null : profileSource.getProfile();
        if (profileStore != null) {
            binding.profileList.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1,
                    profileStore.getProfileList()));
            // Preselects the store's default profile; show() may replace it with the running
            // switch's profile.
            binding.profileList.setText(profileStore.getDefaultProfileName(), false);
        }
        // If no switch is active, the Maybe completes empty, show is not called and the reuse row
        // stays hidden. Errors are only logged.
        loading = Maybe.fromCallable(() -> repository.getEffectiveProfileSwitchActiveAt(dateUtil.now()).blockingGet())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, error -> aapsLogger.error(LTag.UI, "Profile", error));
    }

    private void show(EffectiveProfileSwitch eps) {
        if (binding == null) return;
        // Preselects the running profile only if the store still holds a profile by that name.
        if (profileStore != null && profileStore.getProfileList().contains(eps.getOriginalProfileName()))
            binding.profileList.setText(eps.getOriginalProfileName(), false);
        // Integer division truncates toward zero: 7_200_000 ms gives 2 hours, and -5_400_000 gives
        // -1.
        int shift = (int) (eps.getOriginalTimeshift() / HOUR);
        // Reuse is offered only when the running switch differs from plain 100 percent with zero
        // shift.
        if (eps.getOriginalPercentage() != 100 || shift != 0) {
            binding.reuselayout.setVisibility(View.VISIBLE);
            binding.reusebutton.setText(rh.gs(app.welmevo.ui.R.string.reuse_profile_pct_hours,
                    eps.getOriginalPercentage(), shift));
            // Reuse only fills the two fields; nothing is stored until submit.
            binding.reusebutton.setOnClickListener(v -> {
                binding.percentage.setValue(eps.getOriginalPercentage());
                binding.timeshift.setValue(shift);
            });
        }
    }

    @Override
    protected ProtectionCheck protectionCheck() {
        return protectionCheck;
    }

    @Override
    protected boolean submit() {
        // These local copies are captured by the confirmation lambda, so it stores the values seen
        // at submit.
        ProfileStore store = profileStore;
        String name = String.valueOf(binding.profileList.getText());
        // Refuses with a message when no store is loaded or the typed name is not one of its
        // profiles, for example a name edited by hand. Returning false means nothing was
        // confirmed.
        if (store == null || store.getSpecificProfile(name) == null) {
            tell(requireActivity(), rh.gs(R.string.careportal_profileswitch), rh.gs(R.string.no_profile_set));
            return false;
        }
        // The casts truncate the fields' double values to whole numbers.
        int percentage = (int) binding.percentage.getValue();
        int timeshift = (int) binding.timeshift.getValue();
        int minutes = (int) binding.duration.getValue();
        // The checkbox alone is not enough: it can stay checked after the percentage is raised
        // back to 100 or more and its row is hidden.
        boolean activityTt = binding.tt.isChecked() && percentage < 100;
        String notes = String.valueOf(binding.notesLayout.notes.getText());
        // eventTime comes from the base dialog. It is copied now so that later edits of the date
        // fields do not change what is stored.
        long time = eventTime;
        // The summary always lists the profile and percentage. It adds shift, duration, activity
        // target and a changed event time only when they are set, so shift 0 and duration 0 leave
        // just the first two lines.
        StringBuilder message = new StringBuilder(rh.gs(R.string.profile) + ": " + name);
        message.append("\n").append(rh.gs(app.welmevo.ui.R.string.percentage_label)).append(": ").append(percentage)
                .append("%");
        if (timeshift != 0) message.append("\n").append(rh.gs(app.welmevo.ui.R.string.timeshift_label)).append(": ")
                .append(timeshift).append(" h");
        if (minutes > 0) message.append("\n").append(rh.gs(R.string.duration)).append(": ").append(minutes).append(" ")
                .append(rh.gs(app.welmevo.ui.R.string.unit_minute_short));
        if (activityTt) message.append("\n").append(rh.gs(app.welmevo.ui.R.string.start_activity_tt));
        if (eventTimeChanged) message.append("\n").append(eventTimeLine());
        confirm(requireActivity(), rh.gs(R.string.careportal_profileswitch), message.toString(), () -> {
            // The switch is created through the base dialog's store. The user-log entry then
            // records name, percentage, shift and minutes together with the notes.
            store(() -> profileFunction.createProfileSwitch(store, name, minutes, percentage, timeshift, time));
            uel.log(UserEntry.Action.PROFILE_SWITCH, SOURCE, notes,
                    new ValueWithUnit(name, ValueWithUnit.Unit.NONE),
                    new ValueWithUnit(String.valueOf(percentage), ValueWithUnit.Unit.PERCENT),
                    new ValueWithUnit(String.valueOf(timeshift), ValueWithUnit.Unit.HOUR),
                    new ValueWithUnit(String.valueOf(minutes), ValueWithUnit.Unit.MINUTE));
            if (activityTt) {
                // The default activity target is converted to mg/dL and used as both the low and
                // the high bound, starting at the switch's time. Its duration in minutes becomes
                // milliseconds, so 60 gives 3_600_000.
                double target = profileUtil.fromUnitsToMgdl(defaultValueHelper.determineActivityTT());
                int ttMinutes = defaultValueHelper.determineActivityTTDuration();
                store(() -> repository.insertOrUpdate(new TemporaryTarget(time, TemporaryTarget.Reason.ACTIVITY, target,
                        target, ttMinutes * 60_000L)));
                uel.log(UserEntry.Action.TT, SOURCE, null, new ValueWithUnit(String.valueOf(ttMinutes),
                        ValueWithUnit.Unit.MINUTE));
            }
        });
        // Returns true however the confirmation then ends.
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the query so show() is not called for a destroyed view.
        if (loading != null) loading.dispose();
        binding = null;
    }
}
