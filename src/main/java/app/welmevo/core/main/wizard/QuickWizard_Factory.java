/*
 * Supplies a new QuickWizard on each get call by passing the current values of its SP and
 * HasAndroidInjector providers straight to the constructor; no fields are set afterward, so both
 * dependencies reach QuickWizard at construction time.
 */
package app.welmevo.core.main.wizard;

import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickWizard_Factory implements Factory<QuickWizard> {
  private final Provider<SP> spProvider;

  private final Provider<HasAndroidInjector> injectorProvider;

  public QuickWizard_Factory(Provider<SP> spProvider, Provider<HasAndroidInjector> injectorProvider) {
    this.spProvider = spProvider;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public QuickWizard get() {
    return newInstance(spProvider.get(), injectorProvider.get());
  }

  public static QuickWizard_Factory create(Provider<SP> spProvider,
      Provider<HasAndroidInjector> injectorProvider) {
    return new QuickWizard_Factory(spProvider, injectorProvider);
  }

  /**
   * Construction without providers, for callers that already hold both values.
   */
  public static QuickWizard newInstance(SP sp, HasAndroidInjector injector) {
    return new QuickWizard(sp, injector);
  }
}
