/*
 * Closes itself on either button and reports the answer through the listener given at
 * construction.
 */
package com.belderix.logcat.helper;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.belderix.logcat.R;
import com.belderix.logcat.listener.IDialogClickListsner;

/**
 * Dialog asking for the name of the log archive; OK passes the trimmed name (possibly empty) as
 * the title.
 */
public class ModifyFileNameDialog extends Dialog {
    public ModifyFileNameDialog(Context context, final IDialogClickListsner listsner) {
        // R.style.DialogTheme sets the dialog's look; the content view must be set before any
        // findViewById below.
        super(context, R.style.DialogTheme);
        setContentView(R.layout.modify_file_name_dialog);
        final EditText edFileName = (EditText) findViewById(R.id.ed_file_name);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so it is already gone when the
                // callback fires.
                dismiss();
                if (listsner != null) {
                    listsner.onCancel();
                }
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listsner != null) {
                    // The content argument is always empty. Input of only spaces trims to "", so
                    // the listener must handle an empty title.
                    listsner.onSure(edFileName.getText().toString().trim(), "");
                }
            }
        });

        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;
        // Stretches the window to the full screen width.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The changed attributes take effect only once they are set back on the window.
        win.setAttributes(params);
        // Back or an outside tap dismisses the dialog without calling onCancel or onSure.
        setCancelable(true);
    }
}
