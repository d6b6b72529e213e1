/*
 * Robolectric test that starts the about screen from its intent action. It checks the title shown
 * in the included action bar, and that a click on a bound view starts the contact screen.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belderix.smartlock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every screen sets its content through DataBindingUtil.setContentView: the layout goes to the app's
 * mapper, bound views call the activity's handlers and the included action bar gets its own binding.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingUtilTest {

    @Test
    public void boundClickReachesTheScreenAndTheIncludedActionBarIsBound() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("com.belderix.smartlock.aboutActivity").setPackage(app.getPackageName());
        // The activity class is found through the package manager from the action, so the test
        // relies only on the manifest's intent filter.
        String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        Activity about = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                .setup().get();
        // Idling the main looper runs posted work before any view is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("关于", ((TextView) about.findViewById(R.id.tv_title)).getText().toString());

        ((View) about.findViewById(R.id.iv_contact_our).getParent()).performClick();
        // getNextStartedActivity returns the intent the click started without launching it, so
        // only its action is compared.
        assertEquals("com.belderix.smartlock.contactUsActivity",
                shadowOf(about).getNextStartedActivity().getAction());
    }
}
