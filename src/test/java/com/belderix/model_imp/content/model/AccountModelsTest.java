package com.belderix.model_imp.content.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.belderix.http.request.MxHttpRequest;
import com.belderix.model_imp.content.response.UserInfoResponse;
import com.belderix.test.CloudTest;
import com.belderix.utils.MD5Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J52, account: register by SMS code, log in, refresh, edit the profile, change and reset the password. */
@RunWith(RobolectricTestRunner.class)
public class AccountModelsTest extends CloudTest {

    @Test
    public void registerLogInAndEditProfile() throws Exception {
        AccountSytemModel account = new AccountSytemModel();
        assertEquals(0, call(r -> account.getRegisterVerificationCode("86", "13800000001", r)).code);
        String code = cloud.lastCode("13800000001");
        assertEquals(11050, call(r -> account.checkRegisterVerificationCode("86", "13800000001", "111111".equals(code) ? "222222" : "111111", r)).code);
        assertEquals(0, call(r -> account.checkRegisterVerificationCode("86", "13800000001", code, r)).code);
        Answer registered = call(r -> account.phoneRegisterURL("86", "13800000001", code, "pass1234", r));
        assertEquals(cloud.row("users", "phone", "13800000001").get("enduser_key"), account.getResultList().get(0).getUser_key());
        assertEquals(11029, call(r -> account.getRegisterVerificationCode("86", "13800000001", r)).code);

        assertEquals(11040, call(r -> account.passwordLoginURL("13800000001", "wrong123", r)).code);
        assertEquals(11024, call(r -> account.passwordLoginURL("13800000009", "pass1234", r)).code);
        Answer login = call(r -> account.passwordLoginURL("13800000001", "pass1234", r));
        String refresh = login.data().getString("refresh_token");
        Answer refreshed = call(r -> account.refreshTokensURL(refresh, r));
        assertNotEquals(login.data().getString("access_token"), refreshed.data().getString("access_token"));
        assertEquals(10401, call(r -> account.refreshTokensURL(refresh, r)).code);

        MxHttpRequest.getInstance().setToken("no-such-token");
        assertEquals(10401, call(r -> new UserInfoModel().getUserInfo(r)).code);
        MxHttpRequest.getInstance().setToken(registered.data().getString("access_token"));
        UserInfoModel userInfo = new UserInfoModel();
        assertEquals(0, call(r -> userInfo.modifyUserNickname("小明", r)).code);
        call(r -> userInfo.getUserInfo(r));
        UserInfoResponse user = userInfo.getResultList().get(0);
        assertEquals("小明", user.getNickname());
        assertEquals("13800000001", user.getPhone());
        assertEquals("小明", cloud.row("users", "phone", "13800000001").get("nickname"));

        assertEquals(11041, call(r -> account.useOldPasswordModifyNewPasswordURL("pass1234", "pass1234", r)).code);
        assertEquals(0, call(r -> account.useOldPasswordModifyNewPasswordURL("pass1234", "pass5678", r)).code);
        assertEquals(MD5Util.md5Encode("pass5678"), cloud.row("users", "phone", "13800000001").get("password"));
        assertEquals(0, call(r -> account.getForgetPasswordVerificationCode("13800000001", r)).code);
        assertEquals(0, call(r -> account.reSetPassword("13800000001", cloud.lastCode("13800000001"), "pass9999", r)).code);
        assertEquals(0, call(r -> account.passwordLoginURL("13800000001", "pass9999", r)).code);
    }
}
