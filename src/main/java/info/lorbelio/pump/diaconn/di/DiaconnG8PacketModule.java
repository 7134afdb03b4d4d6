/*
 * Binds a Dagger-android injector for each packet class returned by its methods, and pulls in
 * generated modules that bind the rest. Every packet's constructor calls inject(this) through
 * DiaconnG8Packet, which needs an injector factory for that exact class. A packet without one
 * fails when it is constructed, with an IllegalArgumentException, rather than at compile time.
 * Each class must be bound only once, either here or in the includes, since two factories for one
 * class key clash when the component is compiled.
 */
package info.lorbelio.pump.diaconn.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import info.lorbelio.pump.diaconn.packet.BasalSettingPacket;
import info.lorbelio.pump.diaconn.packet.BasalSettingResponsePacket;
import info.lorbelio.pump.diaconn.packet.BolusReportPacket;
import info.lorbelio.pump.diaconn.packet.BolusSettingPacket;
import info.lorbelio.pump.diaconn.packet.BolusSettingResponsePacket;
import info.lorbelio.pump.diaconn.packet.LogInquirePacket;
import info.lorbelio.pump.diaconn.packet.LogInquireResponsePacket;
import info.lorbelio.pump.diaconn.packet.PumpStatusInquirePacket;
import info.lorbelio.pump.diaconn.packet.PumpStatusInquireResponsePacket;
import info.lorbelio.pump.diaconn.packet.TempBasalInquirePacket;
import info.lorbelio.pump.diaconn.packet.UserOptionSettingPacket;
import info.lorbelio.pump.diaconn.packet.UserOptionSettingResponsePacket;

/**
 * The packets, which inject themselves when made. Compiled with Dagger's processors: the packets
 * without a first-commit injector module get theirs from the methods here.
 */
@Module(includes = {
        DiaconnG8PacketModule_ContributesAppCancelSettingPacket.class,
        DiaconnG8PacketModule_ContributesAppCancelSettingResponsePacket.class,
        DiaconnG8PacketModule_ContributesAppConfirmSettingPacket.class,
        DiaconnG8PacketModule_ContributesAppConfirmSettingResponsePacket.class,
        DiaconnG8PacketModule_ContributesBasalLimitInquirePacket.class,
        DiaconnG8PacketModule_ContributesBasalLimitInquireResponsePacket.class,
        DiaconnG8PacketModule_ContributesBasalPauseReportPacket.class,
        DiaconnG8PacketModule_ContributesBasalPauseSettingPacket.class,
        DiaconnG8PacketModule_ContributesBasalPauseSettingResponsePacket.class,
        DiaconnG8PacketModule_ContributesTempBasalInquireResponsePacket.class,
        DiaconnG8PacketModule_ContributesTempBasalReportPacket.class,
        DiaconnG8PacketModule_ContributesTempBasalSettingPacket.class,
        DiaconnG8PacketModule_ContributesTempBasalSettingResponsePacket.class,
        DiaconnG8PacketModule_ContributesTimeInquirePacket.class,
        DiaconnG8PacketModule_ContributesTimeInquireResponsePacket.class,
        DiaconnG8PacketModule_ContributesTimeReportPacket.class,
        DiaconnG8PacketModule_ContributesTimeSettingPacket.class,
        DiaconnG8PacketModule_ContributesTimeSettingResponsePacket.class
})
public abstract class DiaconnG8PacketModule {
    // Both halves of the status inquiry. The response is injected so that its handler can reach
    // the shared pump object.
    @ContributesAndroidInjector abstract PumpStatusInquirePacket contributesPumpStatusInquirePacket();

    @ContributesAndroidInjector
    abstract PumpStatusInquireResponsePacket contributesPumpStatusInquireResponsePacket();

    // This binds the request only; its response's injector comes from the included modules.
    @ContributesAndroidInjector abstract TempBasalInquirePacket contributesTempBasalInquirePacket();

    // The bolus request and its setting answer. The answer's handler fills result and
    // settingNumber for the confirm step.
    @ContributesAndroidInjector abstract BolusSettingPacket contributesBolusSettingPacket();

    @ContributesAndroidInjector abstract BolusSettingResponsePacket contributesBolusSettingResponsePacket();

    // BolusReportPacket writes bolusDelivered and bolusDone into the injected pump object, so it
    // needs an injector just as the requests do.
    @ContributesAndroidInjector abstract BolusReportPacket contributesBolusReportPacket();

    @ContributesAndroidInjector abstract BasalSettingPacket contributesBasalSettingPacket();

    @ContributesAndroidInjector abstract BasalSettingResponsePacket contributesBasalSettingResponsePacket();

    @ContributesAndroidInjector abstract UserOptionSettingPacket contributesUserOptionSettingPacket();

    @ContributesAndroidInjector
    abstract UserOptionSettingResponsePacket contributesUserOptionSettingResponsePacket();

    // The log inquiry pair. The log answer can span several packets, which a response reports
    // through isComplete.
    @ContributesAndroidInjector abstract LogInquirePacket contributesLogInquirePacket();

    @ContributesAndroidInjector abstract LogInquireResponsePacket contributesLogInquireResponsePacket();
}
