/*
 * Fills the injectable fields of a ComboV2Fragment from four providers that are stored when the
 * injector is built. Each injectMembers call asks every provider for a value with get() and writes
 * it into the fragment. The Android injector goes in first, through the DaggerFragment helper,
 * followed by the plugin, the resource helper and the command queue. The static inject methods
 * each set one field directly, so a caller that already holds the values can skip the providers.
 */
package info.lorbelio.pump.combov2;

import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ComboV2Fragment_MembersInjector implements MembersInjector<ComboV2Fragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ComboV2Plugin> combov2PluginProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  /**
   * Only stores the providers and queries none of them, so no dependency is resolved until
   * injectMembers runs.
   */
  public ComboV2Fragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ComboV2Plugin> combov2PluginProvider, Provider<ResourceHelper> rhProvider, Provider<CommandQueue> commandQueueProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.combov2PluginProvider = combov2PluginProvider;
    this.rhProvider = rhProvider;
    this.commandQueueProvider = commandQueueProvider;
  }

  public static MembersInjector<ComboV2Fragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ComboV2Plugin> combov2PluginProvider, Provider<ResourceHelper> rhProvider, Provider<CommandQueue> commandQueueProvider) {
    return new ComboV2Fragment_MembersInjector(androidInjectorProvider, combov2PluginProvider, rhProvider, commandQueueProvider);
  }

  @Override
  public void injectMembers(ComboV2Fragment instance) {
    // The Android injector field belongs to the DaggerFragment superclass, so it is set through
    // that class's shared helper instead of a local method.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCombov2Plugin(instance, combov2PluginProvider.get());
    injectRh(instance, rhProvider.get());
    injectCommandQueue(instance, commandQueueProvider.get());
  }

  public static void injectCombov2Plugin(ComboV2Fragment instance, ComboV2Plugin combov2Plugin) {
    // A plain field assignment, so the field must not be private to ComboV2Fragment. A null
    // argument is stored as given.
    instance.combov2Plugin = combov2Plugin;
  }

  public static void injectRh(ComboV2Fragment instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectCommandQueue(ComboV2Fragment instance, CommandQueue commandQueue) {
    instance.commandQueue = commandQueue;
  }
}
