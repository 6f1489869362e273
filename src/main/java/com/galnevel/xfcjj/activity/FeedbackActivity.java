/*
 * Collects a phone number and feedback text and checks both. A valid submit only runs a two-second
 * CountDownTimer with a progress indicator, then empties the fields and shows a thank-you toast.
 * initViewObservable sets the title and keeps a character counter in step with the feedback field.
 */
package com.galnevel.xfcjj.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.qiuhuadaohang.ditu.R;
import com.galnevel.xfcjj.base.BaseActivity;
import com.galnevel.xfcjj.databinding.ActivityFeedbackBinding;
import com.galnevel.xfcjj.util.PhoneUtil;
import com.galnevel.xfcjj.util.ToastUtil;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> implements View.OnClickListener {

    /**
     * The 2000 ms timer ticks every 1000 ms but does nothing on a tick, and all the work happens
     * in onFinish. Each call starts its own timer.
     */
    private void commitInfo() {
        showProgress();
        CountDownTimer countDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                hideProgress();
                viewBinding.phoneEditText.setText("");
                viewBinding.remarkEditText.setText("");
                Toast.makeText(FeedbackActivity.this, "提交成功，谢谢您的反馈！", Toast.LENGTH_SHORT).show();
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void initView() {
        viewBinding.commitButton.setOnClickListener(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("意见反馈");
        viewBinding.remarkEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against a fixed 200, for example 35/200 after 35
                // characters.
                viewBinding.inputNumberText.setText(s.length() + "/" + 200);
            }
        });
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    /**
     * Acts only when the clicked view's id is btCommit. Checks run in order and the first failure
     * shows a toast and stops: empty phone, phone rejected by PhoneUtil.isValid, then empty
     * feedback. Each value is trimmed first, so input of only whitespace counts as empty.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.btCommit) {
            return;
        }
        //手机号码
        if (TextUtils.isEmpty(viewBinding.phoneEditText.getEditableText().toString().trim())) {
            viewBinding.phoneEditText.setError("");
            ToastUtil.show("请输入手机号码");
            return;
        }
        //手机号码
        if (!PhoneUtil.isValid(viewBinding.phoneEditText.getEditableText().toString().trim())) {
            viewBinding.phoneEditText.setError("");
            ToastUtil.show("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(viewBinding.remarkEditText.getEditableText().toString().trim())) {
            ToastUtil.show("请输入反馈内容");
            return;
        }

        //提交信息
        commitInfo();
    }
}
