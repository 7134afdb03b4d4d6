/*
 * Fills the injected fields of a MedtronicHistoryActivity from three providers. injectMembers
 * first sets the Android injector through DaggerActivity's own injector. It then sets the history
 * data and the resource helper through this class's static setters, which assign the activity's
 * fields directly. The providers are only queried when injectMembers runs, not when this injector
 * is built.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic.dialog;

import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;
import dagger.android.DaggerActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import info.lorbelio.androidaps.plugins.pump.medtronic.data.MedtronicHistoryData;

import javax.inject.Provider;

public final class MedtronicHistoryActivity_MembersInjector implements MembersInjector<MedtronicHistoryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MedtronicHistoryData> medtronicHistoryDataProvider;

  private final Provider<ResourceHelper> rhProvider;

  public MedtronicHistoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MedtronicHistoryData> medtronicHistoryDataProvider,
      Provider<ResourceHelper> rhProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.medtronicHistoryDataProvider = medtronicHistoryDataProvider;
    this.rhProvider = rhProvider;
  }

  public static MembersInjector<MedtronicHistoryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MedtronicHistoryData> medtronicHistoryDataProvider,
      Provider<ResourceHelper> rhProvider) {
    return new MedtronicHistoryActivity_MembersInjector(androidInjectorProvider, medtronicHistoryDataProvider, rhProvider);
  }

  /**
   * Each call asks every provider for a value again, so whether the activity receives a shared
   * object or a fresh one depends on how each provider is bound.
   */
  @Override
  public void injectMembers(MedtronicHistoryActivity instance) {
    DaggerActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMedtronicHistoryData(instance, medtronicHistoryDataProvider.get());
    injectRh(instance, rhProvider.get());
  }

  /**
   * This setter is static, so it can set this one field without a full injector; the field must
   * not be private for the assignment to compile.
   */
  public static void injectMedtronicHistoryData(MedtronicHistoryActivity instance,
      MedtronicHistoryData medtronicHistoryData) {
    instance.medtronicHistoryData = medtronicHistoryData;
  }

  public static void injectRh(MedtronicHistoryActivity instance, ResourceHelper rh) {
    instance.rh = rh;
  }
}
