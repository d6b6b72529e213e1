/*
 * Callback for sharing one temporary password entry, given with its list position.
 */
package com.belderix.smartlock.interfaces;

import com.belderix.model_imp.content.response.temp_password.TemporaryPasswordContentResponse;

public interface IShareTempPassword {
    void onShareItem(TemporaryPasswordContentResponse sharePwdContentBeanLists, int currentPos);
}
