/*
 * Robolectric tests of the log page's mail feature against a GreenMail SMTP server on a free
 * loopback port. Setup writes one log line. The shared startZipped helper opens the page, waits
 * for its mail settings to load and zips the log folder. Each test then presses send and polls
 * toasts until a result appears. One test unpacks the received zip to find the log line; the other
 * stores a malformed recipient and checks that both the recipient dialog and the send refuse it.
 */
package com.belderix.logcat.aty;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.belderix.logcat.R;
import com.belderix.logcat.helper.MxLogFileUtil;
import com.belderix.logcat.helper.SharedPrefsUtil;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import jakarta.mail.Message;
import jakarta.mail.Part;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J42 (mail part): the zipped log folder is mailed to the loopback SMTP server. */
@RunWith(RobolectricTestRunner.class)
public class MxLogCatcherAtyTest {
    private GreenMail greenMail;
    private Context app;

    @Before
    public void setUp() {
        // Port 0 with dynamicPort lets GreenMail pick a free port, which is then passed on through
        // the logcat.mail.port property.
        greenMail = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP).dynamicPort());
        greenMail.start();
        System.setProperty("logcat.mail.port", String.valueOf(greenMail.getSmtp().getPort()));
        // External storage is reported as mounted before the log line is written, so code that
        // checks the storage state can go ahead.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        app = RuntimeEnvironment.getApplication();
        MxLogFileUtil.writeTofile(app, "door opened");
    }

    @After
    public void tearDown() {
        greenMail.stop();
        // Cleared so the port of a stopped server does not reach later tests.
        System.clearProperty("logcat.mail.port");
    }

    @Test
    public void mailReachesServerWithZipAttached() throws Exception {
        Activity aty = startZipped();
        aty.findViewById(R.id.btn_send_default_mail).performClick();
        // Sending is not finished when the click returns, so the loop idles and sleeps up to 100
        // times, at least ten seconds in all, until the success toast shows; the assertion after
        // it reports a timeout.
        for (int i = 0; i < 100 && !"邮件发送成功".equals(ShadowToast.getTextOfLatestToast()); i++) {
            idleAndWait();
        }
        assertEquals("邮件发送成功", ShadowToast.getTextOfLatestToast());

        MimeMessage[] received = greenMail.getReceivedMessages();
        // Exactly one message must arrive, to the default recipient, with the log subject suffix.
        assertEquals(1, received.length);
        assertEquals("logs@mail.example", ((InternetAddress) received[0].getRecipients(Message.RecipientType.TO)[0]).getAddress());
        assertTrue(received[0].getSubject().endsWith("_Log 日志文件"));
        // Parsed from the raw parts: the app's JavaMail handlers share the class path.
        Part zip = new MimeMultipart(received[0].getDataHandler().getDataSource()).getBodyPart(1);
        // Body part 1 is taken as the attachment, and its file name must carry the zip suffix.
        assertTrue(zip.getFileName().endsWith("_Log.zip"));
        ZipInputStream in = new ZipInputStream(zip.getInputStream());
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Every entry is read byte by byte into one buffer, so the check holds whichever entry in
        // the zip carries the log line.
        for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
            for (int b = in.read(); b != -1; b = in.read()) {
                log.write(b);
            }
        }
        assertTrue(log.toString("UTF-8").contains("door opened"));
    }

    @Test
    public void badRecipientIsRefused() throws Exception {
        String tag = "log.default.send.mail.tag";
        // The stored default recipient is replaced with a malformed address before the page opens,
        // so the page loads it as its setting.
        new SharedPrefsUtil(app).putValue(tag, tag, "bad-address");
        Activity aty = startZipped();

        // The recipient dialog refuses a malformed address and stays open.
        aty.findViewById(R.id.tv_modify_default_mail_tip).performClick();
        // The latest dialog is the recipient dialog that the tip's click just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_receiver_address)).setText("not-a-mail");
        dialog.findViewById(R.id.tv_sure).performClick();
        assertEquals("邮件格式错误！", ShadowToast.getTextOfLatestToast());
        // The dialog must still be open after the refusal; it is then dismissed before the send
        // button is pressed.
        assertTrue(dialog.isShowing());
        dialog.dismiss();

        // A malformed stored address fails the send; nothing reaches the server.
        aty.findViewById(R.id.btn_send_default_mail).performClick();
        // String.valueOf turns a missing toast text into "null", so the check works before any
        // toast has shown; the loop stops on any toast that starts with the failure text.
        for (int i = 0; i < 100 && !String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("邮件发送失败"); i++) {
            idleAndWait();
        }
        assertEquals("邮件发送失败，您的收件地址可能有误", ShadowToast.getTextOfLatestToast());
        // The malformed address must stop the send before anything reaches the SMTP server.
        assertEquals(0, greenMail.getReceivedMessages().length);
    }

    /** Opens the log page by its action, waits for the mail settings, and zips the day's log folder. */
    private Activity startZipped() throws Exception {
        Intent intent = new Intent("com.belderix.logcat.aty.mxLogCatcherAty");
        String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        Activity aty = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        TextView tip = aty.findViewById(R.id.tv_default_mail_tip);
        // onResume loads the mail settings on a thread; until then the page shows the placeholder.
        for (int i = 0; i < 100 && tip.getText().toString().contains("示例用户"); i++) {
            idleAndWait();
        }
        // Pressing report opens a confirm dialog, and its sure button starts the zipping, whose
        // status text must then report success.
        aty.findViewById(R.id.btn_report_log).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(((TextView) aty.findViewById(R.id.tv_report_log)).getText().toString().contains("压缩成功"));
        return aty;
    }

    /**
     * Idling runs posted main-thread work, such as toasts, and the sleep gives background threads
     * time to make progress between rounds.
     */
    private static void idleAndWait() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(100);
    }
}
