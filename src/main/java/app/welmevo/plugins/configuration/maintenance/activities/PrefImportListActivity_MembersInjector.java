/*
 * Fills the Android injector, ResourceHelper and PrefFileListProvider fields of a
 * PrefImportListActivity. injectMembers asks each of the three stored providers for one value and
 * writes it into the matching field, one field per provider. The static setters can also assign a
 * single field on their own.
 */
package app.welmevo.plugins.configuration.maintenance.activities;

import app.welmevo.core.interfaces.maintenance.PrefFileListProvider;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PrefImportListActivity_MembersInjector implements MembersInjector<PrefImportListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<PrefFileListProvider> prefFileListProvider;

  public PrefImportListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<PrefFileListProvider> prefFileListProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.rhProvider = rhProvider;
    this.prefFileListProvider = prefFileListProvider;
  }

  public static MembersInjector<PrefImportListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<PrefFileListProvider> prefFileListProvider) {
    return new PrefImportListActivity_MembersInjector(androidInjectorProvider, rhProvider, prefFileListProvider);
  }

  @Override
  public void injectMembers(PrefImportListActivity instance) {
    // The Android injector field is set before rh and prefFileListProvider. A throwing provider
    // stops the sequence and leaves the later fields unset.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRh(instance, rhProvider.get());
    injectPrefFileListProvider(instance, prefFileListProvider.get());
  }

  public static void injectRh(PrefImportListActivity instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  /**
   * Writes the field directly, with no null check. The field therefore has to be accessible from
   * this package.
   */
  public static void injectPrefFileListProvider(PrefImportListActivity instance,
      PrefFileListProvider prefFileListProvider) {
    instance.prefFileListProvider = prefFileListProvider;
  }
}
