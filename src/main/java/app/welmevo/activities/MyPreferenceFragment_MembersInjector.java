/*
 * Fills the dependency fields of a MyPreferenceFragment from javax.inject Provider objects,
 * following Dagger's MembersInjector contract. The providers are passed in once, through the
 * constructor or the static create factory, and kept in final fields. Each later call to
 * injectMembers asks every provider for a value with get() and writes it into the matching
 * fragment field through a public static setter. The setters can also be called one at a time to
 * set a single field without any provider. Nothing here reads the fragment's fields back, and the
 * only state kept between calls is the stored providers.
 */
package app.welmevo.activities;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.nsclient.NSSettingsStatus;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.protection.PasswordCheck;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.implementation.plugin.PluginStore;
import app.welmevo.plugins.aps.autotune.AutotunePlugin;
import app.welmevo.plugins.aps.loop.LoopPlugin;
import app.welmevo.plugins.aps.openAPSAMA.OpenAPSAMAPlugin;
import app.welmevo.plugins.aps.openAPSSMB.OpenAPSSMBPlugin;
import app.welmevo.plugins.aps.openAPSSMBDynamicISF.OpenAPSSMBDynamicISFPlugin;
import app.welmevo.plugins.automation.AutomationPlugin;
import app.welmevo.plugins.configuration.maintenance.MaintenancePlugin;
import app.welmevo.plugins.constraints.safety.SafetyPlugin;
import app.welmevo.plugins.insulin.InsulinOrefFreePeakPlugin;
import app.welmevo.plugins.main.general.smsCommunicator.SmsCommunicatorPlugin;
import app.welmevo.plugins.sensitivity.SensitivityAAPSPlugin;
import app.welmevo.plugins.sensitivity.SensitivityOref1Plugin;
import app.welmevo.plugins.sensitivity.SensitivityWeightedAveragePlugin;
import app.welmevo.plugins.source.AidexPlugin;
import app.welmevo.plugins.source.DexcomPlugin;
import app.welmevo.plugins.source.EversensePlugin;
import app.welmevo.plugins.source.GlimpPlugin;
import app.welmevo.plugins.source.GlunovoPlugin;
import app.welmevo.plugins.source.IntelligoPlugin;
import app.welmevo.plugins.source.PoctechPlugin;
import app.welmevo.plugins.source.TomatoPlugin;
import app.welmevo.plugins.sync.garmin.GarminPlugin;
import app.welmevo.plugins.sync.nsclient.NSClientPlugin;
import app.welmevo.plugins.sync.nsclientV3.NSClientV3Plugin;
import app.welmevo.plugins.sync.openhumans.OpenHumansUploaderPlugin;
import app.welmevo.plugins.sync.tidepool.TidepoolPlugin;
import app.welmevo.plugins.sync.wear.WearPlugin;
import app.welmevo.plugins.sync.xdrip.XdripPlugin;
import app.welmevo.pump.virtual.VirtualPumpPlugin;

import dagger.MembersInjector;

import info.lorbelio.androidaps.danaRKorean.DanaRKoreanPlugin;
import info.lorbelio.androidaps.danaRv2.DanaRv2Plugin;
import info.lorbelio.androidaps.danar.DanaRPlugin;
import info.lorbelio.androidaps.plugins.pump.jalbeto.JalbetoPumpPlugin;
import info.lorbelio.androidaps.plugins.pump.insight.LocalInsightPlugin;
import info.lorbelio.androidaps.plugins.pump.medtronic.MedtronicPumpPlugin;
import info.lorbelio.pump.combo.ComboPlugin;
import info.lorbelio.pump.combov2.ComboV2Plugin;
import info.lorbelio.pump.danars.DanaRSPlugin;
import info.lorbelio.pump.diaconn.DiaconnG8Plugin;
import info.lorbelio.pump.medtrum.MedtrumPlugin;

import javax.inject.Provider;

/**
 * Holds 48 providers, one for each fragment field it sets, in a fixed order that the fields, the
 * constructor, create and injectMembers all follow. Every provider has a different type argument,
 * so the field, parameter and setter for a dependency can be matched by type alone. The class
 * keeps no per-fragment state, so one injector can fill any number of fragment instances.
 */
public final class MyPreferenceFragment_MembersInjector implements MembersInjector<MyPreferenceFragment> {
  /**
   * Each provider field is final and is set only in the constructor. Its get() runs once per
   * injectMembers call, so the fragment receives whatever that provider returns at that moment;
   * this class has no say over that value.
   */
  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SP> spProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  /**
   * PluginStore is injected next to the single plugins, and both are passed through unchanged;
   * nothing here checks that the single plugins match what the store holds.
   */
  private final Provider<PluginStore> pluginStoreProvider;

  private final Provider<Config> configProvider;

  /**
   * From here on each provider supplies a plugin type, except PasswordCheck and NSSettingsStatus
   * near the end. Those two are injected in exactly the same way.
   */
  private final Provider<AutomationPlugin> automationPluginProvider;

  private final Provider<AutotunePlugin> autotunePluginProvider;

  /**
   * The Dana, Insight, Medtronic, Combo, Diaconn, Medtrum and Jalbeto types come from the
   * info.lorbelio packages. The injector handles them like every other dependency.
   */
  private final Provider<DanaRPlugin> danaRPluginProvider;

  private final Provider<DanaRKoreanPlugin> danaRKoreanPluginProvider;

  private final Provider<DanaRv2Plugin> danaRv2PluginProvider;

  private final Provider<DanaRSPlugin> danaRSPluginProvider;

  private final Provider<ComboPlugin> comboPluginProvider;

  private final Provider<ComboV2Plugin> combov2PluginProvider;

  private final Provider<InsulinOrefFreePeakPlugin> insulinOrefFreePeakPluginProvider;

  private final Provider<LoopPlugin> loopPluginProvider;

  private final Provider<LocalInsightPlugin> localInsightPluginProvider;

  private final Provider<MedtronicPumpPlugin> medtronicPumpPluginProvider;

  private final Provider<NSClientPlugin> nsClientPluginProvider;

  private final Provider<NSClientV3Plugin> nsClientV3PluginProvider;

  private final Provider<OpenAPSAMAPlugin> openAPSAMAPluginProvider;

  private final Provider<OpenAPSSMBPlugin> openAPSSMBPluginProvider;

  private final Provider<OpenAPSSMBDynamicISFPlugin> openAPSSMBDynamicISFPluginProvider;

  private final Provider<SafetyPlugin> safetyPluginProvider;

  private final Provider<SensitivityAAPSPlugin> sensitivityAAPSPluginProvider;

  private final Provider<SensitivityOref1Plugin> sensitivityOref1PluginProvider;

  private final Provider<SensitivityWeightedAveragePlugin> sensitivityWeightedAveragePluginProvider;

  private final Provider<DexcomPlugin> dexcomPluginProvider;

  private final Provider<EversensePlugin> eversensePluginProvider;

  private final Provider<GlimpPlugin> glimpPluginProvider;

  private final Provider<PoctechPlugin> poctechPluginProvider;

  private final Provider<TomatoPlugin> tomatoPluginProvider;

  private final Provider<GlunovoPlugin> glunovoPluginProvider;

  private final Provider<IntelligoPlugin> intelligoPluginProvider;

  private final Provider<AidexPlugin> aidexPluginProvider;

  private final Provider<SmsCommunicatorPlugin> smsCommunicatorPluginProvider;

  /**
   * The type here is XdripPlugin, but the field, constructor parameter, setter and target fragment
   * field all use the statusLine name. The compiler checks only the type, so a rename on one side
   * has to be carried through all of these by hand.
   */
  private final Provider<XdripPlugin> statusLinePluginProvider;

  private final Provider<TidepoolPlugin> tidepoolPluginProvider;

  private final Provider<VirtualPumpPlugin> virtualPumpPluginProvider;

  private final Provider<WearPlugin> wearPluginProvider;

  private final Provider<MaintenancePlugin> maintenancePluginProvider;

  private final Provider<JalbetoPumpPlugin> jalbetoPumpPluginProvider;

  private final Provider<MedtrumPlugin> medtrumPluginProvider;

  /**
   * PasswordCheck and NSSettingsStatus sit in the same sequence as the plugins and get no special
   * handling.
   */
  private final Provider<PasswordCheck> passwordCheckProvider;

  private final Provider<NSSettingsStatus> nsSettingStatusProvider;

  private final Provider<OpenHumansUploaderPlugin> openHumansUploaderPluginProvider;

  private final Provider<DiaconnG8Plugin> diaconnG8PluginProvider;

  /**
   * Last provider in the sequence, and injectMembers sets its field last. If any earlier get()
   * throws, this fragment field is never written.
   */
  private final Provider<GarminPlugin> garminPluginProvider;

  /**
   * Stores each provider as given. It does no null check and never calls get(), so building the
   * injector creates no dependency. A null provider shows up only later, when injectMembers calls
   * get() on it and throws NullPointerException, possibly after earlier fields were already
   * written.
   */
  public MyPreferenceFragment_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider, Provider<SP> spProvider,
      Provider<ProfileUtil> profileUtilProvider, Provider<PluginStore> pluginStoreProvider,
      Provider<Config> configProvider, Provider<AutomationPlugin> automationPluginProvider,
      Provider<AutotunePlugin> autotunePluginProvider, Provider<DanaRPlugin> danaRPluginProvider,
      Provider<DanaRKoreanPlugin> danaRKoreanPluginProvider,
      Provider<DanaRv2Plugin> danaRv2PluginProvider, Provider<DanaRSPlugin> danaRSPluginProvider,
      Provider<ComboPlugin> comboPluginProvider, Provider<ComboV2Plugin> combov2PluginProvider,
      Provider<InsulinOrefFreePeakPlugin> insulinOrefFreePeakPluginProvider,
      Provider<LoopPlugin> loopPluginProvider,
      Provider<LocalInsightPlugin> localInsightPluginProvider,
      Provider<MedtronicPumpPlugin> medtronicPumpPluginProvider,
      Provider<NSClientPlugin> nsClientPluginProvider,
      Provider<NSClientV3Plugin> nsClientV3PluginProvider,
      Provider<OpenAPSAMAPlugin> openAPSAMAPluginProvider,
      Provider<OpenAPSSMBPlugin> openAPSSMBPluginProvider,
      Provider<OpenAPSSMBDynamicISFPlugin> openAPSSMBDynamicISFPluginProvider,
      Provider<SafetyPlugin> safetyPluginProvider,
      Provider<SensitivityAAPSPlugin> sensitivityAAPSPluginProvider,
      Provider<SensitivityOref1Plugin> sensitivityOref1PluginProvider,
      Provider<SensitivityWeightedAveragePlugin> sensitivityWeightedAveragePluginProvider,
      Provider<DexcomPlugin> dexcomPluginProvider,
      Provider<EversensePlugin> eversensePluginProvider,
      Provider<GlimpPlugin> glimpPluginProvider, Provider<PoctechPlugin> poctechPluginProvider,
      Provider<TomatoPlugin> tomatoPluginProvider,
      Provider<GlunovoPlugin> glunovoPluginProvider,
      Provider<IntelligoPlugin> intelligoPluginProvider, Provider<AidexPlugin> aidexPluginProvider,
      Provider<SmsCommunicatorPlugin> smsCommunicatorPluginProvider,
      Provider<XdripPlugin> statusLinePluginProvider,
      Provider<TidepoolPlugin> tidepoolPluginProvider,
      Provider<VirtualPumpPlugin> virtualPumpPluginProvider, Provider<WearPlugin> wearPluginProvider,
      Provider<MaintenancePlugin> maintenancePluginProvider,
      Provider<JalbetoPumpPlugin> jalbetoPumpPluginProvider,
      Provider<MedtrumPlugin> medtrumPluginProvider, Provider<PasswordCheck> passwordCheckProvider,
      Provider<NSSettingsStatus> nsSettingStatusProvider,
      Provider<OpenHumansUploaderPlugin> openHumansUploaderPluginProvider,
      Provider<DiaconnG8Plugin> diaconnG8PluginProvider,
      Provider<GarminPlugin> garminPluginProvider) {
    // Each assignment copies one reference into its matching field. None of them reads another, so
    // their order here has no effect.
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.spProvider = spProvider;
    this.profileUtilProvider = profileUtilProvider;
    this.pluginStoreProvider = pluginStoreProvider;
    this.configProvider = configProvider;
    this.automationPluginProvider = automationPluginProvider;
    this.autotunePluginProvider = autotunePluginProvider;
    this.danaRPluginProvider = danaRPluginProvider;
    this.danaRKoreanPluginProvider = danaRKoreanPluginProvider;
    this.danaRv2PluginProvider = danaRv2PluginProvider;
    this.danaRSPluginProvider = danaRSPluginProvider;
    this.comboPluginProvider = comboPluginProvider;
    this.combov2PluginProvider = combov2PluginProvider;
    this.insulinOrefFreePeakPluginProvider = insulinOrefFreePeakPluginProvider;
    this.loopPluginProvider = loopPluginProvider;
    this.localInsightPluginProvider = localInsightPluginProvider;
    this.medtronicPumpPluginProvider = medtronicPumpPluginProvider;
    this.nsClientPluginProvider = nsClientPluginProvider;
    this.nsClientV3PluginProvider = nsClientV3PluginProvider;
    this.openAPSAMAPluginProvider = openAPSAMAPluginProvider;
    this.openAPSSMBPluginProvider = openAPSSMBPluginProvider;
    this.openAPSSMBDynamicISFPluginProvider = openAPSSMBDynamicISFPluginProvider;
    this.safetyPluginProvider = safetyPluginProvider;
    this.sensitivityAAPSPluginProvider = sensitivityAAPSPluginProvider;
    this.sensitivityOref1PluginProvider = sensitivityOref1PluginProvider;
    this.sensitivityWeightedAveragePluginProvider = sensitivityWeightedAveragePluginProvider;
    this.dexcomPluginProvider = dexcomPluginProvider;
    this.eversensePluginProvider = eversensePluginProvider;
    this.glimpPluginProvider = glimpPluginProvider;
    this.poctechPluginProvider = poctechPluginProvider;
    this.tomatoPluginProvider = tomatoPluginProvider;
    this.glunovoPluginProvider = glunovoPluginProvider;
    this.intelligoPluginProvider = intelligoPluginProvider;
    this.aidexPluginProvider = aidexPluginProvider;
    this.smsCommunicatorPluginProvider = smsCommunicatorPluginProvider;
    this.statusLinePluginProvider = statusLinePluginProvider;
    this.tidepoolPluginProvider = tidepoolPluginProvider;
    this.virtualPumpPluginProvider = virtualPumpPluginProvider;
    this.wearPluginProvider = wearPluginProvider;
    this.maintenancePluginProvider = maintenancePluginProvider;
    this.jalbetoPumpPluginProvider = jalbetoPumpPluginProvider;
    this.medtrumPluginProvider = medtrumPluginProvider;
    this.passwordCheckProvider = passwordCheckProvider;
    this.nsSettingStatusProvider = nsSettingStatusProvider;
    this.openHumansUploaderPluginProvider = openHumansUploaderPluginProvider;
    this.diaconnG8PluginProvider = diaconnG8PluginProvider;
    // Once the last provider is stored the injector is complete, and injectMembers can be called
    // with no further setup step.
    this.garminPluginProvider = garminPluginProvider;
  }

  /**
   * Returns a new injector for the given providers, typed as the MembersInjector interface, and
   * adds no logic beyond the constructor. Because every type argument differs, passing two
   * providers in swapped positions fails to compile instead of wiring a dependency into the wrong
   * field.
   */
  public static MembersInjector<MyPreferenceFragment> create(Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider, Provider<SP> spProvider,
      Provider<ProfileUtil> profileUtilProvider, Provider<PluginStore> pluginStoreProvider,
      Provider<Config> configProvider, Provider<AutomationPlugin> automationPluginProvider,
      Provider<AutotunePlugin> autotunePluginProvider, Provider<DanaRPlugin> danaRPluginProvider,
      Provider<DanaRKoreanPlugin> danaRKoreanPluginProvider,
      Provider<DanaRv2Plugin> danaRv2PluginProvider, Provider<DanaRSPlugin> danaRSPluginProvider,
      Provider<ComboPlugin> comboPluginProvider, Provider<ComboV2Plugin> combov2PluginProvider,
      Provider<InsulinOrefFreePeakPlugin> insulinOrefFreePeakPluginProvider,
      Provider<LoopPlugin> loopPluginProvider,
      Provider<LocalInsightPlugin> localInsightPluginProvider,
      Provider<MedtronicPumpPlugin> medtronicPumpPluginProvider,
      Provider<NSClientPlugin> nsClientPluginProvider,
      Provider<NSClientV3Plugin> nsClientV3PluginProvider,
      Provider<OpenAPSAMAPlugin> openAPSAMAPluginProvider,
      Provider<OpenAPSSMBPlugin> openAPSSMBPluginProvider,
      Provider<OpenAPSSMBDynamicISFPlugin> openAPSSMBDynamicISFPluginProvider,
      Provider<SafetyPlugin> safetyPluginProvider,
      Provider<SensitivityAAPSPlugin> sensitivityAAPSPluginProvider,
      Provider<SensitivityOref1Plugin> sensitivityOref1PluginProvider,
      Provider<SensitivityWeightedAveragePlugin> sensitivityWeightedAveragePluginProvider,
      Provider<DexcomPlugin> dexcomPluginProvider,
      Provider<EversensePlugin> eversensePluginProvider,
      Provider<GlimpPlugin> glimpPluginProvider, Provider<PoctechPlugin> poctechPluginProvider,
      Provider<TomatoPlugin> tomatoPluginProvider,
      Provider<GlunovoPlugin> glunovoPluginProvider,
      Provider<IntelligoPlugin> intelligoPluginProvider, Provider<AidexPlugin> aidexPluginProvider,
      Provider<SmsCommunicatorPlugin> smsCommunicatorPluginProvider,
      Provider<XdripPlugin> statusLinePluginProvider,
      Provider<TidepoolPlugin> tidepoolPluginProvider,
      Provider<VirtualPumpPlugin> virtualPumpPluginProvider, Provider<WearPlugin> wearPluginProvider,
      Provider<MaintenancePlugin> maintenancePluginProvider,
      Provider<JalbetoPumpPlugin> jalbetoPumpPluginProvider,
      Provider<MedtrumPlugin> medtrumPluginProvider, Provider<PasswordCheck> passwordCheckProvider,
      Provider<NSSettingsStatus> nsSettingStatusProvider,
      Provider<OpenHumansUploaderPlugin> openHumansUploaderPluginProvider,
      Provider<DiaconnG8Plugin> diaconnG8PluginProvider,
      Provider<GarminPlugin> garminPluginProvider) {
    // Arguments pass straight through in parameter order, which is also the constructor's order.
    return new MyPreferenceFragment_MembersInjector(rxBusProvider, rhProvider, spProvider, profileUtilProvider, pluginStoreProvider, configProvider, automationPluginProvider, autotunePluginProvider, danaRPluginProvider, danaRKoreanPluginProvider, danaRv2PluginProvider, danaRSPluginProvider, comboPluginProvider, combov2PluginProvider, insulinOrefFreePeakPluginProvider, loopPluginProvider, localInsightPluginProvider, medtronicPumpPluginProvider, nsClientPluginProvider, nsClientV3PluginProvider, openAPSAMAPluginProvider, openAPSSMBPluginProvider, openAPSSMBDynamicISFPluginProvider, safetyPluginProvider, sensitivityAAPSPluginProvider, sensitivityOref1PluginProvider, sensitivityWeightedAveragePluginProvider, dexcomPluginProvider, eversensePluginProvider, glimpPluginProvider, poctechPluginProvider, tomatoPluginProvider, glunovoPluginProvider, intelligoPluginProvider, aidexPluginProvider, smsCommunicatorPluginProvider, statusLinePluginProvider, tidepoolPluginProvider, virtualPumpPluginProvider, wearPluginProvider, maintenancePluginProvider, jalbetoPumpPluginProvider, medtrumPluginProvider, passwordCheckProvider, nsSettingStatusProvider, openHumansUploaderPluginProvider, diaconnG8PluginProvider, garminPluginProvider);
  }

  /**
   * Each call reads all 48 providers again and overwrites every target field. Injecting the same
   * fragment twice therefore replaces the first call's values with whatever the providers return
   * the second time.
   */
  @Override
  public void injectMembers(MyPreferenceFragment instance) {
    // Java evaluates rxBusProvider.get() before injectRxBus runs. With a null instance, this
    // provider is still asked for a value before the field write throws NullPointerException.
    injectRxBus(instance, rxBusProvider.get());
    injectRh(instance, rhProvider.get());
    injectSp(instance, spProvider.get());
    injectProfileUtil(instance, profileUtilProvider.get());
    injectPluginStore(instance, pluginStoreProvider.get());
    injectConfig(instance, configProvider.get());
    injectAutomationPlugin(instance, automationPluginProvider.get());
    injectAutotunePlugin(instance, autotunePluginProvider.get());
    // Steps run top to bottom. If any get() throws, fields set above it keep their new values and
    // fields below keep what they held before, so a failed call can leave the fragment partly
    // filled.
    injectDanaRPlugin(instance, danaRPluginProvider.get());
    injectDanaRKoreanPlugin(instance, danaRKoreanPluginProvider.get());
    injectDanaRv2Plugin(instance, danaRv2PluginProvider.get());
    injectDanaRSPlugin(instance, danaRSPluginProvider.get());
    injectComboPlugin(instance, comboPluginProvider.get());
    injectCombov2Plugin(instance, combov2PluginProvider.get());
    injectInsulinOrefFreePeakPlugin(instance, insulinOrefFreePeakPluginProvider.get());
    injectLoopPlugin(instance, loopPluginProvider.get());
    injectLocalInsightPlugin(instance, localInsightPluginProvider.get());
    injectMedtronicPumpPlugin(instance, medtronicPumpPluginProvider.get());
    injectNsClientPlugin(instance, nsClientPluginProvider.get());
    // Both NSClientPlugin and NSClientV3Plugin are fetched and set on every call. This class does
    // not choose between them.
    injectNsClientV3Plugin(instance, nsClientV3PluginProvider.get());
    // All three OpenAPS plugin fields are filled on every call, and this class makes no selection
    // among them.
    injectOpenAPSAMAPlugin(instance, openAPSAMAPluginProvider.get());
    injectOpenAPSSMBPlugin(instance, openAPSSMBPluginProvider.get());
    injectOpenAPSSMBDynamicISFPlugin(instance, openAPSSMBDynamicISFPluginProvider.get());
    injectSafetyPlugin(instance, safetyPluginProvider.get());
    injectSensitivityAAPSPlugin(instance, sensitivityAAPSPluginProvider.get());
    injectSensitivityOref1Plugin(instance, sensitivityOref1PluginProvider.get());
    injectSensitivityWeightedAveragePlugin(instance, sensitivityWeightedAveragePluginProvider.get());
    injectDexcomPlugin(instance, dexcomPluginProvider.get());
    injectEversensePlugin(instance, eversensePluginProvider.get());
    injectGlimpPlugin(instance, glimpPluginProvider.get());
    injectPoctechPlugin(instance, poctechPluginProvider.get());
    injectTomatoPlugin(instance, tomatoPluginProvider.get());
    injectGlunovoPlugin(instance, glunovoPluginProvider.get());
    injectIntelligoPlugin(instance, intelligoPluginProvider.get());
    injectAidexPlugin(instance, aidexPluginProvider.get());
    injectSmsCommunicatorPlugin(instance, smsCommunicatorPluginProvider.get());
    // The XdripPlugin value lands in the fragment's statusLinePlugin field, following the setter's
    // name rather than the type's name.
    injectStatusLinePlugin(instance, statusLinePluginProvider.get());
    injectTidepoolPlugin(instance, tidepoolPluginProvider.get());
    injectVirtualPumpPlugin(instance, virtualPumpPluginProvider.get());
    injectWearPlugin(instance, wearPluginProvider.get());
    injectMaintenancePlugin(instance, maintenancePluginProvider.get());
    injectJalbetoPumpPlugin(instance, jalbetoPumpPluginProvider.get());
    injectMedtrumPlugin(instance, medtrumPluginProvider.get());
    // Whatever get() returns, null included, is written as is. No step in this method rejects a
    // null value.
    injectPasswordCheck(instance, passwordCheckProvider.get());
    injectNsSettingStatus(instance, nsSettingStatusProvider.get());
    injectOpenHumansUploaderPlugin(instance, openHumansUploaderPluginProvider.get());
    injectDiaconnG8Plugin(instance, diaconnG8PluginProvider.get());
    // Final step. injectMembers returns nothing and reports no progress, so a caller learns of a
    // failure only through the exception it throws.
    injectGarminPlugin(instance, garminPluginProvider.get());
  }

  /**
   * Each static setter below writes one field on the fragment directly. Because this class
   * compiles those writes from the same package, the target fields cannot be private. A setter can
   * be called without an injector to set one dependency by hand. A null instance throws
   * NullPointerException, and a null value is simply stored.
   */
  public static void injectRxBus(MyPreferenceFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  /**
   * Like every setter here, this replaces any earlier value without checking whether one was
   * already set or whether the new one is null.
   */
  public static void injectRh(MyPreferenceFragment instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectSp(MyPreferenceFragment instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectProfileUtil(MyPreferenceFragment instance, ProfileUtil profileUtil) {
    instance.profileUtil = profileUtil;
  }

  public static void injectPluginStore(MyPreferenceFragment instance, PluginStore pluginStore) {
    instance.pluginStore = pluginStore;
  }

  public static void injectConfig(MyPreferenceFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectAutomationPlugin(MyPreferenceFragment instance,
      AutomationPlugin automationPlugin) {
    instance.automationPlugin = automationPlugin;
  }

  public static void injectAutotunePlugin(MyPreferenceFragment instance,
      AutotunePlugin autotunePlugin) {
    instance.autotunePlugin = autotunePlugin;
  }

  /**
   * The Dana setters take types from the info.lorbelio packages but follow the same single-write
   * pattern; nothing here depends on where a type is declared.
   */
  public static void injectDanaRPlugin(MyPreferenceFragment instance, DanaRPlugin danaRPlugin) {
    instance.danaRPlugin = danaRPlugin;
  }

  public static void injectDanaRKoreanPlugin(MyPreferenceFragment instance,
      DanaRKoreanPlugin danaRKoreanPlugin) {
    instance.danaRKoreanPlugin = danaRKoreanPlugin;
  }

  public static void injectDanaRv2Plugin(MyPreferenceFragment instance,
      DanaRv2Plugin danaRv2Plugin) {
    instance.danaRv2Plugin = danaRv2Plugin;
  }

  public static void injectDanaRSPlugin(MyPreferenceFragment instance, DanaRSPlugin danaRSPlugin) {
    instance.danaRSPlugin = danaRSPlugin;
  }

  public static void injectComboPlugin(MyPreferenceFragment instance, ComboPlugin comboPlugin) {
    instance.comboPlugin = comboPlugin;
  }

  /**
   * The setter and field spell the name with a lowercase v, while the type is ComboV2Plugin.
   * Callers must use the name as spelled here.
   */
  public static void injectCombov2Plugin(MyPreferenceFragment instance, ComboV2Plugin combov2Plugin) {
    instance.combov2Plugin = combov2Plugin;
  }

  public static void injectInsulinOrefFreePeakPlugin(MyPreferenceFragment instance,
      InsulinOrefFreePeakPlugin insulinOrefFreePeakPlugin) {
    instance.insulinOrefFreePeakPlugin = insulinOrefFreePeakPlugin;
  }

  public static void injectLoopPlugin(MyPreferenceFragment instance, LoopPlugin loopPlugin) {
    instance.loopPlugin = loopPlugin;
  }

  public static void injectLocalInsightPlugin(MyPreferenceFragment instance,
      LocalInsightPlugin localInsightPlugin) {
    instance.localInsightPlugin = localInsightPlugin;
  }

  public static void injectMedtronicPumpPlugin(MyPreferenceFragment instance,
      MedtronicPumpPlugin medtronicPumpPlugin) {
    instance.medtronicPumpPlugin = medtronicPumpPlugin;
  }

  /**
   * Sets only the first NS client field. The V3 field below is written by its own setter, and
   * neither setter touches the other field.
   */
  public static void injectNsClientPlugin(MyPreferenceFragment instance,
      NSClientPlugin nsClientPlugin) {
    instance.nsClientPlugin = nsClientPlugin;
  }

  public static void injectNsClientV3Plugin(MyPreferenceFragment instance,
      NSClientV3Plugin nsClientV3Plugin) {
    instance.nsClientV3Plugin = nsClientV3Plugin;
  }

  public static void injectOpenAPSAMAPlugin(MyPreferenceFragment instance,
      OpenAPSAMAPlugin openAPSAMAPlugin) {
    instance.openAPSAMAPlugin = openAPSAMAPlugin;
  }

  public static void injectOpenAPSSMBPlugin(MyPreferenceFragment instance,
      OpenAPSSMBPlugin openAPSSMBPlugin) {
    instance.openAPSSMBPlugin = openAPSSMBPlugin;
  }

  public static void injectOpenAPSSMBDynamicISFPlugin(MyPreferenceFragment instance,
      OpenAPSSMBDynamicISFPlugin openAPSSMBDynamicISFPlugin) {
    instance.openAPSSMBDynamicISFPlugin = openAPSSMBDynamicISFPlugin;
  }

  public static void injectSafetyPlugin(MyPreferenceFragment instance, SafetyPlugin safetyPlugin) {
    instance.safetyPlugin = safetyPlugin;
  }

  /**
   * Each of the three sensitivity plugin fields has its own setter and is filled independently on
   * every injectMembers call.
   */
  public static void injectSensitivityAAPSPlugin(MyPreferenceFragment instance,
      SensitivityAAPSPlugin sensitivityAAPSPlugin) {
    instance.sensitivityAAPSPlugin = sensitivityAAPSPlugin;
  }

  public static void injectSensitivityOref1Plugin(MyPreferenceFragment instance,
      SensitivityOref1Plugin sensitivityOref1Plugin) {
    instance.sensitivityOref1Plugin = sensitivityOref1Plugin;
  }

  public static void injectSensitivityWeightedAveragePlugin(MyPreferenceFragment instance,
      SensitivityWeightedAveragePlugin sensitivityWeightedAveragePlugin) {
    instance.sensitivityWeightedAveragePlugin = sensitivityWeightedAveragePlugin;
  }

  /**
   * Each plugin from the source package gets its own field and setter, and none is preferred over
   * another here.
   */
  public static void injectDexcomPlugin(MyPreferenceFragment instance, DexcomPlugin dexcomPlugin) {
    instance.dexcomPlugin = dexcomPlugin;
  }

  public static void injectEversensePlugin(MyPreferenceFragment instance,
      EversensePlugin eversensePlugin) {
    instance.eversensePlugin = eversensePlugin;
  }

  public static void injectGlimpPlugin(MyPreferenceFragment instance, GlimpPlugin glimpPlugin) {
    instance.glimpPlugin = glimpPlugin;
  }

  public static void injectPoctechPlugin(MyPreferenceFragment instance,
      PoctechPlugin poctechPlugin) {
    instance.poctechPlugin = poctechPlugin;
  }

  public static void injectTomatoPlugin(MyPreferenceFragment instance, TomatoPlugin tomatoPlugin) {
    instance.tomatoPlugin = tomatoPlugin;
  }

  public static void injectGlunovoPlugin(MyPreferenceFragment instance,
      GlunovoPlugin glunovoPlugin) {
    instance.glunovoPlugin = glunovoPlugin;
  }

  public static void injectIntelligoPlugin(MyPreferenceFragment instance,
      IntelligoPlugin intelligoPlugin) {
    instance.intelligoPlugin = intelligoPlugin;
  }

  public static void injectAidexPlugin(MyPreferenceFragment instance, AidexPlugin aidexPlugin) {
    instance.aidexPlugin = aidexPlugin;
  }

  public static void injectSmsCommunicatorPlugin(MyPreferenceFragment instance,
      SmsCommunicatorPlugin smsCommunicatorPlugin) {
    instance.smsCommunicatorPlugin = smsCommunicatorPlugin;
  }

  /**
   * This setter is the only link between the XdripPlugin type and the statusLinePlugin field.
   * Renaming the field means renaming this setter and its call in injectMembers together.
   */
  public static void injectStatusLinePlugin(MyPreferenceFragment instance,
      XdripPlugin statusLinePlugin) {
    instance.statusLinePlugin = statusLinePlugin;
  }

  public static void injectTidepoolPlugin(MyPreferenceFragment instance,
      TidepoolPlugin tidepoolPlugin) {
    instance.tidepoolPlugin = tidepoolPlugin;
  }

  public static void injectVirtualPumpPlugin(MyPreferenceFragment instance,
      VirtualPumpPlugin virtualPumpPlugin) {
    instance.virtualPumpPlugin = virtualPumpPlugin;
  }

  public static void injectWearPlugin(MyPreferenceFragment instance, WearPlugin wearPlugin) {
    instance.wearPlugin = wearPlugin;
  }

  public static void injectMaintenancePlugin(MyPreferenceFragment instance,
      MaintenancePlugin maintenancePlugin) {
    instance.maintenancePlugin = maintenancePlugin;
  }

  public static void injectJalbetoPumpPlugin(MyPreferenceFragment instance,
      JalbetoPumpPlugin jalbetoPumpPlugin) {
    instance.jalbetoPumpPlugin = jalbetoPumpPlugin;
  }

  public static void injectMedtrumPlugin(MyPreferenceFragment instance,
      MedtrumPlugin medtrumPlugin) {
    instance.medtrumPlugin = medtrumPlugin;
  }

  /**
   * Same direct write as the plugin setters. PasswordCheck is a service rather than a plugin but
   * gets no different treatment.
   */
  public static void injectPasswordCheck(MyPreferenceFragment instance,
      PasswordCheck passwordCheck) {
    instance.passwordCheck = passwordCheck;
  }

  /**
   * The field is named nsSettingStatus, while the type is NSSettingsStatus. The setter and
   * provider use the field's spelling.
   */
  public static void injectNsSettingStatus(MyPreferenceFragment instance,
      NSSettingsStatus nsSettingStatus) {
    instance.nsSettingStatus = nsSettingStatus;
  }

  public static void injectOpenHumansUploaderPlugin(MyPreferenceFragment instance,
      OpenHumansUploaderPlugin openHumansUploaderPlugin) {
    instance.openHumansUploaderPlugin = openHumansUploaderPlugin;
  }

  public static void injectDiaconnG8Plugin(MyPreferenceFragment instance,
      DiaconnG8Plugin diaconnG8Plugin) {
    instance.diaconnG8Plugin = diaconnG8Plugin;
  }

  /**
   * Last setter in the sequence. Within injectMembers it runs only after all 47 earlier steps and
   * garminPluginProvider.get() have succeeded.
   */
  public static void injectGarminPlugin(MyPreferenceFragment instance, GarminPlugin garminPlugin) {
    instance.garminPlugin = garminPlugin;
  }
}
