package app.welmevo.plugins.sync.nsclient;

import app.welmevo.core.interfaces.receivers.ReceiverStatusStore;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Whether the phone's connection allows the sync plugins to reach their servers. */
@Singleton
public class ReceiverDelegate {
    private final ReceiverStatusStore receiverStatusStore;

    @Inject
    public ReceiverDelegate(RxBus rxBus, ResourceHelper rh, SP sp, ReceiverStatusStore receiverStatusStore,
                            AapsSchedulers aapsSchedulers, FabricPrivacy fabricPrivacy) {
        this.receiverStatusStore = receiverStatusStore;
    }

    public boolean isAllowed() {
        return receiverStatusStore.isConnected();
    }
}
