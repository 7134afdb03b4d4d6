/*
 * Supplies WarnColorsImpl objects to Dagger from a ResourceHelper provider and a DateUtil
 * provider, both resolved only when get() is called.
 */
package app.welmevo.implementation.pump;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarnColorsImpl_Factory implements Factory<WarnColorsImpl> {
  private final Provider<ResourceHelper> rhProvider;

  private final Provider<DateUtil> dateUtilProvider;

  public WarnColorsImpl_Factory(Provider<ResourceHelper> rhProvider,
      Provider<DateUtil> dateUtilProvider) {
    this.rhProvider = rhProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public WarnColorsImpl get() {
    // Resolution order is ResourceHelper then DateUtil, matching newInstance and the
    // WarnColorsImpl constructor; each call returns a distinct object.
    return newInstance(rhProvider.get(), dateUtilProvider.get());
  }

  public static WarnColorsImpl_Factory create(Provider<ResourceHelper> rhProvider,
      Provider<DateUtil> dateUtilProvider) {
    return new WarnColorsImpl_Factory(rhProvider, dateUtilProvider);
  }

  /**
   * Lets callers build the object directly from dependencies they already hold.
   */
  public static WarnColorsImpl newInstance(ResourceHelper rh, DateUtil dateUtil) {
    return new WarnColorsImpl(rh, dateUtil);
  }
}
