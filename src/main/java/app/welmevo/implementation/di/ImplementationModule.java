package app.welmevo.implementation.di;

import app.welmevo.core.interfaces.alerts.LocalAlertUtils;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.logging.LoggerUtils;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.notifications.NotificationHolder;
import app.welmevo.core.interfaces.objects.Instantiator;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.protection.PasswordCheck;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.profiling.Profiler;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.pump.WarnColors;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.receivers.ReceiverStatusStore;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.storage.Storage;
import app.welmevo.core.interfaces.ui.IconsProvider;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.HardLimits;
import app.welmevo.core.interfaces.utils.Translator;
import app.welmevo.core.interfaces.utils.TrendCalculator;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.graph.OverviewData;
import app.welmevo.implementation.alerts.LocalAlertUtilsImpl;
import app.welmevo.implementation.androidNotification.NotificationHolderImpl;
import app.welmevo.implementation.iob.GlucoseStatusProviderImpl;
import app.welmevo.implementation.logging.LoggerUtilsImpl;
import app.welmevo.implementation.logging.UserEntryLoggerImpl;
import app.welmevo.implementation.overview.OverviewDataImpl;
import app.welmevo.implementation.plugin.PluginStore;
import app.welmevo.implementation.profile.DefaultValueHelperImpl;
import app.welmevo.implementation.profile.ProfileFunctionImpl;
import app.welmevo.implementation.profile.ProfileUtilImpl;
import app.welmevo.implementation.protection.PasswordCheckImpl;
import app.welmevo.implementation.protection.ProtectionCheckImpl;
import app.welmevo.implementation.profiling.ProfilerImpl;
import app.welmevo.implementation.pump.PumpSyncImplementation;
import app.welmevo.implementation.pump.WarnColorsImpl;
import app.welmevo.implementation.queue.CommandQueueImplementation;
import app.welmevo.implementation.receivers.ReceiverStatusStoreImpl;
import app.welmevo.implementation.resources.IconsProviderImplementation;
import app.welmevo.implementation.resources.ResourceHelperImpl;
import app.welmevo.implementation.storage.FileStorage;
import app.welmevo.implementation.utils.DecimalFormatterImpl;
import app.welmevo.implementation.utils.HardLimitsImpl;
import app.welmevo.implementation.utils.TranslatorImpl;
import app.welmevo.implementation.utils.TrendCalculatorImpl;
import app.welmevo.implementation.utils.fabric.FabricPrivacyImpl;
import app.welmevo.implementations.ConfigImpl;
import app.welmevo.implementations.InstantiatorImpl;
import app.welmevo.implementations.UiInteractionImpl;

import dagger.Binds;
import dagger.Module;

/** The app's services behind their interfaces. */
@Module
public abstract class ImplementationModule {
    @Binds abstract ActivePlugin bindActivePlugin(PluginStore pluginStore);

    @Binds abstract Config bindConfig(ConfigImpl config);

    @Binds abstract UiInteraction bindUiInteraction(UiInteractionImpl uiInteraction);

    @Binds abstract Instantiator bindInstantiator(InstantiatorImpl instantiator);

    @Binds abstract ResourceHelper bindResourceHelper(ResourceHelperImpl resourceHelper);

    @Binds abstract IconsProvider bindIconsProvider(IconsProviderImplementation iconsProvider);

    @Binds abstract UserEntryLogger bindUserEntryLogger(UserEntryLoggerImpl userEntryLogger);

    @Binds abstract LoggerUtils bindLoggerUtils(LoggerUtilsImpl loggerUtils);

    @Binds abstract LocalAlertUtils bindLocalAlertUtils(LocalAlertUtilsImpl localAlertUtils);

    @Binds abstract FabricPrivacy bindFabricPrivacy(FabricPrivacyImpl fabricPrivacy);

    @Binds abstract ProtectionCheck bindProtectionCheck(ProtectionCheckImpl protectionCheck);

    @Binds abstract PasswordCheck bindPasswordCheck(PasswordCheckImpl passwordCheck);

    @Binds abstract ProfileFunction bindProfileFunction(ProfileFunctionImpl profileFunction);

    @Binds abstract ProfileUtil bindProfileUtil(ProfileUtilImpl profileUtil);

    @Binds abstract DefaultValueHelper bindDefaultValueHelper(DefaultValueHelperImpl defaultValueHelper);

    @Binds abstract NotificationHolder bindNotificationHolder(NotificationHolderImpl notificationHolder);

    @Binds abstract ReceiverStatusStore bindReceiverStatusStore(ReceiverStatusStoreImpl receiverStatusStore);

    @Binds abstract PumpSync bindPumpSync(PumpSyncImplementation pumpSync);

    @Binds abstract GlucoseStatusProvider bindGlucoseStatusProvider(GlucoseStatusProviderImpl glucoseStatusProvider);

    @Binds abstract DecimalFormatter bindDecimalFormatter(DecimalFormatterImpl decimalFormatter);

    @Binds abstract HardLimits bindHardLimits(HardLimitsImpl hardLimits);

    @Binds abstract Storage bindStorage(FileStorage storage);

    @Binds abstract CommandQueue bindCommandQueue(CommandQueueImplementation commandQueue);

    @Binds abstract OverviewData bindOverviewData(OverviewDataImpl overviewData);

    @Binds abstract TrendCalculator bindTrendCalculator(TrendCalculatorImpl trendCalculator);

    @Binds abstract WarnColors bindWarnColors(WarnColorsImpl warnColors);

    @Binds abstract Profiler bindProfiler(ProfilerImpl profiler);

    @Binds abstract Translator bindTranslator(TranslatorImpl translator);
}
