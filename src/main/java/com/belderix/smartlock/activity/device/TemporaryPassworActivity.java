/*
 * Hosts one tab for each temporary-password type the product supports, reading that list from
 * product config cached in shared preferences. onCreate reads the device and product keys from the
 * intent and builds a fragment and title for each configured key model. It then wires them into a
 * view pager and tab bar; the toolbar's right-hand text opens the password management screen with
 * the device id. Missing config, a null config entry or an unknown key model stops onCreate early,
 * which also skips the pull-to-refresh setup.
 */
package com.belderix.smartlock.activity.device;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.belderix.model_imp.content.response.product_info.ProductConfigInfoBean;
import com.belderix.model_imp.content.response.product_info.ProductInfoTempPassawordKeyConfig;
import com.belderix.smartlock.R;
import com.belderix.smartlock.adapter.TemporaryPasswordPagerAdapter;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.base.BaseFragment;
import com.belderix.smartlock.databinding.ActivityTemporaryPasswordBinding;
import com.belderix.smartlock.fragment.TempPasswordCycleFragment;
import com.belderix.smartlock.fragment.TempPasswordShortRentFragment;
import com.belderix.smartlock.fragment.TempPasswordSingleFragment;
import com.belderix.smartlock.fragment.TempPasswordVisitorFragment;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.smartlock.utils.ConstansUtils;
import com.belderix.smartlock.widget.LockRefreshHeader;
import com.belnedex.mvp.sp.SharedPrefsUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 临时密码
 */
public class TemporaryPassworActivity extends BaseAty {

    private ActivityTemporaryPasswordBinding mActivityTemporaryPasswordBinding;

    private String mDeviceKey ="";
    private String mProductKey ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityTemporaryPasswordBinding = DataBindingUtil.setContentView(this, R.layout.activity_temporary_password);
        mActivityTemporaryPasswordBinding.setTemporaryPassworActivity(this);
        mActivityTemporaryPasswordBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.temporary_password_page_title_text));
        mActivityTemporaryPasswordBinding.inActiobbar.tvRight.setText(getResources().getString(R.string.temporary_password_manage_text));
        mActivityTemporaryPasswordBinding.inActiobbar.vBottomLine.setVisibility(View.GONE);
        mActivityTemporaryPasswordBinding.inActiobbar.tvRight.setVisibility(View.VISIBLE);
        // A missing device id falls back to an empty string, so the bundle and the management map
        // never get null from this field; the product key has no such fallback.
        mDeviceKey = getIntent() != null && getIntent().getStringExtra("device_id") !=null? getIntent().getStringExtra("device_id"):"";
        mProductKey = getIntent() !=null? getIntent().getStringExtra("product_key"):"";
        // The method reference fits View.OnClickListener because onAddTempPasswordManage takes a
        // single View.
        mActivityTemporaryPasswordBinding.inActiobbar.tvRight.setOnClickListener(this::onAddTempPasswordManage);
        mActivityTemporaryPasswordBinding.inActiobbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The config is stored as JSON text in the "share_data" preferences under a key derived
        // from the product key. An absent entry yields the empty default.
        ProductConfigInfoBean productConfigInfoBean = JSON.parseObject(new SharedPrefsUtil(mCtx).getValue("share_data", ConstansUtils.getProductConfigInfo(mProductKey),""), ProductConfigInfoBean.class);
        if (productConfigInfoBean == null || productConfigInfoBean.getTemp_key_config() == null){
            return;
        }

        List<String> titles = new ArrayList<>();

        // One Bundle is shared by every fragment, and each fragment reads the device id from it.
        Bundle bundle = new Bundle();
        bundle.putString("device_id", mDeviceKey);
        List<Fragment> newList = new ArrayList<>();
        for (ProductInfoTempPassawordKeyConfig tempKeyConfig : productConfigInfoBean.getTemp_key_config()) {
            // A null entry returns from onCreate, not just from the loop, so no pager is set up
            // even for entries already handled.
            if (tempKeyConfig == null){
                return;
            }
            BaseFragment mBaseFragment = null;
            // The title is added before the model is checked, so tab order follows config order.
            // Models 0 to 3 map to the single, visitor, short-rent and cycle fragments.
            titles.add(tempKeyConfig.getUi_text_cn());
            if (tempKeyConfig.getKey_model() == 0){
                mBaseFragment = new TempPasswordSingleFragment();
            }
            else if (1 == tempKeyConfig.getKey_model()){//访客密码
                mBaseFragment = new TempPasswordVisitorFragment();
            }else if (2 == tempKeyConfig.getKey_model()){//短租密码
                mBaseFragment = new TempPasswordShortRentFragment();
            }else if (3 == tempKeyConfig.getKey_model()){//周期密码
                mBaseFragment = new TempPasswordCycleFragment();
            }if (mBaseFragment == null){
                return;
            }
            mBaseFragment.setArguments(bundle);
            newList.add(mBaseFragment);
        }

        TemporaryPasswordPagerAdapter mAdapter = new TemporaryPasswordPagerAdapter(getSupportFragmentManager(), newList, titles);
        // A limit of 5 keeps all four password pages alive beside the current one, so switching
        // tabs does not destroy and rebuild the other fragments.
        mActivityTemporaryPasswordBinding.vpContent.setOffscreenPageLimit(5);
        mActivityTemporaryPasswordBinding.vpContent.setAdapter(mAdapter);
        // Links the tab bar to the pager, so tapping a tab changes the page and swiping updates
        // the selected tab.
        mActivityTemporaryPasswordBinding.tbSelect.setupWithViewPager(mActivityTemporaryPasswordBinding.vpContent);

        initRefreshLayout();
    }

    private void initRefreshLayout(){
        mActivityTemporaryPasswordBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Refresh reloads nothing here: the callback only ends the refresh animation 2000
                // ms later, posted through a Handler on the thread that handled the pull.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mActivityTemporaryPasswordBinding.refreshLayout.finishRefresh();
                    }
                }, 2000);
            }
        });
        // Uses the app's own header view, with a header height of 60.
        mActivityTemporaryPasswordBinding.refreshLayout.setRefreshHeader(new LockRefreshHeader(mCtx));
        mActivityTemporaryPasswordBinding.refreshLayout.setHeaderHeight(60);
    }

    public void onAddTempPasswordManage(View view){
        Map<String, String> map = new HashMap<>();
        map.put("device_id",mDeviceKey);
        // Opens the management screen by its action string, passing the device id as the only
        // extra.
        ActivityActionUtils.goActivity(mCtx,"com.belderix.smartlock.temporaryPassworManageActivity",map);
    }
}
