// Stand-in for the web container library's settings hook.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class AbsAgentWebSettings {
    private WebView webView;

    protected abstract void bindAgentWebSupport(AgentWeb agentWeb);

    /**
     * Only stores the view; the library also applies its default WebSettings here.
     */
    public AbsAgentWebSettings toSetting(WebView webView) {
        this.webView = webView;
        return this;
    }

    public WebSettings getWebSettings() {
        return webView.getSettings();
    }
}
