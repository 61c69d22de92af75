/*
 * Shows one article: its title in the top bar and above the body, its text, and its image loaded
 * with Glide. Callers open it through start, which puts the DataModel into the intent as a
 * Serializable extra under "model". initView reads it back under that same key, so the two keys
 * must stay equal.
 */
package com.drameria.chi.menu.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.drameria.chi.menu.base.BaseActivity;
import com.drameria.chi.menu.entity.DataModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wfbsd.ncgr.xsghn.R;

public class ArticleDetailActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.content)
    TextView content;

    /**
     * putExtra only takes the model because DataModel is Serializable; the receiving screen gets a
     * copy, not the caller's object.
     */
    public static void start(Context context, DataModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initView() {
        // This requires the "model" extra that start provides; every later line reads fields of
        // it.
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        topbar.setTitle(model.title);
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        title.setText(model.title);
        content.setText(model.content);
        Glide.with(this).load(model.image).into(img);
    }
}
