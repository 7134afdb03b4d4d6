package info.lorbelio.androidaps.plugins.pump.insight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.android.support.DaggerFragment;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import info.lorbelio.androidaps.insight.R;
import info.lorbelio.androidaps.plugins.pump.insight.connection_service.InsightCommands;
import info.lorbelio.androidaps.plugins.pump.insight.connection_service.InsightConnectionService;
import info.lorbelio.androidaps.plugins.pump.insight.events.EventLocalInsightUpdateGUI;

import java.util.Locale;

import javax.inject.Inject;

/**
 * The Insight's tab: the link, and the pump's mode, battery, cartridge, basal, temp basal, extended
 * boluses, daily totals and last bolus; it refreshes them, starts or stops the pump and switches
 * the pump's alert at the end of a temp basal.
 */
public class LocalInsightFragment extends DaggerFragment {
    @Inject LocalInsightPlugin localInsightPlugin;
    @Inject CommandQueue commandQueue;
    @Inject RxBus rxBus;
    @Inject ResourceHelper rh;
    @Inject DateUtil dateUtil;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject FabricPrivacy fabricPrivacy;

    private final CompositeDisposable disposable = new CompositeDisposable();
    private ViewGroup statusItemContainer;
    private Button refresh;
    private Button tbrOverNotification;
    private Button operatingMode;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.local_insight_fragment, container, false);
        statusItemContainer = view.findViewById(R.id.status_item_container);
        refresh = view.findViewById(R.id.refresh);
        tbrOverNotification = view.findViewById(R.id.tbr_over_notification);
        operatingMode = view.findViewById(R.id.operating_mode);
        refresh.setOnClickListener(v -> {
            refresh.setEnabled(false);
            commandQueue.readStatus(rh.gs(R.string.insight_refresh_button), whenDone(refresh));
        });
        tbrOverNotification.setOnClickListener(v -> {
            LocalInsightPlugin.Status status = localInsightPlugin.getStatus();
            if (status == null) return;
            tbrOverNotification.setEnabled(false);
            commandQueue.setTBROverNotification(!status.tbrOverNotification, whenDone(tbrOverNotification));
        });
        operatingMode.setOnClickListener(v -> {
            LocalInsightPlugin.Status status = localInsightPlugin.getStatus();
            if (status == null) return;
            operatingMode.setEnabled(false);
            if (status.operatingMode == InsightCommands.MODE_STARTED) commandQueue.stopPump(whenDone(operatingMode));
            else commandQueue.startPump(whenDone(operatingMode));
        });
        return view;
    }

    private Callback whenDone(View button) {
        return new Callback() {
            @Override
            public void run() {
                button.post(() -> button.setEnabled(true));
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        disposable.add(rxBus.toObservable(EventLocalInsightUpdateGUI.class)
                .observeOn(aapsSchedulers.getMain())
                .subscribe(event -> updateGui(), fabricPrivacy::logException));
        updateGui();
    }

    @Override
    public void onPause() {
        super.onPause();
        disposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        statusItemContainer = null;
    }

    static int stateText(InsightConnectionService.InsightState state) {
        switch (state) {
            case NOT_PAIRED:
                return R.string.not_paired;
            case CONNECTING:
                return app.welmevo.core.ui.R.string.connecting;
            case AWAITING_CODE_CONFIRMATION:
                return R.string.code_compare;
            case CONNECTED:
                return app.welmevo.core.interfaces.R.string.connected;
            case RECOVERING:
                return R.string.recovering;
            default:
                return app.welmevo.core.ui.R.string.disconnected;
        }
    }

    private void updateGui() {
        if (statusItemContainer == null) return;
        statusItemContainer.removeAllViews();
        InsightConnectionService service = localInsightPlugin.getConnectionService();
        if (service != null) {
            String state = rh.gs(stateText(service.getState()));
            if (service.getLastError() != 0 && service.getState() != InsightConnectionService.InsightState.CONNECTED)
                state += " (" + rh.gs(service.getLastError()) + ")";
            addItem(R.string.insight_status, state);
            if (service.getLastConnected() > 0)
                addItem(R.string.last_connected, dateUtil.dateAndTimeString(service.getLastConnected()));
        }
        LocalInsightPlugin.Status status = localInsightPlugin.getStatus();
        int buttons = status == null ? View.GONE : View.VISIBLE;
        tbrOverNotification.setVisibility(buttons);
        operatingMode.setVisibility(buttons);
        if (status == null) return;
        addItem(R.string.operating_mode, rh.gs(status.operatingMode == InsightCommands.MODE_STARTED ? R.string.started
                : status.operatingMode == InsightCommands.MODE_PAUSED ? app.welmevo.core.ui.R.string.paused
                : R.string.stopped));
        addItem(app.welmevo.core.ui.R.string.battery_label, status.battery + " %");
        addItem(app.welmevo.core.ui.R.string.reservoir_label, status.cartridgeInserted
                ? String.format(Locale.getDefault(), "%.2f U", status.cartridgeAmount) : rh.gs(R.string.not_inserted));
        addItem(app.welmevo.core.ui.R.string.base_basal_rate_label,
                String.format(Locale.getDefault(), "%.2f U/h", status.baseBasalRate));
        if (status.tbrActive)
            addItem(app.welmevo.core.ui.R.string.tempbasal_label, rh.gs(R.string.tbr_formatter, status.tbrPercent,
                    status.tbrDuration - status.tbrRemaining, status.tbrDuration));
        for (LocalInsightPlugin.ActiveBolus bolus : status.boluses) {
            if (bolus.type == InsightCommands.BOLUS_STANDARD) continue;
            addItem(bolus.type == InsightCommands.BOLUS_EXTENDED ? app.welmevo.core.ui.R.string.extended_bolus_label
                            : R.string.multiwave_bolus,
                    rh.gs(R.string.eb_formatter, bolus.amount - bolus.remaining, bolus.amount,
                            bolus.remainingDuration));
        }
        addItem(R.string.tdd_bolus, String.format(Locale.getDefault(), "%.2f U", status.tddBolus));
        addItem(R.string.tdd_basal, String.format(Locale.getDefault(), "%.2f U", status.tddBasal));
        if (localInsightPlugin.getLastBolusTimestamp() > 0)
            addItem(R.string.insight_last_bolus, rh.gs(R.string.insight_last_bolus_formater,
                    localInsightPlugin.getLastBolusAmount(),
                    dateUtil.timeString(localInsightPlugin.getLastBolusTimestamp())));
        tbrOverNotification.setText(status.tbrOverNotification ? R.string.disable_tbr_over_notification
                : R.string.enable_tbr_over_notification);
        operatingMode.setText(status.operatingMode == InsightCommands.MODE_STARTED ? R.string.stop_pump
                : R.string.start_pump);
    }

    private void addItem(int label, String value) {
        LayoutInflater inflater = getLayoutInflater();
        if (statusItemContainer.getChildCount() > 0)
            inflater.inflate(R.layout.local_insight_status_delimitter, statusItemContainer, true);
        View item = inflater.inflate(R.layout.local_insight_status_item, statusItemContainer, false);
        ((TextView) item.findViewById(R.id.label)).setText(label);
        ((TextView) item.findViewById(R.id.value)).setText(value);
        statusItemContainer.addView(item);
    }
}
