/*
 * Lets the signed-in user send a feedback text. initData attaches an OpinionBackPresenter, and the
 * submit view validates the trimmed input and passes it with the stored token to the presenter.
 * The presenter's submitData callback closes the screen when the reply reports success. Progress
 * display and the login redirect follow the same pattern as the wallet screen, and the presenter
 * is detached in onDestroy.
 */
package com.lanterex.timeoftheark.view.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.contract.my.OpinionBackContract;
import com.lanterex.timeoftheark.presenter.my.OpinionBackPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicTitleBar;

public class OpinionBackActivity extends BaseActivity implements OpinionBackContract.OpinionBackView {

    @BindView(R.id.public_bar)
    PublicTitleBar publicBar;
    @BindView(R.id.opinion_et)
    EditText opinionEt;
    @BindView(R.id.opinion_tv)
    TextView opinionTv;

    private OpinionBackContract.OpinionBackPresenter opinionBackPresenter;
    private ProgressBarDialog dialog;

    @Override
    protected int initLayout() {
        return R.layout.activity_opinion_back;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        opinionBackPresenter = new OpinionBackPresenter();
        opinionBackPresenter.attachView(this);

        publicBar.returnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpinionBackActivity.this.finish();
            }
        });
    }

    @Override
    @OnClick({R.id.opinion_tv})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.opinion_tv:
                // Whitespace-only input counts as empty: it shows a toast and sends nothing;
                // otherwise the same trimmed text is sent.
                if(opinionEt.getText().toString().trim().isEmpty()){
                    showToast("请填写内容");
                    return;
                }
                opinionBackPresenter.submitData(SharePreferencesUtils.getInstance("user",this).getString("token"),opinionEt.getText().toString().trim());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        opinionBackPresenter.detachView(this);
    }

    @Override
    public void submitData(PublicBean bean) {
        // On failure the screen stays open with the text still in the field, so it can be resent.
        if(bean.isSuccess()){
            finish();
        }
    }

    @Override
    public void showProgress() {
        if (!isFinishing()) {
            if (dialog == null)
                dialog = new ProgressBarDialog(this);
            dialog.startAnimation(true);
        }
    }

    @Override
    public void hideProgress() {
        if (!isFinishing())
            dialog.startAnimation(false);
    }

    @Override
    public void toOtherActivity() {
        // Opens login, finishes this screen, then removes the stored token, in that order.
        ActivityIntent.getInstance().toLoginActivity(this);
        finish();
        SharePreferencesUtils.getInstance("user", this).clearString("token");
    }
}
