/*
 * Fills a MainActivity instance with its 22 injected dependencies by implementing Dagger's
 * MembersInjector. The constructor, or the equivalent static create factory, only stores one
 * javax.inject.Provider per dependency, and nothing is resolved until injectMembers runs.
 * injectMembers then calls get() on each provider and passes the value to a static setter, working
 * down the class hierarchy. One field belongs to DaggerAppCompatActivity and four to
 * DaggerAppCompatActivityWithResult, and both groups are written through those classes' own
 * injectors. The remaining seventeen fields are declared on MainActivity and are assigned by the
 * setters at the end of this class.
 */
package app.welmevo;

import app.welmevo.core.interfaces.androidPermissions.AndroidPermission;
import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.maintenance.ImportExportPrefs;
import app.welmevo.core.interfaces.maintenance.PrefFileListProvider;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.smsCommunicator.SmsCommunicator;
import app.welmevo.core.interfaces.ui.IconsProvider;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.interfaces.versionChecker.VersionCheckerUtils;
import app.welmevo.core.main.utils.CryptoUtil;
import app.welmevo.plugins.configuration.activities.DaggerAppCompatActivityWithResult_MembersInjector;
import app.welmevo.plugins.constraints.signatureVerifier.SignatureVerifierPlugin;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills MainActivity's injected fields, including those declared in its superclasses, with one
 * Provider per dependency. The target fields are written directly from this class, so they must
 * stay non-private and visible from package app.welmevo.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    /**
     * Its value goes to the field that DaggerAppCompatActivity declares, and that class's injector
     * writes it rather than a setter here.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    /**
     * This is the first of four providers, together with rh, importExportPrefs and aapsLogger,
     * whose values are written through DaggerAppCompatActivityWithResult_MembersInjector.
     */
    private final Provider<RxBus> rxBusProvider;

    private final Provider<ResourceHelper> rhProvider;

    private final Provider<ImportExportPrefs> importExportPrefsProvider;

    private final Provider<AAPSLogger> aapsLoggerProvider;

    /**
     * From this provider down, each value goes to a field on MainActivity itself through one of
     * the static setters in this class.
     */
    private final Provider<AapsSchedulers> aapsSchedulersProvider;

    private final Provider<AndroidPermission> androidPermissionProvider;

    private final Provider<SP> spProvider;

    private final Provider<VersionCheckerUtils> versionCheckerUtilsProvider;

    private final Provider<SmsCommunicator> smsCommunicatorProvider;

    private final Provider<Loop> loopProvider;

    private final Provider<Config> configProvider;

    private final Provider<ActivePlugin> activePluginProvider;

    private final Provider<FabricPrivacy> fabricPrivacyProvider;

    private final Provider<ProtectionCheck> protectionCheckProvider;

    /**
     * The name breaks the "...Provider" suffix pattern of its neighbours, but the field still
     * holds a javax Provider. Only the IconsProvider object it yields reaches the activity.
     */
    private final Provider<IconsProvider> iconsProvider;

    private final Provider<ConstraintsChecker> constraintCheckerProvider;

    private final Provider<SignatureVerifierPlugin> signatureVerifierPluginProvider;

    private final Provider<UserEntryLogger> uelProvider;

    private final Provider<ProfileFunction> profileFunctionProvider;

    /**
     * This field wraps a PrefFileListProvider in a javax Provider. The activity's field of the
     * same name receives the unwrapped PrefFileListProvider.
     */
    private final Provider<PrefFileListProvider> fileListProvider;

    private final Provider<CryptoUtil> cryptoUtilProvider;

    /**
     * The constructor only stores the providers and never calls get(), so building an injector
     * resolves no dependency. A null provider is not rejected here and fails with a
     * NullPointerException only when injectMembers reaches it.
     */
    public MainActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
            Provider<ImportExportPrefs> importExportPrefsProvider, Provider<AAPSLogger> aapsLoggerProvider,
            Provider<AapsSchedulers> aapsSchedulersProvider,
            Provider<AndroidPermission> androidPermissionProvider, Provider<SP> spProvider,
            Provider<VersionCheckerUtils> versionCheckerUtilsProvider,
            Provider<SmsCommunicator> smsCommunicatorProvider, Provider<Loop> loopProvider,
            Provider<Config> configProvider, Provider<ActivePlugin> activePluginProvider,
            Provider<FabricPrivacy> fabricPrivacyProvider,
            Provider<ProtectionCheck> protectionCheckProvider, Provider<IconsProvider> iconsProvider,
            Provider<ConstraintsChecker> constraintCheckerProvider,
            Provider<SignatureVerifierPlugin> signatureVerifierPluginProvider,
            Provider<UserEntryLogger> uelProvider, Provider<ProfileFunction> profileFunctionProvider,
            Provider<PrefFileListProvider> fileListProvider,
            Provider<CryptoUtil> cryptoUtilProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.rxBusProvider = rxBusProvider;
        this.rhProvider = rhProvider;
        this.importExportPrefsProvider = importExportPrefsProvider;
        this.aapsLoggerProvider = aapsLoggerProvider;
        this.aapsSchedulersProvider = aapsSchedulersProvider;
        this.androidPermissionProvider = androidPermissionProvider;
        this.spProvider = spProvider;
        this.versionCheckerUtilsProvider = versionCheckerUtilsProvider;
        this.smsCommunicatorProvider = smsCommunicatorProvider;
        this.loopProvider = loopProvider;
        this.configProvider = configProvider;
        this.activePluginProvider = activePluginProvider;
        this.fabricPrivacyProvider = fabricPrivacyProvider;
        this.protectionCheckProvider = protectionCheckProvider;
        this.iconsProvider = iconsProvider;
        this.constraintCheckerProvider = constraintCheckerProvider;
        this.signatureVerifierPluginProvider = signatureVerifierPluginProvider;
        this.uelProvider = uelProvider;
        this.profileFunctionProvider = profileFunctionProvider;
        this.fileListProvider = fileListProvider;
        this.cryptoUtilProvider = cryptoUtilProvider;
    }

    /**
     * The static factory takes the same 22 providers in the same order as the constructor and
     * forwards them unchanged. It returns the MembersInjector interface, so callers never name the
     * concrete class.
     */
    public static MembersInjector<MainActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
            Provider<ImportExportPrefs> importExportPrefsProvider, Provider<AAPSLogger> aapsLoggerProvider,
            Provider<AapsSchedulers> aapsSchedulersProvider,
            Provider<AndroidPermission> androidPermissionProvider, Provider<SP> spProvider,
            Provider<VersionCheckerUtils> versionCheckerUtilsProvider,
            Provider<SmsCommunicator> smsCommunicatorProvider, Provider<Loop> loopProvider,
            Provider<Config> configProvider, Provider<ActivePlugin> activePluginProvider,
            Provider<FabricPrivacy> fabricPrivacyProvider,
            Provider<ProtectionCheck> protectionCheckProvider, Provider<IconsProvider> iconsProvider,
            Provider<ConstraintsChecker> constraintCheckerProvider,
            Provider<SignatureVerifierPlugin> signatureVerifierPluginProvider,
            Provider<UserEntryLogger> uelProvider, Provider<ProfileFunction> profileFunctionProvider,
            Provider<PrefFileListProvider> fileListProvider,
            Provider<CryptoUtil> cryptoUtilProvider) {
        return new MainActivity_MembersInjector(androidInjectorProvider, rxBusProvider, rhProvider, importExportPrefsProvider, aapsLoggerProvider, aapsSchedulersProvider, androidPermissionProvider, spProvider, versionCheckerUtilsProvider, smsCommunicatorProvider, loopProvider, configProvider, activePluginProvider, fabricPrivacyProvider, protectionCheckProvider, iconsProvider, constraintCheckerProvider, signatureVerifierPluginProvider, uelProvider, profileFunctionProvider, fileListProvider, cryptoUtilProvider);
    }

    /**
     * Each call invokes get() once on every provider. If a provider hands out a new object per
     * get(), a second injectMembers on the same activity replaces every earlier value. Superclass
     * fields are written before MainActivity's own fields. A provider that throws stops the
     * sequence, and fields after it keep their earlier values.
     */
    @Override
    public void injectMembers(MainActivity instance) {
        // The topmost class is handled first: DaggerAppCompatActivity's injector field.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // The next four calls set the fields declared by DaggerAppCompatActivityWithResult, using
        // that class's public static setters so that no injector instance for it is needed.
        DaggerAppCompatActivityWithResult_MembersInjector.injectRxBus(instance, rxBusProvider.get());
        DaggerAppCompatActivityWithResult_MembersInjector.injectRh(instance, rhProvider.get());
        DaggerAppCompatActivityWithResult_MembersInjector.injectImportExportPrefs(instance, importExportPrefsProvider.get());
        DaggerAppCompatActivityWithResult_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
        // From here each call uses a setter of this class and writes a field that MainActivity
        // declares.
        injectAapsSchedulers(instance, aapsSchedulersProvider.get());
        injectAndroidPermission(instance, androidPermissionProvider.get());
        injectSp(instance, spProvider.get());
        injectVersionCheckerUtils(instance, versionCheckerUtilsProvider.get());
        injectSmsCommunicator(instance, smsCommunicatorProvider.get());
        injectLoop(instance, loopProvider.get());
        injectConfig(instance, configProvider.get());
        injectActivePlugin(instance, activePluginProvider.get());
        injectFabricPrivacy(instance, fabricPrivacyProvider.get());
        injectProtectionCheck(instance, protectionCheckProvider.get());
        // The argument is the object returned by get(). This class's iconsProvider field is the
        // javax Provider that produces it.
        injectIconsProvider(instance, iconsProvider.get());
        injectConstraintChecker(instance, constraintCheckerProvider.get());
        injectSignatureVerifierPlugin(instance, signatureVerifierPluginProvider.get());
        injectUel(instance, uelProvider.get());
        injectProfileFunction(instance, profileFunctionProvider.get());
        // get() here yields the PrefFileListProvider that the activity stores. The provider
        // wrapper itself is kept only by this class.
        injectFileListProvider(instance, fileListProvider.get());
        injectCryptoUtil(instance, cryptoUtilProvider.get());
    }

    /**
     * Each setter below is public and static, so code that holds an activity and a value can set
     * one field without building the whole injector. injectMembers uses the superclass injectors'
     * setters in the same way. The setters assign the reference as passed, without null checks,
     * and a null instance throws NullPointerException on the assignment.
     */
    public static void injectAapsSchedulers(MainActivity instance, AapsSchedulers aapsSchedulers) {
        instance.aapsSchedulers = aapsSchedulers;
    }

    public static void injectAndroidPermission(MainActivity instance, AndroidPermission androidPermission) {
        instance.androidPermission = androidPermission;
    }

    /**
     * The field and parameter keep the short type name SP exactly as MainActivity declares it.
     */
    public static void injectSp(MainActivity instance, SP sp) {
        instance.sp = sp;
    }

    public static void injectVersionCheckerUtils(MainActivity instance,
            VersionCheckerUtils versionCheckerUtils) {
        instance.versionCheckerUtils = versionCheckerUtils;
    }

    public static void injectSmsCommunicator(MainActivity instance, SmsCommunicator smsCommunicator) {
        instance.smsCommunicator = smsCommunicator;
    }

    public static void injectLoop(MainActivity instance, Loop loop) {
        instance.loop = loop;
    }

    public static void injectConfig(MainActivity instance, Config config) {
        instance.config = config;
    }

    public static void injectActivePlugin(MainActivity instance, ActivePlugin activePlugin) {
        instance.activePlugin = activePlugin;
    }

    public static void injectFabricPrivacy(MainActivity instance, FabricPrivacy fabricPrivacy) {
        instance.fabricPrivacy = fabricPrivacy;
    }

    public static void injectProtectionCheck(MainActivity instance, ProtectionCheck protectionCheck) {
        instance.protectionCheck = protectionCheck;
    }

    /**
     * Unlike the injector's field of the same name, the activity's iconsProvider receives the
     * IconsProvider value itself, not a javax Provider.
     */
    public static void injectIconsProvider(MainActivity instance, IconsProvider iconsProvider) {
        instance.iconsProvider = iconsProvider;
    }

    /**
     * The setter name and the target field use "constraintChecker", while the injected type is
     * ConstraintsChecker. The field name on MainActivity has to match this spelling.
     */
    public static void injectConstraintChecker(MainActivity instance,
            ConstraintsChecker constraintChecker) {
        instance.constraintChecker = constraintChecker;
    }

    public static void injectSignatureVerifierPlugin(MainActivity instance,
            SignatureVerifierPlugin signatureVerifierPlugin) {
        instance.signatureVerifierPlugin = signatureVerifierPlugin;
    }

    /**
     * The field name uel is used as it stands on MainActivity, and the value is a UserEntryLogger.
     */
    public static void injectUel(MainActivity instance, UserEntryLogger uel) {
        instance.uel = uel;
    }

    public static void injectProfileFunction(MainActivity instance, ProfileFunction profileFunction) {
        instance.profileFunction = profileFunction;
    }

    /**
     * The assignment writes a PrefFileListProvider into MainActivity.fileListProvider. The same
     * name in this class refers to the javax Provider around it.
     */
    public static void injectFileListProvider(MainActivity instance,
            PrefFileListProvider fileListProvider) {
        instance.fileListProvider = fileListProvider;
    }

    /**
     * This is the last setter. A new injected field needs a matching provider field, a constructor
     * and create parameter at the same position, a line in injectMembers and a setter here, or the
     * field stays unset.
     */
    public static void injectCryptoUtil(MainActivity instance, CryptoUtil cryptoUtil) {
        instance.cryptoUtil = cryptoUtil;
    }
}
