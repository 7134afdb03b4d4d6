/*
 * Shows the RileyLink status screen as three swipeable tabs on a ViewPager2. TITLES sets both the
 * tab count and the tab labels. createFragment returns the fragment for each position, and
 * TabLayoutMediator keeps the tab strip and pager in step.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.welmevo.core.interfaces.resources.ResourceHelper;

import com.google.android.material.tabs.TabLayoutMediator;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.R;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.databinding.RileylinkStatusBinding;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/** The RileyLink's state (the first tab), its history (the second) and its values (the third). */
public class RileyLinkStatusActivity extends DaggerAppCompatActivity {
    /**
     * The order must match the positions in createFragment, and the length sets the number of
     * pages.
     */
    private static final int[] TITLES = {R.string.rileylink_settings_tab1, R.string.rileylink_settings_tab2,
            R.string.rileylink_device};

    @Inject ResourceHelper rh;

    RileylinkStatusBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RileylinkStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(rh.gs(R.string.title_activity_rileylink_settings));
        binding.pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 is the general state, 1 the history, and any other position the
                // device values.
                return position == 0 ? new RileyLinkStatusGeneralFragment()
                        : position == 1 ? new RileyLinkStatusHistoryFragment() : new RileyLinkStatusDeviceFragment();
            }

            @Override
            public int getItemCount() {
                // Tied to TITLES so that each page has a title.
                return TITLES.length;
            }
        });
        // attach links the tab strip to the pager and labels each tab from TITLES by its position.
        new TabLayoutMediator(binding.tabLayout, binding.pager,
                (tab, position) -> tab.setText(rh.gs(TITLES[position]))).attach();
    }
}
