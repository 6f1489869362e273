/*
 * Registers a new account. The entered name and password pass LoginActivity's checks, go to the
 * backend through RequestHelper, and on success come back as the activity result. The caller must
 * start this screen for a result to receive them.
 */
package com.galnevel.xfcjj.activity;

import android.content.Intent;
import android.os.Bundle;

import com.galnevel.data.DataResponse;
import com.galnevel.data.common.dto.RegisterUserDto;
import com.galnevel.xfcjj.base.BaseActivity;
import com.galnevel.xfcjj.databinding.ActivityRegisterBinding;
import com.galnevel.xfcjj.util.ToastUtil;
import com.galnevel.xfcjj.util.http.RequestHelper;
import com.galnevel.xfcjj.util.http.ResponseCallback;
import com.qiuhuadaohang.ditu.R;

/**
 * 注册: on success the screen returns the new user name and password to the login screen.
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        setTitle("注册");
        viewBinding.registerButton.setOnClickListener(v -> onRegister());
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    /**
     * The same rules as the login.
     */
    private void onRegister() {
        // Both inputs are trimmed, so spaces around the password are dropped before the check and
        // before sending.
        String username = viewBinding.usernameEditText.getText().toString().trim();
        String password = viewBinding.passwordEditText.getText().toString().trim();
        if (!LoginActivity.checkInput(username, password)) {
            return;
        }
        // Only onSuccess is handled here, so a failed request leaves the screen open with its
        // input kept.
        RequestHelper.request(context, true, RequestHelper.getApi().register(new RegisterUserDto(username, password)), new ResponseCallback<DataResponse<Object>>() {
            @Override
            public void onSuccess(DataResponse<Object> response) {
                ToastUtil.show("注册成功");
                // The lambda captures the trimmed values, so the login screen gets exactly what
                // was registered.
                setResult(RESULT_OK, new Intent().putExtra("username", username).putExtra("password", password));
                finish();
            }
        });
    }
}
