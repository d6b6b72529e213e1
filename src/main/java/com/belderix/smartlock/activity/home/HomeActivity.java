/*
 * Hosts the app's two main screens, a device fragment and a "mine" fragment, in one container and
 * swaps them from a bottom navigation bar by hiding one and adding or showing the other. onCreate
 * reuses fragments that the fragment manager restored under their class-name tags. switchFragment
 * records which fragment is current, so the next switch knows what to hide. The back key goes
 * through exit, which needs two presses within two seconds before it finishes every activity the
 * application tracks and kills the process.
 */
package com.belderix.smartlock.activity.home;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.MenuItem;

import com.belderix.smartlock.R;
import com.belderix.smartlock.application.MxLockApplication;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityHomeBinding;
import com.belderix.smartlock.fragment.DeviceFragment;
import com.belderix.smartlock.fragment.MineFragment;
import com.belderix.utils.BaseUtils;

import java.util.Timer;
import java.util.TimerTask;

public class HomeActivity extends BaseAty {
    public ActivityHomeBinding mActivityHomeBinding;

    private DeviceFragment mDeviceFragment;
    private MineFragment mMineFragment;

    /**
     * Fragment currently shown. switchFragment hides it on the next switch and then replaces it,
     * so it has to name the fragment that is actually visible.
     */
    private Fragment mCurrentFragment;

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityHomeBinding = DataBindingUtil.setContentView(HomeActivity.this, R.layout.activity_home);

        mActivityHomeBinding.setHomeActivity(HomeActivity.this);
        // The tags are the class names that switchFragment uses when adding, so after a restore
        // these lookups find the existing instances instead of creating duplicates.
        mDeviceFragment = (DeviceFragment) getSupportFragmentManager().findFragmentByTag(DeviceFragment.class.getName());
        mMineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName());
        if (mDeviceFragment == null) {
            mDeviceFragment = new DeviceFragment();
        }
        if (mMineFragment == null) {
            mMineFragment = new MineFragment();
        }
        // Fragments restored from a saved state are reused, and the visible one becomes current.
        if (mMineFragment.isAdded() && !mMineFragment.isHidden()) {
            mCurrentFragment = mMineFragment;
        } else if (mDeviceFragment.isAdded()) {
            mCurrentFragment = mDeviceFragment;
        } else {
            // Fresh start: nothing is added yet and mCurrentFragment is null, so the device
            // fragment is added without hiding anything.
            switchFragment(mDeviceFragment).commit();
        }
        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
    }


    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        // Returning true marks the tapped item selected. Any other item id returns false, and the
        // bar keeps its selection.
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    switchFragment(mDeviceFragment).commit();
                    return true;
                case R.id.navigation_dashboard:
                    switchFragment(mMineFragment).commit();
                    return true;
            }
            return false;
        }
    };

    /**
     * Builds the transaction but does not commit it, and every caller commits it. Example: from
     * the device screen, picking the dashboard the first time hides the device fragment and adds
     * the mine fragment. Picking home later finds the device fragment already added, so it just
     * hides mine and shows device.
     */
    private FragmentTransaction switchFragment(Fragment fragment) {

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            if (mCurrentFragment != null) {
                fragmentTransaction.hide(mCurrentFragment);
            }
            fragmentTransaction.add(R.id.fragment, fragment, fragment.getClass().getName());
        } else {
            fragmentTransaction
                    .hide(mCurrentFragment)
                    .show(fragment);
        }
        mCurrentFragment = fragment;
        return fragmentTransaction;
    }

    /**
     * Set by the first back press and cleared by a timer two seconds later. A second press while
     * it is set quits the app.
     */
    private boolean isExit = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
        }
        return false;
    }

    public void exit() {
        if (!isExit) {
            isExit = true;
            // The toast text says "press once more to exit" followed by the app name.
            BaseUtils.showShortToast(HomeActivity.this, "再按一次退出" + getResources().getString(R.string.app_name));

            // The Timer runs its task on its own background thread, so the reset happens off the
            // UI thread.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000); //2秒后重置退出状态

        } else {
            // getActivities returns a CopyOnWriteArrayList, so finishActivity can remove entries
            // while this loop walks it.
            for (Activity activity : MxLockApplication.getInstance().getActivities()) {
                MxLockApplication.getInstance().finishActivity(activity);
            }
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

}
