/*
 * Fills the dependency fields of an Objective0 from eight providers. The preferences, resource
 * helper and date utility are written through the Objective_MembersInjector helpers, which every
 * objective injector in this package uses. The active plugin, virtual pump, persistence layer,
 * loop and IobCobCalculator are set by this class's own static helpers. Each value is fetched from
 * its provider at the moment injectMembers runs; nothing is cached in the injector between calls.
 */
package app.welmevo.plugins.constraints.objectives.objectives;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.db.PersistenceLayer;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.pump.VirtualPump;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Objective0_MembersInjector implements MembersInjector<Objective0> {
  private final Provider<SP> spProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<VirtualPump> virtualPumpPluginProvider;

  private final Provider<PersistenceLayer> persistenceLayerProvider;

  private final Provider<Loop> loopProvider;

  private final Provider<IobCobCalculator> iobCobCalculatorProvider;

  /**
   * Only stores the eight providers, in the same order as the parameters of create and the
   * assignments in injectMembers.
   */
  public Objective0_MembersInjector(Provider<SP> spProvider, Provider<ResourceHelper> rhProvider,
      Provider<DateUtil> dateUtilProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<VirtualPump> virtualPumpPluginProvider,
      Provider<PersistenceLayer> persistenceLayerProvider, Provider<Loop> loopProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider) {
    this.spProvider = spProvider;
    this.rhProvider = rhProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.activePluginProvider = activePluginProvider;
    this.virtualPumpPluginProvider = virtualPumpPluginProvider;
    this.persistenceLayerProvider = persistenceLayerProvider;
    this.loopProvider = loopProvider;
    this.iobCobCalculatorProvider = iobCobCalculatorProvider;
  }

  public static MembersInjector<Objective0> create(Provider<SP> spProvider,
      Provider<ResourceHelper> rhProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ActivePlugin> activePluginProvider,
      Provider<VirtualPump> virtualPumpPluginProvider,
      Provider<PersistenceLayer> persistenceLayerProvider, Provider<Loop> loopProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider) {
    // Plain factory method. It builds a new injector on each call and shares no state between the
    // injectors it returns.
    return new Objective0_MembersInjector(spProvider, rhProvider, dateUtilProvider, activePluginProvider, virtualPumpPluginProvider, persistenceLayerProvider, loopProvider, iobCobCalculatorProvider);
  }

  @Override
  public void injectMembers(Objective0 instance) {
    // These three assignments go through Objective_MembersInjector, so they set the same fields,
    // by the same code, as in the Objective1, Objective3, Objective4, Objective5 and Objective6
    // injectors.
    Objective_MembersInjector.injectSp(instance, spProvider.get());
    Objective_MembersInjector.injectRh(instance, rhProvider.get());
    Objective_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // From here on the fields are specific to Objective0. If any provider throws, the fields after
    // it keep whatever value they had before.
    injectActivePlugin(instance, activePluginProvider.get());
    injectVirtualPumpPlugin(instance, virtualPumpPluginProvider.get());
    injectPersistenceLayer(instance, persistenceLayerProvider.get());
    injectLoop(instance, loopProvider.get());
    injectIobCobCalculator(instance, iobCobCalculatorProvider.get());
  }

  /**
   * This helper and the four below each store their argument as given, with no null check. Each is
   * static, so a factory can reuse it without creating this injector.
   */
  public static void injectActivePlugin(Objective0 instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  /**
   * The helper name and field name say virtualPumpPlugin, but the type is VirtualPump; the field
   * receives whatever the VirtualPump provider yields.
   */
  public static void injectVirtualPumpPlugin(Objective0 instance, VirtualPump virtualPumpPlugin) {
    instance.virtualPumpPlugin = virtualPumpPlugin;
  }

  public static void injectPersistenceLayer(Objective0 instance,
      PersistenceLayer persistenceLayer) {
    instance.persistenceLayer = persistenceLayer;
  }

  public static void injectLoop(Objective0 instance, Loop loop) {
    instance.loop = loop;
  }

  /**
   * This is the last of the five Objective0-specific setters, matching the final call in
   * injectMembers.
   */
  public static void injectIobCobCalculator(Objective0 instance,
      IobCobCalculator iobCobCalculator) {
    instance.iobCobCalculator = iobCobCalculator;
  }
}
