/*
 * Boots the app under Robolectric with a cloud host and one lock host running for the whole class,
 * follows the launcher activity through each screen it starts, then prints the last screen's
 * visible text and saves a drawing of it as a PNG. startHosts and stopHosts bracket the single
 * test. launch drives the main looper and passes each newly started intent to start, which
 * resolves the target class from the manifest and runs it through its lifecycle. dump walks the
 * view tree for text.
 */
package com.belderix.smartlock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belderix.stubs.hosts.CloudServer;
import com.belderix.stubs.hosts.LockDevice;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Not a test (surefire's default includes skip it): the start. The stand-ins of stubs/hosts on loopback, the app
 * booted through its manifest, the launcher activity and each screen it opens; prints the screen shown and saves it.
 * Run with: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class LaunchApp {

    private static CloudServer sCloud;
    private static LockDevice sLock;

    @BeforeClass
    public static void startHosts() throws Exception {
        sCloud = new CloudServer().start();
        // The lock is built with sCloud, so the cloud must start first; stopHosts stops them in
        // the reverse order.
        sLock = new LockDevice(sCloud, "pk_door_lock", "112233").start();
    }

    @AfterClass
    public static void stopHosts() {
        sLock.stop();
        sCloud.stop();
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // each screen the shown one opens, until none is opened for 2 s (the stand-ins have answered)
        for (int quiet = 0; quiet < 40; quiet++) {
            // After a start resets quiet to 0, the loop's increment makes it 1, so 39 further
            // empty passes of 50 ms each end the loop.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // Robolectric removes the intent it returns, so each started screen is handed to start
            // only once.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                activity = start(next);
                quiet = 0;
            }
        }
        System.out.println("Application: " + app.getClass().getName());
        System.out.println("Activity: " + activity.getClass().getName() + (activity.isFinishing() ? " finishing" : " resumed"));
        dump(activity.getWindow().getDecorView(), "  ");

        View root = activity.getWindow().getDecorView();
        // createBitmap needs a positive width and height, so this relies on setup() having laid
        // out the decor view.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/" + activity.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getPath());
    }

    private static Activity start(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // If no manifest entry matches the intent, resolveActivity returns null and this line
        // throws.
        String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        // setup() runs create, start, post-create, resume and visible, so the window is attached
        // by the time the activity is returned.
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
    }

    private static void dump(View v, String indent) {
        // Buttons and edit texts pass this check too, since they extend TextView.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + v.getClass().getSimpleName() + ": \"" + ((TextView) v).getText() + "\"");
        }
        if (v instanceof ViewGroup) {
            // indent is passed on unchanged, so the output is flat and not nested by depth.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent);
            }
        }
    }
}
