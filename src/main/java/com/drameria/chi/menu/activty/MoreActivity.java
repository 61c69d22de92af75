/*
 * Shows a two-column grid of 40 articles from DataRepository and opens ArticleDetailActivity for a
 * tapped item. The int extra "click" picks the slice, the title and the images. The field default
 * covers indexes 20 to 59, so when the extra is absent or not 1 to 3 the grid still fills, but no
 * title is set and no images are assigned.
 */
package com.drameria.chi.menu.activty;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drameria.chi.menu.ad.AdActivity;
import com.drameria.chi.menu.adapter.ArticleAdapter;
import com.drameria.chi.menu.data.DataRepository;
import com.drameria.chi.menu.decoration.SpacingItemDecoration;
import com.drameria.chi.menu.entity.DataModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wfbsd.ncgr.xsghn.R;

import java.util.List;

public class MoreActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * subList excludes its end index, so each slice here and in initView holds 40 items.
     * getAllModels() must hold at least 140 entries for case 3.
     */
    private List<DataModel> models = DataRepository.getAllModels().subList(20, 60);
    private ArticleAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initView() {
        topbar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(this::onBackClicked);
        rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Two columns, with 15 dp and 14 dp spacing converted to pixels for this screen's density.
        rv.addItemDecoration(new SpacingItemDecoration(2, QMUIDisplayHelper.dp2px(mContext, 15), QMUIDisplayHelper.dp2px(mContext, 14)));
        adapter = new ArticleAdapter(models);
        rv.setAdapter(adapter);
        Intent intent = getIntent();
        int click = intent.getIntExtra("click", 0);
        switch (click) {
            case 1:
                topbar.setTitle("基本知识").setTextColor(Color.BLACK);
                models = DataRepository.getAllModels().subList(20, 60);
                List<String> data = DataModel.getData();
                data.addAll(DataModel.getData1());
                // Gives model i the image at index i of the combined list, so that list needs at
                // least 40 entries. For click = 1 it is getData() followed by getData1().
                for (int i = 0; i < models.size(); i++) {
                    models.get(i).image = data.get(i);
                }
                adapter.setNewInstance(models);
                break;
            case 2:
                topbar.setTitle("养猪技术").setTextColor(Color.BLACK);
                models = DataRepository.getAllModels().subList(60, 100);
                List<String> data2 = DataModel.getData();
                data2.addAll(DataModel.getData2());
                for (int i = 0; i < models.size(); i++) {
                    models.get(i).image = data2.get(i);
                }
                adapter.setNewInstance(models);
                break;
            case 3:
                topbar.setTitle("注意事项").setTextColor(Color.BLACK);
                models = DataRepository.getAllModels().subList(100, 140);
                List<String> data3 = DataModel.getData2();
                data3.addAll(DataModel.getData1());
                for (int i = 0; i < models.size(); i++) {
                    models.get(i).image = data3.get(i);
                }
                adapter.setNewInstance(models);
                break;
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads through MoreActivity.this.adapter because the listener's own adapter
                // parameter shadows the field.
                DataModel dataModel = MoreActivity.this.adapter.getItem(position);
                ArticleDetailActivity.start(MoreActivity.this.mContext, dataModel);
            }
        });
    }

    private void onBackClicked(View view) {
        finish();
    }
}
