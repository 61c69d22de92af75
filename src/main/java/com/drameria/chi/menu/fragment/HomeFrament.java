/*
 * Shows a two-column grid of twenty articles plus three header images, and sends every tap through
 * an ad before moving to another screen. initView loads the grid. A grid tap stores the chosen
 * DataModel in selectedModel, and a header tap stores 1, 2 or 3 in clickedIndex; both then call
 * showAd(). onAdClosed, the hook overridden from AdFragment, reads these two pending fields. It
 * opens MoreActivity for a header choice or ArticleDetailActivity for an article, then clears both
 * fields so each choice is acted on at most once.
 */
package com.drameria.chi.menu.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drameria.chi.menu.activty.ArticleDetailActivity;
import com.drameria.chi.menu.activty.MoreActivity;
import com.drameria.chi.menu.ad.AdFragment;
import com.drameria.chi.menu.adapter.ArticleAdapter;
import com.drameria.chi.menu.data.DataRepository;
import com.drameria.chi.menu.decoration.SpacingItemDecoration;
import com.drameria.chi.menu.entity.DataModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.wfbsd.ncgr.xsghn.R;

import java.util.List;

public class HomeFrament extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;

    private ArticleAdapter adapter;
    /**
     * -1 means no header image is pending; onClick sets 1, 2 or 3 here.
     */
    private int clickedIndex = -1;
    private DataModel selectedModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        rv.addItemDecoration(new SpacingItemDecoration(2, QMUIDisplayHelper.dp2px(context, 15), QMUIDisplayHelper.dp2px(context, 14)));
        // subList(0, 20) throws IndexOutOfBoundsException if the repository returns fewer than
        // twenty models.
        List<DataModel> data = DataRepository.getAllModels().subList(0, 20);
        List<String> dataModels = DataModel.getData();
        // Gives each model the image at the same index of DataModel.getData(), so that list must
        // hold at least twenty entries.
        for (int i = 0; i < data.size(); i++) {
            DataModel dataModel = data.get(i);
            dataModel.image = dataModels.get(i);
        }
        adapter = new ArticleAdapter(data);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(baseQuickAdapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        selectedModel = adapter.getItem(position);
        showAd();
    }

    @Override
    protected void onAdClosed() {
        // Navigation is posted to the RecyclerView's queue, so it runs on the UI thread after the
        // current callback returns.
        rv.post(new Runnable() {
            @Override
            public void run() {
                // The header choice wins: if both fields are set, only MoreActivity opens and the
                // article is dropped by the reset below.
                if (clickedIndex != -1) {
                    Intent intent = new Intent(context, MoreActivity.class);
                    intent.putExtra("click", clickedIndex);
                    startActivity(intent);
                } else {
                    if (selectedModel != null) {
                        ArticleDetailActivity.start(context, selectedModel);
                    }
                }
                // Resetting both fields means a later ad close with no new tap opens nothing.
                clickedIndex = -1;
                selectedModel = null;
            }
        });
    }


    @OnClick({R.id.img1, R.id.img2, R.id.img3})
    public void onClick(View view) {
        int id = view.getId();
        // Example: tapping img2 leaves clickedIndex at 2, and that value is sent as the "click"
        // extra to MoreActivity.
        clickedIndex = id;
        switch (id) {
            case R.id.img1:
                clickedIndex = 1;
                break;
            case R.id.img2:
                clickedIndex = 2;
                break;
            case R.id.img3:
                clickedIndex = 3;
                break;
        }
        showAd();
    }
}
