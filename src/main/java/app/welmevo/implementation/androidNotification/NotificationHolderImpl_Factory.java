/*
 * Supplies NotificationHolderImpl instances from four providers: resources, the Android Context,
 * icons and UI interaction. The providers are kept until get() resolves them and passes them, in
 * constructor order, to newInstance.
 */
package app.welmevo.implementation.androidNotification;

import android.content.Context;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.ui.IconsProvider;
import app.welmevo.core.interfaces.ui.UiInteraction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationHolderImpl_Factory implements Factory<NotificationHolderImpl> {
  private final Provider<ResourceHelper> rhProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IconsProvider> iconsProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  /**
   * Holds the providers without resolving them, so creating the factory does not yet require a
   * Context or any other dependency.
   */
  public NotificationHolderImpl_Factory(Provider<ResourceHelper> rhProvider,
      Provider<Context> contextProvider, Provider<IconsProvider> iconsProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    this.rhProvider = rhProvider;
    this.contextProvider = contextProvider;
    this.iconsProvider = iconsProvider;
    this.uiInteractionProvider = uiInteractionProvider;
  }

  @Override
  public NotificationHolderImpl get() {
    // Every call makes a new NotificationHolderImpl; the four get() calls run in the order
    // written, which matches the parameter order of newInstance.
    return newInstance(rhProvider.get(), contextProvider.get(), iconsProvider.get(), uiInteractionProvider.get());
  }

  public static NotificationHolderImpl_Factory create(Provider<ResourceHelper> rhProvider,
      Provider<Context> contextProvider, Provider<IconsProvider> iconsProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    return new NotificationHolderImpl_Factory(rhProvider, contextProvider, iconsProvider, uiInteractionProvider);
  }

  /**
   * Holds the only direct constructor call, so a changed constructor signature is updated here and
   * in get().
   */
  public static NotificationHolderImpl newInstance(ResourceHelper rh, Context context,
      IconsProvider iconsProvider, UiInteraction uiInteraction) {
    return new NotificationHolderImpl(rh, context, iconsProvider, uiInteraction);
  }
}
