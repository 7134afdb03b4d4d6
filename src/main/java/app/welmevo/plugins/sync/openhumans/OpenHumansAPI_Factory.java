/*
 * Builds OpenHumansAPI objects from four String providers: base URL, client id, client secret and
 * redirect URL. The constructor and create only store the providers. Each get call reads all four
 * providers again and passes the values to newInstance, which calls the OpenHumansAPI constructor,
 * so every get returns a new object.
 */
package app.welmevo.plugins.sync.openhumans;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenHumansAPI_Factory implements Factory<OpenHumansAPI> {
  private final Provider<String> baseUrlProvider;

  private final Provider<String> clientIdProvider;

  private final Provider<String> clientSecretProvider;

  private final Provider<String> redirectUrlProvider;

  public OpenHumansAPI_Factory(Provider<String> baseUrlProvider,
      Provider<String> clientIdProvider, Provider<String> clientSecretProvider,
      Provider<String> redirectUrlProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientIdProvider = clientIdProvider;
    this.clientSecretProvider = clientSecretProvider;
    this.redirectUrlProvider = redirectUrlProvider;
  }

  @Override
  public OpenHumansAPI get() {
    // All four arguments are Strings, so swapping two of them would still compile but would pass
    // the wrong value; their order must match the constructor's parameters.
    return newInstance(baseUrlProvider.get(), clientIdProvider.get(), clientSecretProvider.get(), redirectUrlProvider.get());
  }

  public static OpenHumansAPI_Factory create(Provider<String> baseUrlProvider,
      Provider<String> clientIdProvider, Provider<String> clientSecretProvider,
      Provider<String> redirectUrlProvider) {
    return new OpenHumansAPI_Factory(baseUrlProvider, clientIdProvider, clientSecretProvider, redirectUrlProvider);
  }

  /**
   * Callers that already hold the four values can use this to build the API without providers.
   */
  public static OpenHumansAPI newInstance(String baseUrl, String clientId, String clientSecret,
      String redirectUrl) {
    return new OpenHumansAPI(baseUrl, clientId, clientSecret, redirectUrl);
  }
}
