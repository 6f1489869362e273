/*
 * Shows either a given web page or a street-view panorama in an AgentWeb view, beneath a black
 * title bar and an ad banner. onCreate registers with EventBus, loads the banner and calls
 * loadExtras. loadExtras either loads the url extra directly or converts the coordinates and sends
 * a street-view query through StreetQueryClient. The reply arrives on the main thread in
 * processBaiduLocationData, which takes the first panorama ID and loads a page built from it. A
 * Handler loop starts with the first page load and reposts itself every 50 ms until onDestroy
 * clears it, along with the web view, the EventBus registration and the banner.
 */
package com.galnevel.xfcjj.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.qiuhuadaohang.ditu.R;
import com.galnevel.data.util.SharePreferenceUtils;
import com.galnevel.fjsy.AdBanner;
import com.galnevel.xfcjj.utils.CoordinateConverter2;
import com.galnevel.xfcjj.utils.StreetQueryClient;
import com.galnevel.xfcjj.util.ToastUtil;
import com.galnevel.xfcjj.event.StreetMessageEvent;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebBaiActivity extends Activity implements View.OnClickListener {
    private AgentWeb agentWeb;
    private AdBanner adBanner;

    /**
     * Each message runs onPollTick and queues message 1 again after 50 ms, so once started the
     * loop runs about 20 times a second until onDestroy removes all messages.
     */
    private Handler pollHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            onPollTick();
            sendEmptyMessageDelayed(1, 50);
        }
    };

    private void onPollTick() {
    }

    /**
     * Returns the ID field of the first object in the content array; for example,
     * {"content":[{"ID":"a1"}]} gives a1. A missing or empty array, a non-object first entry, an
     * absent ID or malformed JSON each give an empty string.
     */
    private String parsePanoId(String response){
        try {
            JSONObject data = new JSONObject(response);
            JSONArray list= data.optJSONArray("content");
            if (list == null ||list.length()==0){
                return "";
            }
            JSONObject obj = list.optJSONObject(0);
            if(obj==null){
                return "";
            }else{
                return obj.optString("ID");
            }
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * 加载WEB页面
     *
     * @param url
     */
    private void loadWebPage(final String url) {
        System.out.println("-----" + url);
        LinearLayout webLayout = findViewById(R.id.web_layout);

        // Each call builds a new AgentWeb inside web_layout and stores it in agentWeb, which
        // onDestroy later destroys.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        // 启动轮询
                        if (!pollHandler.hasMessages(1)) {
                            onPollTick();
                            pollHandler.sendEmptyMessageDelayed(1, 50);
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        // Links starting with baidumap are never handed to the WebView; returning
                        // true swallows them.
                        String text = request.getUrl().toString();
                        if (!TextUtils.isEmpty(text) && text.startsWith("baidumap")) {
                            // The flag is kept through SharePreferenceUtils, so only the first
                            // such link reloads the url passed to loadWebPage; after that the flag
                            // stays false and later links are simply dropped.
                            boolean isFirstLoad = (boolean) SharePreferenceUtils.get("isFirstLoad", true);
                            if (isFirstLoad) {
                                agentWeb.getUrlLoader().loadUrl(url);
                                SharePreferenceUtils.put("isFirstLoad", false);
                            }
                            return true;
                        }
                        return super.shouldOverrideUrlLoading(view, request);
                    }
                })
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)// 严格模式
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {
                        // JavaScript and DOM storage are enabled, caching is off so every load
                        // refetches, and a fixed mobile user agent is sent.
                        WebSettings webSettings = super.toSetting(agentWeb.getWebCreator().getWebView()).getWebSettings();
                        //一些设置
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setDomStorageEnabled(true);
                        webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片
                        webSettings.setBlockNetworkImage(false);
                        //扩大比例的缩放
                        webSettings.setUseWideViewPort(true);
                        webSettings.setLoadWithOverviewMode(true);
                        //不使用缓存
                        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                        webSettings.setUserAgentString("Mozilla/5.0 (iPhone; CPU iPhone OS 13_2_3 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/13.0.3 Mobile/15E148 Safari/604.1 Edg/96.0.4664.110");
                    }
                })
                .createAgentWeb()//调用这个方法会初始化一些设置
                .ready()//这行代码会等待AgentWeb完全初始化完毕，才允许用户继续向下执行
                .go(url);//最后这行代码会调用AgentWeb#loadUrl(String url)用户启动AgentWeb加载流程
    }

    private void requestStreetView(double lat, double lon) {
        // Longitude goes first and latitude second; the returned map must hold x and y, which are
        // truncated to int before being put into the query URL.
        Map<String, Double> coord = CoordinateConverter2.convert(lon, lat);
        int x = coord.get("x").intValue();
        int y = coord.get("y").intValue();
        String reqUrl = String.format("http://sv.map.baidu.com/?qt=qsdata&x=%s&y=%s&action=1", x, y);

        // Nothing is returned here; the reply is delivered later as this event type to
        // processBaiduLocationData.
        StreetQueryClient.getInstance().query(reqUrl, new StreetMessageEvent.BaiduLocationMessageEvent());
    }

    public static void startByCoordinates(Context context, double lat, double lon) {
        Intent intent = new Intent(context, WebBaiActivity.class);
        intent.putExtra("longitude", lon);
        intent.putExtra("latitude", lat);
        context.startActivity(intent);
    }

    public static void startByCoordinatesTitled(Context context, double lat, double lon, String title) {
        Intent intent = new Intent(context, WebBaiActivity.class);
        intent.putExtra("longitude", lon);
        intent.putExtra("latitude", lat);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void startByUrl(Context context, String url, String title) {
        Intent intent = new Intent(context, WebBaiActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * A non-empty url extra takes priority; otherwise the coordinates are used, and they default
     * to 0, so a launch with neither extra still queries 0, 0.
     */
    protected void loadExtras() {
        Intent intent = getIntent();
        double lat = intent.getDoubleExtra("latitude", 0);
        double lon = intent.getDoubleExtra("longitude", 0);
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");

        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);

        TextView tvTitle = findViewById(R.id.tv_title);
        LinearLayout llContainer = findViewById(R.id.llTitleContainer);
        llContainer.setBackgroundColor(Color.parseColor("#000000"));

        // Without a title extra, the layout's own title text is kept.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(url)) {
            loadWebPage(url);
        } else {
            requestStreetView(lat, lon);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_jingse);

        // The isRegistered check avoids the exception EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        adBanner = new AdBanner();
        adBanner.load(findViewById(R.id.adLinearLayout), this);
        loadExtras();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all messages ends the 50 ms loop, which would otherwise keep running against a
        // destroyed activity.
        if (pollHandler != null) {
            pollHandler.removeCallbacksAndMessages(null);
        }
        if (agentWeb != null) {
            agentWeb.destroy();
        }
        // Unregistering keeps late street-view replies from reaching this finished activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (adBanner != null) {
            adBanner.destroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processBaiduLocationData(StreetMessageEvent.BaiduLocationMessageEvent message) {
        // A failed request and an empty result both end with the same toast and no page load.
        if (message.success) {
            final String responseText = message.result;
            if (TextUtils.isEmpty(responseText)) {
                ToastUtil.show("加载街景出错");
                return;
            }
            // The first panorama ID from the reply becomes the pid parameter of a fixed panorama
            // URL, which loadWebPage then opens in a new AgentWeb.
            String panoId = parsePanoId(responseText);
            String url = "https://map.baidu.com/mobile/webapp/index/streetview/ss_heading=772.1054172772455&ss_pitch=-16.529575445825927&ss_panoType=street&third_party=uriapi&hidenav=1&pid="+panoId;
            loadWebPage(url);
        } else {
            ToastUtil.show("加载街景出错");
        }
    }
}
