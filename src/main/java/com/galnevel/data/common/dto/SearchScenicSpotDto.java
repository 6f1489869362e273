/*
 * Bundles the filters of one scenic-spot search for sending to the backend. Every field is final
 * and set only through the constructor, so a new search needs a new object.
 */
package com.galnevel.data.common.dto;

/**
 * Query of the backend's scenic-spot search. A filter that is empty, 0, false or null is not applied.
 */
public class SearchScenicSpotDto {

    /**
     * 0-based page index.
     */
    private final int page;
    /**
     * Part of the spot's title.
     */
    private final String keyword;
    /**
     * Where the spot's view comes from: "baidu" street views, "720yun" VR scenes, "google" global spots.
     */
    private final String source;
    private final long countryId;
    /**
     * A single spot's id.
     */
    private final long id;
    private final boolean vipOnly;
    private final Boolean international;
    private final String city;

    /**
     * Arguments follow the field order; to search by a single id, pass 0, empty or null for the
     * filters that should stay unset.
     */
    public SearchScenicSpotDto(int page, String keyword, String source, long countryId, long id, boolean vipOnly,
                               Boolean international, String city) {
        this.page = page;
        this.keyword = keyword;
        this.source = source;
        this.countryId = countryId;
        this.id = id;
        this.vipOnly = vipOnly;
        this.international = international;
        this.city = city;
    }
}
