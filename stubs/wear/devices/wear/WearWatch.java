package devices.wear;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A stand-in for a watch with the loop's watch app and the data layer between it and the phone, which
 * can't be had here. The data layer starts the phone's listener service (Robolectric's), hands it each
 * message the watch sends (an intent with the path and the JSON) and brings the watch what the phone
 * broadcasts to it. The watch keeps what it was sent: the last reading, the status, the graph's
 * readings, the confirmation it shows, the result of a bolus and the custom watch face it shows (which
 * it sends when asked); its user asks for a bolus, carbs, a
 * wizard or a temp target and confirms what it shows.
 */
public class WearWatch implements AutoCloseable {
    static final String ACTION_FROM_WATCH = "info.lorbelio.aapspumpcontrol.wear.FROM_WATCH";
    static final String ACTION_TO_WATCH = "info.lorbelio.aapspumpcontrol.wear.TO_WATCH";

    private final Application phone;
    private final String device;
    private final ServiceController<? extends Service> listener;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                JSONObject message = new JSONObject(intent.getStringExtra("data"));
                received.add(message);
                switch (message.getString("type")) {
                    case "SingleBg": lastBg = message; break;
                    case "Status": status = message; break;
                    case "GraphData": graph = message; break;
                    case "ConfirmAction": confirmation = message; break;
                    case "BolusResult": bolusResult = message; break;
                    case "CustomWatchface": customWatchface = message.getJSONObject("customWatchface"); break;
                    case "CustomWatchfaceDefault": customWatchface = DEFAULT_WATCHFACE; break;
                    case "ActionRequestCustomWatchface":
                        send(new JSONObject().put("type", "ActionGetCustomWatchface")
                                .put("customWatchface", customWatchface));
                        break;
                    default: break;
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    };
    private int startId;

    public final List<JSONObject> received = new CopyOnWriteArrayList<>();
    public volatile JSONObject lastBg;
    public volatile JSONObject status;
    public volatile JSONObject graph;
    public volatile JSONObject confirmation;
    public volatile JSONObject bolusResult;
    /** The watch face it shows (CustomWatchface.json). */
    public volatile JSONObject customWatchface = DEFAULT_WATCHFACE;
    static final JSONObject DEFAULT_WATCHFACE;

    static {
        try {
            DEFAULT_WATCHFACE = new JSONObject().put("name", "Default").put("author", "watch app")
                    .put("prefs", new JSONObject().put("key_units_mgdl", true));
        } catch (JSONException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public WearWatch(Application phone, Class<? extends Service> listenerService, String device) {
        this.phone = phone;
        this.device = device;
        phone.registerReceiver(receiver, new IntentFilter(ACTION_TO_WATCH));
        listener = Robolectric.buildService(listenerService).create();
    }

    /** Sends a message to the phone through the data layer. */
    public void send(JSONObject message) {
        phone.startService(new Intent(ACTION_FROM_WATCH).setClassName(phone, listener.get().getClass().getName())
                .putExtra("path", "/rx_data").putExtra("data", message.toString()));
        for (Intent intent; (intent = shadowOf(phone).getNextStartedService()) != null; )
            listener.get().onStartCommand(intent, 0, ++startId);
    }

    public void hello() throws JSONException {
        send(new JSONObject().put("type", "ActionPing").put("device", device));
    }

    public void requestBolus(double insulin, int carbs) throws JSONException {
        send(new JSONObject().put("type", "ActionBolusPreCheck").put("insulin", insulin).put("carbs", carbs));
    }

    /** The user confirms what the watch shows. */
    public void confirm() throws JSONException {
        send(new JSONObject().put("type", "ActionConfirmed").put("id", confirmation.optString("id")));
    }

    @Override
    public void close() {
        phone.unregisterReceiver(receiver);
        listener.destroy();
    }
}
