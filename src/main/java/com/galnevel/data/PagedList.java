/*
 * Holds one page of backend results as a list of entries.
 */
package com.galnevel.data;

import java.util.List;

/**
 * One page of a list answered by the backend.
 */
public class PagedList<T> {

    private List<T> content;

    public List<T> getContent() {
        return content;
    }
}
