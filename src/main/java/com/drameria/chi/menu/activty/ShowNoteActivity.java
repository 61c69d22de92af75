/*
 * Displays one saved note passed in as a Serializable extra and lets the user delete it from the
 * local LitePal database. Deleting posts an UpdateEvent on the default EventBus so subscribers can
 * refresh, then closes the screen.
 */
package com.drameria.chi.menu.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.drameria.chi.menu.ad.AdActivity;
import com.drameria.chi.menu.entity.BjMoldle;
import com.drameria.chi.menu.entity.UpdateEvent;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wfbsd.ncgr.xsghn.R;

import org.litepal.LitePal;

public class ShowNoteActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.img)
    QMUIRadiusImageView2 img;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    private BjMoldle note;

    /**
     * The note travels under the key "model" and must be present, since initView reads note.title
     * without a null check.
     */
    public static void start(Context context, BjMoldle note) {
        Intent intent = new Intent(context, ShowNoteActivity.class);
        intent.putExtra("model", note);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shownote;
    }

    @Override
    protected void initView() {
        note = (BjMoldle) getIntent().getSerializableExtra("model");
        topbar.setTitle(note.title);
        topbar.addLeftImageButton(R.mipmap.back_white_icon,R.id.qmui_topbar_item_left_back)
                .setOnClickListener(this::onBackClicked);
        topbar.addRightTextButton("删除", R.id.topbar_right_btn)
                .setOnClickListener(this::onDeleteClicked);
        bindNoteData();
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onDeleteClicked(View view) {
        // The toast appears before the delete runs. deleteNote removes the row by the note's id,
        // notifies subscribers and finishes.
        Toast.makeText(mContext,"删除成功",Toast.LENGTH_SHORT).show();
        deleteNote();
    }


    private void deleteNote() {
        LitePal.delete(BjMoldle.class, note.getId());
        org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateEvent());
        finish();
    }

    private void bindNoteData() {
        note = (BjMoldle) getIntent().getSerializableExtra("model");
        // Re-reads the same extra as initView. The title goes to the address view with a label
        // prefix, and Glide shows the launcher icon until the image path loads.
        address.setText("标题：" + note.getTitle());
        Glide.with(mActivity)
                .load(note.getImgPath())
                .placeholder(R.mipmap.ic_launcher)
                .into(img);
        // The placeholder text "暂无内容" is shown bare, while real content gets a label, a line break
        // and two tabs. getTitle2() must not be null here.
        if (note.getTitle2().equals("暂无内容")) {
            content.setText("暂无内容");
        } else {
            content.setText("内容：\n\t\t" + note.getTitle2());
        }
    }
}
