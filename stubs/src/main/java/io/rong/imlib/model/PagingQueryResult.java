// Local stand-in for the Rong IM SDK (the IM cloud can't be had): one page of a paged query.
package io.rong.imlib.model;

import java.util.List;

/** One page of items; {@code pageToken} fetches the next page and is empty after the last one. */
public class PagingQueryResult<T> {
    private final List<T> data;
    private final String pageToken;

    public PagingQueryResult(List<T> data, String pageToken) {
        this.data = data;
        this.pageToken = pageToken;
    }

    public List<T> getData() {
        return data;
    }

    public String getPageToken() {
        return pageToken;
    }
}
