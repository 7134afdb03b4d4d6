/*
 * Fills the injectable fields of an ErrorHelperActivity: first the Android injector held by its
 * DaggerAppCompatActivity base, then sp and repository. injectMembers reads each provider once per
 * call and assigns the results straight into the fields, so those fields must be visible from this
 * package and stay unset until injection runs. The static injectSp and injectRepository each set a
 * single field from a value the caller supplies.
 */
package app.welmevo.ui.activities;

import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ErrorHelperActivity_MembersInjector implements MembersInjector<ErrorHelperActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SP> spProvider;

  private final Provider<AppRepository> repositoryProvider;

  public ErrorHelperActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SP> spProvider, Provider<AppRepository> repositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.spProvider = spProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ErrorHelperActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SP> spProvider,
      Provider<AppRepository> repositoryProvider) {
    return new ErrorHelperActivity_MembersInjector(androidInjectorProvider, spProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(ErrorHelperActivity instance) {
    // The base class's injector is set first, so the inherited field is filled before the
    // activity's own fields.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSp(instance, spProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectSp(ErrorHelperActivity instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectRepository(ErrorHelperActivity instance, AppRepository repository) {
    instance.repository = repository;
  }
}
