// Local stand-in for the Rong IM SDK (the IM cloud can't be had): paging input for group member queries.
package io.rong.imlib.model;

/**
 * {@code count} items per page, starting at {@code pageToken} (empty for the first page);
 * {@code order} true lists members oldest-joined first, false newest-joined first.
 */
public class PagingQueryOption {
    private int count;
    private String pageToken;
    private boolean order;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPageToken() {
        return pageToken;
    }

    public void setPageToken(String pageToken) {
        this.pageToken = pageToken;
    }

    public boolean getOrder() {
        return order;
    }

    public void setOrder(boolean order) {
        this.order = order;
    }
}
