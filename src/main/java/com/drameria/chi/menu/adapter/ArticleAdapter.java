/*
 * List adapter that binds each DataModel to an item_article row. It sets the row's title and has
 * Glide load item.image into the row's image view.
 */
package com.drameria.chi.menu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drameria.chi.menu.entity.DataModel;
import com.wfbsd.ncgr.xsghn.R;

import java.util.List;

public class ArticleAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ArticleAdapter(List<DataModel> data) {
        super(R.layout.item_article, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        holder.setText(R.id.title, item.title);
        // Calling into again on a recycled view makes Glide drop the earlier request for it, so a
        // reused row does not show the previous item's image.
        Glide.with(getContext()).load(item.image).into((ImageView) holder.getView(R.id.img));
    }
}
