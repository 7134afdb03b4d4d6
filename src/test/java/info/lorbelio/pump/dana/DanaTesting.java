package info.lorbelio.pump.dana;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Service;
import android.content.ComponentName;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.util.Collections;
import java.util.List;

import app.welmevo.AppGraph;
import app.welmevo.MainApp;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.database.entities.EffectiveProfileSwitch;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.data.Block;
import app.welmevo.database.entities.data.TargetBlock;
import app.welmevo.database.entities.embedments.InsulinConfiguration;

/** Choosing a Dana driver in the running app, as the config builder does, and a profile in effect. */
public final class DanaTesting {
    private static final long DAY = 24 * 3600_000L;

    private DanaTesting() {
    }

    /**
     * Makes the plugin the active pump. Robolectric hands bindService no binder of its own: the
     * service is made and its binder given, as Android would when the plugin binds it.
     */
    public static <P extends PluginBase> P choose(Class<P> type, Class<? extends Service> service) {
        MainApp app = AppGraph.app();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        Service running = Robolectric.buildService(service).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, service), running.onBind(null));
        P plugin = AppGraph.plugin(type);
        AppGraph.configBuilder().performPluginSwitch(plugin, true, PluginType.PUMP);
        shadowOf(Looper.getMainLooper()).idle();
        return plugin;
    }

    /** A profile of one basal rate for the whole day comes into effect. */
    public static Profile profile(double basal) throws InterruptedException {
        List<Block> rates = Collections.singletonList(new Block(DAY, basal));
        List<Block> other = Collections.singletonList(new Block(DAY, 50));
        AppGraph.read(() -> AppGraph.repository().insertOrUpdate(new EffectiveProfileSwitch(
                System.currentTimeMillis() - 60_000L, rates, other, other,
                Collections.singletonList(new TargetBlock(DAY, 100, 110)), ProfileSwitch.GlucoseUnit.MGDL, "Day", "Day",
                0, 100, 0, 0, new InsulinConfiguration("rapid", 5 * 3600_000L, 75 * 60_000L))));
        AppGraph.waitFor(() -> AppGraph.profileFunction().getProfile() != null
                && AppGraph.profileFunction().getProfile().getBasal() == basal);
        return AppGraph.profileFunction().getProfile();
    }
}
