/*
 * Assembles AutotunePlugin, the only type shown that receives all four autotune helpers:
 * AutotuneFS, AutotuneIob, AutotunePrep and AutotuneCore. It also takes app services such as
 * preferences, the event bus, profile access, configuration and logging. create() captures fifteen
 * providers. Each get() resolves all fifteen in constructor order and newInstance() calls the
 * constructor. Every helper the plugin needs must therefore be obtainable before the plugin itself
 * exists.
 */
package app.welmevo.plugins.aps.autotune;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.objects.Instantiator;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutotunePlugin_Factory implements Factory<AutotunePlugin> {
    private final Provider<HasAndroidInjector> injectorProvider;

    /**
     * This is the same ResourceHelper type that the fragment and AutotuneFS factories call rh;
     * only the parameter name differs.
     */
    private final Provider<ResourceHelper> resourceHelperProvider;

    private final Provider<SP> spProvider;

    private final Provider<RxBus> rxBusProvider;

    private final Provider<ProfileFunction> profileFunctionProvider;

    private final Provider<DateUtil> dateUtilProvider;

    private final Provider<ActivePlugin> activePluginProvider;

    private final Provider<AutotuneFS> autotuneFSProvider;

    /**
     * The AutotuneIob factory in this package also needs an AutotuneFS, and AutotunePrep needs
     * both AutotuneFS and AutotuneIob. One get() here can therefore reach an AutotuneFS several
     * times: directly, and through these helpers when their providers use those factories.
     */
    private final Provider<AutotuneIob> autotuneIobProvider;

    private final Provider<AutotunePrep> autotunePrepProvider;

    /**
     * AutotuneCore, per its factory, needs only preferences and an AutotuneFS, so resolving it can
     * request yet another AutotuneFS.
     */
    private final Provider<AutotuneCore> autotuneCoreProvider;

    private final Provider<Config> configProvider;

    private final Provider<UserEntryLogger> uelProvider;

    private final Provider<AAPSLogger> aapsLoggerProvider;

    private final Provider<Instantiator> instantiatorProvider;

    /**
     * Only stores the providers. Building the factory creates none of the plugin's dependencies;
     * they are first requested when get() runs.
     */
    public AutotunePlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
            Provider<ResourceHelper> resourceHelperProvider, Provider<SP> spProvider,
            Provider<RxBus> rxBusProvider, Provider<ProfileFunction> profileFunctionProvider,
            Provider<DateUtil> dateUtilProvider, Provider<ActivePlugin> activePluginProvider,
            Provider<AutotuneFS> autotuneFSProvider, Provider<AutotuneIob> autotuneIobProvider,
            Provider<AutotunePrep> autotunePrepProvider,
            Provider<AutotuneCore> autotuneCoreProvider, Provider<Config> configProvider,
            Provider<UserEntryLogger> uelProvider, Provider<AAPSLogger> aapsLoggerProvider,
            Provider<Instantiator> instantiatorProvider) {
        this.injectorProvider = injectorProvider;
        this.resourceHelperProvider = resourceHelperProvider;
        this.spProvider = spProvider;
        this.rxBusProvider = rxBusProvider;
        this.profileFunctionProvider = profileFunctionProvider;
        this.dateUtilProvider = dateUtilProvider;
        this.activePluginProvider = activePluginProvider;
        this.autotuneFSProvider = autotuneFSProvider;
        this.autotuneIobProvider = autotuneIobProvider;
        this.autotunePrepProvider = autotunePrepProvider;
        this.autotuneCoreProvider = autotuneCoreProvider;
        this.configProvider = configProvider;
        this.uelProvider = uelProvider;
        this.aapsLoggerProvider = aapsLoggerProvider;
        this.instantiatorProvider = instantiatorProvider;
    }

    @Override
    public AutotunePlugin get() {
        // The providers are asked in the order written. For the autotune helpers that trace is
        // autotuneFSProvider, then autotuneIobProvider (which may ask for its own AutotuneFS),
        // then autotunePrepProvider, then autotuneCoreProvider. If any provider throws, the ones
        // after it are never asked and no plugin is built.
        return newInstance(injectorProvider.get(), resourceHelperProvider.get(), spProvider.get(), rxBusProvider.get(), profileFunctionProvider.get(), dateUtilProvider.get(), activePluginProvider.get(), autotuneFSProvider.get(), autotuneIobProvider.get(), autotunePrepProvider.get(), autotuneCoreProvider.get(), configProvider.get(), uelProvider.get(), aapsLoggerProvider.get(), instantiatorProvider.get());
    }

    public static AutotunePlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
            Provider<ResourceHelper> resourceHelperProvider, Provider<SP> spProvider,
            Provider<RxBus> rxBusProvider, Provider<ProfileFunction> profileFunctionProvider,
            Provider<DateUtil> dateUtilProvider, Provider<ActivePlugin> activePluginProvider,
            Provider<AutotuneFS> autotuneFSProvider, Provider<AutotuneIob> autotuneIobProvider,
            Provider<AutotunePrep> autotunePrepProvider,
            Provider<AutotuneCore> autotuneCoreProvider, Provider<Config> configProvider,
            Provider<UserEntryLogger> uelProvider, Provider<AAPSLogger> aapsLoggerProvider,
            Provider<Instantiator> instantiatorProvider) {
        return new AutotunePlugin_Factory(injectorProvider, resourceHelperProvider, spProvider, rxBusProvider, profileFunctionProvider, dateUtilProvider, activePluginProvider, autotuneFSProvider, autotuneIobProvider, autotunePrepProvider, autotuneCoreProvider, configProvider, uelProvider, aapsLoggerProvider, instantiatorProvider);
    }

    /**
     * Builds the plugin straight from ready objects. The argument order mirrors the AutotunePlugin
     * constructor one to one.
     */
    public static AutotunePlugin newInstance(HasAndroidInjector injector,
            ResourceHelper resourceHelper, SP sp, RxBus rxBus, ProfileFunction profileFunction,
            DateUtil dateUtil, ActivePlugin activePlugin, AutotuneFS autotuneFS,
            AutotuneIob autotuneIob, AutotunePrep autotunePrep, AutotuneCore autotuneCore,
            Config config, UserEntryLogger uel, AAPSLogger aapsLogger,
            Instantiator instantiator) {
        return new AutotunePlugin(injector, resourceHelper, sp, rxBus, profileFunction, dateUtil, activePlugin, autotuneFS, autotuneIob, autotunePrep, autotuneCore, config, uel, aapsLogger, instantiator);
    }
}
