/*
 * Fills the dependency fields of a TidepoolFragment from eight Dagger providers. The constructor
 * or the static create method stores one provider per dependency. Each injectMembers call then
 * asks every provider for a value and hands it to a static setter that writes the matching field.
 * The Android injector is set first through DaggerFragment's own injector, and the seven fragment
 * fields follow in a fixed order. The static setters can also set a single field directly, with no
 * provider involved.
 */
package app.welmevo.plugins.sync.tidepool;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.sync.tidepool.comm.TidepoolUploader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TidepoolFragment_MembersInjector implements MembersInjector<TidepoolFragment> {
  /**
   * Providers are kept instead of values, so every injectMembers call asks them again; whether
   * repeated calls get the same object depends on how each binding is scoped in the graph.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<TidepoolPlugin> tidepoolPluginProvider;

  private final Provider<TidepoolUploader> tidepoolUploaderProvider;

  private final Provider<SP> spProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<ResourceHelper> rhProvider;

  /**
   * Stores the providers without checking them, so a null provider only fails when injectMembers
   * calls get on it.
   */
  public TidepoolFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<TidepoolPlugin> tidepoolPluginProvider,
      Provider<TidepoolUploader> tidepoolUploaderProvider, Provider<SP> spProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<ResourceHelper> rhProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.rxBusProvider = rxBusProvider;
    this.tidepoolPluginProvider = tidepoolPluginProvider;
    this.tidepoolUploaderProvider = tidepoolUploaderProvider;
    this.spProvider = spProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.rhProvider = rhProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<TidepoolFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<TidepoolPlugin> tidepoolPluginProvider,
      Provider<TidepoolUploader> tidepoolUploaderProvider, Provider<SP> spProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<ResourceHelper> rhProvider) {
    return new TidepoolFragment_MembersInjector(androidInjectorProvider, rxBusProvider, tidepoolPluginProvider, tidepoolUploaderProvider, spProvider, fabricPrivacyProvider, aapsSchedulersProvider, rhProvider);
  }

  @Override
  public void injectMembers(TidepoolFragment instance) {
    // The base DaggerFragment field is filled through that class's own injector before the
    // fragment's own fields, so the base type's injection runs first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each get here is evaluated once per injection, in this order; a provider that throws leaves
    // the later fields unset.
    injectRxBus(instance, rxBusProvider.get());
    injectTidepoolPlugin(instance, tidepoolPluginProvider.get());
    injectTidepoolUploader(instance, tidepoolUploaderProvider.get());
    injectSp(instance, spProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectRh(instance, rhProvider.get());
  }

  /**
   * Writes the field directly, so rxBus must stay visible within this package; the value is not
   * checked for null.
   */
  public static void injectRxBus(TidepoolFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectTidepoolPlugin(TidepoolFragment instance, TidepoolPlugin tidepoolPlugin) {
    instance.tidepoolPlugin = tidepoolPlugin;
  }

  public static void injectTidepoolUploader(TidepoolFragment instance,
      TidepoolUploader tidepoolUploader) {
    instance.tidepoolUploader = tidepoolUploader;
  }

  public static void injectSp(TidepoolFragment instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectFabricPrivacy(TidepoolFragment instance, FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectAapsSchedulers(TidepoolFragment instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  /**
   * Ends the setter list; a new injected field in the fragment needs its own provider, setter and
   * get call in injectMembers.
   */
  public static void injectRh(TidepoolFragment instance, ResourceHelper rh) {
    instance.rh = rh;
  }
}
