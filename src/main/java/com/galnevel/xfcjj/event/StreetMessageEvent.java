package com.galnevel.xfcjj.event;

/**
 * Answers of street-view queries.
 */
public class StreetMessageEvent extends BaseMessageEvent {

    /**
     * Body of a street-view lookup by Baidu Mercator coordinates.
     */
    public static class BaiduLocationMessageEvent extends StreetMessageEvent {
    }
}
