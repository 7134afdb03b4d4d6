package app.welmevo.ui.dialogs;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.ui.R;

import dagger.android.support.DaggerDialogFragment;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * A dialog that records something at a time the user may change (the date and time row, where its
 * layout has one), with ok and cancel buttons. OK runs submit(); the dialog closes when it returns true.
 */
public abstract class DialogFragmentWithDate extends DaggerDialogFragment {
    @Inject AAPSLogger aapsLogger;
    @Inject SP sp;
    @Inject DateUtil dateUtil;

    protected long eventTime;
    protected boolean eventTimeChanged;
    private TextView dateView;
    private TextView timeView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventTime = savedInstanceState == null ? dateUtil.now() : savedInstanceState.getLong("eventTime",
                dateUtil.now());
        eventTimeChanged = savedInstanceState != null && savedInstanceState.getBoolean("eventTimeChanged", false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("eventTime", eventTime);
        outState.putBoolean("eventTimeChanged", eventTimeChanged);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dateView = view.findViewById(R.id.eventdate);
        timeView = view.findViewById(R.id.eventtime);
        if (dateView != null) {
            showEventTime();
            dateView.setOnClickListener(v -> pickDate());
            timeView.setOnClickListener(v -> pickTime());
        }
        view.findViewById(R.id.ok).setOnClickListener(v -> {
            aapsLogger.debug(LTag.UI, "OK in " + getClass().getSimpleName());
            if (submit()) dismiss();
        });
        view.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
    }

    /** The lock the dialog asks to open before it may be used, or null for none. */
    protected ProtectionCheck protectionCheck() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        ProtectionCheck check = protectionCheck();
        if (check != null)
            check.queryProtection(requireActivity(), ProtectionCheck.Protection.BOLUS, null, this::dismiss,
                    this::dismiss);
    }

    /** Does or confirms what the dialog is for; returns whether the dialog may close. */
    protected abstract boolean submit();

    /** The time the user changed to, for the confirmation, or an empty text when unchanged. */
    protected String eventTimeLine() {
        return eventTimeChanged ? rhTime() + ": " + dateUtil.dateAndTimeString(eventTime) : "";
    }

    private String rhTime() {
        return getString(R.string.time);
    }

    private void showEventTime() {
        dateView.setText(dateUtil.dateString(eventTime));
        timeView.setText(dateUtil.timeString(eventTime));
    }

    private void pickDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(eventTime);
        new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            calendar.set(year, month, day);
            setEventTime(calendar.getTimeInMillis());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void pickTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(eventTime);
        new TimePickerDialog(requireContext(), (picker, hour, minute) -> {
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);
            setEventTime(calendar.getTimeInMillis());
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                DateFormat.is24HourFormat(requireContext())).show();
    }

    void setEventTime(long time) {
        eventTime = time;
        eventTimeChanged = true;
        showEventTime();
    }

    /** Runs a write of the database off the main thread. */
    protected void store(Callable<?> write) {
        Single.fromCallable(write).subscribeOn(Schedulers.io()).subscribe(
                id -> aapsLogger.debug(LTag.DATABASE, "Stored " + id),
                error -> aapsLogger.error(LTag.DATABASE, "Not stored", error));
    }

    /** Asks the user to confirm the lines of message; ok runs if the user does. */
    public static void confirm(Context context, String title, String message, Runnable ok) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, which) -> ok.run())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** Tells the user something, with an ok button. */
    public static void tell(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
