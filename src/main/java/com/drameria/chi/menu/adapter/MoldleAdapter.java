package com.drameria.chi.menu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drameria.chi.menu.entity.BjMoldle;
import com.wfbsd.ncgr.xsghn.R;

import java.util.List;

/**
 * The user's pigs: photo, title and a delete button that setCloseVisible shows or hides on every
 * item.
 */
public class MoldleAdapter extends BaseQuickAdapter<BjMoldle, BaseViewHolder> {

    // Starts as Tab2Frament's selectMode does.
    private boolean closeVisible = true;

    public MoldleAdapter(List<BjMoldle> data) {
        super(R.layout.item_moldle, data);
    }

    public void setCloseVisible(boolean visible) {
        closeVisible = visible;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, BjMoldle item) {
        holder.setText(R.id.title, item.getTitle());
        holder.setGone(R.id.close_btn, !closeVisible);
        Glide.with(getContext()).load(item.getImgPath()).placeholder(R.mipmap.ic_launcher)
                .into((ImageView) holder.getView(R.id.img));
    }
}
