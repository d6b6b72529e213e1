/*
 * Robolectric test of the country picker. It opens the picker through its action with flags
 * hidden, types a search that matches nothing and then one that matches, lays the list out, and
 * taps the first country row. The picker must then finish with RESULT_OK and hand the chosen
 * country back as JSON, which MxCountry.fromJson reads.
 */
package com.belderix.country_code_selector.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.belderix.android.mx_country_code_selector.R;
import com.belderix.country_code_selector.library.imp.MxCountry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J48: the picker opened by its action returns the tapped country as the "mxCountry" extra. */
@RunWith(RobolectricTestRunner.class)
public class PickActivityTest {

    @Test
    public void returnsChosenCountry() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // As RegisterActivity.onSelectCountryCode starts it.
        Intent intent = new Intent("com.belderix.country_code_selector.library.pickActivity");
        intent.putExtra("is_show_country_flag", false);
        // The activity class comes from the package manager's match for the action, so the test
        // does not name the class.
        String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        Activity picker = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        EditText search = picker.findViewById(R.id.et_search);
        RecyclerView list = picker.findViewById(R.id.rv_country);
        search.setText("无此国家");
        // A search with no match leaves the adapter with no rows at all, not even a letter header.
        assertEquals(0, list.getAdapter().getItemCount());

        search.setText("中国");
        // Idles so that any posted filtering work runs before the rows are counted.
        shadowOf(Looper.getMainLooper()).idle();
        // Measuring and laying out at a fixed 480 by 800 size creates the view holders;
        // findViewHolderForAdapterPosition returns null for a row that was never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Rows: the letter "Z", then 中国, 中国澳门, 中国台湾, 中国香港.
        assertEquals(5, list.getAdapter().getItemCount());
        // Position 1 is the first country after the letter header at position 0, so the tap
        // chooses 中国.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        ShadowActivity shadow = shadowOf(picker);
        // Tapping a row is expected to finish the picker at once, with the result code and intent
        // already set.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        MxCountry country = MxCountry.fromJson(shadow.getResultIntent().getStringExtra("mxCountry"));
        assertEquals("中国", country.name);
        // The code is compared as a number, so fromJson must turn the stored code into an int.
        assertEquals(86, country.code);
    }
}
