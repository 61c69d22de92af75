/*
 * Shows an image gallery: a two-column grid fed by one of three DataModel lists, plus four
 * featured images loaded with Glide. The three icon buttons swap the grid's list at once, with no
 * ad. A grid tap stores the position and the current list, a featured-image tap stores its URL,
 * and both then call showAd(). onAdClosed opens ImgDetailActivity with the stored URL and resets
 * the position and id markers.
 */
package com.drameria.chi.menu.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.drameria.chi.menu.activty.ImgDetailActivity;
import com.drameria.chi.menu.ad.AdFragment;
import com.drameria.chi.menu.adapter.ImageAdapter;
import com.drameria.chi.menu.decoration.SpacingItemDecoration;
import com.drameria.chi.menu.entity.DataModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.wfbsd.ncgr.xsghn.R;

import java.util.ArrayList;
import java.util.List;

public class Tab3Frament extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.img1)
    QMUIRadiusImageView2 img1;
    @BindView(R.id.img2)
    QMUIRadiusImageView2 img2;
    @BindView(R.id.img3)
    QMUIRadiusImageView2 img3;
    @BindView(R.id.img4)
    QMUIRadiusImageView2 img4;

    /**
     * Holds exactly four URLs; index i is both displayed in and opened from the featured image
     * img(i+1).
     */
    private List<String> imageUrls;
    ImageAdapter adapter;
    /**
     * Grid position waiting for the ad to close; -1 means none.
     */
    private int clickedPosition = -1;
    /**
     * Holds the adapter's list as it was at tap time, and onAdClosed indexes this list rather than
     * asking the adapter again.
     */
    private List<String> dataList;
    /**
     * onClick stores the tapped view's id here; -1 means no featured image is pending.
     */
    private int clickedId = -1;
    private String selectedImageUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        rv.addItemDecoration(new SpacingItemDecoration(2, QMUIDisplayHelper.dp2px(context, 15), QMUIDisplayHelper.dp2px(context, 14)));
        adapter = new ImageAdapter(DataModel.getData());
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                dataList = adapter.getData();
                clickedPosition = position;
                showAd();
            }
        });

        imageUrls = new ArrayList<>();
        imageUrls.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fcbu01.alicdn.com%2Fimg%2Fibank%2FO1CN01CPhXLv1tBIqR3kbNi_%21%211678365863-0-cib.jpg&refer=http%3A%2F%2Fcbu01.alicdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1688693912&t=c10ac6413457534d5aeca3ad1dcb1c69"); // 添加所有图片的 URL
        imageUrls.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fcbu01.alicdn.com%2Fimg%2Fibank%2FO1CN01waKl8r1dav5lfxGBN_%21%212210254173753-0-cib.jpg&refer=http%3A%2F%2Fcbu01.alicdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1688693912&t=49b1795ca82d10c57746a144abb7b439");
        imageUrls.add("https://5b0988e595225.cdn.sohucs.com/images/20181220/a4d93c7e5c88494eb0f838744615d02a.jpeg");
        imageUrls.add("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fcbu01.alicdn.com%2Fimg%2Fibank%2FO1CN01W2SPoS1orN8lefiMh_%21%213823355278-0-cib.jpg&refer=http%3A%2F%2Fcbu01.alicdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1688693940&t=e16adf30bad6afb7c2adca6178340eaa");
        // get(0) to get(3) depend on the four add calls above, in that order.
        Glide.with(context).load(imageUrls.get(0)).into(img1);
        Glide.with(context).load(imageUrls.get(1)).into(img2);
        Glide.with(context).load(imageUrls.get(2)).into(img3);
        Glide.with(context).load(imageUrls.get(3)).into(img4);
    }

    @Override
    protected void onAdClosed() {
        rv.post(new Runnable() {
            @Override
            public void run() {
                // A pending grid tap is handled before a featured image if both are set.
                if (clickedPosition != -1) {
                    ImgDetailActivity.start(context, dataList.get(clickedPosition));
                } else if (clickedId != -1) {
                    ImgDetailActivity.start(context, selectedImageUrl);
                }
                // Only the two markers are reset; selectedImageUrl keeps its last value.
                clickedPosition = -1;
                clickedId = -1;
            }
        });
    }

    @OnClick({R.id.icon_btn3, R.id.icon_btn2, R.id.icon_btn1, R.id.img1, R.id.img2, R.id.img3, R.id.img4})
    public void onClick(View view) {
        int id = view.getId();
        clickedId = id;
        // Each icon button replaces the whole grid list, and no ad is shown.
        switch (id) {
            case R.id.icon_btn1:
                adapter.setNewInstance(DataModel.getData());
                break;
            case R.id.icon_btn2:
                adapter.setNewInstance(DataModel.getData1());
                break;
            case R.id.icon_btn3:
                adapter.setNewInstance(DataModel.getData2());
                break;
            default:
                // A featured image stores its URL and shows the ad; any other id returns without
                // an ad. Example: img3 stores imageUrls.get(2), and that URL goes to
                // ImgDetailActivity once the ad closes.
                switch (id) {
                    case R.id.img1:
                        selectedImageUrl = imageUrls.get(0);
                        break;
                    case R.id.img2:
                        selectedImageUrl = imageUrls.get(1);
                        break;
                    case R.id.img3:
                        selectedImageUrl = imageUrls.get(2);
                        break;
                    case R.id.img4:
                        selectedImageUrl = imageUrls.get(3);
                        break;
                    default:
                        return;
                }
                showAd();
                break;
        }
    }
}
