/*
 * Builds one shared ApiService on first use and runs calls asynchronously. request optionally
 * shows progress, enqueues the call, then on the main thread hides progress and routes the answer
 * to a toast or the callback.
 */
package com.galnevel.xfcjj.util.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.galnevel.data.DataResponse;
import com.galnevel.data.util.PublicUtil;
import com.galnevel.xfcjj.base.BaseActivity;
import com.galnevel.xfcjj.base.BaseApplication;
import com.galnevel.xfcjj.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Calls the backend whose base URL is the manifest's API_BASE_URL setting. A failed call or a
 * refused request shows a toast; only a success reaches the callback.
 */
public class RequestHelper {

    private static ApiService api;

    /**
     * synchronized so two first calls from different threads build only one instance.
     */
    public static synchronized ApiService getApi() {
        if (api == null) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            api = new Retrofit.Builder()
                    .baseUrl(PublicUtil.metadata(BaseApplication.getInstance(), "API_BASE_URL"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build()
                    .create(ApiService.class);
        }
        return api;
    }

    /**
     * showLoading shows the screen's progress until the answer arrives.
     */
    public static <T extends DataResponse<?>> void request(Context context, boolean showLoading, Call<T> call, ResponseCallback<T> callback) {
        // Progress appears only when asked and the context is a BaseActivity; any other Context
        // gets none.
        BaseActivity<?> activity = showLoading && context instanceof BaseActivity ? (BaseActivity<?>) context : null;
        if (activity != null) {
            activity.showProgress();
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (activity != null) {
                    activity.hideProgress();
                }
                // Retrofit leaves body null for a non-2xx answer, so the HTTP code goes in the
                // toast, for example 请求失败：500. A body with isSuccess false shows the server's
                // message instead.
                T body = response.body();
                if (body == null) {
                    ToastUtil.show("请求失败：" + response.code());
                } else if (!body.isSuccess()) {
                    ToastUtil.show(body.getMessage());
                } else {
                    callback.onSuccess(body);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (activity != null) {
                    activity.hideProgress();
                }
                ToastUtil.show("网络连接失败，请稍后重试");
            }
        });
    }
}
