/*
 * Holds the app's shared constants: text keys for preferences and Intent extras, push message type
 * names, numeric codes for alarms, lock user types and temporary password modes, plus storage
 * paths and resource ids. Three static methods build per-product preference names by putting a
 * product key in front of a fixed suffix. The two storage paths are read from external storage
 * when the class is first loaded, so they keep the value seen at that moment. The language strings
 * here are the ones FetchUserLanguageUtils maps to numbers.
 */
package com.belderix.smartlock.utils;

import android.os.Environment;

import com.belderix.smartlock.R;

import java.io.File;

public class ConstansUtils {
    public static final int DEFAULT_PAGE_SIZE = 20;
    /**
     * The text constants from here down are lookup keys, not values; changing one makes anything
     * stored under the old string unreachable by code that uses the new one.
     */
    public static final String USER_PASSWORD = "user_password";
    public static final String USER_NAME = "user_name";
    public static final String ACCESS_TOKEN = "access_token";
    public static final String REFRESH_TOKEN = "refresh_token";
    public static final String SP_CLIENT_ID = "sp_client_id";//clientId
    public static final String WIFI_SSID = "wifi_ssid";
    public static final String WIFI_PASSWORD = "wifi_password";
    public static final String SHARE_DATA = "share_data";//intent传递的bitmap数据的key
    public static final String WECHAT_PACKAGE_NAME = "com.tencent.mm";
    public static final String QQ_PACKAGE_NAME = "com.tencent.mobileqq";
    /**
     * Holds the platform's share Intent action string, not a package name, despite sharing the
     * suffix of the two constants above.
     */
    public static final String SYSTEM_SEND_PACKAGE_NAME = "android.intent.action.SEND";
    public static final String COMMON_WEBVIEW_PAGE_TITLE = "common_webview_page_title";//webview 页面标题
    public static final String REMOTE_OPEN_LOCK_TIME = "remote_open_lock_time";
    public static final String REMOTE_OPEN_LOCK_RESPONSE = "remote_open_lock_response";
    public static final String INTENT_PAGE_SOURCE = "intent_page_source";//页面来源
    public static final String USERINFO_RESPONSE = "user_info_response";
    public static final String TEMP_PASSWORD_RESPONSE = "TemporaryPasswordContentResponse";
    public static final String TEMP_PASSWORD_KEY_MODEL = "temp_password_key_model";
    public static final String IS_ADMIN = "is_admin";//登录用户是否为管理员
    public static final String LOCK_GROUP_ID = "user_group_id";//多人使用组织id
    public static final String BANNER_VIEW_URL = "banner_view_url";
    public static final String DEVICE_LOG_DO_REFRESH_ACTION = "com.belderix.smartlock2.dorefresh.device.log";//单个设备记录页面需要刷新通知操作
    public static final String DEVICE_LOG_DO_REFRESH_FLAG = "com.belderix.smartlock2.dorefresh.device.log.flag";//单个设备记录页面需要刷新通知操作
    public static final String DEVICE_LOG_TYPE_USER_OPEN_DOOR = "DeviceUserOpenDoor";//操作记录
    public static final String DEVICE_LOG_TYPE_ALARM = "DeviceAlarm";//告警记录
    public static final String DEVICE_LOG_TYPE_SPECIAL_OPEN_DOOR = "DeviceSpecialOpenDoor";//特殊记录
    public static final String DEVICE_MSG_TYPE_REMOTE_RESULT = "DeviceRemoteResult";//锁的远程开锁信息
    /**
     * Alarm codes run 1 to 10 with no gaps; 0 and any value above 10 match none of them.
     */
    public static final int DEVICE_ALARM_TYPE_PREVENT_DISASSEMBLE = 1;//防拆报警
    public static final int DEVICE_ALARM_TYPE_NO_CLOSED = 2;//长时间未关闭报警
    public static final int DEVICE_ALARM_TYPE_TRY_PASSWORD_WRONG = 3;//尝试密码错误报警
    public static final int DEVICE_ALARM_TYPE_TRY_FINGERPRINT_WRONG = 4;//尝试指纹错误报警
    public static final int DEVICE_ALARM_TYPE_TRY_CARD_WRONG = 5;//尝试公/胁迫卡报警
    public static final int DEVICE_ALARM_TYPE_TRY_WRONG = 6;//尝试错误报警
    public static final int DEVICE_ALARM_TYPE_LOW_POWER_WRONG = 7;//电源低电量
    public static final int DEVICE_ALARM_TYPE_HIJACK_WRONG = 8;//防劫持报警
    public static final int DEVICE_ALARM_TYPE_TRY_INIT_WRONG = 9;//尝试初始化报警
    public static final int DEVICE_ALARM_TYPE_TRY_POWER_OFF_WRONG = 10;//尝试断电报警
    /**
     * Lock user type codes are not contiguous: 1 to 3 cover password, fingerprint and card, then
     * 10 to 13 cover the rest, and the declaration order differs from numeric order (13 is
     * declared before 11 and 12).
     */
    public static final int LOCK_USER_TYPE_PASSWORD = 1;//锁用户的名称为密码类型
    public static final int LOCK_USER_TYPE_FINGERPRINT = 2;//指纹
    public static final int LOCK_USER_TYPE_CARD = 3;//卡
    public static final int LOCK_USER_TYPE_APP = 10;//app
    public static final int LOCK_USER_TYPE_BLUETOOTH = 13;//蓝牙
    public static final int LOCK_USER_TYPE_KEY = 11;//物理钥匙
    public static final int LOCK_USER_TYPE_REMOTE_CONTROL = 12;//遥控器
    public static final String LOCK_USER_TYPE_UI_TEXT_ALL_EN = "All";//多人用户在UI上显示的文字（英文版）
    public static final String LOCK_USER_TYPE_UI_TEXT_ALL_CN = "全部";//多人用户在UI上显示的文字（中文版）
    /**
     * Marker for the all-types entry; its value differs from every type code above, so it cannot
     * be mistaken for a real type.
     */
    public static final int LOCK_USER_TYPE_ICON_ALL = -92019201;//全部类型
    public static final String APP_CONFIG_SP = "app_config";//功能配置文件sp文件名
    public static final String APP_CONFIG_SP_CONTENT = "app_config_content";//功能配置文件sp key值
    public static final String APP_CONFIG_SP_DEVELOP = "app_config_develop";//功能配置文件sp key值--- 开发环境
    public static final String APP_CONFIG_SP_TEST = "app_config_test";//功能配置文件sp key值--- 测试环境
    public static final String APP_CONFIG_SP_PRESSURE_TEST = "app_config_pressure_test";//功能配置文件sp key值--- 压测环境
    public static final String APP_CONFIG_SP_DOOR_LOCK_STATE_SWITCH = "app_config_door_lock_state_switch";//功能配置文件sp key值--- 门磁关闭开启通知开关
    /**
     * Configuration flags are stored as the strings "true" and "false", so reads must compare
     * against these strings rather than booleans.
     */
    public static final String APP_CONFIG_TRUE = "true";
    public static final String APP_CONFIG_FALSE = "false";
    public static final String DEVICE_DETAIL_ID = "device_detail_id";
    public static final String ANDROID_OS_TYPE = "android";
    //账号输入页面的国家码在国家选择界面的传递的key
    public static final String COUNTRY_CODE = "CountryCode";
    public static final String SHARE_PIC_NAME = "mx_share_pic.jpg";
    /**
     * Starts with a slash so it can be appended to a directory with no separator: AVATAR_PATH +
     * AVATAR_NAME gives <external storage>/mx/mx_img.jpg.
     */
    public static final String AVATAR_NAME = "/mx_img.jpg";
    /**
     * Ends with a separator, so SHARE_PIC_NAME can be appended directly, giving <external
     * storage>/MX/MxSharePic/mx_share_pic.jpg.
     */
    public static final String SHARE_PIC_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() +
            File.separator + "MX" + File.separator + "MxSharePic" + File.separator;
    /**
     * No trailing separator, unlike SHARE_PIC_PATH; the slash comes from AVATAR_NAME when
     * ImageUtils joins the two.
     */
    public static final String AVATAR_PATH = Environment.getExternalStorageDirectory() + "/mx";
    public static final String DEVICE_KEY = "device_id";
    public static final String DEVICE_NICKNAME = "device_nickname";
    public static final String DEVICE_NAME = "device_name";
    public static final String DEVICE_PUSH_LOGOUT = "App_SSO";
    /**
     * 配网页面类型
     */
    public static final String SOFTAP_CONFIG_NET_TYPE = "softap_config_net";//sp文件名称
    public static final String AWS_CONFIG_NET_TYPE = "aws_config_net";//sp文件名称
    public static final String CONFIG_NET_TYPE = "config_net_type";//sp的key值
    public static final String SOFTAP_CONFIG_FLAG = "Lock";//页面标题标志
    public static final String SOFTAP_CONFIG_TEMP_FLAG = "AWS";//配网临时flag标志
    public static final String SOFTAP_CONFIG_NET_BINDCODE = "softap_config_net_bindcode";
    /**
     * 设备加减
     */
    public static final String DEVICE_ADD = "DeviceAdd";
    public static final String DEVICE_DELETE = "DeviceDelete";
    /**
     * 设备推送信息type
     * 当设备连接状态发生改变的时候或者是门的开关状态发生改变的时候进行页面ui的发送更新
     */
    public static final String DEVICE_PUSH_REFRESH_DEVICE_DETAIL_PAGE_UI = "DeviceStateUpdate";
    /**
     * 用户密码
     */
    public static final String PASSWORD = "Password";
    /**
     * VerificationCode
     */
    public static final String VERIFICATION_CODE = "VerificationCode";
    /**
     * phone
     */
    public static final String PHONE = "Phone";
    /**
     * 头像
     */
    public static final String HEAD_PORTRAIT = "head_portrait";
    /**
     * 多人使用组织头像Url
     */
    public static final String USER_GROUP_AVATAR_URL = "user_group_avatar_url";
    /**
     * 多人使用组织头像
     */
    public static final String USER_GROUP_HEAD_PORTRAIT = "user_group_head_portrait";
    /**
     * 昵称
     */
    public static final String USER_NICKNAME = "user_nickname";
    public static final int APP_LOGOUT_PUSH_ID = -3728372;
    /**
     * 页面标示
     * 1、主页面 --- 设备列表（由首页跳转至配网成功页面的时候会平滑退出主页面）
     * 2、添加设备页面（由首页跳转至配网成功页面之后会平滑退出上一页面【2的目的就是标志退出标准】，如果没有标标志则不退出当前页面，会重新new 一个【主页面】）
     */
    public static final String PAGE_FLAG = "page_flag";//页面标志---达到入栈出栈的条件
    /**
     * Role labels are hard-coded Chinese text rather than string resources, so they do not change
     * with the device locale.
     */
    public static final String COMMON_USER = "普通用户";
    public static final String ADMIN_USER = "管理员";
    public static final String USER_GROUP_NICKNAME = "user_group_nickname";
    public static final String END_USER_KEY = "end_user_key";
    public static final String USER_MANAGE_PAGE = "user_manage_page";//用户设置页面
    /**
     * 临时密码类型 ：
     * once（一次性有效）
     * visitor（访客密码）
     * shortRent（短租密码）
     */
    public static final int TEMPORARY_PASSWORD_ONCE = 0;
    /**
     * With ONCE at 0, the three temporary password types run 0, 1, 2 in the order the comment
     * above lists them.
     */
    public static final int TEMPORARY_PASSWORD_VISITOR = 1;
    public static final int TEMPORARY_PASSWORD_SHORT_RENT = 2;
    /**
     * 临时密码--提交类型
     * 一天 | 周一 |  周二 | 周三 | 周四 | 周五 | 周六 | 周日 | 工作日 | 周末
     */
    public static final int TEMPORARY_PASSWORD_LOOP_MODEL_MON = 1;
    /**
     * With MON at 1, values 1 through 7 follow Monday to Sunday; 0 is every day, and 8 and 9 are
     * the two grouped options listed last in the comment above.
     */
    public static final int TEMPORARY_PASSWORD_LOOP_MODEL_TUE = 2;
    public static final int TEMPORARY_PASSWORD_LOOP_MODEL_WED = 3;
    public static final int TEMPORARY_PASSWORD_LOOP_MODEL_THU = 4;
    public static final int TEMPORARY_PASSWORD_LOOP_MODEL_FRI = 5;
    public static final int TEMPORARY_PASSWORD_LOOP_MODEL_SAT = 6;
    public static final int TEMPORARY_PASSWORD_LOOP_MODEL_SUN = 7;
    public static final int TEMPORARY_PASSWORD_LOOP_MODEL_EVERYDAY = 0;
    public static final int TEMPORARY_PASSWORD_LOOP_MODEL_WORKDAY = 8;
    public static final int TEMPORARY_PASSWORD_LOOP_MODEL_WEEKDAY = 9;
    public static final int TEMPORARY_PASSWORD_LOOP = 3;
    /**
     * Minute precision on a 24-hour clock; this pattern keeps no seconds.
     */
    public static final String SIMPLE_DATE_FORMAT = "yyyy/MM/dd HH:mm";
    /**
     * Holds the mipmap resource id of the default avatar, an int, not a file name.
     */
    public static final int DEFAULT_AVATAR_NAME = R.mipmap.icon_default_avatar;
    /**
     * 锁用户昵称（临时用户用）
     */
    public static final String TEMP_PASSWORD = "temp_password";
    public static final String LOCK_USER_IDS = "lock_user_ids";
    public static final String IS_SHOW_CHECKBOX = "is_show_check_box";
    /**
     * 不同产品型号的多人使用选择类型
     */
    public static final String PRODUCT_CONFIG_INFO = "product_config_info";//多人使用---锁用户类型 sp文件名
    public static final String PRODUCT_KEY = "product_key";

    /**
     * For productKey "abc" the result is "abc_product_config_info"; a null key gives
     * "null_product_config_info", because %s formats null as the word null.
     */
    public static String getProductConfigInfo(String productKey) {
        return String.format("%s_product_config_info", productKey);
    }

    /**
     * Same prefix scheme as above: "abc" becomes "abc_lockuser_type_config".
     */
    public static String getLockUserTypeConfig(String productKey) {
        return String.format("%s_lockuser_type_config", productKey);
    }

    //开门记录类型
    public static String getOpenDoorLogTypeConfig(String productKey) {
        // Same scheme again: "abc" becomes "abc_opendoorlog_type_config".
        return String.format("%s_opendoorlog_type_config", productKey);
    }

    /**
     * 用户权限
     */
    static int USER_ROLE_ADMIN = 1;//管理员
    /**
     * These role codes are package-private and not final, so only this package sees them and they
     * can be reassigned at run time.
     */
    static int USER_ROLE_NORMAL_USER = 2;//普通用户
    static int USER_ROLE_PREVENTION_HIJACK_USER = 3;//防劫持用户

    /**
     * 语言设置
     */
    public static final String LANGUAGE_ENGLISH = "en-us";
    /**
     * FetchUserLanguageUtils compares against these exact strings: "zh-hans" maps to 2 and "en-us"
     * maps to 3.
     */
    public static final String LANGUAGE_CHINESE = "zh-hans";//中文
    public static final String OPEN_DOOR_MODE = "open_door_mode";
    public static final String OPEN_DOOR_MODE_DATA_CALLBACK = "open_door_mode_data_callback";
    public static final String HIJACK_ALERT_CONFIG_PAGE = "hijack_alert_config_page";
}
