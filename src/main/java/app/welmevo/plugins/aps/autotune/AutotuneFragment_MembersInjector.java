/*
 * Fills the injectable fields of an AutotuneFragment that has already been built elsewhere and is
 * passed in afterwards. The constructor or create() captures sixteen providers once. Each
 * injectMembers call resolves every provider and writes each result through its own public static
 * setter, after first handing the DispatchingAndroidInjector to the DaggerFragment base. The
 * setters can also be called on their own to set one field without touching the others.
 */
package app.welmevo.plugins.aps.autotune;

import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.objects.Instantiator;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AutotuneFragment_MembersInjector implements MembersInjector<AutotuneFragment> {
    /**
     * This provider feeds the DaggerFragment base through DaggerFragment_MembersInjector, not a
     * field set by the setters below.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ProfileFunction> profileFunctionProvider;

    private final Provider<ProfileUtil> profileUtilProvider;

    /**
     * The fragment keeps whatever AutotunePlugin this provider returns at injection time. A plugin
     * instance obtained later is not seen by a fragment that has already been injected.
     */
    private final Provider<AutotunePlugin> autotunePluginProvider;

    private final Provider<AutotuneFS> autotuneFSProvider;

    private final Provider<SP> spProvider;

    private final Provider<DateUtil> dateUtilProvider;

    private final Provider<ActivePlugin> activePluginProvider;

    private final Provider<FabricPrivacy> fabricPrivacyProvider;

    private final Provider<UserEntryLogger> uelProvider;

    private final Provider<ResourceHelper> rhProvider;

    private final Provider<RxBus> rxBusProvider;

    /**
     * This provider is typed as HasAndroidInjector and fills the fragment's own injector field. It
     * is separate from androidInjectorProvider, whose value goes to the base class.
     */
    private final Provider<HasAndroidInjector> injectorProvider;

    private final Provider<AapsSchedulers> aapsSchedulersProvider;

    private final Provider<UiInteraction> uiInteractionProvider;

    private final Provider<Instantiator> instantiatorProvider;

    /**
     * Only stores the providers. Nothing is resolved until injectMembers runs, so building this
     * injector creates no dependency objects.
     */
    public AutotuneFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ProfileFunction> profileFunctionProvider,
            Provider<ProfileUtil> profileUtilProvider,
            Provider<AutotunePlugin> autotunePluginProvider,
            Provider<AutotuneFS> autotuneFSProvider, Provider<SP> spProvider,
            Provider<DateUtil> dateUtilProvider, Provider<ActivePlugin> activePluginProvider,
            Provider<FabricPrivacy> fabricPrivacyProvider, Provider<UserEntryLogger> uelProvider,
            Provider<ResourceHelper> rhProvider, Provider<RxBus> rxBusProvider,
            Provider<HasAndroidInjector> injectorProvider,
            Provider<AapsSchedulers> aapsSchedulersProvider,
            Provider<UiInteraction> uiInteractionProvider,
            Provider<Instantiator> instantiatorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.profileFunctionProvider = profileFunctionProvider;
        this.profileUtilProvider = profileUtilProvider;
        this.autotunePluginProvider = autotunePluginProvider;
        this.autotuneFSProvider = autotuneFSProvider;
        this.spProvider = spProvider;
        this.dateUtilProvider = dateUtilProvider;
        this.activePluginProvider = activePluginProvider;
        this.fabricPrivacyProvider = fabricPrivacyProvider;
        this.uelProvider = uelProvider;
        this.rhProvider = rhProvider;
        this.rxBusProvider = rxBusProvider;
        this.injectorProvider = injectorProvider;
        this.aapsSchedulersProvider = aapsSchedulersProvider;
        this.uiInteractionProvider = uiInteractionProvider;
        this.instantiatorProvider = instantiatorProvider;
    }

    /**
     * Returns the same object as the constructor, but typed as the MembersInjector interface. The
     * arguments are forwarded unchanged and in the same order.
     */
    public static MembersInjector<AutotuneFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ProfileFunction> profileFunctionProvider,
            Provider<ProfileUtil> profileUtilProvider,
            Provider<AutotunePlugin> autotunePluginProvider,
            Provider<AutotuneFS> autotuneFSProvider, Provider<SP> spProvider,
            Provider<DateUtil> dateUtilProvider, Provider<ActivePlugin> activePluginProvider,
            Provider<FabricPrivacy> fabricPrivacyProvider, Provider<UserEntryLogger> uelProvider,
            Provider<ResourceHelper> rhProvider, Provider<RxBus> rxBusProvider,
            Provider<HasAndroidInjector> injectorProvider,
            Provider<AapsSchedulers> aapsSchedulersProvider,
            Provider<UiInteraction> uiInteractionProvider,
            Provider<Instantiator> instantiatorProvider) {
        return new AutotuneFragment_MembersInjector(androidInjectorProvider, profileFunctionProvider, profileUtilProvider, autotunePluginProvider, autotuneFSProvider, spProvider, dateUtilProvider, activePluginProvider, fabricPrivacyProvider, uelProvider, rhProvider, rxBusProvider, injectorProvider, aapsSchedulersProvider, uiInteractionProvider, instantiatorProvider);
    }

    @Override
    public void injectMembers(AutotuneFragment instance) {
        // The base-class injector is set first and the fragment's own fields follow. The setters
        // are plain assignments that do not read each other, so the order only fixes which
        // provider is asked first. If a provider throws, every field after it stays unset.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectProfileFunction(instance, profileFunctionProvider.get());
        injectProfileUtil(instance, profileUtilProvider.get());
        injectAutotunePlugin(instance, autotunePluginProvider.get());
        // This AutotuneFS is obtained separately from the AutotunePlugin set just before. The
        // fragment and the plugin hold the same AutotuneFS only if the provider hands out a shared
        // instance.
        injectAutotuneFS(instance, autotuneFSProvider.get());
        injectSp(instance, spProvider.get());
        injectDateUtil(instance, dateUtilProvider.get());
        injectActivePlugin(instance, activePluginProvider.get());
        injectFabricPrivacy(instance, fabricPrivacyProvider.get());
        injectUel(instance, uelProvider.get());
        injectRh(instance, rhProvider.get());
        injectRxBus(instance, rxBusProvider.get());
        injectInjector(instance, injectorProvider.get());
        injectAapsSchedulers(instance, aapsSchedulersProvider.get());
        injectUiInteraction(instance, uiInteractionProvider.get());
        // Instantiator is written last. When this line runs, every other field from the list above
        // is already assigned.
        injectInstantiator(instance, instantiatorProvider.get());
    }

    /**
     * Each setter assigns the field directly, so the target field must not be private. A null
     * argument is stored as given, with no check.
     */
    public static void injectProfileFunction(AutotuneFragment instance,
            ProfileFunction profileFunction) {
        instance.profileFunction = profileFunction;
    }

    public static void injectProfileUtil(AutotuneFragment instance, ProfileUtil profileUtil) {
        instance.profileUtil = profileUtil;
    }

    public static void injectAutotunePlugin(AutotuneFragment instance,
            AutotunePlugin autotunePlugin) {
        instance.autotunePlugin = autotunePlugin;
    }

    public static void injectAutotuneFS(AutotuneFragment instance, AutotuneFS autotuneFS) {
        instance.autotuneFS = autotuneFS;
    }

    public static void injectSp(AutotuneFragment instance, SP sp) {
        instance.sp = sp;
    }

    public static void injectDateUtil(AutotuneFragment instance, DateUtil dateUtil) {
        instance.dateUtil = dateUtil;
    }

    public static void injectActivePlugin(AutotuneFragment instance,
            ActivePlugin activePlugin) {
        instance.activePlugin = activePlugin;
    }

    public static void injectFabricPrivacy(AutotuneFragment instance,
            FabricPrivacy fabricPrivacy) {
        instance.fabricPrivacy = fabricPrivacy;
    }

    public static void injectUel(AutotuneFragment instance, UserEntryLogger uel) {
        instance.uel = uel;
    }

    public static void injectRh(AutotuneFragment instance, ResourceHelper rh) {
        instance.rh = rh;
    }

    public static void injectRxBus(AutotuneFragment instance, RxBus rxBus) {
        instance.rxBus = rxBus;
    }

    /**
     * Fills the fragment's injector field, typed HasAndroidInjector. It is distinct from the
     * DispatchingAndroidInjector placed on the base class at the start of injectMembers.
     */
    public static void injectInjector(AutotuneFragment instance, HasAndroidInjector injector) {
        instance.injector = injector;
    }

    public static void injectAapsSchedulers(AutotuneFragment instance,
            AapsSchedulers aapsSchedulers) {
        instance.aapsSchedulers = aapsSchedulers;
    }

    public static void injectUiInteraction(AutotuneFragment instance,
            UiInteraction uiInteraction) {
        instance.uiInteraction = uiInteraction;
    }

    public static void injectInstantiator(AutotuneFragment instance,
            Instantiator instantiator) {
        instance.instantiator = instantiator;
    }
}
