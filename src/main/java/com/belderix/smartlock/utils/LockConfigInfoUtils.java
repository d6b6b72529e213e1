/*
 * Turns numeric codes reported by the lock into display text or drawable and colour resource ids.
 * The codes covered are loop modes, temporary-password modes, alarm types, open-door modes, user
 * roles, battery levels and signal strength. It also parses product configuration JSON kept in
 * shared preferences. Every method is static and stateless; each text lookup reads fresh from the
 * given Context's resources. Codes outside a method's known set fall back to an empty string or a
 * default resource rather than throwing.
 */
package com.belderix.smartlock.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belderix.smartlock.R;
import com.belderix.smartlock.bean.OpenDoorRecordConfigBean;
import com.belderix.smartlock.bean.UserManageOpenDoorModeBean;
import com.belnedex.mvp.sp.SharedPrefsUtil;
import com.belderix.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LockConfigInfoUtils {

    /**
     * Searches the temp_password_cycle_week string array in order and returns the index of the
     * first entry equal to name, or -1 when none matches. The index is the entry's position in
     * that array, e.g. a name matching the third entry yields 2.
     */
    public static int getLoopModel(Context ctx, String name) {
        List<String> weekList = Arrays.asList(ctx.getResources().getStringArray(R.array.temp_password_cycle_week));
        for (int i = 0; i < weekList.size(); i++) {
            if (weekList.get(i).equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Splits a password into space-separated groups for display, depending only on its length: 6 →
     * "123 456", 7 → "123 4567", 8 → "1234 5678", 9 → "123 456 789". Empty text and every other
     * length come back unchanged.
     */
    public static String getFormatPasswordText(Context ctx, String pwdString) {
        // pwdString must be non-null, because the StringBuffer constructor is reached before the
        // emptiness check.
        StringBuffer pwdBuffer = new StringBuffer(pwdString);
        if (TextUtils.isEmpty(pwdBuffer)) {
            return pwdBuffer.toString();
        }
        if (pwdBuffer.length() == 6) {
            pwdBuffer.insert(3, " ");
        } else if (pwdBuffer.length() == 7) {
            pwdBuffer.insert(3, " ");
        } else if (pwdBuffer.length() == 9) {
            // The second insert at 7 counts the space already added: "123456789" becomes "123
            // 456789", then the space at index 7 gives "123 456 789".
            pwdBuffer.insert(3, " ");
            pwdBuffer.insert(7, " ");
        } else if (pwdBuffer.length() == 8) {
            pwdBuffer.insert(4, " ");
        }
        return pwdBuffer.toString();
    }

    /**
     * Codes 0 to 9 each select one weekday or period string; any other value returns an empty
     * string.
     */
    public static String getLoopModelName(Context ctx, int loopModel) {
        String loopModelName = "";
        if (loopModel == 0) {
            loopModelName = ctx.getResources().getString(R.string.week_every_day_text);
        } else if (1 == loopModel) {
            loopModelName = ctx.getResources().getString(R.string.week_mon_text);
        } else if (2 == loopModel) {
            loopModelName = ctx.getResources().getString(R.string.week_tue_text);
        } else if (3 == loopModel) {
            loopModelName = ctx.getResources().getString(R.string.week_wed_text);
        } else if (4 == loopModel) {
            loopModelName = ctx.getResources().getString(R.string.week_thu_text);
        } else if (5 == loopModel) {
            loopModelName = ctx.getResources().getString(R.string.week_fri_text);
        } else if (6 == loopModel) {
            loopModelName = ctx.getResources().getString(R.string.week_sat_text);
        } else if (7 == loopModel) {
            loopModelName = ctx.getResources().getString(R.string.week_sun_text);
        } else if (8 == loopModel) {
            loopModelName = ctx.getResources().getString(R.string.week_work_day_text);
        } else if (9 == loopModel) {
            loopModelName = ctx.getResources().getString(R.string.week_week_day_text);
        }
        return loopModelName;
    }

    /**
     * Mode codes 0 to 3 name the temporary-password type; the two methods below use the same codes
     * for the notice tip and the share tip, and all three return an empty string for any other
     * code.
     */
    public static String getTempPasswordKeyModelName(Context ctx, int timeKeyMode) {
        String type = "";
        if (timeKeyMode == 0) {
            type = ctx.getResources().getString(R.string.temp_password_mode_single_text);
        } else if (1 == timeKeyMode) {
            type = ctx.getResources().getString(R.string.temp_password_mode_visitor_text);
        } else if (2 == timeKeyMode) {
            type = ctx.getResources().getString(R.string.temp_password_mode_short_rent_text);
        } else if (3 == timeKeyMode) {
            type = ctx.getResources().getString(R.string.temp_password_mode_cycle_text);
        }
        return type;
    }

    public static String getTempPasswordKeyModelNoticeTip(Context ctx, int timeKeyMode) {
        String type = "";
        if (timeKeyMode == 0) {
            type = ctx.getResources().getString(R.string.temp_password_notice_single_tip_text);
        } else if (1 == timeKeyMode) {
            type = ctx.getResources().getString(R.string.temp_password_notice_visitor_tip_text);
        } else if (2 == timeKeyMode) {
            type = ctx.getResources().getString(R.string.temp_password_notice_short_rent_tip_text);
        } else if (3 == timeKeyMode) {
            type = ctx.getResources().getString(R.string.temp_password_notice_cycle_tip_text);
        }
        return type;
    }

    public static String getTempPasswordKeyModelNameShareTip(Context ctx, int timeKeyMode) {
        String type = "";
        if (timeKeyMode == 0) {
            type = ctx.getResources().getString(R.string.temp_password_single_tip_text);
        } else if (1 == timeKeyMode) {
            type = ctx.getResources().getString(R.string.temp_password_visitor_tip_text);
        } else if (2 == timeKeyMode) {
            type = ctx.getResources().getString(R.string.temp_password_short_rent_tip_text);
        } else if (3 == timeKeyMode) {
            type = ctx.getResources().getString(R.string.temp_password_cycle_tip_text);
        }
        return type;
    }

    /**
     * Uses the same 1 to 10 alarm codes as getDeviceAlarmIcon; a code outside that range yields an
     * empty string.
     */
    public static String getDeviceAlarmType(Context ctx, int logType) {
        //1防拆告警，2未关告警，3密码连续错误，4指纹连续错误，5卡连续错误，6多重验证酒店模式连续错误，7低电量强提醒，8锁具挟持警告，9初始化尝试开门，10尝试断电重启动
        String alarmType = "";
        if (logType == 1) {
            alarmType = ctx.getResources().getString(R.string.device_alarm_prevent_disassembly_text);
        } else if (logType == 2) {
            alarmType = ctx.getResources().getString(R.string.device_alarm_no_colsed_text);
        } else if (logType == 3) {
            alarmType = ctx.getResources().getString(R.string.device_alarm_try_password_wrong_text);
        } else if (logType == 4) {
            alarmType = ctx.getResources().getString(R.string.device_alarm_try_fingerprint_wrong_text);
        } else if (logType == 5) {
            alarmType = ctx.getResources().getString(R.string.device_alarm_try_card_wrong_text);
        } else if (logType == 6) {
            alarmType = ctx.getResources().getString(R.string.device_alarm_try_wrong_text);
        } else if (logType == 7) {
            alarmType = ctx.getResources().getString(R.string.device_alarm_low_power_text);
        } else if (logType == 8) {
            alarmType = ctx.getResources().getString(R.string.device_alarm_hijack_text);
        } else if (logType == 9) {
            alarmType = ctx.getResources().getString(R.string.device_alarm_try_init_text);
        } else if (logType == 10) {
            alarmType = ctx.getResources().getString(R.string.device_alarm_try_power_off_text);
        }
        return alarmType;
    }

    /**
     * The match is exact and case-sensitive, and calling equals on the literal keeps a null
     * logType from throwing; anything other than "DeviceAlarm", null included, gets the normal
     * icon.
     */
    public static int getDeviceLogTypeIcon(String logType) {
        if ("DeviceAlarm".equals(logType)) {
            return R.mipmap.icon_open_door_record_condition_alert;
        } else {
            return R.mipmap.icon_open_door_record_condition_normal;
        }
    }

    /**
     * @param openDoorMode 1 密码，2 指纹，3 卡片，10 app，11 钥匙，12 遥控，13 蓝牙
     */
    public static String getOpenDoorMode(Context ctx, int openDoorMode) {
        // Codes 4 to 9 and any value outside the documented set return an empty string.
        String text = "";
        if (openDoorMode == 1) {
            text = ctx.getResources().getString(R.string.category_password_tip_text);
        } else if (openDoorMode == 2) {
            text = ctx.getResources().getString(R.string.category_fingerprint_tip_text);
        } else if (openDoorMode == 3) {
            text = ctx.getResources().getString(R.string.category_card_tip_text);
        } else if (openDoorMode == 10) {
            text = ctx.getResources().getString(R.string.category_app_tip_text);
        } else if (openDoorMode == 11) {
            text = ctx.getResources().getString(R.string.category_key_tip_text);
        } else if (openDoorMode == 12) {
            text = ctx.getResources().getString(R.string.category_remote_control_tip_text);
        } else if (openDoorMode == 13) {
            text = ctx.getResources().getString(R.string.category_bluetooth_tip_text);
        }
        return text;
    }

    /**
     * 用户权限：0 全部，管理员，普通用户，防挟持用户
     */
    public static String getGroupRoleType(Context ctx, int userType) {
        String roleType = "";
        // Zero is tested before the role constants, so 0 always yields an empty string; any code
        // that matches no role also yields empty. getUserRoleType below applies the identical
        // mapping.
        if (userType == 0) {
            roleType = "";
        } else if (userType == ConstansUtils.USER_ROLE_ADMIN) {//管理员
            roleType = ctx.getResources().getString(R.string.administrators_text);
        } else if (userType == ConstansUtils.USER_ROLE_NORMAL_USER) {//	普通用户
            roleType = ctx.getResources().getString(R.string.normal_user_text);
        } else if (userType == ConstansUtils.USER_ROLE_PREVENTION_HIJACK_USER) {//防挟持用户
            roleType = ctx.getResources().getString(R.string.prevention_hijack_user_text);
        }
        return roleType;

    }

    /**
     * 用户权限：0 全部，管理员，普通用户，防挟持用户
     */
    public static String getUserRoleType(Context ctx, int userType) {
        String roleType = "";
        // Same chain and results as getGroupRoleType.
        if (userType == 0) {
            roleType = "";
        } else if (userType == ConstansUtils.USER_ROLE_ADMIN) {//管理员
            roleType = ctx.getResources().getString(R.string.administrators_text);
        } else if (userType == ConstansUtils.USER_ROLE_NORMAL_USER) {//	普通用户
            roleType = ctx.getResources().getString(R.string.normal_user_text);
        } else if (userType == ConstansUtils.USER_ROLE_PREVENTION_HIJACK_USER) {//防挟持用户
            roleType = ctx.getResources().getString(R.string.prevention_hijack_user_text);
        }
        return roleType;

    }

    /**
     * Loads the product's stored config and tallies how often each lock-user type appears in
     * lockTypes onto the matching config entry's count. The bean is parsed fresh on each call and
     * is not written back here, so counts do not build up across calls.
     */
    public static UserManageOpenDoorModeBean getOpenDoorModeConfig(Context ctx, ArrayList<Integer> lockTypes, String pKey) {
        // Reads the "share_data" preferences under the key derived from pKey, with an empty string
        // as the default when nothing is stored.
        String temConfig = new SharedPrefsUtil(ctx).getValue("share_data", ConstansUtils.getProductConfigInfo(pKey), "");
        UserManageOpenDoorModeBean openDoor = JSON.parseObject(temConfig, UserManageOpenDoorModeBean.class);

        // When parsing gives no bean or no type list, the loops are skipped and a new empty bean
        // is returned, so callers never receive null from this method.
        if (openDoor != null && openDoor.getLockuser_type_config() != null) {
            // lockTypes and its elements must be non-null here, because of size() and the
            // intValue() unboxing. Duplicates each count: lockTypes [1, 1, 2] adds 2 to the type-1
            // entry and 1 to the type-2 entry.
            for (int i = 0; i < lockTypes.size(); i++) {
                for (int j = 0; j < openDoor.getLockuser_type_config().size(); j++) {
                    if (lockTypes.get(i).intValue() == openDoor.getLockuser_type_config().get(j).getLockuser_type()) {
                        openDoor.getLockuser_type_config().get(j).setCount((openDoor.getLockuser_type_config()
                                .get(j).getCount()) + 1);
                    }
                }
            }
        } else {
            openDoor = new UserManageOpenDoorModeBean();
        }
        LogUtil.d("getOpenDoorMode ----------> " + JSON.toJSONString(openDoor));
        return openDoor;
    }

    public static OpenDoorRecordConfigBean getOpenDoorRecordConfigInfo(Context ctx, String pKey) {
        String temConfig = new SharedPrefsUtil(ctx).getValue("share_data", ConstansUtils.getProductConfigInfo(pKey), "");
        // Reads the same stored JSON as getOpenDoorModeConfig but maps it onto a different bean.
        // With no fallback, the result can be null when parsing yields nothing.
        OpenDoorRecordConfigBean openDoorMode = JSON.parseObject(temConfig, OpenDoorRecordConfigBean.class);
        return openDoorMode;
    }

    public static int getDetailPageLockBatteryIcon(int battery) {
        // Maps battery percentage to five bands: 1–20, 21–40, 41–60, 61–80 and 81–100. The top two
        // bands use the white 80 and 100 icons, so 45 maps to the 60 icon and 90 to the white 100
        // icon.
        if (0 < battery && battery <= 20) {
            return R.mipmap.battery_percent_20;
        } else if (20 < battery && battery <= 40) {
            return R.mipmap.battery_percent_40;
        } else if (40 < battery && battery <= 60) {
            return R.mipmap.battery_percent_60;
        } else if (60 < battery && battery <= 80) {
            return R.mipmap.battery_percent_white_80;
        } else if (80 < battery && battery <= 100) {
            return R.mipmap.battery_percent_white_100;
        } else {
            // Zero, negative values and anything above 100 all fall through to the plain 100 icon.
            return R.mipmap.battery_percent_100;
        }
    }

    /**
     * Alarm codes 1 to 10 each select an icon; any other code gets the default avatar resource.
     */
    public static int getDeviceAlarmIcon(int type) {
        //1防拆告警，2未关告警，3密码连续错误，4指纹连续错误，5卡连续错误，6多重验证酒店模式连续错误，7低电量强提醒，8锁具挟持警告，9初始化尝试开门，10尝试断电重启动
        if (type == 1) {
            return R.mipmap.icon_error_fangchai;
        } else if (type == 2) {
            return R.mipmap.icon_error_xuguan;
        } else if (type == 3) {
            return R.mipmap.icon_error_password;
        } else if (type == 4) {
            return R.mipmap.icon_error_finger_print;
        } else if (type == 5) {
            return R.mipmap.icon_error_card;
        } else if (type == 6) {
            return R.mipmap.icon_error_common;
        } else if (type == 7) {
            return R.mipmap.icon_error_low_bettery;
        } else if (type == 8) {
            return R.mipmap.icon_error_danger;
        } else if (type == 9) {
            return R.mipmap.icon_error_chushihua;
        } else if (type == 10) {
            return R.mipmap.iocn_error_duandian;
        } else return R.mipmap.icon_default_avatar;
    }

    /**
     * Unlike the detail-page variant, 61–80 uses the non-white 80 icon and there is no separate
     * 81–100 band. Everything else, including 0, negatives and values above 80, gets the 100 icon.
     */
    public static int getLockBatteryIcon(int battery) {
        if (0 < battery && battery <= 20) {
            return R.mipmap.battery_percent_20;
        } else if (20 < battery && battery <= 40) {
            return R.mipmap.battery_percent_40;
        } else if (40 < battery && battery <= 60) {
            return R.mipmap.battery_percent_60;
        } else if (60 < battery && battery <= 80) {
            return R.mipmap.battery_percent_80;
        } else {
            return R.mipmap.battery_percent_100;
        }
    }

    /**
     * Returns a colour resource: 1–20 gets one colour, 21–60 shares a second, and everything else,
     * including 0, negatives and over 60, gets a third.
     */
    public static int getLockBatteryTextColor(int battery) {
        if (0 < battery && battery <= 20) {
            return R.color.color_EB4464;
        } else if (20 < battery && battery <= 40) {
            return R.color.color_E69259;
        } else if (40 < battery && battery <= 60) {
            return R.color.color_E69259;
        } else {
            return R.color.color_56AAFF;
        }
    }

    /**
     * Only codes 1 to 3 have icons here; getUserGroupPageOpenDoorModeIcon applies the same
     * mapping, and any other code gets the default avatar.
     */
    public static int getOpenDoorModePageOpenDoorModeIcon(int openDoorMode) {
        if (openDoorMode == 1) {//密码
            return R.mipmap.icon_mima_user;
        } else if (openDoorMode == 2) {//指纹
            return R.mipmap.icon_zhiwen_user;
        } else if (openDoorMode == 3) {//卡片
            return R.mipmap.icon_kapian_user;
        } else return R.mipmap.icon_default_avatar;
    }

    public static int getOpenDoorRecordIcon(int openDoorMode) {
        int resID = R.mipmap.icon_default_avatar;
        // The value -92019201 matches none of the codes in the chain below, so the all-modes icon
        // it selects is not overwritten.
        if (openDoorMode == -92019201) {
            resID = R.mipmap.icon_all;
        }
        // Codes 1–3 and 10–13 each pick their own icon; every other value keeps the default
        // avatar.
        if (openDoorMode == 1) {
            resID = R.mipmap.icon_passwrod;
        } else if (openDoorMode == 2) {
            resID = R.mipmap.icon_fingerprint;
        } else if (openDoorMode == 3) {
            resID = R.mipmap.icon_card;
        } else if (openDoorMode == 10) {
            resID = R.mipmap.icon_app;
        } else if (openDoorMode == 11) {
            resID = R.mipmap.icon_key;
        } else if (openDoorMode == 12) {
            resID = R.mipmap.icon_remote_control;
        } else if (openDoorMode == 13) {
            resID = R.mipmap.icon_bluetooth;
        }
        return resID;
    }

    /**
     * Bands signal values 1–25, 26–50 and 51–75 to wifi_3, wifi_2 and wifi_1; 0, negatives and
     * anything above 75 get the plain wifi icon.
     */
    public static int getSoftApIcon(int signal) {
        if (0 < signal && signal <= 25) {
            return R.mipmap.wifi_3;
        } else if (25 < signal && signal <= 50) {
            return R.mipmap.wifi_2;
        } else if (50 < signal && signal <= 75) {
            return R.mipmap.wifi_1;
        } else {
            return R.mipmap.wifi;
        }
    }

    public static int getSpecialOpenDoorRecordIcon(int openDoorMode) {
        int resID = R.mipmap.icon_default_avatar;
        if (openDoorMode == -92019201) {
            resID = R.mipmap.icon_all;
        }
        // Only codes 10 to 13 and the all-modes value are mapped here, so codes 1 to 3 get the
        // default avatar, unlike getOpenDoorRecordIcon.
        if (openDoorMode == 10) {
            resID = R.mipmap.image_app;
        } else if (openDoorMode == 11) {
            resID = R.mipmap.image_yaoshi;
        } else if (openDoorMode == 12) {
            resID = R.mipmap.image_yaokong;
        } else if (openDoorMode == 13) {
            resID = R.mipmap.image_lanya;
        }
        return resID;
    }

    public static int getUserGroupPageOpenDoorModeIcon(int openDoorMode) {
        if (openDoorMode == 1) {//密码
            return R.mipmap.icon_mima_user;
        } else if (openDoorMode == 2) {//指纹
            return R.mipmap.icon_zhiwen_user;
        } else if (openDoorMode == 3) {//卡片
            return R.mipmap.icon_kapian_user;
        } else return R.mipmap.icon_default_avatar;
    }
}
