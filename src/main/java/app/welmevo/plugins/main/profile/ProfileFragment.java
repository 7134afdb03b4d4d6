/*
 * Every button calls into ProfilePlugin and then build, which redraws the whole tab from the
 * plugin's state. So the plugin, not the views, holds the current profile, its index and the
 * isEdited flag. Field edits write straight into the current profile object and set isEdited,
 * which hides switching, shows save and reset, and blocks choosing another profile. The unlock
 * flag is cleared on each resume, and root is null between onDestroyView and the next
 * onCreateView, so build does nothing then. The profile switch runs on the IO scheduler and
 * reports back on the main thread.
 */
package app.welmevo.plugins.main.profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.GlucoseUnit;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.HardLimits;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.plugins.main.R;

import dagger.android.support.DaggerFragment;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.function.Consumer;

import javax.inject.Inject;

/**
 * The local profiles: choose one, edit its name, DIA and ranges, save them (refused while a value is
 * past the hard limits, with the reason shown), and activate the saved profile by a profile switch.
 */
public class ProfileFragment extends DaggerFragment {
    @Inject AAPSLogger aapsLogger;
    @Inject RxBus rxBus;
    @Inject ResourceHelper rh;
    @Inject ActivePlugin activePlugin;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject ProfilePlugin profilePlugin;
    @Inject ProfileFunction profileFunction;
    @Inject ProfileUtil profileUtil;
    @Inject HardLimits hardLimits;
    @Inject ProtectionCheck protectionCheck;
    @Inject DateUtil dateUtil;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject UserEntryLogger uel;
    @Inject UiInteraction uiInteraction;
    @Inject DecimalFormatter decimalFormatter;

    /**
     * Holds the pending profile switch. Clearing it in onDestroyView drops a result that would
     * otherwise reach showError with root already null.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private View root;
    private boolean unlocked; // by this tab's unlock button, until the tab is shown again

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.profile_fragment, container, false);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // build redraws everything from the plugin, so the list and fields show whatever profile
        // it now holds as current.
        view.findViewById(R.id.profile_add).setOnClickListener(v -> {
            profilePlugin.addNewProfile();
            build();
        });
        view.findViewById(R.id.profile_clone).setOnClickListener(v -> {
            profilePlugin.cloneProfile();
            build();
        });
        view.findViewById(R.id.profile_remove).setOnClickListener(v -> new AlertDialog.Builder(requireContext())
                .setMessage(rh.gs(R.string.delete_current_profile, profilePlugin.currentProfile().name))
                .setPositiveButton(app.welmevo.core.ui.R.string.ok, (d, w) -> {
                    profilePlugin.removeCurrentProfile();
                    build();
                })
                .setNegativeButton(app.welmevo.core.ui.R.string.cancel, null)
                .show());
        view.findViewById(R.id.save).setOnClickListener(v -> {
            String error = profilePlugin.storeSettings();
            // build runs before showError because build hides the error text; the other order
            // would hide the message at once.
            build();
            // storeSettings returns null on success, or else the text to show; only a successful
            // save is logged.
            if (error != null) showError(error);
            else uel.log(UserEntry.Action.STORE_PROFILE, rh.gs(R.string.localprofile), null,
                    new ValueWithUnit(profilePlugin.currentProfile().name, ValueWithUnit.Unit.NONE));
        });
        view.findViewById(R.id.reset).setOnClickListener(v -> {
            profilePlugin.loadSettings();
            build();
        });
        view.findViewById(R.id.profileswitch).setOnClickListener(v -> activate());
        // Only the callback passed here sets unlocked, and it asks for the same protection that
        // build checks.
        view.findViewById(R.id.unlock).setOnClickListener(v -> protectionCheck.queryProtection(requireActivity(),
                ProtectionCheck.Protection.PREFERENCES, () -> {
                    unlocked = true;
                    build();
                }, null, null));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on every resume, so an unlock lasts only until the tab is shown again.
        unlocked = false;
        build();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposable.clear();
        root = null;
    }

    /** Asks, then switches to the current profile as saved. */
    private void activate() {
        // Pending edits stop the switch with a toast; updateButtons also hides this button while
        // isEdited is set.
        if (profilePlugin.isEdited) {
            Toast.makeText(requireContext(), R.string.save_or_reset_changes_first, Toast.LENGTH_SHORT).show();
            return;
        }
        // The name is taken now, so the question, the switch and the log entry all use the profile
        // that was current when the button was pressed.
        String name = profilePlugin.currentProfile().name;
        // createProfileSwitch runs off the main thread, and its result is handled on the main
        // thread, where showError touches views.
        new AlertDialog.Builder(requireContext())
                .setMessage(rh.gs(R.string.do_you_want_switch_profile, name))
                .setPositiveButton(app.welmevo.core.ui.R.string.ok, (d, w) -> disposable.add(Single
                        .fromCallable(() -> profileFunction.createProfileSwitch(profilePlugin.getProfile(), name, 0, 100,
                                0, dateUtil.now()))
                        .subscribeOn(aapsSchedulers.getIo())
                        .observeOn(aapsSchedulers.getMain())
                        .subscribe(done -> {
                            // A false result means the switch was not accepted, so the error is
                            // shown instead of a log entry.
                            if (done) uel.log(UserEntry.Action.PROFILE_SWITCH, rh.gs(R.string.localprofile), null,
                                    new ValueWithUnit(name, ValueWithUnit.Unit.NONE));
                            else showError(rh.gs(R.string.invalid_profile_not_accepted, name));
                        }, fabricPrivacy::logException)))
                .setNegativeButton(app.welmevo.core.ui.R.string.cancel, null)
                .show();
    }

    private void showError(String error) {
        // The error stays visible until the next build, which hides it.
        TextView errors = root.findViewById(R.id.text);
        errors.setText(error);
        errors.setVisibility(View.VISIBLE);
    }

    /** Shows the current profile, locked while the settings' protection is, unless this tab's unlock opened it. */
    private void build() {
        // Null outside the view's lifetime, when there is nothing to draw.
        if (root == null) return;
        // The tab is locked only while the preferences protection is on and this tab hasn't been
        // unlocked since it was last resumed. Locked hides the editor and shows the unlock button.
        boolean locked = !unlocked && protectionCheck.isLocked(ProtectionCheck.Protection.PREFERENCES);
        root.findViewById(R.id.unlock).setVisibility(locked ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.main_layout).setVisibility(locked ? View.GONE : View.VISIBLE);
        root.findViewById(R.id.text).setVisibility(View.GONE);
        Spinner list = root.findViewById(R.id.profileList);
        // The listener is removed before the adapter and selection change, so a rebuild can't act
        // as a user's choice.
        list.setOnItemSelectedListener(null);
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item,
                profilePlugin.profileNames()));
        ProfilePlugin.SingleProfile profile = profilePlugin.currentProfile();
        // With no current profile, the editor and the clone button hide, and build stops after the
        // buttons, before any selection or field is set.
        root.findViewById(R.id.inner_layout).setVisibility(profile == null ? View.GONE : View.VISIBLE);
        root.findViewById(R.id.profile_remove).setVisibility(profilePlugin.numOfProfiles() > 0 ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.profile_clone).setVisibility(profile == null ? View.GONE : View.VISIBLE);
        updateButtons();
        if (profile == null) return;
        // The selection is set without animation before the listener is attached. A later callback
        // for this same position returns at the first check below.
        list.setSelection(profilePlugin.currentProfileIndex, false);
        list.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == profilePlugin.currentProfileIndex) return;
                // Unsaved edits put the spinner back. That setSelection calls back with the
                // current index, which the first check ignores.
                if (profilePlugin.isEdited) {
                    list.setSelection(profilePlugin.currentProfileIndex);
                    Toast.makeText(requireContext(), R.string.save_or_reset_changes_first, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Choosing a profile rebuilds the tab, which attaches a fresh listener and reloads
                // every field.
                profilePlugin.currentProfileIndex = position;
                build();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        ((TextView) root.findViewById(R.id.units)).setText(rh.gs(R.string.units_colon) + " "
                + (profile.mgdl ? GlucoseUnit.MGDL.asText : GlucoseUnit.MMOL.asText));
        // Edits write straight into this profile object, which the plugin holds.
        watch(root.findViewById(R.id.name), profile.name, text -> profile.name = text);
        // DIA shows with one decimal and is read back through parse, so unreadable text stores
        // NaN.
        watch(root.findViewById(R.id.dia), decimalFormatter.to1Decimal(profile.dia),
                text -> profile.dia = parse(text));
        // Each list editor reports changes through edited. Only the target editor gets a second
        // list, the high targets, where the others pass null.
        new TimeListEdit(root.findViewById(R.id.ic), rh.gs(app.welmevo.core.ui.R.string.ic_label), profile.ic, null, this::edited);
        new TimeListEdit(root.findViewById(R.id.isf), rh.gs(app.welmevo.core.ui.R.string.isf_label), profile.isf, null, this::edited);
        new TimeListEdit(root.findViewById(R.id.basal), rh.gs(app.welmevo.core.ui.R.string.basal_label), profile.basal, null, this::edited);
        new TimeListEdit(root.findViewById(R.id.target), rh.gs(app.welmevo.core.ui.R.string.target_label), profile.targetLow,
                profile.targetHigh, this::edited);
    }

    private void edited() {
        // The flag lives in the plugin, so it survives rebuilds and is seen by activate and by the
        // spinner guard.
        profilePlugin.isEdited = true;
        updateButtons();
    }

    private void updateButtons() {
        boolean edited = profilePlugin.isEdited;
        // Save and reset show only while edited. Switching shows only when nothing is edited and
        // the plugin has a profile to switch to.
        root.findViewById(R.id.save).setVisibility(edited ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.reset).setVisibility(edited ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.profileswitch).setVisibility(!edited && profilePlugin.getProfile() != null
                ? View.VISIBLE : View.GONE);
    }

    /** Shows the text, then follows its edits; the watcher of an earlier profile is dropped first. */
    private void watch(EditText edit, String text, Consumer<String> onChange) {
        // The tag keeps the last watcher. Removing it before setText stops the new text from being
        // written into the previous profile and from marking the tab edited.
        if (edit.getTag() != null) edit.removeTextChangedListener((TextWatcher) edit.getTag());
        // Loading the value before the new watcher is added keeps a rebuild from counting as an
        // edit.
        edit.setText(text);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change of the text updates the profile and marks it edited.
                onChange.accept(s.toString());
                edited();
            }
        };
        edit.addTextChangedListener(watcher);
        edit.setTag(watcher);
    }

    private static double parse(String text) {
        try {
            // A comma is read as a decimal point, so "5,5" gives 5.5.
            return Double.parseDouble(text.replace(',', '.'));
        } catch (NumberFormatException e) {
            // Empty or unreadable text gives NaN rather than an exception.
            return Double.NaN;
        }
    }
}
