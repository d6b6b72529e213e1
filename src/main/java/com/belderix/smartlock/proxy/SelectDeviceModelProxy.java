/*
 * Drives the device model selection screen. It loads the product list through the presenter into
 * the RecyclerView handed to the base class, and pull-to-refresh reloads the list. The refresh
 * spinner is closed in the request's finish callback. When the view binder reports a successful
 * load, the screen shows either the list or the empty-data view, depending on the adapter's item
 * count. Tapping a product stores its product key on the application and opens the network
 * configuration guide.
 */
package com.belderix.smartlock.proxy;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.model_imp.content.model.FetchProductListModel;
import com.belderix.model_imp.content.response.product_list.ProductListResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.application.MxLockApplication;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivitySelectDeviceModelBinding;
import com.belderix.smartlock.interfaces.OnItemClickListener;
import com.belderix.smartlock.interfaces.OnViewBinderRequestListener;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpFinish;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.presenter.ProductListPresenter;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.smartlock.view_binder.interfaces.ProductListViewBinder;
import com.belderix.smartlock.widget.LockRefreshHeader;
import com.belderix.utils.BaseUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belnedex.mvp.proxy.MxControllerWithRecyclerViewProxy;

import java.util.List;

import org.json.JSONObject;

public class SelectDeviceModelProxy extends MxControllerWithRecyclerViewProxy<ActivitySelectDeviceModelBinding, ProductListPresenter, ProductListViewBinder, FetchProductListModel> {

    public SelectDeviceModelProxy(RecyclerView recyclerView) {
        super(ProductListPresenter.class, ProductListViewBinder.class, FetchProductListModel.class, recyclerView);

    }


    @Override
    public void onCreate(Context context, ActivitySelectDeviceModelBinding viewDataBinding) {
        super.onCreate(context, viewDataBinding);
    }

    @Override
    public void init(Context context) {
        super.init(context);

        getViewDataBinding().inActiobbar.tvTitle.setText(context.getResources().getString(R.string.select_device_model_page_title_text));
        // The back arrow finishes the activity taken from the clicked view's context.
        getViewDataBinding().inActiobbar.ivBack.setOnClickListener(this::onBack);


        // Both listeners are set before the first fetch below, so the initial load already drives
        // the empty-view toggle and the item taps.
        getViewBinder().setOnViewBinderRequestListener(mOnViewBinderRequestListener);
        getViewBinder().setOnItemClickListener(mOnItemClickListener);

        BaseAty ctx = (BaseAty) context;

        // The refresh header and listener are wired before the first request, which is sent with a
        // response handler bound to this activity.
        initRefreshLayout(ctx);

        fetchProductList(ctx);

    }

    public void onBack(View view) {
        ((BaseAty) view.getContext()).finish();
    }


    /**
     * This public overload takes any response handler. The private BaseAty overload below builds a
     * handler that ends the refresh animation and then delegates here.
     */
    public void fetchProductList(IHttpResponse httpResponse) {
        getPresenter().fetchProductList(httpResponse);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        getViewBinder().setOnItemClickListener(onItemClickListener);
    }


    private void fetchProductList(BaseAty mCtx) {

        // The handler has an empty success text and a failure tip. Its finish callback ignores
        // resultType and response and always calls finishRefresh.
        IHttpResponse httpResponse = new IHttpResponseImp().context(mCtx)
                .setTipText("", "产品列表获取失败")
                .finish(new ILockHttpFinish() {
                    @Override
                    public void onFinish(ResultType resultType, JSONObject response) {
                        getViewDataBinding().refreshLayout.finishRefresh();
                    }
                });

        fetchProductList(httpResponse);
    }


    private OnViewBinderRequestListener<ProductListResponse> mOnViewBinderRequestListener = new OnViewBinderRequestListener<ProductListResponse>() {
        @Override
        public void onRequestSucc(List<ProductListResponse> response) {

            // The choice uses the adapter's item count, not the size of response: 0 items shows
            // the no-data layout and hides the list, and 1 or more shows the list. A null
            // presenter also falls to the else branch and shows the list.
            if (getPresenter() != null && getPresenter().getViewBinder().getRecyclerView().getAdapter().getItemCount() < 1) {
                getViewDataBinding().inNoData.llNoData.setVisibility(View.VISIBLE);
                getViewDataBinding().ryDeviceModelList.setVisibility(View.GONE);
            } else {
                getViewDataBinding().inNoData.llNoData.setVisibility(View.GONE);
                getViewDataBinding().ryDeviceModelList.setVisibility(View.VISIBLE);
            }
        }
    };


    private OnItemClickListener<ProductListResponse> mOnItemClickListener = new OnItemClickListener<ProductListResponse>() {
        @Override
        public void onItemClick(ProductListResponse productListResponse) {
            // A null item shows a toast through the application context, and nothing is opened.
            if (productListResponse == null) {
                BaseUtils.showShortToast(MxLockApplication.getInstance(), "数据异常");
                return;
            }

            // The product key is stored on the application instance before the guide activity is
            // opened.
            MxLockApplication.getInstance().setProductKey(productListResponse.getProduct_key());

            // The RecyclerView's context is used to start the guide activity, because this
            // listener holds no activity reference of its own.
            ActivityActionUtils.goActivity(getViewBinder().getRecyclerView().getContext(),"com.belderix.smartlock.configNetGuideActivity");
        }

        @Override
        public void onItemClick(int position) {

        }
    };


    private void initRefreshLayout(BaseAty context) {

        getViewDataBinding().refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Each pull runs the private fetch again with the same BaseAty, and each run
                // builds a fresh response handler.
                fetchProductList(context);
            }
        });

        getViewDataBinding().refreshLayout.setRefreshHeader(new LockRefreshHeader(context));
        getViewDataBinding().refreshLayout.setHeaderHeight(60.0F);
    }

}
