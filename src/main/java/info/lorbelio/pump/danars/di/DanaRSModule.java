/*
 * Declares, for Dagger's android support, an injector for each of the DanaRS driver's activities,
 * its dialog, its service and its packet classes. Each abstract method makes the processor
 * generate a subcomponent for its return type. The method is only a declaration, and its name does
 * not matter to callers. Packets whose constructors pass a HasAndroidInjector to super rely on
 * these entries for their @Inject fields. A class with @Inject fields that is injected through the
 * dispatching injector but has no entry here fails at runtime, because no factory is bound for it.
 */
package info.lorbelio.pump.danars.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import info.lorbelio.pump.danars.activities.BLEScanActivity;
import info.lorbelio.pump.danars.activities.EnterPinActivity;
import info.lorbelio.pump.danars.comm.DanaRSPacketAPSHistoryEvents;
import info.lorbelio.pump.danars.comm.DanaRSPacketAPSSetEventHistory;
import info.lorbelio.pump.danars.comm.DanaRSPacketBasalGetBasalRate;
import info.lorbelio.pump.danars.comm.DanaRSPacketBasalGetProfileNumber;
import info.lorbelio.pump.danars.comm.DanaRSPacketBasalSetCancelTemporaryBasal;
import info.lorbelio.pump.danars.comm.DanaRSPacketBasalSetProfileBasalRate;
import info.lorbelio.pump.danars.comm.DanaRSPacketBasalSetTemporaryBasal;
import info.lorbelio.pump.danars.comm.DanaRSPacketBolusGet24CIRCFArray;
import info.lorbelio.pump.danars.comm.DanaRSPacketBolusGetBolusOption;
import info.lorbelio.pump.danars.comm.DanaRSPacketBolusGetCIRCFArray;
import info.lorbelio.pump.danars.comm.DanaRSPacketBolusGetCalculationInformation;
import info.lorbelio.pump.danars.comm.DanaRSPacketBolusGetStepBolusInformation;
import info.lorbelio.pump.danars.comm.DanaRSPacketBolusSet24CIRCFArray;
import info.lorbelio.pump.danars.comm.DanaRSPacketBolusSetExtendedBolus;
import info.lorbelio.pump.danars.comm.DanaRSPacketBolusSetExtendedBolusCancel;
import info.lorbelio.pump.danars.comm.DanaRSPacketBolusSetStepBolusStart;
import info.lorbelio.pump.danars.comm.DanaRSPacketBolusSetStepBolusStop;
import info.lorbelio.pump.danars.comm.DanaRSPacketGeneralGetPumpCheck;
import info.lorbelio.pump.danars.comm.DanaRSPacketGeneralGetShippingInformation;
import info.lorbelio.pump.danars.comm.DanaRSPacketGeneralGetShippingVersion;
import info.lorbelio.pump.danars.comm.DanaRSPacketGeneralInitialScreenInformation;
import info.lorbelio.pump.danars.comm.DanaRSPacketHistory;
import info.lorbelio.pump.danars.comm.DanaRSPacketNotifyAlarm;
import info.lorbelio.pump.danars.comm.DanaRSPacketNotifyDeliveryComplete;
import info.lorbelio.pump.danars.comm.DanaRSPacketNotifyDeliveryRateDisplay;
import info.lorbelio.pump.danars.comm.DanaRSPacketOptionGetPumpTime;
import info.lorbelio.pump.danars.comm.DanaRSPacketOptionGetPumpUTCAndTimeZone;
import info.lorbelio.pump.danars.comm.DanaRSPacketOptionGetUserOption;
import info.lorbelio.pump.danars.comm.DanaRSPacketOptionSetUserOption;
import info.lorbelio.pump.danars.comm.DanaRSPacketReviewGetPumpDecRatio;
import info.lorbelio.pump.danars.dialogs.PairingProgressDialog;
import info.lorbelio.pump.danars.services.DanaRSService;

/**
 * The DanaRS / Dana-i driver's screens, service and packets, which inject themselves when made.
 * Compiled with Dagger's processors.
 */
@Module
public abstract class DanaRSModule {
    /**
     * Activities, the dialog and the service share this module with the packets. Each entry covers
     * exactly one class and not its subclasses, since the factory is looked up by the instance's
     * own class.
     */
    @ContributesAndroidInjector abstract BLEScanActivity contributesBLEScanActivity();

    @ContributesAndroidInjector abstract EnterPinActivity contributesEnterPinActivity();

    @ContributesAndroidInjector abstract PairingProgressDialog contributesPairingProgressDialog();

    @ContributesAndroidInjector abstract DanaRSService contributesDanaRSService();

    /**
     * From here on each packet class has one entry. Adding a packet class with injected fields
     * means adding a line here; without it, the constructor's injection has no factory to use.
     */
    @ContributesAndroidInjector abstract DanaRSPacketAPSHistoryEvents contributesAPSHistoryEvents();

    @ContributesAndroidInjector abstract DanaRSPacketAPSSetEventHistory contributesAPSSetEventHistory();

    @ContributesAndroidInjector abstract DanaRSPacketBasalGetBasalRate contributesBasalGetBasalRate();

    @ContributesAndroidInjector abstract DanaRSPacketBasalGetProfileNumber contributesBasalGetProfileNumber();

    @ContributesAndroidInjector
    abstract DanaRSPacketBasalSetCancelTemporaryBasal contributesBasalSetCancelTemporaryBasal();

    @ContributesAndroidInjector abstract DanaRSPacketBasalSetProfileBasalRate contributesBasalSetProfileBasalRate();

    @ContributesAndroidInjector abstract DanaRSPacketBasalSetTemporaryBasal contributesBasalSetTemporaryBasal();

    @ContributesAndroidInjector abstract DanaRSPacketBolusGet24CIRCFArray contributesBolusGet24CIRCFArray();

    @ContributesAndroidInjector abstract DanaRSPacketBolusGetBolusOption contributesBolusGetBolusOption();

    @ContributesAndroidInjector abstract DanaRSPacketBolusGetCIRCFArray contributesBolusGetCIRCFArray();

    @ContributesAndroidInjector
    abstract DanaRSPacketBolusGetCalculationInformation contributesBolusGetCalculationInformation();

    @ContributesAndroidInjector
    abstract DanaRSPacketBolusGetStepBolusInformation contributesBolusGetStepBolusInformation();

    @ContributesAndroidInjector abstract DanaRSPacketBolusSet24CIRCFArray contributesBolusSet24CIRCFArray();

    @ContributesAndroidInjector abstract DanaRSPacketBolusSetExtendedBolus contributesBolusSetExtendedBolus();

    @ContributesAndroidInjector
    abstract DanaRSPacketBolusSetExtendedBolusCancel contributesBolusSetExtendedBolusCancel();

    @ContributesAndroidInjector abstract DanaRSPacketBolusSetStepBolusStart contributesBolusSetStepBolusStart();

    @ContributesAndroidInjector abstract DanaRSPacketBolusSetStepBolusStop contributesBolusSetStepBolusStop();

    /**
     * Its ResourceHelper, which it needs for the unsupported-firmware text, comes from this entry.
     */
    @ContributesAndroidInjector abstract DanaRSPacketGeneralGetPumpCheck contributesGeneralGetPumpCheck();

    @ContributesAndroidInjector
    abstract DanaRSPacketGeneralGetShippingInformation contributesGeneralGetShippingInformation();

    @ContributesAndroidInjector abstract DanaRSPacketGeneralGetShippingVersion contributesGeneralGetShippingVersion();

    @ContributesAndroidInjector
    abstract DanaRSPacketGeneralInitialScreenInformation contributesGeneralInitialScreenInformation();

    @ContributesAndroidInjector abstract DanaRSPacketHistory contributesHistory();

    /**
     * The notify packets, which set type to TYPE_NOTIFY, are registered the same way as the
     * request packets.
     */
    @ContributesAndroidInjector abstract DanaRSPacketNotifyAlarm contributesNotifyAlarm();

    @ContributesAndroidInjector abstract DanaRSPacketNotifyDeliveryComplete contributesNotifyDeliveryComplete();

    @ContributesAndroidInjector abstract DanaRSPacketNotifyDeliveryRateDisplay contributesNotifyDeliveryRateDisplay();

    /**
     * Both clock packets need an entry, since each writes DanaPump's clock fields through its
     * injected DanaPump.
     */
    @ContributesAndroidInjector abstract DanaRSPacketOptionGetPumpTime contributesOptionGetPumpTime();

    @ContributesAndroidInjector
    abstract DanaRSPacketOptionGetPumpUTCAndTimeZone contributesOptionGetPumpUTCAndTimeZone();

    @ContributesAndroidInjector abstract DanaRSPacketOptionGetUserOption contributesOptionGetUserOption();

    @ContributesAndroidInjector abstract DanaRSPacketOptionSetUserOption contributesOptionSetUserOption();

    /**
     * Entries follow the alphabetical order of the classes; the order has no effect on what Dagger
     * generates.
     */
    @ContributesAndroidInjector abstract DanaRSPacketReviewGetPumpDecRatio contributesReviewGetPumpDecRatio();
}
