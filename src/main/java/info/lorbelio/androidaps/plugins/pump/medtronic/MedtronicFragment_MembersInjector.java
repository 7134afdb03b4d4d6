/*
 * Fills the dependency fields of an already constructed MedtronicFragment from fifteen providers.
 * The constructor, or the static create method, stores the providers. injectMembers then calls
 * get() on each one in turn and writes the result into the fragment. The android injector goes
 * through DaggerFragment_MembersInjector, and the other fourteen values go through the static
 * inject methods below. Because the providers themselves are kept rather than their values, each
 * injectMembers call asks them again. Whether two fragments end up sharing one object depends on
 * how each provider is scoped.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.pump.WarnColors;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkServiceData;
import info.lorbelio.androidaps.plugins.pump.medtronic.driver.MedtronicPumpStatus;
import info.lorbelio.androidaps.plugins.pump.medtronic.util.MedtronicUtil;

import javax.inject.Provider;

/**
 * Implements MembersInjector for field injection rather than construction, because the fragment is
 * created elsewhere and only needs its fields filled afterwards.
 */
@SuppressWarnings({
    "SpellCheckingInspection",
    "rawtypes"
})
public final class MedtronicFragment_MembersInjector implements MembersInjector<MedtronicFragment> {
    // Its value is not written to a MedtronicFragment field here; it goes to the androidInjector
    // field that the library's DaggerFragment keeps.
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<AAPSLogger> aapsLoggerProvider;

    private final Provider<FabricPrivacy> fabricPrivacyProvider;

    private final Provider<ResourceHelper> rhProvider;

    private final Provider<DateUtil> dateUtilProvider;

    private final Provider<RxBus> rxBusProvider;

    private final Provider<CommandQueue> commandQueueProvider;

    private final Provider<ActivePlugin> activePluginProvider;

    // Like every provider here, it is asked once per injectMembers call, and this class caches
    // nothing between calls.
    private final Provider<MedtronicPumpPlugin> medtronicPumpPluginProvider;

    private final Provider<WarnColors> warnColorsProvider;

    private final Provider<MedtronicUtil> medtronicUtilProvider;

    private final Provider<MedtronicPumpStatus> medtronicPumpStatusProvider;

    // Only the fragment's field is set from this provider; this class reads nothing back from the
    // value.
    private final Provider<RileyLinkServiceData> rileyLinkServiceDataProvider;

    private final Provider<AapsSchedulers> aapsSchedulersProvider;

    private final Provider<PumpSync> pumpSyncProvider;

    // Stores the providers without null checks, so a null provider fails with a
    // NullPointerException only later, when injectMembers calls get() on it.
    public MedtronicFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AAPSLogger> aapsLoggerProvider,
            Provider<FabricPrivacy> fabricPrivacyProvider,
            Provider<ResourceHelper> rhProvider,
            Provider<DateUtil> dateUtilProvider,
            Provider<RxBus> rxBusProvider,
            Provider<CommandQueue> commandQueueProvider,
            Provider<ActivePlugin> activePluginProvider,
            Provider<MedtronicPumpPlugin> medtronicPumpPluginProvider,
            Provider<WarnColors> warnColorsProvider,
            Provider<MedtronicUtil> medtronicUtilProvider,
            Provider<MedtronicPumpStatus> medtronicPumpStatusProvider,
            Provider<RileyLinkServiceData> rileyLinkServiceDataProvider,
            Provider<AapsSchedulers> aapsSchedulersProvider,
            Provider<PumpSync> pumpSyncProvider) {
        // Every provider has a distinct generic type, so passing arguments in the wrong order
        // fails to compile rather than wiring the wrong field.
        this.androidInjectorProvider = androidInjectorProvider;
        this.aapsLoggerProvider = aapsLoggerProvider;
        this.fabricPrivacyProvider = fabricPrivacyProvider;
        this.rhProvider = rhProvider;
        this.dateUtilProvider = dateUtilProvider;
        this.rxBusProvider = rxBusProvider;
        this.commandQueueProvider = commandQueueProvider;
        this.activePluginProvider = activePluginProvider;
        this.medtronicPumpPluginProvider = medtronicPumpPluginProvider;
        this.warnColorsProvider = warnColorsProvider;
        this.medtronicUtilProvider = medtronicUtilProvider;
        this.medtronicPumpStatusProvider = medtronicPumpStatusProvider;
        this.rileyLinkServiceDataProvider = rileyLinkServiceDataProvider;
        this.aapsSchedulersProvider = aapsSchedulersProvider;
        this.pumpSyncProvider = pumpSyncProvider;
    }

    // Returns the MembersInjector interface rather than the concrete class, so callers depend only
    // on injectMembers and the static setters stay reachable by name.
    public static MembersInjector<MedtronicFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AAPSLogger> aapsLoggerProvider,
            Provider<FabricPrivacy> fabricPrivacyProvider,
            Provider<ResourceHelper> rhProvider,
            Provider<DateUtil> dateUtilProvider,
            Provider<RxBus> rxBusProvider,
            Provider<CommandQueue> commandQueueProvider,
            Provider<ActivePlugin> activePluginProvider,
            Provider<MedtronicPumpPlugin> medtronicPumpPluginProvider,
            Provider<WarnColors> warnColorsProvider,
            Provider<MedtronicUtil> medtronicUtilProvider,
            Provider<MedtronicPumpStatus> medtronicPumpStatusProvider,
            Provider<RileyLinkServiceData> rileyLinkServiceDataProvider,
            Provider<AapsSchedulers> aapsSchedulersProvider,
            Provider<PumpSync> pumpSyncProvider) {
        return new MedtronicFragment_MembersInjector(
                androidInjectorProvider,
                aapsLoggerProvider,
                fabricPrivacyProvider,
                rhProvider,
                dateUtilProvider,
                rxBusProvider,
                commandQueueProvider,
                activePluginProvider,
                medtronicPumpPluginProvider,
                warnColorsProvider,
                medtronicUtilProvider,
                medtronicPumpStatusProvider,
                rileyLinkServiceDataProvider,
                aapsSchedulersProvider,
                pumpSyncProvider);
    }

    // Sets the fields in a fixed order: the android injector first, then the rest in field
    // declaration order. Each get() runs just before its own assignment. If, say,
    // commandQueueProvider throws, the logger through rxBus are already set, and activePlugin
    // through pumpSync stay unset.
    @Override
    public void injectMembers(MedtronicFragment instance) {
        // The library's injectAndroidInjector takes a DaggerFragment, so this line only compiles
        // while MedtronicFragment extends it.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectAapsLogger(instance, aapsLoggerProvider.get());
        injectFabricPrivacy(instance, fabricPrivacyProvider.get());
        injectRh(instance, rhProvider.get());
        injectDateUtil(instance, dateUtilProvider.get());
        injectRxBus(instance, rxBusProvider.get());
        injectCommandQueue(instance, commandQueueProvider.get());
        injectActivePlugin(instance, activePluginProvider.get());
        injectMedtronicPumpPlugin(instance, medtronicPumpPluginProvider.get());
        injectWarnColors(instance, warnColorsProvider.get());
        injectMedtronicUtil(instance, medtronicUtilProvider.get());
        injectMedtronicPumpStatus(instance, medtronicPumpStatusProvider.get());
        injectRileyLinkServiceData(instance, rileyLinkServiceDataProvider.get());
        injectAapsSchedulers(instance, aapsSchedulersProvider.get());
        injectPumpSync(instance, pumpSyncProvider.get());
    }

    // Assigns the fragment field directly, so that field must stay non-private and reachable from
    // this package; renaming it or making it private breaks this method. A null argument is stored
    // as null, without any check.
    public static void injectAapsLogger(MedtronicFragment instance, AAPSLogger aapsLogger) {
        instance.aapsLogger = aapsLogger;
    }

    public static void injectFabricPrivacy(MedtronicFragment instance, FabricPrivacy fabricPrivacy) {
        instance.fabricPrivacy = fabricPrivacy;
    }

    // The value from rhProvider lands in the field named rh, so the names differ between the
    // provider and the injected type.
    public static void injectRh(MedtronicFragment instance, ResourceHelper rh) {
        instance.rh = rh;
    }

    public static void injectDateUtil(MedtronicFragment instance, DateUtil dateUtil) {
        instance.dateUtil = dateUtil;
    }

    public static void injectRxBus(MedtronicFragment instance, RxBus rxBus) {
        instance.rxBus = rxBus;
    }

    public static void injectCommandQueue(MedtronicFragment instance, CommandQueue commandQueue) {
        instance.commandQueue = commandQueue;
    }

    public static void injectActivePlugin(MedtronicFragment instance, ActivePlugin activePlugin) {
        instance.activePlugin = activePlugin;
    }

    // Can also be called on its own, with no provider, to swap in a single plugin instance on a
    // fragment.
    public static void injectMedtronicPumpPlugin(MedtronicFragment instance,
            MedtronicPumpPlugin medtronicPumpPlugin) {
        instance.medtronicPumpPlugin = medtronicPumpPlugin;
    }

    public static void injectWarnColors(MedtronicFragment instance, WarnColors warnColors) {
        instance.warnColors = warnColors;
    }

    public static void injectMedtronicUtil(MedtronicFragment instance, MedtronicUtil medtronicUtil) {
        instance.medtronicUtil = medtronicUtil;
    }

    // Has the same direct-assignment rule as the other setters; a later call simply overwrites
    // whatever the earlier one stored.
    public static void injectMedtronicPumpStatus(MedtronicFragment instance,
            MedtronicPumpStatus medtronicPumpStatus) {
        instance.medtronicPumpStatus = medtronicPumpStatus;
    }

    public static void injectRileyLinkServiceData(MedtronicFragment instance,
            RileyLinkServiceData rileyLinkServiceData) {
        instance.rileyLinkServiceData = rileyLinkServiceData;
    }

    public static void injectAapsSchedulers(MedtronicFragment instance, AapsSchedulers aapsSchedulers) {
        instance.aapsSchedulers = aapsSchedulers;
    }

    // Last in the injectMembers order, so pumpSync is the final field set, and it stays unset if
    // any earlier get() throws.
    public static void injectPumpSync(MedtronicFragment instance, PumpSync pumpSync) {
        instance.pumpSync = pumpSync;
    }
}
