package com.belderix.country_code_selector.library.interfaces;

import com.belderix.country_code_selector.library.imp.MxCountry;

/**
 * Receives the country the user tapped.
 */
public interface OnPick {
    void onPick(MxCountry country);
}
