package com.galnevel.xfcjj.event;

/**
 * Answer of PoiSearch.searchPoi: the places found in response, or success false and result "search".
 */
public class PoiSearchEvent extends BaseMessageEvent {
}
