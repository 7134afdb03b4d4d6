/*
 * Builds DanaRKoreanPlugin objects for Dagger's object graph from seventeen dependency providers.
 * The providers are captured once, by the constructor or by the static create method, and are kept
 * unresolved. Each call to get() asks every provider for its current value and hands the seventeen
 * results, in one fixed order, to newInstance, which calls the plugin constructor. newInstance can
 * also be called directly with objects the caller already holds, which skips the providers
 * entirely.
 */
package info.lorbelio.androidaps.danaRKorean;

import android.content.Context;

import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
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

import info.lorbelio.pump.dana.DanaPump;
import info.lorbelio.pump.dana.database.DanaHistoryDatabase;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph can use it as a Provider of DanaRKoreanPlugin. No
 * plugin is cached inside it, so every call to get() builds a new one.
 */
public final class DanaRKoreanPlugin_Factory implements Factory<DanaRKoreanPlugin> {
    /**
     * Each of the seventeen fields holds a Provider rather than a value, so nothing is resolved
     * when the factory is built. Values are fetched only when get() runs, once per field per call.
     */
    private final Provider<HasAndroidInjector> mInjectorProvider;

    private final Provider<AAPSLogger> mAapsLoggerProvider;

    private final Provider<AapsSchedulers> mAapsSchedulersProvider;

    private final Provider<RxBus> mRxBusProvider;

    private final Provider<Context> mContextProvider;

    private final Provider<ResourceHelper> mResourceHelperProvider;

    private final Provider<ConstraintsChecker> mConstraintsCheckerProvider;

    private final Provider<ActivePlugin> mActivePluginProvider;

    private final Provider<SP> mSpProvider;

    private final Provider<CommandQueue> mCommandQueueProvider;

    private final Provider<DanaPump> mDanaPumpProvider;

    private final Provider<DateUtil> mDateUtilProvider;

    private final Provider<FabricPrivacy> mFabricPrivacyProvider;

    private final Provider<PumpSync> mPumpSyncProvider;

    private final Provider<UiInteraction> mUiInteractionProvider;

    private final Provider<DanaHistoryDatabase> mDanaHistoryDatabaseProvider;

    private final Provider<DecimalFormatter> mDecimalFormatterProvider;

    /**
     * Stores the providers exactly as given, without checking them. A null provider is not noticed
     * here and only fails with a NullPointerException when get() dereferences it.
     */
    public DanaRKoreanPlugin_Factory(
            Provider<HasAndroidInjector> mInjectorProvider,
            Provider<AAPSLogger> mAapsLoggerProvider,
            Provider<AapsSchedulers> mAapsSchedulersProvider,
            Provider<RxBus> mRxBusProvider,
            Provider<Context> mContextProvider,
            Provider<ResourceHelper> mResourceHelperProvider,
            Provider<ConstraintsChecker> mConstraintsCheckerProvider,
            Provider<ActivePlugin> mActivePluginProvider,
            Provider<SP> mSpProvider,
            Provider<CommandQueue> mCommandQueueProvider,
            Provider<DanaPump> mDanaPumpProvider,
            Provider<DateUtil> mDateUtilProvider,
            Provider<FabricPrivacy> mFabricPrivacyProvider,
            Provider<PumpSync> mPumpSyncProvider,
            Provider<UiInteraction> mUiInteractionProvider,
            Provider<DanaHistoryDatabase> mDanaHistoryDatabaseProvider,
            Provider<DecimalFormatter> mDecimalFormatterProvider) {
        // Each field is final and is assigned exactly once here, so the set of providers cannot
        // change after construction and every later get() draws from the same seventeen.
        this.mInjectorProvider = mInjectorProvider;
        this.mAapsLoggerProvider = mAapsLoggerProvider;
        this.mAapsSchedulersProvider = mAapsSchedulersProvider;
        this.mRxBusProvider = mRxBusProvider;
        this.mContextProvider = mContextProvider;
        this.mResourceHelperProvider = mResourceHelperProvider;
        this.mConstraintsCheckerProvider = mConstraintsCheckerProvider;
        this.mActivePluginProvider = mActivePluginProvider;
        this.mSpProvider = mSpProvider;
        this.mCommandQueueProvider = mCommandQueueProvider;
        this.mDanaPumpProvider = mDanaPumpProvider;
        this.mDateUtilProvider = mDateUtilProvider;
        this.mFabricPrivacyProvider = mFabricPrivacyProvider;
        this.mPumpSyncProvider = mPumpSyncProvider;
        this.mUiInteractionProvider = mUiInteractionProvider;
        this.mDanaHistoryDatabaseProvider = mDanaHistoryDatabaseProvider;
        this.mDecimalFormatterProvider = mDecimalFormatterProvider;
    }

    /**
     * Fetches one value from each provider and passes them to newInstance, in the listed order
     * from injector to decimal formatter. Java evaluates arguments left to right, so if one
     * provider's get() throws, the providers after it are not touched and no plugin is built.
     */
    @Override
    public DanaRKoreanPlugin get() {
        return newInstance(
                mInjectorProvider.get(),
                mAapsLoggerProvider.get(),
                mAapsSchedulersProvider.get(),
                mRxBusProvider.get(),
                mContextProvider.get(),
                mResourceHelperProvider.get(),
                mConstraintsCheckerProvider.get(),
                mActivePluginProvider.get(),
                mSpProvider.get(),
                mCommandQueueProvider.get(),
                mDanaPumpProvider.get(),
                mDateUtilProvider.get(),
                mFabricPrivacyProvider.get(),
                mPumpSyncProvider.get(),
                mUiInteractionProvider.get(),
                mDanaHistoryDatabaseProvider.get(),
                mDecimalFormatterProvider.get());
    }

    /**
     * Builds the factory from the same seventeen providers, in the same order as the constructor.
     * It adds no checks or caching, so it and the constructor are interchangeable.
     */
    public static DanaRKoreanPlugin_Factory create(
            Provider<HasAndroidInjector> mInjectorProvider,
            Provider<AAPSLogger> mAapsLoggerProvider,
            Provider<AapsSchedulers> mAapsSchedulersProvider,
            Provider<RxBus> mRxBusProvider,
            Provider<Context> mContextProvider,
            Provider<ResourceHelper> mResourceHelperProvider,
            Provider<ConstraintsChecker> mConstraintsCheckerProvider,
            Provider<ActivePlugin> mActivePluginProvider,
            Provider<SP> mSpProvider,
            Provider<CommandQueue> mCommandQueueProvider,
            Provider<DanaPump> mDanaPumpProvider,
            Provider<DateUtil> mDateUtilProvider,
            Provider<FabricPrivacy> mFabricPrivacyProvider,
            Provider<PumpSync> mPumpSyncProvider,
            Provider<UiInteraction> mUiInteractionProvider,
            Provider<DanaHistoryDatabase> mDanaHistoryDatabaseProvider,
            Provider<DecimalFormatter> mDecimalFormatterProvider) {
        return new DanaRKoreanPlugin_Factory(
                mInjectorProvider,
                mAapsLoggerProvider,
                mAapsSchedulersProvider,
                mRxBusProvider,
                mContextProvider,
                mResourceHelperProvider,
                mConstraintsCheckerProvider,
                mActivePluginProvider,
                mSpProvider,
                mCommandQueueProvider,
                mDanaPumpProvider,
                mDateUtilProvider,
                mFabricPrivacyProvider,
                mPumpSyncProvider,
                mUiInteractionProvider,
                mDanaHistoryDatabaseProvider,
                mDecimalFormatterProvider);
    }

    /**
     * Builds the plugin from dependencies that are already resolved, with no providers involved,
     * so a caller can use it on its own with objects it supplies. Each call returns a new
     * DanaRKoreanPlugin.
     */
    public static DanaRKoreanPlugin newInstance(
            HasAndroidInjector injector,
            AAPSLogger aapsLogger,
            AapsSchedulers aapsSchedulers,
            RxBus rxBus,
            Context context,
            ResourceHelper resourceHelper,
            ConstraintsChecker constraintsChecker,
            ActivePlugin activePlugin,
            SP sp,
            CommandQueue commandQueue,
            DanaPump danaPump,
            DateUtil dateUtil,
            FabricPrivacy fabricPrivacy,
            PumpSync pumpSync,
            UiInteraction uiInteraction,
            DanaHistoryDatabase danaHistoryDatabase,
            DecimalFormatter decimalFormatter) {
        // Arguments are forwarded in the order of this method's parameters. All seventeen
        // parameter types differ, so an argument moved into a slot typed for another dependency is
        // a compile error rather than a silent mix-up.
        return new DanaRKoreanPlugin(
                injector,
                aapsLogger,
                aapsSchedulers,
                rxBus,
                context,
                resourceHelper,
                constraintsChecker,
                activePlugin,
                sp,
                commandQueue,
                danaPump,
                dateUtil,
                fabricPrivacy,
                pumpSync,
                uiInteraction,
                danaHistoryDatabase,
                decimalFormatter);
    }
}
