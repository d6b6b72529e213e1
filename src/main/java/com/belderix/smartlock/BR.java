/*
 * Defines the integer ids that Android data binding uses for layout variables and bindable
 * properties. A generated setter such as setLoginActivity, which LoginActivity calls, stores its
 * value under the id of the same name, and the binding classes look those values up by id. The ids
 * run without gaps from 0 to 65 and are assigned in case-sensitive name order. That is why
 * reSetupPasswordActivity (46) comes before recordListIsEmpty (47): uppercase S sorts before
 * lowercase c. Adding a name shifts every id after it, so code must refer to these constants and
 * never to their numbers. The _all id stands for every property at once.
 */
package com.belderix.smartlock;

public class BR {
    /**
     * Id 0 is reserved for "all properties". Notifying with it refreshes every binding expression
     * of an observable.
     */
    public static final int _all = 0;

    public static final int aboutActivity = 1;

    public static final int addAlertPhoneNumActivity = 2;

    public static final int addDevicePopupWindowUtils = 3;

    public static final int addNormalAlertPhoneNumActivity = 4;

    public static final int addTemporaryPassworActivity = 5;

    public static final int addUserGroupActivity = 6;

    public static final int alertDetailActivity = 7;

    public static final int alertPhoneNumConfigActivity = 8;

    public static final int alertRecordActivity = 9;

    public static final int appConfigActivity = 10;

    public static final int awsConfigNetActivity = 11;

    public static final int awsConfigNetFailActivity = 12;

    public static final int categoryPopupWindowUtils = 13;

    public static final int configNetGuideActivity = 14;

    public static final int configNetSuccessActivity = 15;

    public static final int contactUsActivity = 16;

    /**
     * The is/IsEmpty names are ids for bound values, not screens. They live in the same sequence
     * as the screen variables.
     */
    public static final int currentSelectedItemIsEmpty = 17;

    public static final int deviceDetailActivity = 18;

    public static final int deviceFragment = 19;

    public static final int deviceListIsEmpty = 20;

    public static final int deviceUpgradeActivity = 21;

    public static final int doorLockManageActivity = 22;

    public static final int editTemporaryPasswordPopupWindowUtils = 23;

    public static final int editUserInfoActivity = 24;

    public static final int familyMemberActivity = 25;

    public static final int forgetPasswordActivity = 26;

    public static final int hijackAlertActivity = 27;

    public static final int hijackAlertUserPhoneNumConfigActivity = 28;

    public static final int homeActivity = 29;

    /**
     * Ids carry no type. The same number serves whichever layout declares a variable with this
     * name.
     */
    public static final int isAdmin = 30;

    public static final int isBtnEnable = 31;

    public static final int isConfigLoadSuccess = 32;

    public static final int isNeedUpgrade = 33;

    public static final int isNotEmpty = 34;

    public static final int isOnline = 35;

    public static final int isShowLockStateLayout = 36;

    public static final int isShowTemporaryPasswordLayout = 37;

    public static final int isShowView = 38;

    public static final int isSpecialOpenDoorRecord = 39;

    public static final int loginActivity = 40;

    public static final int mineFragment = 41;

    public static final int modifyPasswordActivity = 42;

    public static final int openDoorModeFragment = 43;

    public static final int personalInfoActivity = 44;

    public static final int qrCodeScanActivity = 45;

    public static final int reSetupPasswordActivity = 46;

    public static final int recordListIsEmpty = 47;

    public static final int registerActivity = 48;

    public static final int relationOpenDoorModeActivity = 49;

    public static final int requestOpenDoorActivity = 50;

    public static final int selectDeviceModelActivity = 51;

    public static final int setupPasswordActivity = 52;

    public static final int shareTemporaryPassworActivity = 53;

    /**
     * Setting a variable by id only works in layouts that declare that name. Other bindings ignore
     * it.
     */
    public static final int softApConfigNetActivity = 54;

    public static final int softApConfigNetFailActivity = 55;

    public static final int softApListActivity = 56;

    public static final int suggestFeedbackActivity = 57;

    public static final int tempPasswordCycleFragment = 58;

    public static final int tempPasswordShortRentFragment = 59;

    public static final int tempPasswordSingleFragment = 60;

    public static final int tempPasswordVisitorFragment = 61;

    public static final int temporaryPassworActivity = 62;

    public static final int temporaryPassworManageActivity = 63;

    public static final int userGroupFragment = 64;

    /**
     * Highest id. It is also the count of names minus one, because numbering starts at _all = 0.
     */
    public static final int userManageActivity = 65;

}
