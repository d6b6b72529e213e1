/*
 * A dialog that asks for a receiver name and mail address and reports the result to an
 * IDialogClickListsner. The constructor inflates the layout, wires the cancel and confirm buttons,
 * and sizes the window. Confirm checks the address first and keeps the dialog open on a bad one.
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
import android.widget.TextView;
import android.widget.Toast;

import com.belderix.logcat.R;
import com.belderix.logcat.listener.IDialogClickListsner;

public class ModifyMailToAddressDialog extends Dialog {
    public ModifyMailToAddressDialog(Context context, IDialogClickListsner listsner) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.modify_mail_to_address_dialog);
        final EditText ed_receiver_name = (EditText) findViewById(R.id.ed_receiver_name);
        final EditText ed_receiver_address = (EditText) findViewById(R.id.ed_receiver_address);
        TextView cancelBtn = (TextView)findViewById(R.id.tv_cancel);
        TextView okBtn = (TextView)findViewById(R.id.tv_sure);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener neither button does anything, so the dialog stays open.
                if(listsner!=null){
                    dismiss();
                    listsner.onCancel();
                }
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listsner!=null){
                    // The address is trimmed before it is checked, so stray spaces around a valid
                    // address do not fail the check.
                    if(!EMailUtil.isMailAddress(ed_receiver_address.getText().toString().trim())){
                        Toast.makeText(getContext(),"邮件格式错误！",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The dialog is dismissed before the callback runs, so the listener sees it
                    // already closed.
                    dismiss();
                    // Only the address is trimmed; the name is passed exactly as typed.
                    listsner.onSure(ed_receiver_name.getText().toString(),ed_receiver_address.getText().toString().trim());
                }
            }
        });

        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;
        // Full width with centred gravity overrides the window size the theme would otherwise
        // give.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
        setCancelable(true);
    }
}
