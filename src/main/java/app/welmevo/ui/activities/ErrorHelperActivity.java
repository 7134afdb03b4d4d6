/*
 * Builds its intent with three extras, hands them all to ErrorDialog as its arguments and shows
 * it, so the activity only hosts that dialog. On a first creation it may also write the status
 * text to the database as an announcement therapy event on the io thread.
 */
package app.welmevo.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.TherapyEvent;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.ui.alertDialogs.ErrorDialog;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Shows an error (of a treatment the pump did not give, for example) as an alarm over any screen,
 * and records it as an announcement when the settings ask for that.
 */
public class ErrorHelperActivity extends DaggerAppCompatActivity {
    static final String STATUS = "status";
    static final String TITLE = "title";
    static final String SOUND = "soundid";

    @Inject SP sp;
    @Inject AppRepository repository;

    /**
     * The sound is stored under the key "soundid", and the dialog receives the keys exactly as put
     * here.
     */
    public static Intent intent(Context context, String status, String title, int sound) {
        return new Intent(context, ErrorHelperActivity.class).putExtra(STATUS, status).putExtra(TITLE, title)
                .putExtra(SOUND, sound);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String status = getIntent().getStringExtra(STATUS);
        // After recreation, for example on rotation, the fragment manager restores the shown
        // dialog. Skipping this block avoids a second dialog and a duplicate announcement.
        if (savedInstanceState == null) {
            ErrorDialog dialog = new ErrorDialog();
            dialog.setArguments(getIntent().getExtras());
            dialog.show(getSupportFragmentManager(), "Error");
            // An unset setting counts as true, so errors are recorded by default.
            if (sp.getBoolean(app.welmevo.core.utils.R.string.key_ns_create_announcements_from_errors, true)) {
                // The announcement is stamped with the current time and a duration of 0, and its
                // text is the status extra, which may be null if the intent lacks it.
                TherapyEvent announcement = new TherapyEvent(System.currentTimeMillis(), 0,
                        TherapyEvent.Type.ANNOUNCEMENT, status, null, null, null, ProfileSwitch.GlucoseUnit.MGDL);
                // Running the insert on the io scheduler keeps database work off the main thread.
                // A failure is only printed, so the dialog is still shown.
                Completable.fromAction(() -> repository.insertOrUpdate(announcement))
                        .subscribeOn(Schedulers.io()).subscribe(() -> { }, Throwable::printStackTrace);
            }
        }
    }
}
