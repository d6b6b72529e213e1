/*
 * Callback a presenter can hold to report that no further pages remain.
 */
package com.belnedex.mvp.listener;

public interface OnLoadMoreDataListener {

    void onNoMoreData();
}
