/*
 * Recycler-view presenter for a product list that FetchProductListModel fetches. fetchProductList
 * forwards the caller's callback to the model. onNewData clears the existing items before it hands
 * the payload to the base class, so each response replaces the whole list. onPageEnd is empty, so
 * reaching the end of the list starts no further load.
 */
package com.belderix.smartlock.presenter;

import android.content.Context;

import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.model_imp.content.model.FetchProductListModel;
import com.belderix.model_imp.content.response.product_list.ProductListResponse;
import com.belderix.smartlock.view_binder.interfaces.ProductListViewBinder;
import com.belnedex.mvp.presenter.MxRecyclerViewPresenter;

import java.util.List;

/**
 * Description ：产品列表 P层
 * <p>
 */
public class ProductListPresenter extends MxRecyclerViewPresenter<ProductListViewBinder, ProductListResponse, FetchProductListModel> {

    /**
     * Unlike the other constructor, this one gives the base class no model class and no view
     * binder.
     */
    public ProductListPresenter() {
    }

    public ProductListPresenter(ProductListViewBinder viewBinder) {
        super(FetchProductListModel.class, viewBinder);
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
    }

    public void fetchProductList(IHttpResponse callback) {
        getModel().fetchProductList(callback);
    }

    @Override
    public List<ProductListResponse> onNewData(Object newData) {
        // Clearing before the base call keeps items from piling up across repeated fetches.
        clearData();
        return super.onNewData(newData);
    }

    @Override
    public void onPageEnd() {

    }

    @Override
    public MxFilterContent getContentFilter() {
        return null;
    }
}
