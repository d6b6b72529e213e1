/*
 * Callback carrying a flag that says whether a view should refresh.
 */
package com.belderix.smartlock.interfaces;

public interface OnViewRefreshListener {
    void onViewRefresh(boolean viewRefresh);
}
