/*
 * Builds a tabbed pager of lock users for one product. The "product_key" extra selects the
 * open-door mode configuration, which sets how many tabs there are. Each tab gets its own
 * RecyclerView and a list of 15 generated entries. OpenDoorModePageAdapter receives those views
 * and lists together with the stored product configuration and the selection callback, and the
 * TabLayout is then tied to the ViewPager. Selecting an item on any page opens the hijack alert
 * screen.
 */
package com.belderix.smartlock.activity.device;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.belderix.model_imp.content.response.OpenDoorModeTypeResponse;
import com.belderix.model_imp.content.response.product_info.ProductConfigInfoBean;
import com.belderix.model_imp.content.response.query_lock_user_list_with_user_group.LockUserListWithUserGroupResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.adapter.OpenDoorModePageAdapter;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.bean.UserManageOpenDoorModeBean;
import com.belderix.smartlock.databinding.ActivityHijackAlertConfigBinding;
import com.belderix.smartlock.interfaces.OnItemSelectedCallback;
import com.belderix.smartlock.utils.ActivityActionUtils;
import com.belderix.smartlock.utils.ConstansUtils;
import com.belderix.smartlock.utils.LockConfigInfoUtils;
import com.belnedex.mvp.sp.SharedPrefsUtil;

import java.util.ArrayList;
import java.util.List;

public class HijackAlertConfigActivity extends BaseAty {
    private ActivityHijackAlertConfigBinding mActivityHijackAlertConfigBinding;
    private OpenDoorModePageAdapter mOpenDoorModePageAdapter;

    /**
     * Product key from the intent. It is "" when the intent or the extra is missing, so the config
     * lookups below always get a non-null key.
     */
    private String mProductKey = "";
    private static boolean mIsShowCheckBox;
    /**
     * Callback handed to the page adapter. It reports an empty list of selected keys and an empty
     * group id, and a picked item just opens the hijack alert screen.
     */
    private OnItemSelectedCallback mOnItemSelectedCallback = new OnItemSelectedCallback<OpenDoorModeTypeResponse>() {
        @Override
        public List<String> onSelectedItemPrimeKeyList() {
            List<String> primaryKeyList = new ArrayList<>();
            return primaryKeyList;
        }

        @Override
        public void onCurrentSelectedItem(OpenDoorModeTypeResponse item) {
            ActivityActionUtils.goActivity(mCtx, "com.belderix.smartlock.hijackAlertActivity");
        }

        @Override
        public boolean isChanged() {
            return mIsShowCheckBox;
        }

        @Override
        public String onCurrentLockGroupId() {
            String groupId = "";
            return groupId;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityHijackAlertConfigBinding = DataBindingUtil.setContentView(this, R.layout.activity_hijack_alert_config);
        mProductKey = getIntent() != null && getIntent().getStringExtra("product_key") != null ? getIntent().getStringExtra("product_key") : "";
        // The page source only changes the title. "user_manage_page" and
        // "hijack_alert_config_page" each pick their string, and any other value, including a
        // missing extra, keeps the layout's title. Calling equals on the literal keeps a null
        // source from throwing.
        String pageSource = getIntent() != null ? getIntent().getStringExtra("intent_page_source") : "";
        if ("user_manage_page".equals(pageSource)) {
            mActivityHijackAlertConfigBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.user_manage_text));
        } else if ("hijack_alert_config_page".equals(pageSource)) {
            mActivityHijackAlertConfigBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.hijack_alert_text));
        }
        mActivityHijackAlertConfigBinding.inActiobbar.vBottomLine.setVisibility(View.GONE);
        mActivityHijackAlertConfigBinding.inActiobbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Seven type values are handed to the open-door mode lookup together with the product key;
        // LockConfigInfoUtils decides what each value selects.
        ArrayList<Integer> listtype = new ArrayList<>();
        listtype.add(1);
        listtype.add(1);
        listtype.add(2);
        listtype.add(2);
        listtype.add(3);
        listtype.add(3);
        listtype.add(3);

        UserManageOpenDoorModeBean openDoorModeBean = LockConfigInfoUtils.getOpenDoorModeConfig(this, listtype, mProductKey);
        // Tabs are rebuilt from scratch, one per entry in lockuser_type_config, each titled with
        // that entry's getCnCountResult text.
        mActivityHijackAlertConfigBinding.tbSelect.removeAllTabs();
        for (int i = 0; i < openDoorModeBean.getLockuser_type_config().size(); i++) {
            mActivityHijackAlertConfigBinding.tbSelect.addTab(mActivityHijackAlertConfigBinding.tbSelect.newTab());
            mActivityHijackAlertConfigBinding.tbSelect.getTabAt(i).setText(openDoorModeBean.getLockuser_type_config().get(i).getCnCountResult());
        }
        List<RecyclerView> tabContentViewList = new ArrayList<>();
        List<List<LockUserListWithUserGroupResponse>> pageTabTotalRecipeLists = new ArrayList<>();
        // One RecyclerView and one item list are made per tab, in tab order, so index i of both
        // lists matches tab i. With three config entries that gives three views and three lists of
        // 15 items each.
        for (int i = 0; i < mActivityHijackAlertConfigBinding.tbSelect.getTabCount(); i++) {
            RecyclerView tabContentView = new RecyclerView(mCtx);
            tabContentView.setLayoutManager(new LinearLayoutManager(mCtx));
            tabContentView.setBackgroundColor(getResources().getColor(R.color.color_white));
            tabContentViewList.add(tabContentView);

            List<LockUserListWithUserGroupResponse> adapterItemDataList = new ArrayList<>();
            // Every generated entry gets the same fixed id string.
            for (int j = 0; j < 15; j++) {
                LockUserListWithUserGroupResponse lockUser = new LockUserListWithUserGroupResponse();
                lockUser.setId(" - 随机数");
                adapterItemDataList.add(lockUser);
            }
            pageTabTotalRecipeLists.add(adapterItemDataList);
        }
        // The product configuration is read as a JSON string from the "share_data" preferences,
        // under a key derived from the product key, and parsed with fastjson.
        ProductConfigInfoBean productConfigInfoBean = JSON.parseObject(new SharedPrefsUtil(mCtx).getValue("share_data", ConstansUtils.getProductConfigInfo(mProductKey), ""), ProductConfigInfoBean.class);
        mOpenDoorModePageAdapter = new OpenDoorModePageAdapter(mCtx, tabContentViewList, openDoorModeBean, pageTabTotalRecipeLists, mOnItemSelectedCallback, productConfigInfoBean);
        mActivityHijackAlertConfigBinding.vpContent.setOffscreenPageLimit(0);
        mActivityHijackAlertConfigBinding.vpContent.setAdapter(mOpenDoorModePageAdapter);
        // This runs after setAdapter so the tabs follow the pager. At this point TabLayout
        // repopulates its tabs from the adapter's page titles.
        mActivityHijackAlertConfigBinding.tbSelect.setupWithViewPager(mActivityHijackAlertConfigBinding.vpContent);
    }

    public void onSure() {

    }
}
