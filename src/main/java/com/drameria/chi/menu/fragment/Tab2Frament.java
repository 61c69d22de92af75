/*
 * Lists saved BjMoldle notes from LitePal in a two-column grid, highest id first, with view, edit
 * and delete actions. Tapping a card opens a two-item menu that leads to ShowNoteActivity or to
 * TianJiaActivity in mode 1. Tapping a card's close button deletes that row. img1 asks for an ad,
 * and onAdClosed then opens TianJiaActivity with no item in mode 0. img2 toggles whether the close
 * buttons are shown. Deleting a row and receiving an UpdateEvent both re-query the whole table and
 * hand the new list to the adapter.
 */
package com.drameria.chi.menu.fragment;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drameria.chi.menu.activty.ShowNoteActivity;
import com.drameria.chi.menu.activty.TianJiaActivity;
import com.drameria.chi.menu.ad.AdFragment;
import com.drameria.chi.menu.adapter.MoldleAdapter;
import com.drameria.chi.menu.decoration.SpacingItemDecoration;
import com.drameria.chi.menu.entity.BjMoldle;
import com.drameria.chi.menu.entity.UpdateEvent;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.wfbsd.ncgr.xsghn.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class Tab2Frament extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.shuxian1)
    ImageView shuxian1;

    private MoldleAdapter adapter;
    /**
     * -1 means no add is pending; onClick stores the tapped view's id here.
     */
    private int clickedIndex = -1;
    private BjMoldle selectedItem;
    /**
     * Flipped on every img2 tap before it is passed to setCloseVisible, so the first tap passes
     * false.
     */
    private boolean selectMode = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        rv.addItemDecoration(new SpacingItemDecoration(2, QMUIDisplayHelper.dp2px(context, 35), QMUIDisplayHelper.dp2px(context, 14)));
        // "id desc" puts the row with the highest id first.
        adapter = new MoldleAdapter(LitePal.order("id desc").find(BjMoldle.class));
        rv.setAdapter(adapter);
        // The empty layout appears whenever the list is empty, including right after the last row
        // is deleted.
        adapter.setEmptyView(R.layout.empty_ui);

        // Only ids registered here make the child click listener fire, so the close button needs
        // this call.
        adapter.addChildClickViewIds(R.id.close_btn);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                selectedItem = adapter.getItem(position);
                // delete() removes the row from the database. The list is then reloaded from the
                // table instead of removing one position, so adapter positions keep matching
                // stored rows.
                selectedItem.delete();
                Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                adapter.setNewInstance(LitePal.order("id desc").find(BjMoldle.class));
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                selectedItem = adapter.getItem(position);
                // Menu index 0 opens the note in ShowNoteActivity. Index 1 opens TianJiaActivity
                // with this item and mode 1, while onAdClosed uses null and mode 0.
                String[] stringItems = new String[]{"查看", "修改"};
                final QMUIDialog.MenuDialogBuilder dialog = new QMUIDialog.MenuDialogBuilder(context);
                dialog.addItems(stringItems, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int position) {
                        switch (position) {
                            case 0:
                                ShowNoteActivity.start(context, selectedItem);
                                break;
                            case 1:
                                TianJiaActivity.launch(context, selectedItem, 1);
                                break;
                        }
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    protected void onAdClosed() {
        rv.post(new Runnable() {
            @Override
            public void run() {
                // Any value other than -1 opens the add screen; the stored id itself is not read.
                if (clickedIndex != -1) {
                    TianJiaActivity.launch(context, null, 0);
                }
                clickedIndex = -1;
            }
        });
    }

    @OnClick({R.id.img1, R.id.img2})
    public void onClick(View view) {
        int id = view.getId();
        clickedIndex = id;
        switch (id) {
            case R.id.img1:
                showAd();
                break;
            case R.id.img2:
                // Toggling only happens when there are notes; with an empty list a toast is shown
                // instead.
                if (!adapter.getData().isEmpty()) {
                    selectMode = !selectMode;
                    adapter.setCloseVisible(selectMode);
                } else {
                    Toast.makeText(activity, "还未添加", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    /**
     * EventBus delivers this on the main thread, which the adapter update requires because it
     * touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEnvent(UpdateEvent event) {
        List<BjMoldle> bjMoldles = LitePal.order("id desc").find(BjMoldle.class);
        adapter.setNewInstance(bjMoldles);
    }
}
