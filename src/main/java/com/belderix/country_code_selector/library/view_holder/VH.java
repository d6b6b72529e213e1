/*
 * View holder for a country row: it looks up the flag container, flag image, name, code and bottom
 * divider once by id so later binding reuses them. An id missing from the inflated layout leaves
 * its field null.
 */
package com.belderix.country_code_selector.library.view_holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belderix.android.mx_country_code_selector.R;

public class VH extends RecyclerView.ViewHolder {

    public LinearLayout llFlag;
    public ImageView ivFlag;
    public TextView tvName;
    public TextView tvCode;
    public View vBottomLine;

    public VH(View itemView) {
        super(itemView);
        vBottomLine = itemView.findViewById(R.id.v_bottom_line);
        llFlag = (LinearLayout) itemView.findViewById(R.id.ll_flag);
        ivFlag = (ImageView) itemView.findViewById(R.id.iv_flag);
        tvName = (TextView) itemView.findViewById(R.id.tv_name);
        tvCode = (TextView) itemView.findViewById(R.id.tv_code);
    }

}
