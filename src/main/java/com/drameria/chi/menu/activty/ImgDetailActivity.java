/*
 * Shows one image. start puts the image address into the intent under "url". initView sets a fixed
 * title and a back button that closes the screen, then has Glide load that address into the image
 * view.
 */
package com.drameria.chi.menu.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.drameria.chi.menu.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wfbsd.ncgr.xsghn.R;

public class ImgDetailActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.img)
    ImageView img;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, ImgDetailActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img_detail;
    }

    @Override
    protected void initView() {
        topbar.setTitle("图片详情");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // This reads the same "url" key that start writes; if the screen is started without it,
        // the address is null.
        Glide.with(this).load(getIntent().getStringExtra("url")).into(img);
    }
}
