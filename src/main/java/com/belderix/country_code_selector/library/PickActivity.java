package com.belderix.country_code_selector.library;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.belderix.country_code_selector.library.fragment.CountryPicker;
import com.belderix.country_code_selector.library.imp.MxCountry;
import com.belderix.country_code_selector.library.interfaces.OnPick;

/**
 * Picker screen for the action com.belderix.country_code_selector.library.pickActivity: shows
 * CountryPicker as the screen's content and returns RESULT_OK with the picked country as JSON in
 * the "mxCountry" extra.
 */
public class PickActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new picker each time, also after recreation, since the pick listener is not saved.
        CountryPicker picker = CountryPicker.newInstance(getIntent().getExtras(), new OnPick() {
            @Override
            public void onPick(MxCountry country) {
                setResult(Activity.RESULT_OK, new Intent().putExtra("mxCountry", country.toJson()));
                finish();
            }
        });
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, picker).commit();
    }
}
