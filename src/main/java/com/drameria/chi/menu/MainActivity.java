/*
 * Hosts the main screen's tab fragments in one container and switches among them from the tab bar.
 * initView gives each of the first TABS.length children of tabBar a click listener that calls
 * switchTab with that child's index, shows tab 0, then passes both banner containers to showAds.
 * switchTab adds a tab's fragment only the first time it is chosen, tagged "tab" plus its index.
 * After that it only hides and shows fragments, so each tab keeps its view and state across
 * switches.
 */
package com.drameria.chi.menu;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.drameria.chi.menu.ad.AdActivity;
import com.drameria.chi.menu.fragment.HomeFrament;
import com.drameria.chi.menu.fragment.SettingFragment;
import com.drameria.chi.menu.fragment.Tab2Frament;
import com.drameria.chi.menu.fragment.Tab3Frament;
import com.drameria.chi.menu.fragment.Tab4Fragment;
import com.wfbsd.ncgr.xsghn.R;

/**
 * The five tabs, switched from the bottom bar, with a banner above and below them.
 */
public class MainActivity extends AdActivity {

    /**
     * The array order fixes each tab's index: entry i belongs to tabBar child i and to the
     * fragment tag "tab" + i.
     */
    @SuppressWarnings("unchecked")
    private static final Class<? extends Fragment>[] TABS = new Class[]{HomeFrament.class, Tab2Frament.class,
            Tab3Frament.class, Tab4Fragment.class, SettingFragment.class};

    @BindView(R.id.bannerTop)
    FrameLayout bannerTop;
    @BindView(R.id.bannerBottom)
    FrameLayout bannerBottom;
    @BindView(R.id.tabBar)
    LinearLayout tabBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // tabBar needs at least TABS.length children, or getChildAt returns null here and in
        // switchTab.
        for (int i = 0; i < TABS.length; i++) {
            // A per-iteration copy, because the lambda can only capture an effectively final
            // variable, so each listener keeps its own index.
            int index = i;
            tabBar.getChildAt(i).setOnClickListener(v -> switchTab(index));
        }
        switchTab(0);
        showAds(bannerTop, bannerBottom);
    }

    private void switchTab(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < TABS.length; i++) {
            // The lookup by tag is what lets an already added fragment be reused instead of added
            // a second time.
            Fragment fragment = manager.findFragmentByTag("tab" + i);
            if (i != index) {
                if (fragment != null) {
                    transaction.hide(fragment);
                }
            } else if (fragment == null) {
                // Added by class, so the fragment manager creates the instance itself, with null
                // arguments.
                transaction.add(R.id.container, TABS[i], null, "tab" + i);
            } else {
                transaction.show(fragment);
            }
            tabBar.getChildAt(i).setSelected(i == index);
        }
        // commitNow applies the changes before returning, so a quick second switchTab already
        // finds the new fragment by tag and does not add a duplicate.
        transaction.commitNow();
    }
}
