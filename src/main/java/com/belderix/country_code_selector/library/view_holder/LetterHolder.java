/*
 * View holder whose whole item view is a TextView; the constructor casts it, so any other view
 * throws ClassCastException.
 */
package com.belderix.country_code_selector.library.view_holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class LetterHolder extends RecyclerView.ViewHolder {

    public final TextView textView;

    public LetterHolder(View view) {
        super(view);
        textView = (TextView) view;
    }

}
