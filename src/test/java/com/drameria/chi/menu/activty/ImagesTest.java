/*
 * Checks the image tab (index 2) and the photo choice in tab 3. A button swaps the grid to
 * DataModel.getData1(), and tapping an item or the header image starts ImgDetailActivity with the
 * image's address in the "url" extra. The tab 3 top bar button starts a picker for any image type.
 */
package com.drameria.chi.menu.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drameria.chi.menu.AppTest;
import com.drameria.chi.menu.MainActivity;
import com.drameria.chi.menu.entity.DataModel;
import com.wfbsd.ncgr.xsghn.R;

import org.junit.Test;

public class ImagesTest extends AppTest {

    @Test
    public void iconButtonSwapsTheGridAndATapOpensTheImage() throws Exception {
        View images = tab(main(2), 2);
        RecyclerView rv = images.findViewById(R.id.rv);
        // icon_btn2 replaces the adapter's data, and the check that follows reads it back from the
        // same RecyclerView.
        images.findViewById(R.id.icon_btn2).performClick();
        idle();
        assertEquals(DataModel.getData1(), ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData());
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        Intent intent = nextStarted();
        assertEquals(ImgDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The "url" extra is the list entry at the clicked position: position 1 gives
        // getData1().get(1).
        assertEquals(DataModel.getData1().get(1), intent.getStringExtra("url"));
    }

    @Test
    public void headerImageOpensItsAddress() throws Exception {
        tab(main(2), 2).findViewById(R.id.img3).performClick();
        idle();
        // Only the file name at the end of the address is checked, so the host part may vary.
        assertTrue(nextStarted().getStringExtra("url").endsWith("/a4d93c7e5c88494eb0f838744615d02a.jpeg"));
    }

    @Test
    public void chooseStartsTheImagePicker() throws Exception {
        MainActivity activity = main(3);
        tab(activity, 3).findViewById(R.id.topbar_right_btn).performClick();
        // The picker is started for a result, so it is read from the activity's shadow, not from
        // the application's started-intent queue.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
    }
}
