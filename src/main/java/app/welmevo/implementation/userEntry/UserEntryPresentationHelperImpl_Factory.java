/*
 * Supplies UserEntryPresentationHelperImpl objects to Dagger's Factory interface. The constructor,
 * or the static create, only stores the five javax.inject providers. Each get() call asks every
 * provider for its current value and passes the five values to newInstance, which runs the
 * implementation's constructor. The factory keeps no instance of its own, so whether the
 * dependencies are shared between calls depends only on the providers. Code that already holds the
 * dependencies can call newInstance directly and skip the providers.
 */
package app.welmevo.implementation.userEntry;

import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.Translator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserEntryPresentationHelperImpl_Factory implements Factory<UserEntryPresentationHelperImpl> {
  /**
   * Providers stay unresolved until get() and are not checked for null here, so a null provider
   * shows up as a NullPointerException on the first get() call rather than at construction.
   */
  private final Provider<Translator> translatorProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  public UserEntryPresentationHelperImpl_Factory(Provider<Translator> translatorProvider,
      Provider<ProfileUtil> profileUtilProvider, Provider<ResourceHelper> rhProvider,
      Provider<DateUtil> dateUtilProvider, Provider<DecimalFormatter> decimalFormatterProvider) {
    this.translatorProvider = translatorProvider;
    this.profileUtilProvider = profileUtilProvider;
    this.rhProvider = rhProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  @Override
  public UserEntryPresentationHelperImpl get() {
    return newInstance(translatorProvider.get(), profileUtilProvider.get(), rhProvider.get(), dateUtilProvider.get(), decimalFormatterProvider.get());
  }

  public static UserEntryPresentationHelperImpl_Factory create(
      Provider<Translator> translatorProvider, Provider<ProfileUtil> profileUtilProvider,
      Provider<ResourceHelper> rhProvider, Provider<DateUtil> dateUtilProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    return new UserEntryPresentationHelperImpl_Factory(translatorProvider, profileUtilProvider, rhProvider, dateUtilProvider, decimalFormatterProvider);
  }

  public static UserEntryPresentationHelperImpl newInstance(Translator translator,
      ProfileUtil profileUtil, ResourceHelper rh, DateUtil dateUtil,
      DecimalFormatter decimalFormatter) {
    return new UserEntryPresentationHelperImpl(translator, profileUtil, rh, dateUtil, decimalFormatter);
  }
}
