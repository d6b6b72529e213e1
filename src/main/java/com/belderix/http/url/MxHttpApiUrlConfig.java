/*
 * Builds the cloud API endpoint URLs as plain strings. Every getter passes a path to api(), which
 * puts the current base host and "api/v1/" in front of it. Device-scoped getters go through
 * device(), which first adds "devices/<deviceKey>/". The base host is static state chosen by
 * setHost, which the static initializer calls with HOST_DEVELOPMENT when the class loads. Each
 * getter reads sHost at call time, so strings built before a later setHost keep the old host. Path
 * segments and query values are joined in as given.
 */
package com.belderix.http.url;

/**
 * 云端接口地址配置
 * The base URL of each host type and SOLUTION_HOST are settings (Java system properties) with a
 * loopback default; setHost reads them, so a run sets the properties before the app picks its host.
 */
public class MxHttpApiUrlConfig {

    public static final String APP_KEY = "mx_smart_lock_android";
    public static final String PRODUCT_CATEGORY = "door_lock";
    public static final String PRODUCT_REGION = "cn";

    private static final String DEFAULT_HOST = "http://127.0.0.1:8080/";

    /** 协议页面的主机, the agreement uri from the server is appended to it */
    public static String SOLUTION_HOST;

    /**
     * Base URL used by api(); only setHost assigns it.
     */
    private static String sHost;

    /**
     * Each host type names the system property that holds its base URL; all three fall back to the
     * same loopback default.
     */
    public enum ApiHostType {
        HOST_DEVELOPMENT("mx.api.host.development"),
        HOST_TEST("mx.api.host.test"),
        PRESSURE_TEST("mx.api.host.pressure_test");

        private final String mProperty;

        ApiHostType(String property) {
            mProperty = property;
        }
    }

    static {
        // Runs on first use of the class, so sHost is set before any getter can read it.
        setHost(ApiHostType.HOST_DEVELOPMENT);
    }

    public static void setHost(ApiHostType hostType) {
        sHost = System.getProperty(hostType.mProperty, DEFAULT_HOST);
        // SOLUTION_HOST is read again on every call, whatever the host type. Its default has no
        // trailing slash, unlike the base host's.
        SOLUTION_HOST = System.getProperty("mx.solution.host", "http://127.0.0.1:8080");
    }

    private static String api(String path) {
        return sHost + "api/v1/" + path;
    }

    private static String device(String deviceKey, String path) {
        // Example: device("K1", "alias/") gives sHost + "api/v1/devices/K1/alias/". A null key
        // becomes the text "null" in the path.
        return api("devices/" + deviceKey + "/" + path);
    }

    // ------------ 账号 ------------
    public static String getRegisterVerificationCodeUrl() {
        // Account endpoints share the "account/" prefix. Each path carries its own trailing slash,
        // since api() adds none.
        return api("account/register/code/");
    }

    public static String getCheckRegisterVerificationCodeURL() {
        return api("account/register/code/check/");
    }

    public static String getPhoneRegisterURL() {
        return api("account/register/");
    }

    public static String getPasswordLoginURL() {
        return api("account/login/");
    }

    public static String getUseOldPasswordModifyNewPasswordURL() {
        return api("account/password/");
    }

    public static String getLogoutUrl() {
        return api("account/logout/");
    }

    public static String getSendLoginVerificationCodeURL() {
        return api("account/login/code/");
    }

    public static String getLoginByVerificationCodeURL() {
        return api("account/login/by_code/");
    }

    public static String getRefreshTokensURL() {
        return api("account/tokens/refresh/");
    }

    public static String getForgetPasswordVerificationCodeUrl() {
        return api("account/password/forget/code/");
    }

    public static String getCheckForgetPasswordVerificationCodeUrl() {
        return api("account/password/forget/code/check/");
    }

    public static String getReSetPasswordUrl() {
        return api("account/password/reset/");
    }

    public static String getUserInfoURL() {
        return api("account/userinfo/");
    }

    public static String getModifyUserInfoURL() {
        // Same URL as getUserInfoURL; the path alone does not tell reading the user info apart
        // from changing it.
        return api("account/userinfo/");
    }

    public static String getUserAgreementURL(String appKey) {
        // Example: getUserAgreementURL(APP_KEY) gives sHost +
        // "api/v1/apps/mx_smart_lock_android/agreement/".
        return api("apps/" + appKey + "/agreement/");
    }

    // ------------ 首页, 推送, 产品, 上传 ------------
    public static String getAppBannerImageURL() {
        // This URL and the push, feedback, MQTT, product and upload URLs below sit directly under
        // "api/v1/", with no device key.
        return api("banners/");
    }

    public static String getBindPushIdURL() {
        return api("push/client/");
    }

    public static String getBindGeTuiIdURL() {
        return api("push/getui/");
    }

    public static String getFeedbackURL() {
        return api("feedback/");
    }

    public static String getBaiduMqttInfoURL() {
        return api("mqtt/info/");
    }

    public static String getProductListURL() {
        return api("products/");
    }

    public static String getQueryProductConfigInfoURL(String productKey) {
        return api("products/" + productKey + "/config/");
    }

    public static String getQiNiuTokenURL() {
        return api("upload/token/");
    }

    // ------------ 设备绑定 ------------
    public static String getBindDeviceURL() {
        return api("binding/bind/");
    }

    public static String getUnBindDeviceURL() {
        return api("binding/unbind/");
    }

    /** the model appends "?bind_code=" and the code */
    public static String getSoftApCheckDeviceBindStateUrl() {
        return api("binding/state/");
    }

    public static String getBoundDeviceListURL() {
        // Also the base that getBoundDeviceDetailURL returns, so both give identical strings.
        return api("devices/");
    }

    /** the model appends the device key and "/" */
    public static String getBoundDeviceDetailURL() {
        return api("devices/");
    }

    public static String getModifyDeviceAliasURL(String deviceKey) {
        return device(deviceKey, "alias/");
    }

    public static String getAuthCodeURL(String deviceKey) {
        return device(deviceKey, "share_code/");
    }

    public static String getDeviceAuthURL(String deviceKey) {
        return device(deviceKey, "share/");
    }

    public static String getBindUsersURL(String deviceKey) {
        return device(deviceKey, "users/");
    }

    public static String getDeleteBindUsersURL(String deviceKey) {
        return device(deviceKey, "users/delete/");
    }

    // ------------ 报警号码 ------------
    public static String getDeviceAlarmConfigURL(String deviceKey) {
        return device(deviceKey, "alarm_configs/");
    }

    public static String getModifyDeviceAlarmConfigURL(String deviceKey, String alarmId) {
        // alarmId becomes a path segment. The delete variant below adds "delete/" after the same
        // item path instead of using a separate route, and the group and contact URLs follow this
        // pattern too.
        return device(deviceKey, "alarm_configs/" + alarmId + "/");
    }

    public static String getDeleteDeviceAlarmConfigURL(String deviceKey, String alarmId) {
        return device(deviceKey, "alarm_configs/" + alarmId + "/delete/");
    }

    // ------------ 用户组 ------------
    public static String getCreateLockUserGroupURL(String deviceKey) {
        return device(deviceKey, "lockgroups/");
    }

    public static String getQueryLockUserGroupListURL(String deviceKey) {
        // Identical to getCreateLockUserGroupURL; both return ".../devices/<key>/lockgroups/".
        return device(deviceKey, "lockgroups/");
    }

    public static String getQueryLockUserGroupListHasUserURL(String deviceKey) {
        return device(deviceKey, "lockgroups/with_users/");
    }

    public static String getModifyLockUserGroupInfoURL(String deviceKey, String groupId) {
        return device(deviceKey, "lockgroups/" + groupId + "/");
    }

    public static String getDeleteLockUserGroupListURL(String deviceKey, String groupId) {
        return device(deviceKey, "lockgroups/" + groupId + "/delete/");
    }

    public static String getQueryUserGroupByLockUserIdUrl(String deviceKey, long lockUserId) {
        // The long id is written in decimal, e.g. 42 gives ".../lockusers/42/lockgroup/".
        return device(deviceKey, "lockusers/" + lockUserId + "/lockgroup/");
    }

    public static String getQueryUserGroupByUserInfoUrl(String deviceKey, int userType, int userRole, int userSeq) {
        // Example: userType 1, userRole 2 and userSeq 3 give
        // ".../devices/K1/lockusers/lockgroup/?lockuser_type=1&lockuser_role=2&lockuser_seq=3".
        // The query follows the trailing slash directly.
        return device(deviceKey, "lockusers/lockgroup/?lockuser_type=" + userType + "&lockuser_role=" + userRole + "&lockuser_seq=" + userSeq);
    }

    // ------------ 防劫持号码 ------------
    public static String getQueryPreventionHijackConfigListURL(String deviceKey, String groupId) {
        return device(deviceKey, "lockgroups/" + groupId + "/hijack_contacts/");
    }

    public static String getCreatePreventionHijackConfigURL(String deviceKey, String groupId) {
        // Same string as the list URL above for the same device and group.
        return device(deviceKey, "lockgroups/" + groupId + "/hijack_contacts/");
    }

    public static String getModifyPreventionHijackConfigInfoURL(String deviceKey, String groupId, String contactId) {
        return device(deviceKey, "lockgroups/" + groupId + "/hijack_contacts/" + contactId + "/");
    }

    public static String getDeletePreventionHijackConfigInfoURL(String deviceKey, String groupId, String contactId) {
        return device(deviceKey, "lockgroups/" + groupId + "/hijack_contacts/" + contactId + "/delete/");
    }

    // ------------ 锁用户 ------------
    public static String getQueryLockUserListURL(String deviceKey) {
        return device(deviceKey, "lockusers/");
    }

    public static String getQueryLockUserListWithUserGroupURL(String deviceKey) {
        return device(deviceKey, "lockusers/with_lockgroup/");
    }

    public static String getRelationToLockUserGroupURL(String deviceKey) {
        return device(deviceKey, "lockusers/relate/");
    }

    public static String getReplaceRelationToLockUserGroupURL(String deviceKey) {
        return device(deviceKey, "lockusers/replace/");
    }

    public static String getRemoveRelationLockUserGroupURL(String deviceKey) {
        return device(deviceKey, "lockusers/remove/");
    }

    // ------------ 开门记录 ------------
    public static String getQueryLockRecordListURL(String deviceKey, String endId, int pageSize, String types) {
        // endId and types go in as given, so a null endId yields "end_id=null". Example: ("K1",
        // "100", 20, "1,2") gives ".../devices/K1/records/?end_id=100&page_size=20&types=1,2".
        return device(deviceKey, "records/?end_id=" + endId + "&page_size=" + pageSize + "&types=" + types);
    }

    public static String getQueryLockRecordListByLockUserTypeURL(String deviceKey, int lockUserType, String endId, int pageSize, String types) {
        // The base URL always has a "?" query already, so the extra filter is joined with "&";
        // e.g. lockUserType 3 appends "&lockuser_type=3".
        return getQueryLockRecordListURL(deviceKey, endId, pageSize, types) + "&lockuser_type=" + lockUserType;
    }

    // ------------ 远程开门 ------------
    public static String getQueryRemoteOpenLockURL() {
        // Not scoped to a device, unlike the two remote-open URLs below.
        return api("remote_open/");
    }

    public static String getAdminRemoteOpenLockURL(String deviceKey) {
        return device(deviceKey, "remote_open/");
    }

    public static String getQueryRemoteOpenLockStateURL(String deviceKey, String remoteId) {
        return device(deviceKey, "remote_open/" + remoteId + "/");
    }

    // ------------ 临时密码 ------------
    public static String getTempPasswordListURL(String deviceKey, String endId, int pageSize) {
        // Paged like the record list, with end_id and page_size inserted as given. Example: ("K1",
        // "0", 10) gives ".../devices/K1/temp_passwords/?end_id=0&page_size=10".
        return device(deviceKey, "temp_passwords/?end_id=" + endId + "&page_size=" + pageSize);
    }

    public static String getTempPasswordOnceURL(String deviceKey) {
        return device(deviceKey, "temp_passwords/once/");
    }

    public static String getTempPasswordVisitorURL(String deviceKey) {
        return device(deviceKey, "temp_passwords/visitor/");
    }

    public static String getTempPasswordShortRentURL(String deviceKey) {
        return device(deviceKey, "temp_passwords/short_rent/");
    }

    public static String getTempPasswordLoopURL(String deviceKey) {
        return device(deviceKey, "temp_passwords/loop/");
    }

    public static String getUpdateTempPasswordRemarkUrl() {
        // Unlike the other temporary password URLs, this one has no device key in its path.
        return api("temp_passwords/remark/");
    }
}
