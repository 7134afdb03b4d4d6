/*
 * Builds NotificationStore objects through constructor arguments rather than field assignment. The
 * factory holds nine providers, one for each constructor argument. get asks each provider for a
 * value in the constructor's parameter order and passes the values to newInstance, which calls the
 * constructor. create and the public constructor are two equivalent ways to build the factory.
 * newInstance can be called directly when the caller already holds all nine values.
 */
package app.welmevo.plugins.main.general.overview.notifications;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.notifications.NotificationHolder;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.IconsProvider;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationStore_Factory implements Factory<NotificationStore> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<SP> spProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IconsProvider> iconsProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<NotificationHolder> notificationHolderProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  /**
   * Only stores the providers; none is queried until get runs, so building the factory resolves no
   * dependency.
   */
  public NotificationStore_Factory(Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<ResourceHelper> rhProvider, Provider<Context> contextProvider,
      Provider<IconsProvider> iconsProvider, Provider<UiInteraction> uiInteractionProvider,
      Provider<DateUtil> dateUtilProvider, Provider<NotificationHolder> notificationHolderProvider,
      Provider<ActivePlugin> activePluginProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.spProvider = spProvider;
    this.rhProvider = rhProvider;
    this.contextProvider = contextProvider;
    this.iconsProvider = iconsProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.notificationHolderProvider = notificationHolderProvider;
    this.activePluginProvider = activePluginProvider;
  }

  @Override
  public NotificationStore get() {
    // Each call queries all nine providers once and returns a new NotificationStore. Whether the
    // injected dependencies are the same objects across calls depends on how each provider is
    // bound, since this factory caches nothing of its own.
    return newInstance(aapsLoggerProvider.get(), spProvider.get(), rhProvider.get(), contextProvider.get(), iconsProvider.get(), uiInteractionProvider.get(), dateUtilProvider.get(), notificationHolderProvider.get(), activePluginProvider.get());
  }

  public static NotificationStore_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<SP> spProvider, Provider<ResourceHelper> rhProvider,
      Provider<Context> contextProvider, Provider<IconsProvider> iconsProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<DateUtil> dateUtilProvider,
      Provider<NotificationHolder> notificationHolderProvider,
      Provider<ActivePlugin> activePluginProvider) {
    return new NotificationStore_Factory(aapsLoggerProvider, spProvider, rhProvider, contextProvider, iconsProvider, uiInteractionProvider, dateUtilProvider, notificationHolderProvider, activePluginProvider);
  }

  /**
   * Arguments are listed in the constructor's order, and get passes provider values in that same
   * order. A change to the NotificationStore constructor therefore requires updating this method,
   * get and the provider fields together.
   */
  public static NotificationStore newInstance(AAPSLogger aapsLogger, SP sp, ResourceHelper rh,
      Context context, IconsProvider iconsProvider, UiInteraction uiInteraction, DateUtil dateUtil,
      NotificationHolder notificationHolder, ActivePlugin activePlugin) {
    return new NotificationStore(aapsLogger, sp, rh, context, iconsProvider, uiInteraction, dateUtil, notificationHolder, activePlugin);
  }
}
