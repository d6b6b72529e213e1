package com.belderix.model_imp.content.response;

import com.belderix.common.content.beans.MxBaseContentData;

public class OpenDoorModeTypeResponse extends MxBaseContentData {

    @Override
    public String getPrimeKey() {
        // No field is read from this reply, so every instance has the same key.
        return "";
    }
}
