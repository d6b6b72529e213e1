/*
 * Feeds a ViewPager with one page per supplied RecyclerView, each page listing the lock users of
 * one tab from the parallel data list. Tab titles come from the tab bean's lockuser type config. A
 * page whose data list is null or empty shows a no-data layout instead of its RecyclerView. The
 * RecyclerViews, data lists and tab config are matched by index, so the data lists and the config
 * must be at least as long as the RecyclerView list.
 */
package com.belderix.smartlock.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belderix.model_imp.content.response.product_info.ProductConfigInfoBean;
import com.belderix.model_imp.content.response.query_lock_user_list_with_user_group.LockUserListWithUserGroupResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.bean.UserManageOpenDoorModeBean;
import com.belderix.smartlock.interfaces.OnDeleteRelationCallback;
import com.belderix.smartlock.interfaces.OnItemSelectedCallback;
import com.belderix.smartlock.test.RyOpenDoorModeListAdapter;

import java.util.List;

public class OpenDoorModePageAdapter extends PagerAdapter {
    private BaseAty mCtx;
    private List<RecyclerView> mRecyclerViews;
    private UserManageOpenDoorModeBean mTabList;
    private List<List<LockUserListWithUserGroupResponse>> mDataLists;
    private OnDeleteRelationCallback mOnDeleteRelationCallback;
    private OnItemSelectedCallback mOnItemSelectedCallback;

    private ProductConfigInfoBean mProductConfigInfoBean;
    /**
     * Only affects pages instantiated after this call, because the callback is handed to each list
     * adapter when its page is created.
     */
    public void setOnDeleteRelationCallback(OnDeleteRelationCallback onDeleteRelationCallback) {
        mOnDeleteRelationCallback = onDeleteRelationCallback;
    }

    public OpenDoorModePageAdapter(BaseAty ctx, List<RecyclerView> recyclerViews, UserManageOpenDoorModeBean tabList,
                                   List<List<LockUserListWithUserGroupResponse>> dataLists, OnItemSelectedCallback onItemSelectedCallback,
                                   ProductConfigInfoBean productConfigInfoBean) {
        mCtx = ctx;
        mRecyclerViews = recyclerViews;
        mOnItemSelectedCallback = onItemSelectedCallback;
        mDataLists = dataLists;
        mTabList = tabList;
        mProductConfigInfoBean = productConfigInfoBean;
    }

    @Override
    public int getCount() {
        return mRecyclerViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Null or empty data: a freshly inflated placeholder is added and returned, so
        // isViewFromObject still matches it and destroyItem removes it.
        if (mDataLists.get(position) == null || !(mDataLists.get(position).size() > 0)) {
            View view = View.inflate(mCtx, R.layout.no_data_layout, null);
            ((LinearLayout) view.findViewById(R.id.ll_no_data)).setVisibility(View.VISIBLE);
            container.addView(view);
            return view;
        }
        RecyclerView recyclerView = mRecyclerViews.get(position);

        // A new list adapter is built each time the page is instantiated, so a page scrolled back
        // into range shows the current contents of its data list.
        RyOpenDoorModeListAdapter ryRecordAdapter = new RyOpenDoorModeListAdapter(mCtx, mDataLists.get(position), mOnItemSelectedCallback, mProductConfigInfoBean);
        ryRecordAdapter.setOnDeleteRelationCallback(mOnDeleteRelationCallback);
        recyclerView.setAdapter(ryRecordAdapter);
        container.addView(recyclerView);
        return recyclerView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // 移除 instantiateItem 添加的视图（列表或空数据视图）
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabList.getLockuser_type_config().get(position).getCnCountResult();
    }

    /**
     * Only the inner list adapters are refreshed. RecyclerViews that never received an adapter are
     * skipped, such as those whose page showed the placeholder. super is not called, so the
     * pager's own set of pages is left as it is.
     */
    @Override
    public void notifyDataSetChanged() {
        for (int i = 0; i < mRecyclerViews.size(); i++) {
            if (mRecyclerViews.get(i) == null || mRecyclerViews.get(i).getAdapter() == null) {
                continue;
            }
            mRecyclerViews.get(i).getAdapter().notifyDataSetChanged();
        }
    }
}
