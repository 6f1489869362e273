/*
 * NanoHTTPD server on fixed port 9997 that answers each request by streaming the matching file
 * from the application's assets. The MIME type is guessed from the path. The server listens only
 * after NanoHTTPD's start() is called.
 */
package com.galnevel.xfcjj.server;

import com.galnevel.xfcjj.base.BaseApplication;

import fi.iki.elonen.NanoHTTPD;

/**
 * 描述: 在本地端口提供 assets 中的网页文件
 */
public class AssetServer extends NanoHTTPD {

    public AssetServer() {
        super(9997);
    }

    @Override
    public NanoHTTPD.Response serve(NanoHTTPD.IHTTPSession session) {
        String uri = session.getUri();
        String path = uri.substring(1);
        if (uri.equals("/")) {
            path = "index.html";
        }
        String mimeType;
        // Substrings are checked in order. Anything that matches none of .css, .html, .htm or
        // .ico, .js included, is sent as application/javascript.
        if (path.contains(".css")) {
            mimeType = "text/css";
        } else if (path.contains(".html") || path.contains(".htm")) {
            mimeType = "text/html";
        } else if (path.contains(".ico")) {
            mimeType = "image/x-icon";
        } else {
            mimeType = "application/javascript";
        }
        try {
            return NanoHTTPD.newChunkedResponse(NanoHTTPD.Response.Status.OK, mimeType, BaseApplication.getInstance().getAssets().open(path));
        } catch (Exception e) {
            System.out.println("---------error:" + e);
            return NanoHTTPD.newFixedLengthResponse("Failed Html");
        }
    }
}
