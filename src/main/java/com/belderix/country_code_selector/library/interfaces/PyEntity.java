/*
 * Contract for items that report a non-null pinyin string.
 */
package com.belderix.country_code_selector.library.interfaces;

import android.support.annotation.NonNull;

public interface PyEntity {

    @NonNull
    String getPinyin();
}
