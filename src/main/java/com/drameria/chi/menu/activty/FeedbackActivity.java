/*
 * Feedback form with a text box and a send button. If the text is empty after trimming, a toast
 * asks for input and the screen stays open. For any other text, a thank-you toast is shown and the
 * screen closes.
 */
package com.drameria.chi.menu.activty;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.drameria.chi.menu.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.wfbsd.ncgr.xsghn.R;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.send)
    Button send;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topbar.setTitle("意见反馈");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        send.setOnClickListener(v -> {
            // The trim makes input of only spaces, such as "   ", count as empty and get the
            // prompt.
            if (TextUtils.isEmpty(content.getText().toString().trim())) {
                // context is this activity, set in BaseActivity.onCreate before initView runs.
                Toast.makeText(context, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(context, "感谢您的反馈", Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
