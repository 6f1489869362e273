/*
 * Login screen. onLogin reads the username and password fields and checks them with checkInput;
 * after a successful login request it stores the credentials and login data, posts a
 * LoginSucceedEvent and closes. The register link opens RegisterActivity for a result, and
 * onActivityResult copies any returned username and password into the fields.
 */
package com.galnevel.xfcjj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.qiuhuadaohang.ditu.R;
import com.galnevel.data.CacheUtils;
import com.galnevel.data.DataResponse;
import com.galnevel.data.common.dto.RegisterUserDto;
import com.galnevel.data.common.vo.LoginVO;
import com.galnevel.xfcjj.base.BaseActivity;
import com.galnevel.xfcjj.databinding.ActivityLoginBinding;
import com.galnevel.xfcjj.util.ToastUtil;
import com.galnevel.xfcjj.util.http.ResponseCallback;
import com.galnevel.xfcjj.util.http.RequestHelper;
import com.galnevel.xfcjj.event.LoginSucceedEvent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    /**
     * onActivityResult matches this code to recognize the registration result.
     */
    public static int REGISTER_REQUEST_CODE = 1001;

    @Override
    protected void initView() {
        setTitle("立即登录");
        setTitleRight("注册");
        viewBinding.loginImageView.setOnClickListener(this::onLoginClick);
        viewBinding.loginTextView.setOnClickListener(this::onRegisterClick);
    }

    private void onLoginClick(View v) {
        onLogin();
    }

    private void onRegisterClick(View v) {
        Intent intent = new Intent(context, RegisterActivity.class);
        startActivityForResult(intent, REGISTER_REQUEST_CODE);
    }

    private static Boolean hasSpecialCharacter(String text) {
        // A character class of ASCII and full-width punctuation. find() returns true if any single
        // character of the text is in it; for example, "abc1!" matches.
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(text);
        return matcher.find();
    }

    /**
     * The rules of login and register; a broken rule is toasted.
     */
    static boolean checkInput(String username, String password) {
        // The rules run in order and stop at the first failure, so at most one toast shows. A
        // username of "ab" fails here with length 2, and a 5-character password fails the next
        // check.
        if (username.length() < 3 || username.length() > 11) {
            ToastUtil.show("请输入3-11位的用户名");
            return false;
        }
        if (password.length() < 6 || password.length() > 16) {
            ToastUtil.show("请输入6-16位的密码");
            return false;
        }

        if (hasSpecialCharacter(password)) {
            ToastUtil.show("密码只能输入字母和数字");
            return false;
        }
        return true;
    }

    /**
     * 登录
     */
    private void onLogin() {
        // Both values are trimmed first, so surrounding spaces don't count toward the lengths.
        // secondEditText holds the username and firstEditText the password.
        String username = viewBinding.secondEditText.getText().toString().trim();
        String password = viewBinding.firstEditText.getText().toString().trim();
        if (!checkInput(username, password)) {
            return;
        }
        RequestHelper.request(context, true, RequestHelper.getApi().login(new RegisterUserDto(username, password)), new ResponseCallback<DataResponse<LoginVO>>() {
            @Override
            public void onSuccess(DataResponse<LoginVO> response) {
                // Credentials and login data are cached before the event is posted and the screen
                // finishes.
                CacheUtils.setUserNamePassword(username, password);
                CacheUtils.setLoginData(response.getData());
                EventBus.getDefault().post(new LoginSucceedEvent());
                finish();
            }
        });
    }

    @Override
    protected int initContentView(Bundle bundle) {
        return R.layout.activity_login;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a RESULT_OK from the register screen that carries data. Each field is
        // filled only when its extra is present.
        if (requestCode == REGISTER_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            String username = data.getStringExtra("username");
            String password = data.getStringExtra("password");
            if (username != null) viewBinding.secondEditText.setText(username);
            if (password != null) viewBinding.firstEditText.setText(password);
        }
    }
}
