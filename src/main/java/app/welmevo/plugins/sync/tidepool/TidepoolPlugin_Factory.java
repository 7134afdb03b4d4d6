/*
 * Builds TidepoolPlugin instances for a Dagger graph from thirteen providers, one for each
 * constructor argument. The constructor or the static create method stores the providers. The get
 * method asks each provider for a value, left to right in the plugin constructor's parameter
 * order, and passes the results to newInstance, which calls that constructor. The factory keeps no
 * instance of its own, so it builds a new plugin on every get call. newInstance can also be called
 * directly when the thirteen values are already at hand.
 */
package app.welmevo.plugins.sync.tidepool;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.sync.nsclient.ReceiverDelegate;
import app.welmevo.plugins.sync.tidepool.comm.TidepoolUploader;
import app.welmevo.plugins.sync.tidepool.comm.UploadChunk;
import app.welmevo.plugins.sync.tidepool.utils.RateLimit;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Any reuse of one plugin has to come from how the graph wraps this factory, because get itself
 * never caches.
 */
public final class TidepoolPlugin_Factory implements Factory<TidepoolPlugin> {
  /**
   * Supplies the HasAndroidInjector handed to the plugin as its first constructor argument.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<TidepoolUploader> tidepoolUploaderProvider;

  /**
   * The plugin receives UploadChunk, RateLimit and TidepoolUploader as separate objects, each
   * resolved through its own provider at get time.
   */
  private final Provider<UploadChunk> uploadChunkProvider;

  private final Provider<SP> spProvider;

  private final Provider<RateLimit> rateLimitProvider;

  private final Provider<ReceiverDelegate> receiverDelegateProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  /**
   * Assigns the providers without checks; a null provider only surfaces as a failure when get
   * calls it.
   */
  public TidepoolPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<RxBus> rxBusProvider,
      Provider<Context> contextProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<TidepoolUploader> tidepoolUploaderProvider, Provider<UploadChunk> uploadChunkProvider,
      Provider<SP> spProvider, Provider<RateLimit> rateLimitProvider,
      Provider<ReceiverDelegate> receiverDelegateProvider, Provider<UiInteraction> uiInteractionProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.rxBusProvider = rxBusProvider;
    this.contextProvider = contextProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.tidepoolUploaderProvider = tidepoolUploaderProvider;
    this.uploadChunkProvider = uploadChunkProvider;
    this.spProvider = spProvider;
    this.rateLimitProvider = rateLimitProvider;
    this.receiverDelegateProvider = receiverDelegateProvider;
    this.uiInteractionProvider = uiInteractionProvider;
  }

  @Override
  public TidepoolPlugin get() {
    // All thirteen parameter types differ, so a misordered argument fails to compile rather than
    // swapping two values. Java evaluates the arguments left to right, so the providers are
    // queried in this order, and an exception from one stops the ones after it from being called.
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), rhProvider.get(), aapsSchedulersProvider.get(), rxBusProvider.get(), contextProvider.get(), fabricPrivacyProvider.get(), tidepoolUploaderProvider.get(), uploadChunkProvider.get(), spProvider.get(), rateLimitProvider.get(), receiverDelegateProvider.get(), uiInteractionProvider.get());
  }

  /**
   * Does the same as the constructor; the graph can use either one to obtain the factory.
   */
  public static TidepoolPlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<RxBus> rxBusProvider,
      Provider<Context> contextProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<TidepoolUploader> tidepoolUploaderProvider, Provider<UploadChunk> uploadChunkProvider,
      Provider<SP> spProvider, Provider<RateLimit> rateLimitProvider,
      Provider<ReceiverDelegate> receiverDelegateProvider, Provider<UiInteraction> uiInteractionProvider) {
    return new TidepoolPlugin_Factory(injectorProvider, aapsLoggerProvider, rhProvider, aapsSchedulersProvider, rxBusProvider, contextProvider, fabricPrivacyProvider, tidepoolUploaderProvider, uploadChunkProvider, spProvider, rateLimitProvider, receiverDelegateProvider, uiInteractionProvider);
  }

  /**
   * Takes ready values instead of providers, which allows building a plugin without a graph.
   */
  public static TidepoolPlugin newInstance(HasAndroidInjector injector, AAPSLogger aapsLogger,
      ResourceHelper rh, AapsSchedulers aapsSchedulers, RxBus rxBus, Context context,
      FabricPrivacy fabricPrivacy, TidepoolUploader tidepoolUploader, UploadChunk uploadChunk,
      SP sp, RateLimit rateLimit, ReceiverDelegate receiverDelegate, UiInteraction uiInteraction) {
    // The argument order here must match TidepoolPlugin's constructor exactly; changing that
    // constructor means updating this call, get and the provider fields together.
    return new TidepoolPlugin(injector, aapsLogger, rh, aapsSchedulers, rxBus, context, fabricPrivacy, tidepoolUploader, uploadChunk, sp, rateLimit, receiverDelegate, uiInteraction);
  }
}
