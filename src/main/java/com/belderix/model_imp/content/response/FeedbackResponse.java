/*
 * Carries no fields and returns the same constant prime key for every instance.
 */
package com.belderix.model_imp.content.response;

import com.belderix.common.content.beans.MxBaseContentData;

public class FeedbackResponse extends MxBaseContentData {
    @Override
    public String getPrimeKey() {
        return "";
    }
}
