/*
 * Fills the dependency fields of an already-constructed TreatmentsUserEntryFragment from eleven
 * Dagger providers. The constructor or create only captures the providers. injectMembers later
 * pulls a value from each provider and hands it to a static inject method that assigns one field
 * of the fragment. The android injector goes through DaggerFragment_MembersInjector because that
 * field belongs to the DaggerFragment superclass, while the other ten are written directly.
 * injectMembers has to run before the fragment reads any of these fields, since until then they
 * hold only their default values.
 */
package app.welmevo.ui.activities.fragments;

import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.maintenance.ImportExportPrefs;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.userEntry.UserEntryPresentationHelper;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TreatmentsUserEntryFragment_MembersInjector
        implements MembersInjector<TreatmentsUserEntryFragment> {

    /**
     * Each provider is asked again on every injectMembers call, so whether two fragments share an
     * instance depends on how the binding behind the provider is scoped, not on this class.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<AppRepository> repositoryProvider;
    private final Provider<AapsSchedulers> aapsSchedulersProvider;
    private final Provider<ResourceHelper> rhProvider;
    private final Provider<DateUtil> dateUtilProvider;
    private final Provider<ProfileFunction> profileFunctionProvider;
    private final Provider<FabricPrivacy> fabricPrivacyProvider;
    private final Provider<RxBus> rxBusProvider;
    private final Provider<ImportExportPrefs> importExportPrefsProvider;
    private final Provider<UserEntryLogger> uelProvider;
    private final Provider<UserEntryPresentationHelper> userEntryPresentationHelperProvider;

    /**
     * Only stores the providers and never calls get, so building the injector resolves no
     * dependency; a binding that fails to produce a value only shows up when injectMembers reaches
     * it.
     */
    public TreatmentsUserEntryFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AppRepository> repositoryProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
            Provider<ResourceHelper> rhProvider, Provider<DateUtil> dateUtilProvider,
            Provider<ProfileFunction> profileFunctionProvider,
            Provider<FabricPrivacy> fabricPrivacyProvider, Provider<RxBus> rxBusProvider,
            Provider<ImportExportPrefs> importExportPrefsProvider, Provider<UserEntryLogger> uelProvider,
            Provider<UserEntryPresentationHelper> userEntryPresentationHelperProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.repositoryProvider = repositoryProvider;
        this.aapsSchedulersProvider = aapsSchedulersProvider;
        this.rhProvider = rhProvider;
        this.dateUtilProvider = dateUtilProvider;
        this.profileFunctionProvider = profileFunctionProvider;
        this.fabricPrivacyProvider = fabricPrivacyProvider;
        this.rxBusProvider = rxBusProvider;
        this.importExportPrefsProvider = importExportPrefsProvider;
        this.uelProvider = uelProvider;
        this.userEntryPresentationHelperProvider = userEntryPresentationHelperProvider;
    }

    /**
     * Forwards to the constructor and returns the injector under its MembersInjector interface;
     * the parameters are in the same order as the constructor's.
     */
    public static MembersInjector<TreatmentsUserEntryFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AppRepository> repositoryProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
            Provider<ResourceHelper> rhProvider, Provider<DateUtil> dateUtilProvider,
            Provider<ProfileFunction> profileFunctionProvider,
            Provider<FabricPrivacy> fabricPrivacyProvider, Provider<RxBus> rxBusProvider,
            Provider<ImportExportPrefs> importExportPrefsProvider, Provider<UserEntryLogger> uelProvider,
            Provider<UserEntryPresentationHelper> userEntryPresentationHelperProvider) {
        return new TreatmentsUserEntryFragment_MembersInjector(androidInjectorProvider,
                repositoryProvider, aapsSchedulersProvider, rhProvider, dateUtilProvider,
                profileFunctionProvider, fabricPrivacyProvider, rxBusProvider,
                importExportPrefsProvider, uelProvider, userEntryPresentationHelperProvider);
    }

    /**
     * The superclass field comes first, then the fragment's own fields in field-declaration order.
     * Each get happens just before its assignment, so if a provider throws, the fields before it
     * are already set and the later ones stay unassigned.
     */
    @Override
    public void injectMembers(TreatmentsUserEntryFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectRepository(instance, repositoryProvider.get());
        injectAapsSchedulers(instance, aapsSchedulersProvider.get());
        injectRh(instance, rhProvider.get());
        injectDateUtil(instance, dateUtilProvider.get());
        injectProfileFunction(instance, profileFunctionProvider.get());
        injectFabricPrivacy(instance, fabricPrivacyProvider.get());
        injectRxBus(instance, rxBusProvider.get());
        injectImportExportPrefs(instance, importExportPrefsProvider.get());
        injectUel(instance, uelProvider.get());
        injectUserEntryPresentationHelper(instance, userEntryPresentationHelperProvider.get());
    }

    /**
     * Public and static so a single field can be set without building an injector; because it
     * assigns the field directly from this package, the fragment's field cannot be private.
     */
    public static void injectRepository(TreatmentsUserEntryFragment instance,
            AppRepository repository) {
        instance.repository = repository;
    }

    public static void injectAapsSchedulers(TreatmentsUserEntryFragment instance,
            AapsSchedulers aapsSchedulers) {
        instance.aapsSchedulers = aapsSchedulers;
    }

    /**
     * Like every inject method here, it overwrites the field unconditionally, so a null argument
     * leaves the fragment holding null.
     */
    public static void injectRh(TreatmentsUserEntryFragment instance, ResourceHelper rh) {
        instance.rh = rh;
    }

    public static void injectDateUtil(TreatmentsUserEntryFragment instance, DateUtil dateUtil) {
        instance.dateUtil = dateUtil;
    }

    public static void injectProfileFunction(TreatmentsUserEntryFragment instance,
            ProfileFunction profileFunction) {
        instance.profileFunction = profileFunction;
    }

    public static void injectFabricPrivacy(TreatmentsUserEntryFragment instance,
            FabricPrivacy fabricPrivacy) {
        instance.fabricPrivacy = fabricPrivacy;
    }

    public static void injectRxBus(TreatmentsUserEntryFragment instance, RxBus rxBus) {
        instance.rxBus = rxBus;
    }

    public static void injectImportExportPrefs(TreatmentsUserEntryFragment instance,
            ImportExportPrefs importExportPrefs) {
        instance.importExportPrefs = importExportPrefs;
    }

    /**
     * Assigns the UserEntryLogger to the fragment's uel field; calling it again replaces the
     * earlier value.
     */
    public static void injectUel(TreatmentsUserEntryFragment instance, UserEntryLogger uel) {
        instance.uel = uel;
    }

    public static void injectUserEntryPresentationHelper(TreatmentsUserEntryFragment instance,
            UserEntryPresentationHelper userEntryPresentationHelper) {
        instance.userEntryPresentationHelper = userEntryPresentationHelper;
    }
}
