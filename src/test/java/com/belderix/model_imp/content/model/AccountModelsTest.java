/*
 * Checks how the cloud refuses account calls: register codes, log-in, token refresh and a password
 * change. Each call goes through the CloudTest helper, and the test compares the code it returns.
 */
package com.belderix.model_imp.content.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.belderix.http.request.MxHttpRequest;
import com.belderix.test.CloudTest;
import com.belderix.utils.MD5Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J52, account: the cloud's refusals of register, log-in, token refresh and password change. The successful register,
 * profile, password change and reset run from the screens (AccountScreensTest, MineFragmentTest).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountModelsTest extends CloudTest {

    @Test
    public void registerLogInRefreshAndPasswordRefusals() throws Exception {
        AccountSytemModel account = new AccountSytemModel();
        // Code 0 means a register code was sent, and the cloud keeps the last one for this phone.
        assertEquals(0, call(r -> account.getRegisterVerificationCode("86", "13800000001", r)).code);
        String code = cloud.lastCode("13800000001");
        // Sends a code that is sure to differ from the real one: if the real code is 111111 the
        // test sends 222222, otherwise it sends 111111, and expects 11050.
        assertEquals(11050, call(r -> account.checkRegisterVerificationCode("86", "13800000001", "111111".equals(code) ? "222222" : "111111", r)).code);
        // Adding the user straight to the cloud makes the number already registered, so asking for
        // a register code now gives 11029.
        cloud.addUser("86", "13800000001", MD5Util.md5Encode("pass1234"));
        assertEquals(11029, call(r -> account.getRegisterVerificationCode("86", "13800000001", r)).code);

        // A wrong password gives 11040, and a phone with no account gives 11024.
        assertEquals(11040, call(r -> account.passwordLoginURL("13800000001", "wrong123", r)).code);
        assertEquals(11024, call(r -> account.passwordLoginURL("13800000009", "pass1234", r)).code);
        Answer login = call(r -> account.passwordLoginURL("13800000001", "pass1234", r));
        String refresh = login.data().getString("refresh_token");
        // A refresh returns a new access token, and reusing the same refresh token afterwards is
        // refused with 10401.
        Answer refreshed = call(r -> account.refreshTokensURL(refresh, r));
        assertNotEquals(login.data().getString("access_token"), refreshed.data().getString("access_token"));
        assertEquals(10401, call(r -> account.refreshTokensURL(refresh, r)).code);

        // An unknown token is refused with 10401 before the real access token is set again.
        MxHttpRequest.getInstance().setToken("no-such-token");
        assertEquals(10401, call(r -> new UserInfoModel().getUserInfo(r)).code);
        MxHttpRequest.getInstance().setToken(refreshed.data().getString("access_token"));
        // A new password equal to the old one is refused with 11041, and the stored hash stays
        // unchanged.
        assertEquals(11041, call(r -> account.useOldPasswordModifyNewPasswordURL("pass1234", "pass1234", r)).code);
        assertEquals(MD5Util.md5Encode("pass1234"), cloud.row("users", "phone", "13800000001").get("password"));
    }
}
