/*
 * Runs the main screen. onCreate sets up the toolbar, the navigation drawer and the pager, then
 * setupViews builds one tab per shown plugin and a drawer item for each other plugin that has a
 * screen. setupViews runs again on each EventRebuildTabs and replaces the shown list, the adapter
 * and the tab mediator together. That way tab titles, pages and the current-tab lookup in
 * shownPluginPreferences all index the same list. Drawer choices go to openScreen, which starts
 * the other activities, some only after a preferences protection check, and each resume asks for
 * the application protection.
 */
package app.welmevo;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.welmevo.activities.HistoryBrowseActivity;
import app.welmevo.activities.PreferencesActivity;
import app.welmevo.core.interfaces.androidPermissions.AndroidPermission;
import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.maintenance.PrefFileListProvider;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.events.EventRebuildTabs;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.smsCommunicator.SmsCommunicator;
import app.welmevo.core.interfaces.ui.IconsProvider;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.interfaces.versionChecker.VersionCheckerUtils;
import app.welmevo.core.main.utils.CryptoUtil;
import app.welmevo.plugins.configuration.activities.DaggerAppCompatActivityWithResult;
import app.welmevo.plugins.configuration.activities.SingleFragmentActivity;
import app.welmevo.plugins.configuration.setupwizard.SetupWizardActivity;
import app.welmevo.plugins.constraints.signatureVerifier.SignatureVerifierPlugin;
import app.welmevo.ui.activities.ProfileHelperActivity;
import app.welmevo.ui.activities.StatsActivity;
import app.welmevo.ui.activities.TreatmentsActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The main screen: a tab for each enabled plugin whose screen is shown, and a drawer that opens the
 * app's other screens.
 */
public class MainActivity extends DaggerAppCompatActivityWithResult {
    @Inject AapsSchedulers aapsSchedulers;
    @Inject AndroidPermission androidPermission;
    @Inject SP sp;
    @Inject VersionCheckerUtils versionCheckerUtils;
    @Inject SmsCommunicator smsCommunicator;
    @Inject Loop loop;
    @Inject Config config;
    @Inject ActivePlugin activePlugin;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject ProtectionCheck protectionCheck;
    @Inject IconsProvider iconsProvider;
    @Inject ConstraintsChecker constraintChecker;
    @Inject SignatureVerifierPlugin signatureVerifierPlugin;
    @Inject UserEntryLogger uel;
    @Inject ProfileFunction profileFunction;
    @Inject PrefFileListProvider fileListProvider;
    @Inject CryptoUtil cryptoUtil;

    /**
     * Menu group id of the plugin items added to the drawer, so setupPluginItems can drop them all
     * with one removeGroup before adding them again.
     */
    private static final int PLUGIN_ITEMS = 1;

    /**
     * Holds the tab rebuild subscription made in onCreate; cleared in onDestroy so the bus no
     * longer calls setupViews on a destroyed activity.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private DrawerLayout drawerLayout;
    private ViewPager2 pager;
    private TabLayout tabsNormal;
    private TabLayout tabsCompact;
    private TabLayoutMediator mediator;
    /**
     * The plugins shown as tabs, in tab order; each setupViews replaces this list rather than
     * changing it, and the tab titles and shownPluginPreferences read it.
     */
    private List<PluginBase> shown = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.app_name);

        drawerLayout = findViewById(R.id.main_drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.open_navigation, R.string.close_navigation);
        drawerLayout.addDrawerListener(toggle);
        // Syncs the toggle's icon with the drawer's current open or closed state.
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.main_navigation_view);
        navigationView.setNavigationItemSelectedListener(item -> {
            // Closes the drawer before the chosen screen opens, whichever item was tapped.
            drawerLayout.closeDrawers();
            return openScreen(item.getItemId());
        });

        pager = findViewById(R.id.main_pager);
        tabsNormal = findViewById(R.id.tabs_normal);
        tabsCompact = findViewById(R.id.tabs_compact);
        setupViews();
        // Rebuilds tabs and drawer items on the main scheduler whenever this event arrives; errors
        // are logged through fabricPrivacy.
        disposable.add(rxBus.toObservable(EventRebuildTabs.class)
                .observeOn(aapsSchedulers.getMain())
                .subscribe(event -> setupViews(), fabricPrivacy::logException));

        // Until the setup wizard is marked processed, it opens on top of the main screen at every
        // creation; the default false makes a first start go there.
        if (!sp.getBoolean(app.welmevo.plugins.configuration.R.string.key_setupwizard_processed, false))
            startActivity(new Intent(this, SetupWizardActivity.class));
        androidPermission.notifyForStoragePermission(this);
        androidPermission.notifyForBatteryOptimizationPermission(this);
        // Bluetooth connect is asked for only in builds with pump drivers, SMS permissions only
        // while the SMS communicator is enabled.
        if (config.getPUMPDRIVERS()) androidPermission.notifyForBtConnectPermission(this);
        if (smsCommunicator.isEnabled()) androidPermission.notifyForSMSPermissions(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asked at every resume, so returning from another screen or app asks again; finish is
        // passed for both callbacks after the null one, so either of those outcomes closes the
        // main screen.
        protectionCheck.queryProtection(this, ProtectionCheck.Protection.APPLICATION, null, this::finish, this::finish);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.clear();
    }

    /** The tabs: every enabled plugin that has a screen and is chosen to be shown. */
    void setupViews() {
        // A plugin needs all three checks to become a tab: an enabled plugin with a screen the
        // user chose to hide becomes a drawer item instead.
        shown = new ArrayList<>();
        for (PluginBase plugin : activePlugin.getPluginsList()) {
            if (plugin.isEnabled() && plugin.hasFragment() && plugin.isFragmentVisible()) shown.add(plugin);
        }
        // Detaches the old mediator so it stops driving the tabs from the previous adapter before
        // the new adapter is set.
        if (mediator != null) mediator.detach();
        // The adapter keeps a reference to this same list, so its page positions match the
        // positions in shown.
        pager.setAdapter(new TabPageAdapter(shown));
        boolean compact = sp.getBoolean(app.welmevo.plugins.main.R.string.key_short_tabtitles, false);
        tabsNormal.setVisibility(compact ? View.GONE : View.VISIBLE);
        tabsCompact.setVisibility(compact ? View.VISIBLE : View.GONE);
        // attach needs the pager to have an adapter, which is set above; the title lambda reads
        // shown when called and uses the short name when compact titles are chosen.
        mediator = new TabLayoutMediator(compact ? tabsCompact : tabsNormal, pager, (tab, position) ->
                tab.setText(compact ? shown.get(position).getNameShort() : shown.get(position).getName()));
        mediator.attach();
        setupPluginItems(shown);
    }

    /** A drawer item for each enabled plugin whose screen is not a tab: it opens the screen on its own. */
    private void setupPluginItems(List<PluginBase> tabs) {
        Menu menu = ((NavigationView) findViewById(R.id.main_navigation_view)).getMenu();
        // Without this, each rebuild would add the plugin items again below the old ones.
        menu.removeGroup(PLUGIN_ITEMS);
        List<PluginBase> plugins = activePlugin.getPluginsList();
        for (int i = 0; i < plugins.size(); i++) {
            PluginBase plugin = plugins.get(i);
            // Skips disabled plugins, plugins without a screen, plugins already shown as tabs and
            // plugins described as never visible.
            if (!plugin.isEnabled() || !plugin.hasFragment() || tabs.contains(plugin)
                    || plugin.getPluginDescription().neverVisible) continue;
            // The extra is the plugin's position in the full list from getPluginsList, not its
            // position in the drawer.
            int index = i;
            menu.add(PLUGIN_ITEMS, Menu.NONE, Menu.NONE, plugin.getName()).setOnMenuItemClickListener(item -> {
                drawerLayout.closeDrawers();
                startActivity(new Intent(this, SingleFragmentActivity.class).putExtra(SingleFragmentActivity.PLUGIN, index));
                return true;
            });
        }
    }

    boolean openScreen(int itemId) {
        // Each known item id leads to true so the navigation view treats the tap as handled; an
        // unknown id returns false.
        if (itemId == R.id.nav_treatments) startActivity(new Intent(this, TreatmentsActivity.class));
        else if (itemId == R.id.nav_historybrowser) startActivity(new Intent(this, HistoryBrowseActivity.class));
        else if (itemId == R.id.nav_stats) startActivity(new Intent(this, StatsActivity.class));
        else if (itemId == R.id.nav_defaultprofile) startActivity(new Intent(this, ProfileHelperActivity.class));
        else if (itemId == R.id.nav_preferences) openPreferences(-1);
        else if (itemId == R.id.nav_plugin_preferences) {
            // Does nothing when no tab is shown or the shown plugin has no preference screen, as
            // both give -1.
            if (shownPluginPreferences() != -1) openPreferences(shownPluginPreferences());
        }
        else if (itemId == R.id.nav_setupwizard)
            protectionCheck.queryProtection(this, ProtectionCheck.Protection.PREFERENCES,
                    () -> startActivity(new Intent(this, SetupWizardActivity.class)), null, null);
        else if (itemId == R.id.nav_about) showAbout();
        else if (itemId == R.id.nav_exit) finish();
        else return false;
        return true;
    }

    /** The preference screen of the plugin whose tab is shown, or -1. */
    int shownPluginPreferences() {
        if (shown.isEmpty()) return -1;
        // getCurrentItem indexes the adapter's list, which is shown itself, so this names the
        // visible tab's plugin.
        return shown.get(pager.getCurrentItem()).getPluginDescription().preferencesId;
    }

    /** Opens the preferences (all for -1, else one plugin's screen) once the user may change them. */
    private void openPreferences(int id) {
        protectionCheck.queryProtection(this, ProtectionCheck.Protection.PREFERENCES,
                () -> startActivity(PreferencesActivity.intent(this, id)), null, null);
    }

    private void showAbout() {
        // The message holds the name with the version, the build version and the REMOTE build
        // field, with a warning line added when the signature check fails.
        String message = rh.gs(R.string.app_name) + " " + BuildConfig.VERSION_NAME + "\n"
                + BuildConfig.BUILDVERSION + "\n" + BuildConfig.REMOTE;
        if (signatureVerifierPlugin.hasIllegalSignature()) message += "\n"
                + rh.gs(app.welmevo.plugins.constraints.R.string.running_invalid_version);
        new AlertDialog.Builder(this)
                .setIcon(iconsProvider.getIcon())
                .setTitle(rh.gs(R.string.nav_about))
                .setMessage(message)
                .setPositiveButton(app.welmevo.core.ui.R.string.ok, null)
                .show();
    }

    /**
     * Pages of the pager: one fragment per plugin, in the order of the list it was built with.
     */
    private class TabPageAdapter extends FragmentStateAdapter {
        private final List<PluginBase> plugins;

        TabPageAdapter(List<PluginBase> plugins) {
            super(MainActivity.this);
            this.plugins = plugins;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Creates the plugin's fragment by class name through the fragment manager's factory,
            // which works the same when the state adapter recreates a page.
            return getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), plugins.get(position).getPluginDescription().fragmentClass);
        }

        @Override
        public int getItemCount() {
            return plugins.size();
        }
    }
}
