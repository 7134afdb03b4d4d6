/*
 * Decides whether syncing is allowed right now and, if not, why. It uses the last network event
 * and charging state from ReceiverStatusStore, plus flags that default to true. The constructor
 * computes the first reason and then subscribes to network and charging events on the IO
 * scheduler, so each event re-runs onStatusChanged. The reason and the allowed flag change
 * together under the object's lock, and allowed is true exactly when the reason is empty.
 */
package app.welmevo.plugins.sync.nsclient;

import app.welmevo.core.interfaces.receivers.ReceiverStatusStore;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventChargingState;
import app.welmevo.core.interfaces.rx.events.EventNetworkChange;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.sync.R;
import app.welmevo.plugins.sync.nsShared.events.EventConnectivityOptionChanged;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Whether the settings allow a sync on the phone's connection and power now: Wi-Fi (and its
 * networks), cellular, roaming, on battery, while charging. Each change is sent as an
 * EventConnectivityOptionChanged.
 */
@Singleton
public class ReceiverDelegate {
    private final ResourceHelper rh;
    private final SP sp;
    private final RxBus rxBus;
    private final ReceiverStatusStore receiverStatusStore;

    private boolean allowed;
    private String blockingReason;

    @Inject
    public ReceiverDelegate(RxBus rxBus, ResourceHelper rh, SP sp, ReceiverStatusStore receiverStatusStore,
                            AapsSchedulers aapsSchedulers, FabricPrivacy fabricPrivacy) {
        this.rh = rh;
        this.sp = sp;
        this.rxBus = rxBus;
        this.receiverStatusStore = receiverStatusStore;
        // The first state is computed before any event arrives, so getAllowed has a value from the
        // start; this first value is not broadcast.
        blockingReason = calculateBlockingReason();
        allowed = blockingReason.isEmpty();
        rxBus.toObservable(EventNetworkChange.class).observeOn(aapsSchedulers.getIo())
                .subscribe(event -> onStatusChanged(), fabricPrivacy::logException);
        rxBus.toObservable(EventChargingState.class).observeOn(aapsSchedulers.getIo())
                .subscribe(event -> onStatusChanged(), fabricPrivacy::logException);
    }

    public synchronized boolean getAllowed() {
        return allowed;
    }

    /** Why a sync is not allowed now, empty when it is. */
    public synchronized String getBlockingReason() {
        return blockingReason;
    }

    /** Evaluates the settings again (after a change of them or of the phone's state) and tells a change. */
    public synchronized void onStatusChanged() {
        String reason = calculateBlockingReason();
        // Reasons are compared instead of the flag, so a switch from one blocking text to another
        // is also sent. An identical repeated evaluation sends nothing.
        if (reason.equals(blockingReason)) return;
        blockingReason = reason;
        allowed = reason.isEmpty();
        rxBus.send(new EventConnectivityOptionChanged(reason, allowed));
    }

    private String calculateBlockingReason() {
        EventNetworkChange network = receiverStatusStore.getLastNetworkEvent();
        // A null event (none recorded yet) counts as no connection, so sync stays blocked until
        // the first network event arrives.
        if (network == null || !network.isAnyConnection()) return rh.gs(R.string.blocked_by_connectivity);
        if (network.wifiConnected) {
            if (!sp.getBoolean(R.string.key_ns_wifi, true)) return rh.gs(R.string.blocked_by_connectivity);
            String ssids = sp.getString(R.string.key_ns_wifi_ssids, "").trim();
            // The list is split on semicolons, and spaces around them are dropped. For example,
            // "home ; work" gives [home, work]: an ssid of work passes and cafe is blocked. A
            // blank list allows any Wi-Fi network. Matching uses equals, so it is exact and
            // case-sensitive.
            if (!ssids.isEmpty() && !Arrays.asList(ssids.split("\\s*;\\s*")).contains(network.ssid))
                return rh.gs(R.string.blocked_by_connectivity);
        } else {
            if (!sp.getBoolean(R.string.key_ns_cellular, true)) return rh.gs(R.string.blocked_by_connectivity);
            if (network.roaming && !sp.getBoolean(R.string.key_ns_allow_roaming, true))
                return rh.gs(R.string.blocked_by_connectivity);
        }
        // The power flags are checked only after the network passes, so a connectivity block
        // always takes precedence over a charging block in the reason.
        boolean charging = receiverStatusStore.isCharging();
        if (charging && !sp.getBoolean(R.string.key_ns_charging, true)) return rh.gs(R.string.blocked_by_charging);
        if (!charging && !sp.getBoolean(R.string.key_ns_battery, true)) return rh.gs(R.string.blocked_by_charging);
        return "";
    }
}
