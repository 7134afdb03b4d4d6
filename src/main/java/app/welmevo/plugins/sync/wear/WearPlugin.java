/*
 * Runs the phone's side of the watch link as a sync plugin. onStart starts the data-layer service
 * and the request handler, then subscribes so that every finished autosens calculation resends
 * data to the watch on the io scheduler. onStop undoes these steps in the reverse order. The
 * fragment's buttons call the public methods, which move the handler's work off the calling thread
 * through inBackground. The custom watch face is kept as two preference strings, its JSON and its
 * Base64 picture, under DataHandlerMobile's keys. Loading a file, resetting and the watch's own
 * export write them, and the two getters read them back.
 */
package app.welmevo.plugins.sync.wear;

import android.content.Context;
import android.util.Base64;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.Event;
import app.welmevo.core.interfaces.rx.events.EventAutosensCalculationFinished;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.sync.R;
import app.welmevo.plugins.sync.wear.wearintegration.DataHandlerMobile;
import app.welmevo.plugins.sync.wear.wearintegration.DataLayerListenerServiceMobileHelper;

import dagger.android.HasAndroidInjector;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The watch: while enabled, the phone's end of its data layer runs, each new calculation sends it the
 * reading and the status, and its requests are handled (DataHandlerMobile).
 */
@Singleton
public class WearPlugin extends PluginBase {
    /** The connected watch or the custom watch face changed. */
    public static class EventWearUpdateGui extends Event {
    }

    private final AapsSchedulers aapsSchedulers;
    private final SP sp;
    private final FabricPrivacy fabricPrivacy;
    private final RxBus rxBus;
    private final Context context;
    private final DataHandlerMobile dataHandlerMobile;
    private final DataLayerListenerServiceMobileHelper dataLayerListenerServiceMobileHelper;
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    public WearPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh, AapsSchedulers aapsSchedulers,
                      SP sp, FabricPrivacy fabricPrivacy, RxBus rxBus, Context context,
                      DataHandlerMobile dataHandlerMobile,
                      DataLayerListenerServiceMobileHelper dataLayerListenerServiceMobileHelper) {
        // The description links the plugin to WearFragment as its screen and to pref_wear as its
        // settings.
        super(new PluginDescription()
                        .mainType(PluginType.SYNC)
                        .fragmentClass(WearFragment.class.getName())
                        .pluginIcon(app.welmevo.core.main.R.drawable.ic_watch)
                        .pluginName(app.welmevo.core.ui.R.string.wear)
                        .shortName(R.string.wear_shortname)
                        .preferencesId(R.xml.pref_wear)
                        .description(R.string.description_wear),
                aapsLogger, rh, injector);
        this.aapsSchedulers = aapsSchedulers;
        this.sp = sp;
        this.fabricPrivacy = fabricPrivacy;
        this.rxBus = rxBus;
        this.context = context;
        this.dataHandlerMobile = dataHandlerMobile;
        this.dataLayerListenerServiceMobileHelper = dataLayerListenerServiceMobileHelper;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The service starts first, then the handler, then the subscription that feeds the
        // handler.
        dataLayerListenerServiceMobileHelper.startService(context);
        dataHandlerMobile.start();
        disposable.add(rxBus.toObservable(EventAutosensCalculationFinished.class)
                .observeOn(aapsSchedulers.getIo())
                .subscribe(event -> dataHandlerMobile.resendData(), fabricPrivacy::logException));
    }

    @Override
    protected void onStop() {
        // The subscription is cleared first, so no resend reaches a stopped handler. clear keeps
        // the CompositeDisposable usable for the next onStart.
        disposable.clear();
        dataHandlerMobile.stop();
        dataLayerListenerServiceMobileHelper.stopService(context);
        super.onStop();
    }

    public String getConnectedDevice() {
        String device = dataHandlerMobile.getConnectedDevice();
        // If no watch has pinged yet, a localized "no watch connected" text replaces the null.
        return device == null ? rh.gs(R.string.no_watch_connected) : device;
    }

    /** The custom watch face of the settings (CustomWatchface.json), or null. */
    public JSONObject getCustomWatchface() {
        try {
            String json = sp.getString(DataHandlerMobile.KEY_CWF_JSON, "");
            // An empty string means no face is stored. Stored text that does not parse also gives
            // null instead of an error.
            return json.isEmpty() ? null : new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    /** The custom watch face's picture, or null. */
    public byte[] getCustomWatchfaceImage() {
        String image = sp.getString(DataHandlerMobile.KEY_CWF_IMAGE, "");
        // The picture is decoded from the Base64 string written by loadCustomWatchface or by the
        // watch. An empty string means there is no picture.
        return image.isEmpty() ? null : Base64.decode(image, Base64.DEFAULT);
    }

    /**
     * Runs the action on the io scheduler and logs any JSONException or IOException it throws.
     * Callers on the main thread therefore neither wait for the handler nor catch anything
     * themselves.
     */
    private void inBackground(ThrowingAction action) {
        aapsSchedulers.getIo().scheduleDirect(() -> {
            try {
                action.run();
            } catch (JSONException | IOException e) {
                aapsLogger.error(LTag.WEAR, "Watch action failed", e);
            }
        });
    }

    /**
     * Runnable cannot throw checked exceptions, so this interface is needed for the handler's
     * methods that throw them.
     */
    private interface ThrowingAction {
        void run() throws JSONException, IOException;
    }

    public void resendDataToWatch() {
        inBackground(dataHandlerMobile::resendData);
    }

    public void openSettingsOnWear() {
        inBackground(dataHandlerMobile::openSettingsOnWear);
    }

    public void requestCustomWatchface() {
        inBackground(dataHandlerMobile::requestCustomWatchface);
    }

    /** Takes the watch face of an exported file (CustomWatchface.json and .png) and sends it to the watch. */
    public void loadCustomWatchface(File file) {
        // All of the work runs on the io scheduler, including opening and reading the zip.
        inBackground(() -> {
            try (ZipFile zip = new ZipFile(file)) {
                ZipEntry json = zip.getEntry("CustomWatchface.json");
                // A file without the JSON entry is refused. The exception ends the action before
                // any preference is written, so the stored face stays unchanged, and inBackground
                // logs the error.
                if (json == null) throw new IOException("No CustomWatchface.json in " + file.getName());
                ZipEntry image = zip.getEntry("CustomWatchface.png");
                // The JSON is written before the picture. A file without CustomWatchface.png
                // stores an empty picture, which the getter reads back as null.
                sp.putString(DataHandlerMobile.KEY_CWF_JSON, new String(read(zip, json), StandardCharsets.UTF_8));
                sp.putString(DataHandlerMobile.KEY_CWF_IMAGE, image == null ? ""
                        : Base64.encodeToString(read(zip, image), Base64.NO_WRAP));
            }
            // Only after both entries are stored and the zip is closed is the screen redrawn and
            // the new face sent to the watch.
            rxBus.send(new EventWearUpdateGui());
            dataHandlerMobile.sendCustomWatchface();
        });
    }

    /** Drops the custom watch face: the watch shows its default one. */
    public void setDefaultWatchface() {
        // Once both keys are removed, the getters return null and sendCustomWatchface sends the
        // watch the message for its default face.
        sp.remove(DataHandlerMobile.KEY_CWF_JSON);
        sp.remove(DataHandlerMobile.KEY_CWF_IMAGE);
        rxBus.send(new EventWearUpdateGui());
        // The preference writes and the redraw event run on the caller's thread. Only the send to
        // the watch goes to the background.
        inBackground(dataHandlerMobile::sendCustomWatchface);
    }

    /**
     * Reads one zip entry fully into memory, then closes its stream.
     */
    private static byte[] read(ZipFile zip, ZipEntry entry) throws IOException {
        try (InputStream in = zip.getInputStream(entry)) {
            return in.readAllBytes();
        }
    }
}
