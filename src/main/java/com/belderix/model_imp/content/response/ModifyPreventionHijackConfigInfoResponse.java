/*
 * Content data with no fields, whose prime key is a random number from 10 to 100009 followed by
 * the BaseUtils.getTime value.
 */
package com.belderix.model_imp.content.response;

import com.belderix.common.content.beans.MxBaseContentData;
import com.belderix.utils.BaseUtils;

import java.util.Random;

public class ModifyPreventionHijackConfigInfoResponse extends MxBaseContentData {
    @Override
    public String getPrimeKey() {
        return String.valueOf(new Random().nextInt(100000) + 10) + BaseUtils.getTime();
    }
}
