/*
 * Plugs the Eros pieces into the shared PodCommunication base. Pod state comes from the cached
 * ErosPodStateManager, message bytes travel through the RileyLink communication manager, and
 * nonces are computed here from the seed kept in that state. Nonce changes alter the shared
 * PodState object in memory and reach the preferences only when storePodState runs.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.manager;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;

import dagger.android.HasAndroidInjector;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.driver.PodCommunication;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.driver.PodException;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.driver.PodMessage;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.driver.PodState;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.driver.manager.ErosPodStateManager;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.history.ErosHistory;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.rileylink.manager.OmnipodRileyLinkCommunicationManager;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.util.AapsOmnipodUtil;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.util.OmnipodAlertUtil;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * An Eros pod's commands over the RileyLink. The pod checks each command's nonce: both sides draw
 * them from a generator seeded with the pod's lot and TID, and when the pod refuses one it gives a
 * word from which both start again.
 */
@Singleton
public class AapsOmnipodErosManager extends PodCommunication {
    private final OmnipodRileyLinkCommunicationManager communicationService;
    private final ErosPodStateManager podStateManager;
    private final ErosHistory erosHistory;
    private final OmnipodAlertUtil omnipodAlertUtil;

    @Inject
    public AapsOmnipodErosManager(OmnipodRileyLinkCommunicationManager communicationService,
                                  ErosPodStateManager podStateManager, ErosHistory erosHistory,
                                  AapsOmnipodUtil aapsOmnipodUtil, AAPSLogger aapsLogger,
                                  AapsSchedulers aapsSchedulers, RxBus rxBus, SP sp, ResourceHelper rh,
                                  HasAndroidInjector injector, OmnipodAlertUtil omnipodAlertUtil, Context context,
                                  PumpSync pumpSync, UiInteraction uiInteraction) {
        this.communicationService = communicationService;
        this.podStateManager = podStateManager;
        this.erosHistory = erosHistory;
        this.omnipodAlertUtil = omnipodAlertUtil;
    }

    public ErosHistory getErosHistory() {
        return erosHistory;
    }

    public OmnipodAlertUtil getOmnipodAlertUtil() {
        return omnipodAlertUtil;
    }

    /**
     * Returns the cached instance, so changes made through it, such as to nonceSeed, are seen by
     * every holder of the state.
     */
    @Override
    public PodState getPodState() {
        return podStateManager.getState();
    }

    /**
     * Writes the state as JSON and posts EventOmnipodPodStateChanged.
     */
    @Override
    protected void storePodState() {
        podStateManager.store();
    }

    /**
     * The int read at offset 0 of the message serves as the packet address.
     */
    @Override
    protected byte[] exchange(byte[] message) throws PodException {
        return communicationService.exchangeMessage(PodMessage.readInt(message, 0), message);
    }

    /**
     * One step of a linear congruential sequence in 32-bit int arithmetic, which wraps on
     * overflow: nonce 1 gives 1103515245 + 12345 = 1103527590, and nonce 2 gives 2207042835, which
     * wraps to -2087924461.
     */
    public static int nonceAfter(int nonce) {
        return nonce * 1103515245 + 12345;
    }

    /**
     * Advances the stored seed before returning it, so the seed always equals the last nonce
     * handed out and the next call continues from it.
     */
    @Override
    protected int nextNonce() {
        PodState state = getPodState();
        state.nonceSeed = nonceAfter(state.nonceSeed);
        return state.nonceSeed;
    }

    /**
     * Shift binds tighter than XOR, so this is (word << 16) ^ lot ^ tid; word 1 gives 65536 ^ lot
     * ^ tid, and the next nextNonce call steps from this seed.
     */
    @Override
    protected void resyncNonce(int word) {
        PodState state = getPodState();
        state.nonceSeed = word << 16 ^ state.lot ^ state.tid;
    }
}
