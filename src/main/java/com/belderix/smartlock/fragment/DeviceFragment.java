/*
 * Drives the device home screen: a presenter fills the device recycler view and flips an
 * empty-list flag, the banner shows remote images or a local fallback, and user info is fetched
 * once and kept in the application singleton. Pull-to-refresh reloads the banner and device list
 * and asks for a remote-open request, which on status 2 replaces any open RequestOpenDoorActivity
 * with a new one carrying that record as JSON. The device list also reloads on each onStart, and
 * mIHttpResponse stops the refresh animation when a list request finishes. Every step after
 * onCreateView reads mFragmentDeviceBinding, and onViewCreated creates the presenter before
 * onStart uses it.
 */
package com.belderix.smartlock.fragment;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.belderix.common.content.listener.IMxModelResponseToBeanListener;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.model_imp.content.model.AppBannerImageModel;
import com.belderix.model_imp.content.model.remote_open_lock.QueryRemoteOpenLockModel;
import com.belderix.model_imp.content.response.AppBannerImageResponse;
import com.belderix.model_imp.content.response.UserInfoResponse;
import com.belderix.model_imp.content.response.bound_device_list.BoundDeviceListResponse;
import com.belderix.model_imp.content.response.remote_open_lock.QueryRemoteOpenLockResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.device.RequestOpenDoorActivity;
import com.belderix.smartlock.application.MxLockApplication;
import com.belderix.smartlock.application.MyActivityManager;
import com.belderix.smartlock.base.BaseFragment;
import com.belderix.smartlock.bean.HomeBannerItem;
import com.belderix.smartlock.databinding.FragmentDeviceBinding;
import com.belderix.smartlock.interfaces.GlideImageLoader;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpError;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpFinish;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.presenter.FetchBoundDeviceListPresenter;
import com.belderix.smartlock.presenter.UserInfoPresenter;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.smartlock.utils.AddDevicePopupWindowUtils;
import com.belderix.smartlock.view_binder.interfaces.FetchBoundDeviceListViewBinder;
import com.belderix.smartlock.view_binder.interfaces.UserInfoViewBinder;
import com.belderix.smartlock.widget.LockRefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belnedex.mvp.listener.OnNewDataListener;
import com.belnedex.mvp.listener.OnResponseInterceptor;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DeviceFragment extends BaseFragment {
    /**
     * One loader instance is reused for the remote banner images; the local fallback branch
     * creates its own.
     */
    private GlideImageLoader mGlideImageLoader = new GlideImageLoader();
    /**
     * Assigned in onCreateView; every other method and callback here dereferences it, so none may
     * run before the view exists.
     */
    private FragmentDeviceBinding mFragmentDeviceBinding;
    /**
     * Created in onViewCreated, which the fragment lifecycle runs before onStart, so
     * fetchBoundDeviceList always finds it set.
     */
    private FetchBoundDeviceListPresenter mFetchBoundDeviceListPresenter;

    /**
     * 请求结束时停止下拉刷新
     */
    private IHttpResponse mIHttpResponse = new IHttpResponseImp().context(mCtx).finish(new ILockHttpFinish() {
        @Override
        public void onFinish(ResultType resultType, JSONObject jsonData) {
            // Runs without looking at resultType, so the spinner is stopped on any finished list
            // request, whether it came from pull-to-refresh or from onStart.
            mFragmentDeviceBinding.refreshLayout.finishRefresh();
        }
    });

    public DeviceFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mFragmentDeviceBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_device, container, false);
        // Hands this fragment to the generated binding so the layout can reach its public handlers
        // such as onAddDevice, onInstructionsPage and onAddDevicePage.
        mFragmentDeviceBinding.setDeviceFragment(this);
        return mFragmentDeviceBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //MVP-绑定的设备列表
        FetchBoundDeviceListViewBinder fetchBoundDeviceListViewBinder =
                new FetchBoundDeviceListViewBinder(mCtx, mFragmentDeviceBinding.ryDevice);
        // The view binder owns the recycler view and the presenter feeds it; the listener below
        // only sees the same data to toggle the empty state.
        mFetchBoundDeviceListPresenter =
                new FetchBoundDeviceListPresenter(fetchBoundDeviceListViewBinder);
        mFetchBoundDeviceListPresenter.onCreate(mCtx);
        mFetchBoundDeviceListPresenter.setOnNewDataListener(new OnNewDataListener<List<BoundDeviceListResponse>>() {
            @Override
            public void OnNewData(List<BoundDeviceListResponse> newData) {
                // An empty list gives true and a list of 3 devices gives false; the binding uses
                // this flag for its empty-list state.
                boolean isEmpty = newData.size() <= 0 ? true : false;
                mFragmentDeviceBinding.setDeviceListIsEmpty(isEmpty);
            }

            // On error the empty flag is left as it was, so the screen keeps its last known state.
            @Override
            public void OnError(String errorMsg) {

            }
        });

        // The device list is not loaded here because onStart, which follows, calls
        // fetchBoundDeviceList.
        initRefreshLayout();
        getUserInfo();

        refreshBannerView();
    }

    /**
     * 刷新轮播图
     */
    private void refreshBannerView() {
        AppBannerImageModel appBannerImageModel = new AppBannerImageModel();
        // Parsed banner records arrive through this bean listener, not through the IHttpResponse
        // passed to the request.
        appBannerImageModel.setResponseToBeanListener(new IMxModelResponseToBeanListener<AppBannerImageResponse>() {
            @Override
            public void onResponseToBean(List<AppBannerImageResponse> response) {
                initBannerView(mFragmentDeviceBinding.bvView, response);
            }
        });
        IHttpResponse iErrorHttpResponse = new IHttpResponseImp().context(mCtx).error(new ILockHttpError() {
            @Override
            public void onError() {
                // Passing null makes initBannerView take its local-image branch, so a failed
                // request still shows a banner.
                initBannerView(mFragmentDeviceBinding.bvView, null);
            }
        });

        // Only the error handler is supplied, so a successful response is handled solely by the
        // bean listener above.
        appBannerImageModel.getAppBannerImage(iErrorHttpResponse);
    }

    private void initRefreshLayout() {
        mFragmentDeviceBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Three independent requests start together; only the device-list request uses
                // mIHttpResponse, so only its completion ends the refresh animation.
                refreshBannerView();
                fetchBoundDeviceList();
                // The remote-open check runs only on pull-to-refresh, not on onStart or
                // onViewCreated.
                showRemoteOpenLockAty();
            }
        });
        mFragmentDeviceBinding.refreshLayout.setRefreshHeader(new LockRefreshHeader(mCtx));
        mFragmentDeviceBinding.refreshLayout.setHeaderHeight(60);
    }

    /**
     * 获取绑定的设备列表
     */
    private void fetchBoundDeviceList() {
        mFetchBoundDeviceListPresenter.getBoundDeviceList(mIHttpResponse);
    }

    /**
     * 查询当前设备是否存在远程开门
     */
    private void showRemoteOpenLockAty() {
        //请求接口
        QueryRemoteOpenLockModel queryRemoteOpenLockModel = new QueryRemoteOpenLockModel();
        queryRemoteOpenLockModel.setResponseToBeanListener(new IMxModelResponseToBeanListener<QueryRemoteOpenLockResponse>() {
            @Override
            public void onResponseToBean(List<QueryRemoteOpenLockResponse> response) {
                // An empty result opens nothing.
                if (response.isEmpty()) {
                    return;
                }
                // Only the first record is checked; any further records are ignored.
                QueryRemoteOpenLockResponse queryRemoteOpenLockResponse = response.get(0);
                // Any status other than 2 leaves the screen as it is.
                if (2 == queryRemoteOpenLockResponse.getStatus()) {
                    // 销毁相关的Activity界面
                    for (Activity acty : MxLockApplication.getInstance().getActivities()) {
                        // Every RequestOpenDoorActivity in the application's list is finished
                        // first, so only the one started below remains.
                        if (acty instanceof RequestOpenDoorActivity) {
                            MxLockApplication.getInstance().finishActivity(acty);
                        }
                    }
                    Map<String, String> param = new HashMap<>();
                    // The whole record is serialized with fastjson and passed as a string extra
                    // under this key for the target screen to parse.
                    param.put("remote_open_lock_response", JSON.toJSONString(queryRemoteOpenLockResponse));
                    // Launched from the activity MyActivityManager reports as current, not from
                    // mCtx.
                    ActivityActionUtils.goActivity(MyActivityManager.getInstance().getCurrentActivity(), "com.belderix.smartlock.requestOpenDoorActivity", param);
                }
            }
        });
        // A bare IHttpResponseImp with no context or callbacks; results are handled only by the
        // bean listener.
        queryRemoteOpenLockModel.queryRemoteOpenLock(new IHttpResponseImp());
    }

    private void initBannerView(Banner banner, List<AppBannerImageResponse> content) {
        // A null or empty list falls through to the local images.
        if (null != content && content.size() > 0) {
            //安卓banner里面图片url一个字符串列表
            List<String> images = new ArrayList<>();
            // URLs are added in the same order as content, so a click position indexes straight
            // back into content.
            for (AppBannerImageResponse banner_image : content) {
                images.add(banner_image.getPic_url());
            }
            //设置图片加载器
            banner.setImageLoader(mGlideImageLoader);
            //设置图片集合
            banner.setImages(images);
            //设置轮播图标点击事件
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // A null record or a null or empty param means the click does nothing;
                    // otherwise the param is opened as a web page.
                    if (null == content || null == content.get(position) ||
                            "".equals(content.get(position).getParam()) || null == content.get(position).getParam()) {
                        return;
                    }
                    String url = content.get(position).getParam();
                    Map<String, String> param = new HashMap<>();
                    param.put("banner_view_url", url);
                    // The page title is built from the index, so a click on the first image gives
                    // "轮播图 - 0".
                    param.put("common_webview_page_title", "轮播图 - " + position);
                    ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.commonWebViewActivity", param);
                }
            });
        } else {
            //如果图片url列表为空，则加载本地图片和标题
            List<HomeBannerItem.BannerItem> bannerItems = new ArrayList<>();
            // Pairs each local URI with the title at the same index, so TITLES must hold at least
            // as many entries as URIS.
            for (int i = 0; i < HomeBannerItem.URIS.length; i++) {
                HomeBannerItem.BannerItem item = new HomeBannerItem.BannerItem();
                item.image = HomeBannerItem.URIS[i];
                item.title = HomeBannerItem.TITLES[i];
                bannerItems.add(item);
            }
            //设置图片加载器
            banner.setImageLoader(new GlideImageLoader());
            //设置图片集合
            banner.setImages(Arrays.asList(HomeBannerItem.URIS));
        }

        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    public void onInstructionsPage() {
        ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.instructionsActivity");
    }

    public void onAddDevice() {
        AddDevicePopupWindowUtils.getInstance().showPoPupWindow(mCtx, mFragmentDeviceBinding.ivAddDevice, new AddDevicePopupWindowUtils.OnItemSelectedListsner() {
            @Override
            public void onSelectedItem(int position) {
                // Position 0 opens the QR-code scanner and 1 the device-model picker; any other
                // position does nothing.
                if (0 == position) {
                    ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.qrCodeScanActivity");
                } else if (1 == position) {
                    ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.selectDeviceModelActivity");
                }
            }
        });
    }

    public void onAddDevicePage() {
        ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.selectDeviceModelActivity");
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // A new view binder and presenter are built on each call, bound to this fragment's
        // binding.
        UserInfoViewBinder userInfoViewBinder = new UserInfoViewBinder();
        UserInfoPresenter userInfoPresenter = new UserInfoPresenter(userInfoViewBinder);
        userInfoPresenter.onCreate(mCtx, mFragmentDeviceBinding);
        // The interceptor stores the response in the application singleton, where other screens
        // read it.
        userInfoPresenter.setOnResponseInterceptor(mOnResponseInterceptor);
        userInfoPresenter.getUserInfo(new IHttpResponseImp());
    }

    /**
     * 保存获取到的用户信息
     */
    private OnResponseInterceptor<UserInfoResponse> mOnResponseInterceptor = new OnResponseInterceptor<UserInfoResponse>() {
        @Override
        public void onResponseInterceptor(UserInfoResponse data) {
            MxLockApplication.getInstance().setUserInfoResponse(data);
        }
    };

    @Override
    public void onStart() {
        // onStart runs every time the fragment becomes visible, so the device list is reloaded
        // each time.
        super.onStart();
        //获取用户绑定的设备列表
        fetchBoundDeviceList();
    }
}
