/*
 * Is started from an intent that carries an alarm code's enum name; onCreate turns that name back
 * into an AlarmCode and shows its dialog through this activity's fragment manager.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.android.support.DaggerAppCompatActivity;

import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.AlarmCode;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.dialogs.AlarmDialog;

import javax.inject.Inject;

/** Shows a patch alarm's dialog over whatever is on the screen; it ends with the dialog. */
public class AlarmHelperActivity extends DaggerAppCompatActivity {
    private static final String EXTRA_ALARM_CODE = "EXTRA_ALARM_CODE";

    @Inject SP sp;
    @Inject RxBus rxBus;
    @Inject AapsSchedulers aapsSchedulers;

    /**
     * Stores the name rather than the enum, so the extra is a plain string; AlarmCode.valueOf in
     * onCreate reverses it and throws if the extra is missing or matches no constant.
     */
    public static Intent intent(Context context, AlarmCode code) {
        return new Intent(context, AlarmHelperActivity.class).putExtra(EXTRA_ALARM_CODE, code.name());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after a rotation the fragment manager restores the dialog
        // itself, and showing it again would stack a second copy.
        if (savedInstanceState == null)
            AlarmDialog.newInstance(AlarmCode.valueOf(getIntent().getStringExtra(EXTRA_ALARM_CODE)))
                    .show(getSupportFragmentManager(), "alarm");
    }
}
