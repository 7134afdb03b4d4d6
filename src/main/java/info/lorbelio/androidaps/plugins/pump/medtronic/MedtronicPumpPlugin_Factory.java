/*
 * Builds MedtronicPumpPlugin instances by constructor injection from twenty providers. The
 * constructor, or the static create method, keeps the providers. get() pulls one value from each,
 * in the order of the plugin constructor's parameters, and hands them to newInstance, which calls
 * that constructor. newInstance takes plain values, so a plugin can also be built without any
 * providers. Every get() call builds a new plugin, so any single-instance rule must come from
 * whoever holds this factory.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkServiceData;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.tasks.ServiceTaskExecutor;
import info.lorbelio.androidaps.plugins.pump.medtronic.data.MedtronicHistoryData;
import info.lorbelio.androidaps.plugins.pump.medtronic.driver.MedtronicPumpStatus;
import info.lorbelio.androidaps.plugins.pump.medtronic.util.MedtronicUtil;
import info.lorbelio.pump.common.sync.PumpSyncStorage;

import javax.inject.Provider;

/**
 * As a Factory, which extends Provider, this class can be passed wherever a Provider of the plugin
 * is expected.
 */
@SuppressWarnings({
    "SpellCheckingInspection",
    "rawtypes"
})
public final class MedtronicPumpPlugin_Factory implements Factory<MedtronicPumpPlugin> {
    // Its value becomes the plugin's first constructor argument, the HasAndroidInjector parameter
    // named injector in newInstance.
    private final Provider<HasAndroidInjector> injectorProvider;

    private final Provider<AAPSLogger> aapsLoggerProvider;

    private final Provider<RxBus> rxBusProvider;

    // Supplies the android Context; this one provider is typed by a platform class rather than an
    // app interface.
    private final Provider<Context> contextProvider;

    private final Provider<ResourceHelper> rhProvider;

    private final Provider<ActivePlugin> activePluginProvider;

    // Supplies the SP preferences object, which the plugin takes but the fragment's injector does
    // not.
    private final Provider<SP> spProvider;

    private final Provider<CommandQueue> commandQueueProvider;

    private final Provider<FabricPrivacy> fabricPrivacyProvider;

    private final Provider<MedtronicUtil> medtronicUtilProvider;

    private final Provider<MedtronicPumpStatus> medtronicPumpStatusProvider;

    // Supplies the history data object, which the plugin receives but which is not among the
    // fragment's injected fields.
    private final Provider<MedtronicHistoryData> medtronicHistoryDataProvider;

    private final Provider<RileyLinkServiceData> rileyLinkServiceDataProvider;

    // Supplies the ServiceTaskExecutor, another dependency that only the plugin receives.
    private final Provider<ServiceTaskExecutor> serviceTaskExecutorProvider;

    private final Provider<UiInteraction> uiInteractionProvider;

    private final Provider<DateUtil> dateUtilProvider;

    private final Provider<AapsSchedulers> aapsSchedulersProvider;

    private final Provider<PumpSync> pumpSyncProvider;

    // Supplies the PumpSyncStorage, handed in alongside the separate PumpSync dependency from the
    // provider above.
    private final Provider<PumpSyncStorage> pumpSyncStorageProvider;

    private final Provider<DecimalFormatter> decimalFormatterProvider;

    // Stores the twenty providers unchecked; a null one surfaces as a NullPointerException on the
    // first get().
    public MedtronicPumpPlugin_Factory(
            Provider<HasAndroidInjector> injectorProvider,
            Provider<AAPSLogger> aapsLoggerProvider,
            Provider<RxBus> rxBusProvider,
            Provider<Context> contextProvider,
            Provider<ResourceHelper> rhProvider,
            Provider<ActivePlugin> activePluginProvider,
            Provider<SP> spProvider,
            Provider<CommandQueue> commandQueueProvider,
            Provider<FabricPrivacy> fabricPrivacyProvider,
            Provider<MedtronicUtil> medtronicUtilProvider,
            Provider<MedtronicPumpStatus> medtronicPumpStatusProvider,
            Provider<MedtronicHistoryData> medtronicHistoryDataProvider,
            Provider<RileyLinkServiceData> rileyLinkServiceDataProvider,
            Provider<ServiceTaskExecutor> serviceTaskExecutorProvider,
            Provider<UiInteraction> uiInteractionProvider,
            Provider<DateUtil> dateUtilProvider,
            Provider<AapsSchedulers> aapsSchedulersProvider,
            Provider<PumpSync> pumpSyncProvider,
            Provider<PumpSyncStorage> pumpSyncStorageProvider,
            Provider<DecimalFormatter> decimalFormatterProvider) {
        // Every provider has a distinct generic type, so assigning them in the wrong order fails
        // to compile.
        this.injectorProvider = injectorProvider;
        this.aapsLoggerProvider = aapsLoggerProvider;
        this.rxBusProvider = rxBusProvider;
        this.contextProvider = contextProvider;
        this.rhProvider = rhProvider;
        this.activePluginProvider = activePluginProvider;
        this.spProvider = spProvider;
        this.commandQueueProvider = commandQueueProvider;
        this.fabricPrivacyProvider = fabricPrivacyProvider;
        this.medtronicUtilProvider = medtronicUtilProvider;
        this.medtronicPumpStatusProvider = medtronicPumpStatusProvider;
        this.medtronicHistoryDataProvider = medtronicHistoryDataProvider;
        this.rileyLinkServiceDataProvider = rileyLinkServiceDataProvider;
        this.serviceTaskExecutorProvider = serviceTaskExecutorProvider;
        this.uiInteractionProvider = uiInteractionProvider;
        this.dateUtilProvider = dateUtilProvider;
        this.aapsSchedulersProvider = aapsSchedulersProvider;
        this.pumpSyncProvider = pumpSyncProvider;
        this.pumpSyncStorageProvider = pumpSyncStorageProvider;
        this.decimalFormatterProvider = decimalFormatterProvider;
    }

    // Java evaluates arguments left to right, so the providers are queried from injectorProvider
    // through decimalFormatterProvider. If one throws, the values already obtained are dropped and
    // no plugin is built.
    @Override
    public MedtronicPumpPlugin get() {
        // The value from rhProvider is passed as the resourceHelper parameter. Argument positions
        // must match newInstance exactly.
        return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), rxBusProvider.get(), contextProvider.get(), rhProvider.get(), activePluginProvider.get(), spProvider.get(), commandQueueProvider.get(), fabricPrivacyProvider.get(), medtronicUtilProvider.get(), medtronicPumpStatusProvider.get(), medtronicHistoryDataProvider.get(), rileyLinkServiceDataProvider.get(), serviceTaskExecutorProvider.get(), uiInteractionProvider.get(), dateUtilProvider.get(), aapsSchedulersProvider.get(), pumpSyncProvider.get(), pumpSyncStorageProvider.get(), decimalFormatterProvider.get());
    }

    // Only wraps the providers; nothing is fetched from them until get() is called.
    public static MedtronicPumpPlugin_Factory create(
            Provider<HasAndroidInjector> injectorProvider,
            Provider<AAPSLogger> aapsLoggerProvider,
            Provider<RxBus> rxBusProvider,
            Provider<Context> contextProvider,
            Provider<ResourceHelper> rhProvider,
            Provider<ActivePlugin> activePluginProvider,
            Provider<SP> spProvider,
            Provider<CommandQueue> commandQueueProvider,
            Provider<FabricPrivacy> fabricPrivacyProvider,
            Provider<MedtronicUtil> medtronicUtilProvider,
            Provider<MedtronicPumpStatus> medtronicPumpStatusProvider,
            Provider<MedtronicHistoryData> medtronicHistoryDataProvider,
            Provider<RileyLinkServiceData> rileyLinkServiceDataProvider,
            Provider<ServiceTaskExecutor> serviceTaskExecutorProvider,
            Provider<UiInteraction> uiInteractionProvider,
            Provider<DateUtil> dateUtilProvider,
            Provider<AapsSchedulers> aapsSchedulersProvider,
            Provider<PumpSync> pumpSyncProvider,
            Provider<PumpSyncStorage> pumpSyncStorageProvider,
            Provider<DecimalFormatter> decimalFormatterProvider) {
        return new MedtronicPumpPlugin_Factory(injectorProvider, aapsLoggerProvider, rxBusProvider, contextProvider, rhProvider, activePluginProvider, spProvider, commandQueueProvider, fabricPrivacyProvider, medtronicUtilProvider, medtronicPumpStatusProvider, medtronicHistoryDataProvider, rileyLinkServiceDataProvider, serviceTaskExecutorProvider, uiInteractionProvider, dateUtilProvider, aapsSchedulersProvider, pumpSyncProvider, pumpSyncStorageProvider, decimalFormatterProvider);
    }

    // Exposes construction with ready values so a caller can build a plugin directly, for example
    // in a test, without any providers.
    public static MedtronicPumpPlugin newInstance(HasAndroidInjector injector, AAPSLogger aapsLogger,
            RxBus rxBus, Context context, ResourceHelper resourceHelper, ActivePlugin activePlugin,
            SP sp, CommandQueue commandQueue, FabricPrivacy fabricPrivacy, MedtronicUtil medtronicUtil,
            MedtronicPumpStatus medtronicPumpStatus, MedtronicHistoryData medtronicHistoryData,
            RileyLinkServiceData rileyLinkServiceData, ServiceTaskExecutor serviceTaskExecutor,
            UiInteraction uiInteraction, DateUtil dateUtil, AapsSchedulers aapsSchedulers,
            PumpSync pumpSync, PumpSyncStorage pumpSyncStorage,
            DecimalFormatter decimalFormatter) {
        // Passes the twenty values through in parameter order and adds no checks of its own; how
        // nulls are handled is left to the plugin constructor.
        return new MedtronicPumpPlugin(injector, aapsLogger, rxBus, context, resourceHelper, activePlugin, sp, commandQueue, fabricPrivacy, medtronicUtil, medtronicPumpStatus, medtronicHistoryData, rileyLinkServiceData, serviceTaskExecutor, uiInteraction, dateUtil, aapsSchedulers, pumpSync, pumpSyncStorage, decimalFormatter);
    }
}
