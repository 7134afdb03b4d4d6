/*
 * Builds ProcessedDeviceStatusDataImpl objects for dependency injection from four javax.inject
 * Providers. The constructor or create() stores them. Each get() resolves ResourceHelper,
 * DateUtil, SP and Instantiator in that order and hands the values to newInstance(), which calls
 * the constructor.
 */
package app.welmevo.plugins.sync.nsclient.data;

import app.welmevo.core.interfaces.objects.Instantiator;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessedDeviceStatusDataImpl_Factory implements Factory<ProcessedDeviceStatusDataImpl> {
  private final Provider<ResourceHelper> rhProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<SP> spProvider;

  /**
   * The Instantiator is passed straight to the constructor; this factory never calls it.
   */
  private final Provider<Instantiator> instantiatorProvider;

  public ProcessedDeviceStatusDataImpl_Factory(Provider<ResourceHelper> rhProvider,
      Provider<DateUtil> dateUtilProvider, Provider<SP> spProvider,
      Provider<Instantiator> instantiatorProvider) {
    this.rhProvider = rhProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.spProvider = spProvider;
    this.instantiatorProvider = instantiatorProvider;
  }

  @Override
  public ProcessedDeviceStatusDataImpl get() {
    // Each get() constructs a new ProcessedDeviceStatusDataImpl. Any sharing of one instance must
    // come from a scope applied outside this class.
    return newInstance(rhProvider.get(), dateUtilProvider.get(), spProvider.get(), instantiatorProvider.get());
  }

  public static ProcessedDeviceStatusDataImpl_Factory create(Provider<ResourceHelper> rhProvider,
      Provider<DateUtil> dateUtilProvider, Provider<SP> spProvider,
      Provider<Instantiator> instantiatorProvider) {
    return new ProcessedDeviceStatusDataImpl_Factory(rhProvider, dateUtilProvider, spProvider, instantiatorProvider);
  }

  public static ProcessedDeviceStatusDataImpl newInstance(ResourceHelper rh, DateUtil dateUtil,
      SP sp, Instantiator instantiator) {
    // Direct constructor call; this is the only place where this factory creates an instance.
    return new ProcessedDeviceStatusDataImpl(rh, dateUtil, sp, instantiator);
  }
}
