/** Stand-in for NiceDialog (com.othershe.nicedialog): fills in and wires a NiceDialog's views once its layout is inflated. */
package com.othershe.nicedialog;

public abstract class ViewConvertListener {

    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
