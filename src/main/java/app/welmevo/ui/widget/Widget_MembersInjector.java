/*
 * Sets sixteen dependency fields on an existing Widget instance, one field for each Provider this
 * injector holds. The providers are captured once, by the constructor or by the static create
 * factory. None of them is resolved until injectMembers runs. That method calls get() on each
 * provider in a fixed order and passes the result to the matching static inject method, which does
 * a single field assignment. No base-class injector is called, so only fields declared for Widget
 * are filled here.
 */
package app.welmevo.ui.widget;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.TrendCalculator;
import app.welmevo.core.main.graph.OverviewData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Widget_MembersInjector implements  MembersInjector<Widget> {
    /**
     * Every provider field is final and set only in the constructor, and injectMembers changes no
     * state on the injector. One injector can therefore fill any number of Widget instances.
     */
    private final Provider<ProfileFunction> profileFunctionProvider;
    private final Provider<ProfileUtil> profileUtilProvider;
    private final Provider<OverviewData> overviewDataProvider;
    private final Provider<TrendCalculator> trendCalculatorProvider;
    private final Provider<UiInteraction> uiInteractionProvider;
    /**
     * Supplies the ResourceHelper that injectRh stores in the Widget field rh. The short name rh
     * is kept the same across provider, method and field.
     */
    private final Provider<ResourceHelper> rhProvider;
    private final Provider<GlucoseStatusProvider> glucoseStatusProvider;
    private final Provider<DateUtil> dateUtilProvider;
    private final Provider<AAPSLogger> aapsLoggerProvider;
    private final Provider<ActivePlugin> activePluginProvider;
    private final Provider<IobCobCalculator> iobCobCalculatorProvider;
    private final Provider<Loop> loopProvider;
    private final Provider<Config> configProvider;
    private final Provider<SP> spProvider;
    /**
     * The name is constraintCheckerProvider, but it supplies a ConstraintsChecker. That value
     * reaches the Widget field constraintChecker through injectConstraintChecker.
     */
    private final Provider<ConstraintsChecker> constraintCheckerProvider;
    private final Provider<DecimalFormatter> decimalFormatterProvider;

    /**
     * Each of the sixteen parameters has a different Provider type argument. Passing them in the
     * wrong order therefore fails to compile instead of injecting the wrong object into a field.
     */
    public Widget_MembersInjector(
            Provider<ProfileFunction> profileFunctionProvider,
            Provider<ProfileUtil> profileUtilProvider,
            Provider<OverviewData> overviewDataProvider,
            Provider<TrendCalculator> trendCalculatorProvider,
            Provider<UiInteraction> uiInteractionProvider,
            Provider<ResourceHelper> rhProvider,
            Provider<GlucoseStatusProvider> glucoseStatusProvider,
            Provider<DateUtil> dateUtilProvider,
            Provider<AAPSLogger> aapsLoggerProvider,
            Provider<ActivePlugin> activePluginProvider,
            Provider<IobCobCalculator> iobCobCalculatorProvider,
            Provider<Loop> loopProvider,
            Provider<Config> configProvider,
            Provider<SP> spProvider,
            Provider<ConstraintsChecker> constraintCheckerProvider,
            Provider<DecimalFormatter> decimalFormatterProvider
    ) {
        this.profileFunctionProvider = profileFunctionProvider;
        this.profileUtilProvider = profileUtilProvider;
        this.overviewDataProvider = overviewDataProvider;
        this.trendCalculatorProvider = trendCalculatorProvider;
        this.uiInteractionProvider = uiInteractionProvider;
        this.rhProvider = rhProvider;
        this.glucoseStatusProvider = glucoseStatusProvider;
        this.dateUtilProvider = dateUtilProvider;
        this.aapsLoggerProvider = aapsLoggerProvider;
        this.activePluginProvider = activePluginProvider;
        this.iobCobCalculatorProvider = iobCobCalculatorProvider;
        this.loopProvider = loopProvider;
        this.configProvider = configProvider;
        this.spProvider = spProvider;
        this.constraintCheckerProvider = constraintCheckerProvider;
        this.decimalFormatterProvider = decimalFormatterProvider;
    }

    /**
     * Takes the same sixteen providers in the same order as the constructor and passes them on
     * unchanged. It returns the MembersInjector<Widget> interface type, so callers do not depend
     * on this class.
     */
    public static MembersInjector<Widget> create(
        Provider<ProfileFunction> profileFunctionProvider,
        Provider<ProfileUtil> profileUtilProvider,
        Provider<OverviewData> overviewDataProvider,
        Provider<TrendCalculator> trendCalculatorProvider,
        Provider<UiInteraction> uiInteractionProvider,
        Provider<ResourceHelper> rhProvider,
        Provider<GlucoseStatusProvider> glucoseStatusProvider,
        Provider<DateUtil> dateUtilProvider,
        Provider<AAPSLogger> aapsLoggerProvider,
        Provider<ActivePlugin> activePluginProvider,
        Provider<IobCobCalculator> iobCobCalculatorProvider,
        Provider<Loop> loopProvider,
        Provider<Config> configProvider,
        Provider<SP> spProvider,
        Provider<ConstraintsChecker> constraintCheckerProvider,
        Provider<DecimalFormatter> decimalFormatterProvider
    ) {
        return new Widget_MembersInjector(
            profileFunctionProvider,
            profileUtilProvider,
            overviewDataProvider,
            trendCalculatorProvider,
            uiInteractionProvider,
            rhProvider,
            glucoseStatusProvider,
            dateUtilProvider,
            aapsLoggerProvider,
            activePluginProvider,
            iobCobCalculatorProvider,
            loopProvider,
            configProvider,
            spProvider,
            constraintCheckerProvider,
            decimalFormatterProvider
        );
    }

    @Override
    public void injectMembers(Widget instance) {
        // Providers are resolved at injection time, once for each injected Widget. For example,
        // injecting three widgets calls each provider's get() three times. If a get() throws, the
        // fields after it in this sequence stay unset.
        injectProfileFunction(instance, profileFunctionProvider.get());
        injectProfileUtil(instance, profileUtilProvider.get());
        injectOverviewData(instance, overviewDataProvider.get());
        injectTrendCalculator(instance, trendCalculatorProvider.get());
        injectUiInteraction(instance, uiInteractionProvider.get());
        injectRh(instance, rhProvider.get());
        injectGlucoseStatusProvider(instance, glucoseStatusProvider.get());
        injectDateUtil(instance, dateUtilProvider.get());
        injectAapsLogger(instance, aapsLoggerProvider.get());
        injectActivePlugin(instance, activePluginProvider.get());
        injectIobCobCalculator(instance, iobCobCalculatorProvider.get());
        injectLoop(instance, loopProvider.get());
        injectConfig(instance, configProvider.get());
        injectSp(instance, spProvider.get());
        injectConstraintChecker(instance, constraintCheckerProvider.get());
        injectDecimalFormatter(instance, decimalFormatterProvider.get());
    }

    /**
     * This is a plain assignment from this package, so the Widget field profileFunction must not
     * be private. A null argument is stored as given, and every inject method below follows the
     * same rule.
     */
    public static void injectProfileFunction(Widget instance, ProfileFunction profileFunction) {
        instance.profileFunction = profileFunction;
    }

    public static void injectProfileUtil(Widget instance, ProfileUtil profileUtil) {
        instance.profileUtil = profileUtil;
    }

    public static void injectOverviewData(Widget instance, OverviewData overviewData) {
        instance.overviewData = overviewData;
    }

    public static void injectTrendCalculator(Widget instance, TrendCalculator trendCalculator) {
        instance.trendCalculator = trendCalculator;
    }

    public static void injectUiInteraction(Widget instance, UiInteraction uiInteraction) {
        instance.uiInteraction = uiInteraction;
    }

    public static void injectRh(Widget instance, ResourceHelper rh) {
        instance.rh = rh;
    }

    public static void injectGlucoseStatusProvider(Widget instance, GlucoseStatusProvider glucoseStatusProvider) {
        instance.glucoseStatusProvider = glucoseStatusProvider;
    }

    public static void injectDateUtil(Widget instance, DateUtil dateUtil) {
        instance.dateUtil = dateUtil;
    }

    public static void injectAapsLogger(Widget instance, AAPSLogger aapsLogger) {
        instance.aapsLogger = aapsLogger;
    }

    public static void injectActivePlugin(Widget instance, ActivePlugin activePlugin) {
        instance.activePlugin = activePlugin;
    }

    public static void injectIobCobCalculator(Widget instance, IobCobCalculator iobCobCalculator) {
        instance.iobCobCalculator = iobCobCalculator;
    }

    public static void injectLoop(Widget instance, Loop loop) {
        instance.loop = loop;
    }

    public static void injectConfig(Widget instance, Config config) {
        instance.config = config;
    }

    public static void injectSp(Widget instance, SP sp) {
        instance.sp = sp;
    }

    /**
     * The parameter is named constraintsChecker, but the method writes the field
     * constraintChecker. Renaming that Widget field means updating this assignment as well.
     */
    public static void injectConstraintChecker(Widget instance, ConstraintsChecker constraintsChecker) {
        instance.constraintChecker = constraintsChecker;
    }

    /**
     * This is the last step of injectMembers. When it returns, all sixteen fields have been
     * assigned for this instance.
     */
    public static void injectDecimalFormatter(Widget instance, DecimalFormatter decimalFormatter) {
        instance.decimalFormatter = decimalFormatter;
    }
}
