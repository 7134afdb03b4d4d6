/*
 * Fills in the dependency fields of an UpdateWidgetWorker after construction, under Dagger's
 * MembersInjector contract. Three Providers are stored once and read on each injectMembers call.
 * The logger and FabricPrivacy values are assigned through LoggingWorker_MembersInjector, and the
 * UiInteraction value through this class's own static setter.
 */
package app.welmevo.workflow;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateWidgetWorker_MembersInjector implements MembersInjector<UpdateWidgetWorker> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  public UpdateWidgetWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.uiInteractionProvider = uiInteractionProvider;
  }

  public static MembersInjector<UpdateWidgetWorker> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    return new UpdateWidgetWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, uiInteractionProvider);
  }

  @Override
  public void injectMembers(UpdateWidgetWorker instance) {
    // Three get calls run per injected worker, and the scope of each binding decides whether
    // workers share the resulting objects. The inherited fields are assigned before uiInteraction.
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectUiInteraction(instance, uiInteractionProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible from this package. Repeated calls overwrite
   * it, and a null argument is stored without a check.
   */
  public static void injectUiInteraction(UpdateWidgetWorker instance,
      UiInteraction uiInteraction) {
    instance.uiInteraction = uiInteraction;
  }
}
