/*
 * Exercises the pig record list in tab 1, which is kept in LitePal storage. It covers adding a
 * record with a picked photo, the validation toasts, editing and viewing through an item's option
 * dialog, and deleting from the detail screen or with the list's delete buttons. Records are saved
 * directly through LitePal before the tab is opened. Assertions read the stored rows back, newest
 * first.
 */
package com.drameria.chi.menu.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drameria.chi.menu.AppTest;
import com.drameria.chi.menu.MainActivity;
import com.drameria.chi.menu.entity.BjMoldle;
import com.wfbsd.ncgr.xsghn.R;

import java.util.List;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MyPigsTest extends AppTest {

    /**
     * Sorted by id descending, so index 0 is the most recently saved row.
     */
    private static List<BjMoldle> stored() {
        return LitePal.order("id desc").find(BjMoldle.class);
    }

    /**
     * The record is saved before main(1) is called, so the tab's list holds it from its first
     * load.
     */
    private static RecyclerView savePigAndList() throws Exception {
        BjMoldle pig = new BjMoldle();
        pig.setTitle("大白");
        pig.setTitle2("三月龄");
        pig.setImgPath("file:///android_asset/images/0_01.png");
        pig.save();
        return tab(main(1), 1).findViewById(R.id.rv);
    }

    /**
     * Clicking item 0 opens a dialog of options. text() finds the option's label in the dialog
     * window, and the label's parent row is clicked. The activity that this starts is then
     * launched and returned.
     */
    private static <T extends Activity> T choose(RecyclerView list, String item) throws Exception {
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        ((View) text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item).getParent()).performClick();
        return launch(nextStarted());
    }

    @Test
    public void addAPigWithAPhoto() throws Exception {
        MainActivity main = main(1);
        tab(main, 1).findViewById(R.id.img1).performClick();
        idle();
        TianJiaActivity add = launch(nextStarted());
        // Granted before the click, because the test expects the picker to start at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        add.add_btn.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // Hands the photo's content URI back to the add screen as the picker's result.
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        add.title.setText("小花");
        add.findViewById(R.id.topbar_right_btn).performClick();
        idle();

        assertTrue(add.isFinishing());
        BjMoldle pig = stored().get(0);
        assertEquals("小花", pig.getTitle());
        // Only the title was typed, so the second field is stored with the placeholder text.
        assertEquals("暂无内容", pig.getTitle2());
        // The stored image path is the content URI's string form.
        assertEquals(photo.toString(), pig.getImgPath());
        RecyclerView list = tab(main, 1).findViewById(R.id.rv);
        // The tab's list already shows the new pig after the add screen closes, without reopening
        // the main screen.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void savingNeedsATitleAndAPhoto() throws Exception {
        TianJiaActivity add = launch(new Intent(RuntimeEnvironment.getApplication(), TianJiaActivity.class));
        add.findViewById(R.id.topbar_right_btn).performClick();
        // Validation runs in a fixed order: the title is checked first, and the photo only once a
        // title is present.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        add.title.setText("小花");
        add.findViewById(R.id.topbar_right_btn).performClick();
        assertEquals("请添加照片", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // Nothing is written to storage while validation fails.
        assertTrue(stored().isEmpty());
    }

    @Test
    public void editUpdatesThePig() throws Exception {
        TianJiaActivity edit = choose(savePigAndList(), "修改");
        assertEquals("大白", edit.title.getText().toString());
        edit.title.setText("大白猪");
        edit.findViewById(R.id.topbar_right_btn).performClick();
        assertEquals("大白猪", stored().get(0).getTitle());
        // Editing updates the existing row instead of inserting a second one.
        assertEquals(1, stored().size());
    }

    @Test
    public void viewThenDeleteRemovesThePig() throws Exception {
        RecyclerView list = savePigAndList();
        ShowNoteActivity show = choose(list, "查看");
        // The detail screen shows the title after a label prefix.
        assertEquals("标题：大白", show.address.getText().toString());
        show.findViewById(R.id.topbar_right_btn).performClick();
        idle();
        assertTrue(show.isFinishing());
        assertTrue(stored().isEmpty());
        // Deleting from the detail screen also empties the adapter data of tab 1's list, which
        // stays open behind it.
        assertTrue(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
    }

    @Test
    public void deleteButtonsSwitchAndRemoveAPig() throws Exception {
        RecyclerView list = savePigAndList();
        View manage = ((View) list.getParent()).findViewById(R.id.img2);
        manage.performClick();
        idle();
        // After one press the item's delete button is hidden. The second press switches the mode
        // again before the delete button is clicked.
        assertFalse(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.close_btn).isShown());
        manage.performClick();
        idle();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.close_btn).performClick();
        idle();
        assertTrue(stored().isEmpty());
        manage.performClick();
        // With no records left, pressing the manage button only shows a toast.
        assertEquals("还未添加", ShadowToast.getTextOfLatestToast());
    }
}
