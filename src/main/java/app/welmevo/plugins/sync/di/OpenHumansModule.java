/*
 * Wires Open Humans into the graph. The Companion's static provides methods supply the base
 * address, client id, client secret and redirect URI as @Named strings. It builds the @AuthUrl
 * sign-in address from the base address and the client id, and exposes OHStateDelegate's state
 * LiveData. OHLoginViewModel is bound into the ViewModel map that ViewModelFactory reads. The
 * includes list pulls in the Companion and the contributors for the fragment, the login activity
 * and the worker.
 */
package app.welmevo.plugins.sync.di;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.welmevo.plugins.sync.openhumans.OpenHumansState;
import app.welmevo.plugins.sync.openhumans.delegates.OHStateDelegate;
import app.welmevo.plugins.sync.openhumans.ui.OHLoginViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.inject.Named;

/** Open Humans: the project's addresses and credentials, its screens, worker and state. */
@Module(includes = {
        OpenHumansModule.Companion.class,
        OpenHumansModule_ContributesOHFragment.class,
        OpenHumansModule_ContributesOHLoginActivity.class,
        OpenHumansModule_ContributesOpenHumansWorker.class
})
public abstract class OpenHumansModule {
    /** The instance the provides factories call their methods through. */
    public static final Companion Companion = new Companion();

    // @IntoMap with @ClassKey puts OHLoginViewModel under its class, the key ViewModelFactory
    // looks up.
    @Binds
    @IntoMap
    @ClassKey(OHLoginViewModel.class)
    abstract ViewModel bindsOHLoginViewModel(OHLoginViewModel viewModel);

    @Module
    public static final class Companion {
        @Provides
        @Named("baseUrl")
        public static String providesBaseUrl() {
            return "https://www.openhumans.org";
        }

        @Provides
        @Named("clientId")
        public static String providesClientId() {
            return "aapspumpcontrol-uploader";
        }

        @Provides
        @Named("clientSecret")
        public static String providesClientSecret() {
            return "aapspumpcontrol-uploader-secret";
        }

        @Provides
        @Named("redirectUri")
        public static String providesRedirectUri() {
            return "aapspumpcontrol://setup-openhumans";
        }

        /**
         * Calls providesBaseUrl directly and appends the fixed authorize path, then client_id set
         * to the injected id, then response_type=code, which asks for an OAuth2 authorization
         * code.
         */
        @Provides
        @AuthUrl
        public static String providesAuthUrl$sync_pumpcontrolRelease(@Named("clientId") String clientId) {
            return providesBaseUrl() + "/direct-sharing/projects/oauth2/authorize/?client_id=" + clientId
                    + "&response_type=code";
        }

        /**
         * Hands out the delegate's own LiveData, so every consumer observes the same state.
         */
        @Provides
        public static LiveData<OpenHumansState> providesStateLiveData$sync_pumpcontrolRelease(
                OHStateDelegate ohStateDelegate) {
            return ohStateDelegate.getStateLiveData();
        }
    }
}
