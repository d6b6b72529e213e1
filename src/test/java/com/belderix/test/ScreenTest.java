package com.belderix.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belderix.http.request.MxHttpRequest;
import com.belderix.model_imp.content.model.AccountSytemModel;
import com.belderix.smartlock.R;
import com.belderix.smartlock.application.MxLockApplication;
import com.belderix.utils.MD5Util;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;

/**
 * Base of the screen tests: the app from its launcher icon on the cloud stand-in, each screen it opens built as the
 * system builds it, the screens underneath paused, stopped and resumed as the user goes back (shared/TESTING.md).
 */
public abstract class ScreenTest extends CloudTest {

    /** A screen the app opened: its controller, and the request code it was started with (-1 for none). */
    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    /** The open screens, the top first. */
    private final Deque<Screen> mScreens = new ArrayDeque<>();

    @Override
    public void pointAtCloud() {
        // MxLockApplication.onCreate itself points the client at the cloud and sets the response interceptor.
    }

    @After
    public void closeScreens() {
        for (Screen screen : mScreens) {
            screen.controller.pause().stop().destroy();
        }
        mScreens.clear();
    }

    /** A registered user's tokens, stored as a log-in stores them; returns the refresh token. */
    protected static String storeSession(String phone) throws Exception {
        cloud.addUser("86", phone, MD5Util.md5Encode("pass1234"));
        Answer login = call(r -> new AccountSytemModel().passwordLoginURL(phone, "pass1234", r));
        MxLockApplication.getInstance().setAccessToken(login.data().getString("access_token"));
        MxLockApplication.getInstance().setRefreshToken(login.data().getString("refresh_token"));
        return login.data().getString("refresh_token");
    }

    /** Taps the launcher icon: the activity WelcomeActivity opens. */
    protected Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
        return next();
    }

    /** The activity the app starts next (waiting up to 5 s for the stand-in), built as the system starts it. */
    protected Activity next() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        LoopbackJsonServer.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        int requestCode = -1;
        if (top() != null) {
            ShadowActivity.IntentForResult forResult = shadowOf(top()).peekNextStartedActivityForResult();
            if (forResult != null && forResult.intent == next[0]) {
                requestCode = shadowOf(top()).getNextStartedActivityForResult().requestCode;
            }
        }
        return open(next[0], requestCode);
    }

    private Activity open(Intent intent, int requestCode) throws Exception {
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        Screen below = mScreens.peek();
        if (below != null && !below.controller.get().isFinishing()) {
            below.controller.pause();
        }
        Screen screen = new Screen(Robolectric.buildActivity(
                Class.forName(name).asSubclass(Activity.class), new Intent(intent)).setup(), requestCode);
        if (below != null) {
            if (below.controller.get().isFinishing()) {
                mScreens.pop();
                below.controller.pause().stop().destroy();
            } else {
                below.controller.stop();
            }
        }
        mScreens.push(screen);
        return screen.controller.get();
    }

    /** The screen on top. */
    protected Activity top() {
        return mScreens.isEmpty() ? null : mScreens.peek().controller.get();
    }

    /** Closes the top screen if it finished (else presses back first): its result goes to the one below, which resumes. */
    protected Activity back() {
        Screen top = mScreens.pop();
        if (!top.controller.get().isFinishing()) {
            top.controller.get().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        top.controller.pause();
        Screen below = mScreens.peek();
        if (below != null) {
            ShadowActivity result = shadowOf(top.controller.get());
            if (top.requestCode >= 0) {
                shadowOf(below.controller.get()).callOnActivityResult(top.requestCode, result.getResultCode(), result.getResultIntent());
            }
            below.controller.restart().resume();
        }
        top.controller.stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        return top();
    }

    /** Types into the field: an EditText, or a widget whose EditText is ed_content. */
    protected static void type(Activity activity, int field, String text) {
        View view = activity.findViewById(field);
        EditText edit = view instanceof EditText ? (EditText) view : (EditText) view.findViewById(R.id.ed_content);
        edit.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the first enabled view on the screen that shows the text. */
    protected static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** The phone is turned: the top screen is rebuilt from the state it saved. */
    protected Activity turn() {
        return mScreens.peek().controller.recreate().get();
    }

    /** Taps the view with the id. */
    protected static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    /** The text of the TextView with the id inside the view (a screen's decor view, a list row). */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether a view on the screen shows the text. */
    protected static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** Taps where the text shows (exactly, if a view shows just it): the finger lands on the nearest view around it that takes taps (a row around its label). */
    protected static void tap(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no view shows " + text, !found.isEmpty());
        View view = found.stream().filter(v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()))
                .findFirst().orElse(found.get(0));
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the first enabled view under root that shows the text: a page of a pager, a list row, a dialog(). */
    protected static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no view shows " + text, !found.isEmpty() && found.get(0).isEnabled());
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view with the id under root, e.g. a dialog's button whose words its message repeats. */
    protected static void click(View root, int id) {
        View view = root.findViewById(id);
        assertTrue(view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger pulls the content of the refresh layout down by 390 px and lets go. */
    protected static void pull(View refreshLayout) {
        long now = SystemClock.uptimeMillis();
        int[][] moves = {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 40}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}};
        for (int[] move : moves) {
            MotionEvent event = MotionEvent.obtain(now, now, move[0], 50, move[1], 0);
            refreshLayout.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits (at most 5 s) until the list shows n rows; on each look a frame passes, in which the list lays out new rows. */
    protected static void waitRows(RecyclerView list, int n) throws InterruptedException {
        LoopbackJsonServer.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return list.getChildCount() == n;
        });
        assertEquals(n, list.getChildCount());
    }

    /** The window of the dialog shown last. */
    protected static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Waits (at most 5 s) for a toast showing the text, then clears the toasts. */
    protected static void assertToast(String text) throws InterruptedException {
        LoopbackJsonServer.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
    }

    /** Lets every cloud call under way be answered and its answer handled on the main thread (at most 5 s). */
    protected static void settle() throws InterruptedException {
        LoopbackJsonServer.idleUntil(() -> MxHttpRequest.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
