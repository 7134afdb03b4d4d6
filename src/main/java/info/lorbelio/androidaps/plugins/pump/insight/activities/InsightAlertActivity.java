/*
 * Binds to the alert service and hands it this activity, so the service can push alert changes
 * into update(). Each update fills the icon, code, title and description from AlertUtils, or
 * closes the screen when there is no alert. The mute and confirm buttons switch themselves off
 * when tapped and pass the action to the service. The next update turns them back on. On destroy
 * the activity withdraws itself from the service before unbinding.
 */
package info.lorbelio.androidaps.plugins.pump.insight.activities;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import dagger.android.support.DaggerAppCompatActivity;

import info.lorbelio.androidaps.insight.R;
import info.lorbelio.androidaps.plugins.pump.insight.InsightAlertService;
import info.lorbelio.androidaps.plugins.pump.insight.utils.AlertUtils;

import javax.inject.Inject;

/** Shows the pump's alert, to mute or confirm it; it closes when the pump has no alert left. */
public class InsightAlertActivity extends DaggerAppCompatActivity {
    @Inject AlertUtils alertUtils;

    /**
     * Null until the binding completes and again after the service disconnects, so the button
     * handlers and onDestroy check it before use.
     */
    private InsightAlertService alertService;
    private ImageView icon;
    private TextView errorCode;
    private TextView errorTitle;
    private TextView errorDescription;
    private Button mute;
    private Button confirm;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            alertService = ((InsightAlertService.LocalBinder) service).getService();
            // Registering lets the service call update() on later changes. The immediate update
            // fills the views at once, or finishes the screen if no alert is active.
            alertService.setAlertActivity(InsightAlertActivity.this);
            update(alertService.getAlert());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            alertService = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insight_alert);
        // A tap outside the dialog does not dismiss it; the alert has to be muted, confirmed or
        // cleared.
        setFinishOnTouchOutside(false);
        icon = findViewById(R.id.icon);
        errorCode = findViewById(R.id.error_code);
        errorTitle = findViewById(R.id.error_title);
        errorDescription = findViewById(R.id.error_description);
        mute = findViewById(R.id.mute);
        confirm = findViewById(R.id.confirm);
        mute.setOnClickListener(v -> {
            // Disabled at once so a second tap sends nothing more. If the service is not bound
            // yet, the tap does nothing and the button stays off until the next update().
            mute.setEnabled(false);
            if (alertService != null) alertService.mute();
        });
        confirm.setOnClickListener(v -> {
            confirm.setEnabled(false);
            if (alertService != null) alertService.confirm();
        });
        // BIND_AUTO_CREATE starts the service if needed; the views stay empty until
        // onServiceConnected runs.
        bindService(new Intent(this, InsightAlertService.class), serviceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        // Withdrawn before unbinding so the service no longer holds this finished activity.
        if (alertService != null) alertService.setAlertActivity(null);
        unbindService(serviceConnection);
        super.onDestroy();
    }

    /** Shows the alert, or closes when there is none. */
    public void update(InsightAlertService.Alert alert) {
        if (alert == null) {
            finish();
            return;
        }
        icon.setImageResource(alertUtils.getAlertIcon(alert));
        errorCode.setText(alertUtils.getAlertCode(alert));
        errorTitle.setText(alertUtils.getAlertTitle(alert));
        String description = alertUtils.getAlertDescription(alert);
        errorDescription.setText(description);
        // An empty description is hidden rather than left as a blank gap; for example "" gives
        // GONE.
        errorDescription.setVisibility(description.isEmpty() ? View.GONE : View.VISIBLE);
        // A snoozed alert cannot be muted again, while confirm is offered for every alert shown.
        mute.setEnabled(!alert.snoozed);
        confirm.setEnabled(true);
    }
}
