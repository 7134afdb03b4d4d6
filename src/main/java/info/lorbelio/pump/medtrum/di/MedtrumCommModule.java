/*
 * Lets each command and notification packet that MedtrumService builds be given its dependencies.
 * Each abstract method marked ContributesAndroidInjector has Dagger make an injector for the
 * packet type it returns, and the four included modules add injectors for four more packet types.
 * Between them they cover every packet type the service builds. The service passes its
 * HasAndroidInjector into each packet's constructor, so a new packet type needs an entry here or
 * in an included module before it can be injected.
 */
package info.lorbelio.pump.medtrum.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import info.lorbelio.pump.medtrum.comm.packets.ActivatePacket;
import info.lorbelio.pump.medtrum.comm.packets.AuthorizePacket;
import info.lorbelio.pump.medtrum.comm.packets.CancelBolusPacket;
import info.lorbelio.pump.medtrum.comm.packets.CancelTempBasalPacket;
import info.lorbelio.pump.medtrum.comm.packets.ClearPumpAlarmPacket;
import info.lorbelio.pump.medtrum.comm.packets.GetRecordPacket;
import info.lorbelio.pump.medtrum.comm.packets.GetTimePacket;
import info.lorbelio.pump.medtrum.comm.packets.NotificationPacket;
import info.lorbelio.pump.medtrum.comm.packets.PrimePacket;
import info.lorbelio.pump.medtrum.comm.packets.SetBasalProfilePacket;
import info.lorbelio.pump.medtrum.comm.packets.SetBolusPacket;
import info.lorbelio.pump.medtrum.comm.packets.SetPatchPacket;
import info.lorbelio.pump.medtrum.comm.packets.SetTempBasalPacket;

/**
 * The patch's packets, which inject themselves when made. Compiled with Dagger's processors: the packets
 * without a first-commit injector module get theirs from the methods here.
 */
@Module(includes = {
        MedtrumCommModule_ContributesSetTimeZonePacket.class,
        MedtrumCommModule_ContributesStopPatchPacket.class,
        MedtrumCommModule_ContributesSubscribePacket.class,
        MedtrumCommModule_ContributesSynchronizePacket.class
})
public abstract class MedtrumCommModule {
    // These methods have no body and are never called; only their return types tell Dagger which
    // classes get an injector.
    @ContributesAndroidInjector abstract ActivatePacket contributesActivatePacket();

    @ContributesAndroidInjector abstract AuthorizePacket contributesAuthorizePacket();

    @ContributesAndroidInjector abstract CancelBolusPacket contributesCancelBolusPacket();

    @ContributesAndroidInjector abstract CancelTempBasalPacket contributesCancelTempBasalPacket();

    @ContributesAndroidInjector abstract ClearPumpAlarmPacket contributesClearPumpAlarmPacket();

    // GetRecordPacket also takes a sequence number; member injection fills only the injected
    // fields, and constructor arguments stay the caller's.
    @ContributesAndroidInjector abstract GetRecordPacket contributesGetRecordPacket();

    @ContributesAndroidInjector abstract GetTimePacket contributesGetTimePacket();

    // NotificationPacket is built for each notification from the patch rather than sent as a
    // command, yet it is listed here the same way.
    @ContributesAndroidInjector abstract NotificationPacket contributesNotificationPacket();

    @ContributesAndroidInjector abstract PrimePacket contributesPrimePacket();

    @ContributesAndroidInjector abstract SetBasalProfilePacket contributesSetBasalProfilePacket();

    @ContributesAndroidInjector abstract SetBolusPacket contributesSetBolusPacket();

    @ContributesAndroidInjector abstract SetPatchPacket contributesSetPatchPacket();

    @ContributesAndroidInjector abstract SetTempBasalPacket contributesSetTempBasalPacket();
}
