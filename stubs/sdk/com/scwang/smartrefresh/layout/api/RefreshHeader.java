/** Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): a header the layout shows above its content while refreshing. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    /**
     * The view shown as the header; by default the header is itself a view.
     */
    default View getView() {
        return (View) this;
    }
}
