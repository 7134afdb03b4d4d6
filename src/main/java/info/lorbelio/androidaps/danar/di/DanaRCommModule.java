/*
 * Registers the DanaR messages with dagger.android so that each can be injected when it is made.
 * Every abstract method here makes Dagger build a subcomponent and bind an injector factory keyed
 * by the returned message class; the included modules do the same for the other messages, and
 * DanaRModule pulls this module in.
 */
package info.lorbelio.androidaps.danar.di;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import info.lorbelio.androidaps.danar.comm.MsgSetExtendedBolusStart;
import info.lorbelio.androidaps.danar.comm.MsgSetExtendedBolusStop;
import info.lorbelio.androidaps.danar.comm.MsgSetSingleBasalProfile;
import info.lorbelio.androidaps.danar.comm.MsgSetTempBasalStart;
import info.lorbelio.androidaps.danar.comm.MsgSetTempBasalStop;
import info.lorbelio.androidaps.danar.comm.MsgSetUserOptions;
import info.lorbelio.androidaps.danar.comm.MsgSettingBasal;
import info.lorbelio.androidaps.danar.comm.MsgSettingMaxValues;
import info.lorbelio.androidaps.danar.comm.MsgSettingPumpTime;
import info.lorbelio.androidaps.danar.comm.MsgSettingShippingInfo;
import info.lorbelio.androidaps.danar.comm.MsgSettingUserOptions;
import info.lorbelio.androidaps.danar.comm.MsgStatus;
import info.lorbelio.androidaps.danar.comm.MsgStatusBolusExtended;
import info.lorbelio.androidaps.danar.comm.MsgStatusTempBasal;

/**
 * The DanaR messages, which inject themselves when made. Compiled with Dagger's processors: the
 * messages without a first-commit injector module get theirs from the methods here.
 */
@Module(includes = {
        DanaRCommModule_ContributesMessageBase.class,
        DanaRCommModule_ContributesMsgBolusProgress.class,
        DanaRCommModule_ContributesMsgBolusStart.class,
        DanaRCommModule_ContributesMsgBolusStartWithSpeed.class,
        DanaRCommModule_ContributesMsgBolusStop.class,
        DanaRCommModule_ContributesMsgCheckValue.class,
        DanaRCommModule_ContributesMsgCheckValue_k.class,
        DanaRCommModule_ContributesMsgCheckValue_v2.class,
        DanaRCommModule_ContributesMsgError.class,
        DanaRCommModule_ContributesMsgHistoryAlarm.class,
        DanaRCommModule_ContributesMsgHistoryAll.class,
        DanaRCommModule_ContributesMsgHistoryAllDone.class
})
public abstract class DanaRCommModule {
    // These methods take no parameters and are never called; only their return types matter, so a
    // message class added to the package needs its own method here or in an included module, or no
    // injector factory is bound for it.
    @ContributesAndroidInjector abstract MsgSettingShippingInfo contributesMsgSettingShippingInfo();

    @ContributesAndroidInjector abstract MsgStatus contributesMsgStatus();

    @ContributesAndroidInjector abstract MsgStatusTempBasal contributesMsgStatusTempBasal();

    @ContributesAndroidInjector abstract MsgStatusBolusExtended contributesMsgStatusBolusExtended();

    @ContributesAndroidInjector abstract MsgSettingBasal contributesMsgSettingBasal();

    @ContributesAndroidInjector abstract MsgSettingMaxValues contributesMsgSettingMaxValues();

    @ContributesAndroidInjector abstract MsgSettingPumpTime contributesMsgSettingPumpTime();

    @ContributesAndroidInjector abstract MsgSettingUserOptions contributesMsgSettingUserOptions();

    // The setters have factories just as the readers do; the execution service makes each of them
    // with its injector right before sending it.
    @ContributesAndroidInjector abstract MsgSetUserOptions contributesMsgSetUserOptions();

    @ContributesAndroidInjector abstract MsgSetTempBasalStart contributesMsgSetTempBasalStart();

    @ContributesAndroidInjector abstract MsgSetTempBasalStop contributesMsgSetTempBasalStop();

    @ContributesAndroidInjector abstract MsgSetExtendedBolusStart contributesMsgSetExtendedBolusStart();

    @ContributesAndroidInjector abstract MsgSetExtendedBolusStop contributesMsgSetExtendedBolusStop();

    @ContributesAndroidInjector abstract MsgSetSingleBasalProfile contributesMsgSetSingleBasalProfile();
}
