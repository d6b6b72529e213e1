/*
 * Shows a dialog, which the user cannot dismiss without tapping a button, explaining why
 * permissions are needed. The permissions' readable names appear one per line inside the rationale
 * message. Confirming calls executor.execute() to continue the pending request, and cancelling
 * calls executor.cancel() to abandon it.
 */
package com.belderix.smartlock.utils;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.belderix.smartlock.R;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

public class RuntimeRationale implements Rationale<List<String>> {

    @Override
    public void showRationale(Context context, List<String> permissions, RequestExecutor executor) {
        String message = context.getString(R.string.message_permission_rationale, TextUtils.join("\n", Permission.transformText(context, permissions)));
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so the
        // request is neither resumed nor cancelled without a button choice.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.tip_text)
                .setMessage(message)
                .setPositiveButton(R.string.sure_text, (dialog, which) -> executor.execute())
                .setNegativeButton(R.string.cancel_text, (dialog, which) -> executor.cancel())
                .show();
    }

}
