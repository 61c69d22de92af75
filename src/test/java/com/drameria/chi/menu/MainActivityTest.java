/*
 * Checks the main screen. The home list shows 20 articles, with the repository's first article at
 * the top. Clicking each of the five tab bar items shows only that tab's fragment and marks the
 * item selected.
 */
package com.drameria.chi.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drameria.chi.menu.data.DataRepository;
import com.drameria.chi.menu.fragment.HomeFrament;
import com.drameria.chi.menu.fragment.SettingFragment;
import com.drameria.chi.menu.fragment.Tab2Frament;
import com.drameria.chi.menu.fragment.Tab3Frament;
import com.drameria.chi.menu.fragment.Tab4Fragment;
import com.wfbsd.ncgr.xsghn.R;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    @Test
    public void homeShowsArticlesAndEachTabItsScreen() throws Exception {
        MainActivity activity = main(0);
        RecyclerView rv = activity.findViewById(R.id.rv);
        assertEquals(20, rv.getAdapter().getItemCount());
        assertEquals(DataRepository.getAllModels().get(0).title,
                ((android.widget.TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText());

        Class<?>[] tabs = {HomeFrament.class, Tab2Frament.class, Tab3Frament.class, Tab4Fragment.class, SettingFragment.class};
        // Walks from the last tab back to the first, so every click really switches tabs,
        // including the one for tab 0, which is already open after main(0).
        for (int i = tabs.length - 1; i >= 0; i--) {
            activity.tabBar.getChildAt(i).performClick();
            idle();
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                // Only fragments added so far are listed, and each must be visible exactly when
                // its class belongs to the clicked tab.
                assertEquals(fragment.getClass() == tabs[i], fragment.isVisible());
            }
            assertTrue(activity.tabBar.getChildAt(i).isSelected());
        }
    }
}
