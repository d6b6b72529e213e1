/*
 * Checks the content models against the test cloud. Products and their config are read back after
 * being added to the cloud, and a push id is bound to the user. Feedback is sent, the agreement
 * page is loaded, and a file is uploaded with a token fetched from the cloud.
 */
package com.belderix.model_imp.content.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.response.product_info.ProductConfigInfoBean;
import com.belderix.smartlock.utils.UpLoadImageUtils;
import com.belderix.test.CloudTest;
import com.belderix.test.LoopbackJsonServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicReference;

/** J52, content: products and their config, push binding, feedback, the agreement page and the image upload. */
@RunWith(RobolectricTestRunner.class)
public class ContentModelsTest extends CloudTest {

    @Test
    public void productsAndPushBinding() throws Exception {
        String user = logIn("13800000061");
        // The config JSON holds the lock-state flag and one temp-key entry, and the bean below
        // must expose both.
        cloud.addProduct("pk_door_lock", "智能锁 S1", "http://127.0.0.1/s1.png", JSON.parseObject(
                "{\"is_display_lockstate\":true,\"temp_key_config\":[{\"key_model\":0,\"ui_text_cn\":\"单次密码\"}]}"));
        FetchProductListModel products = new FetchProductListModel();
        call(r -> products.fetchProductList(r));
        assertEquals("智能锁 S1", products.getResultList().get(0).getProduct_name());
        QueryProductConfigInfoModel config = new QueryProductConfigInfoModel();
        call(r -> config.queryProductConfigInfo("pk_door_lock", r));
        ProductConfigInfoBean bean = config.getResultList().get(0).getConfig();
        assertEquals(true, bean.isIs_display_lockstate());
        assertEquals("单次密码", bean.getTemp_key_config().get(0).getUi_text_cn());
        // An unknown product key is refused with 10404.
        assertEquals(10404, call(r -> new QueryProductConfigInfoModel().queryProductConfigInfo("pk_unknown", r)).code);

        assertEquals(0, call(r -> new BindPushIdModel().bindGeTuiPushId("cid-61", "android", r)).code);
        // The push client id ends up on the row of the logged-in user.
        assertEquals("cid-61", cloud.row("users", "enduser_key", user).get("client_id"));
    }

    @Test
    public void feedbackAgreementAndUpload() throws Exception {
        logIn("13800000062");
        // Feedback made only of a space is refused with 10400, and real text is stored in the
        // feedback table.
        assertEquals(10400, call(r -> new FeedbackModel().feedback(" ", r)).code);
        assertEquals(0, call(r -> new FeedbackModel().feedback("开锁很快", r)).code);
        assertEquals("开锁很快", cloud.row("feedback").get("content"));

        cloud.putAgreement(MxHttpApiUrlConfig.APP_KEY, "<html>用户协议</html>");
        UserAgreementModel agreement = new UserAgreementModel();
        call(r -> agreement.getUserAgreement(MxHttpApiUrlConfig.APP_KEY, r));
        // The agreement answer carries a uri that is appended to SOLUTION_HOST to form the page
        // address.
        URL page = new URL(MxHttpApiUrlConfig.SOLUTION_HOST + agreement.getResultList().get(0).getUri());
        // The \A delimiter makes Scanner return the whole stream as one token, which is the full
        // page.
        assertEquals("<html>用户协议</html>", new Scanner(page.openStream(), "UTF-8").useDelimiter("\\A").next());

        // The upload token comes from the cloud and is passed to the upload.
        Answer token = call(r -> new FetchQiNiuTokenModel().getQiNiuToken(r));
        File image = File.createTempFile("avatar", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3, 4});
        AtomicReference<String> uploaded = new AtomicReference<>();
        // Both callbacks set the reference, so the wait also ends on failure, and "failed" then
        // makes the equality check fail.
        UpLoadImageUtils.uploadImage(image, "mx_smart_lock_2/avatar/1_a.jpg", token.data().getString("token"), new UpLoadImageUtils.OnUPloadImageCallback() {
            public void onUploadSuccess(String imageUrl) {
                uploaded.set(imageUrl);
            }

            public void onUploadFailed() {
                uploaded.set("failed");
            }
        });
        LoopbackJsonServer.idleUntil(() -> uploaded.get() != null);
        assertEquals("mx_smart_lock_2/avatar/1_a.jpg", uploaded.get());
        // The cloud stores the four bytes under the same key the upload named.
        assertArrayEquals(new byte[]{1, 2, 3, 4}, cloud.file("mx_smart_lock_2/avatar/1_a.jpg"));
    }
}
