/*
 * Shows the settings page: a banner ad, a toggle for personalized recommendations, an optional
 * record number, and links to about, feedback and two PrivacyActivity pages. initView sets the
 * toggle icon from AdManager.isPersonalizedEnabled(). Each tap flips the icon and the flag
 * together, so the two stay in step. The toggle is visible only when R.string.channel equals one
 * of three exact names.
 */
package com.drameria.chi.menu.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.drameria.chi.menu.activty.AboutActivity;
import com.drameria.chi.menu.activty.FeedbackActivity;
import com.drameria.chi.menu.activty.PrivacyActivity;
import com.drameria.chi.menu.ad.AdConfig;
import com.drameria.chi.menu.ad.AdFragment;
import com.drameria.chi.menu.ad.AdManager;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wfbsd.ncgr.xsghn.R;

public class SettingFragment extends AdFragment {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tvRecordNumber)
    TextView tvRecordNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        // The banner goes into the fl container before any other view is set up.
        showBannerAd(fl);
        topBar.setTitle("我的");
        //个性化推荐设置.
        if (AdManager.isPersonalizedEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        // The comparison is exact and case-sensitive; any other channel value hides the toggle
        // with GONE, so it takes no layout space.
        if ("vivo".equals(getString(R.string.channel)) || "xiaomi".equals(getString(R.string.channel))
                || "baidu".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }
        // When AdConfig.icpRecordNumber is null or empty, the TextView keeps whatever text the
        // layout gives it.
        if (!TextUtils.isEmpty(AdConfig.icpRecordNumber)) {
            tvRecordNumber.setText(AdConfig.icpRecordNumber);
        }
    }

    @OnClick({R.id.layoutAbout, R.id.layoutPrivacy, R.id.qib_user_notice, R.id.feedback, R.id.policy})
    public void viewClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.layoutAbout:
                intent = new Intent(getActivity(), AboutActivity.class);
                startActivity(intent);
                break;
            // Reads the current flag, then sets the icon, the stored flag and the toast message
            // all to the opposite state.
            case R.id.qib_user_notice:
                //个性化推荐设置.
                if (AdManager.isPersonalizedEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdManager.setPersonalizedEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdManager.setPersonalizedEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.feedback:
                intent = new Intent(getActivity(), FeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.layoutPrivacy:
                // The second argument picks the page: layoutPrivacy passes 0 and policy passes 1.
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                break;
        }
    }

}
