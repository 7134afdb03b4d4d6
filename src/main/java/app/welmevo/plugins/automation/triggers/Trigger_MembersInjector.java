/*
 * Holds one static setter for each dependency field that triggers share; each writes its argument
 * straight into the named field of the given trigger, with no checks. The triggers' constructors
 * and checks read these fields, so they must be set before those run: TriggerNumber's and
 * TriggerDelta's constructors use rh, and TriggerTime's constructor reads dateUtil.
 */
package app.welmevo.plugins.automation.triggers;

import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.automation.services.LastLocationDataContainer;

/**
 * The setters of the fields every trigger has, in Dagger's form: the first commit's injectors of the
 * triggers call them, and Dagger's run writes those of the other triggers to call them too.
 */
public final class Trigger_MembersInjector {
    /**
     * Private, so the class is never instantiated and only its static methods are used.
     */
    private Trigger_MembersInjector() {
    }

    public static void injectAapsLogger(Trigger instance, AAPSLogger aapsLogger) {
        instance.aapsLogger = aapsLogger;
    }

    public static void injectRxBus(Trigger instance, RxBus rxBus) {
        instance.rxBus = rxBus;
    }

    /**
     * Sets rh, which every friendlyDescription, generateDialog and label in these triggers reads.
     */
    public static void injectRh(Trigger instance, ResourceHelper rh) {
        instance.rh = rh;
    }

    public static void injectProfileFunction(Trigger instance, ProfileFunction profileFunction) {
        instance.profileFunction = profileFunction;
    }

    public static void injectProfileUtil(Trigger instance, ProfileUtil profileUtil) {
        instance.profileUtil = profileUtil;
    }

    public static void injectSp(Trigger instance, SP sp) {
        instance.sp = sp;
    }

    /**
     * Sets the container whose last and previous locations TriggerLocation compares.
     */
    public static void injectLocationDataContainer(Trigger instance, LastLocationDataContainer locationDataContainer) {
        instance.locationDataContainer = locationDataContainer;
    }

    /**
     * Sets the repository read for boluses, heart rates, profile switches and temporary targets.
     */
    public static void injectRepository(Trigger instance, AppRepository repository) {
        instance.repository = repository;
    }

    /**
     * Sets what TriggerPumpLastConnection asks for the active pump.
     */
    public static void injectActivePlugin(Trigger instance, ActivePlugin activePlugin) {
        instance.activePlugin = activePlugin;
    }

    /**
     * Sets the calculator read by TriggerCOB and TriggerIob.
     */
    public static void injectIobCobCalculator(Trigger instance, IobCobCalculator iobCobCalculator) {
        instance.iobCobCalculator = iobCobCalculator;
    }

    /**
     * Sets the provider of the glucose status that TriggerDelta reads.
     */
    public static void injectGlucoseStatusProvider(Trigger instance, GlucoseStatusProvider glucoseStatusProvider) {
        instance.glucoseStatusProvider = glucoseStatusProvider;
    }

    /**
     * Sets the clock behind every time-based check here, from the bolus age to the time ranges.
     */
    public static void injectDateUtil(Trigger instance, DateUtil dateUtil) {
        instance.dateUtil = dateUtil;
    }
}
