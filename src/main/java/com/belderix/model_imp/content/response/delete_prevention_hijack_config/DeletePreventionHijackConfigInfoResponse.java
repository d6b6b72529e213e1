/*
 * Response type with no fields of its own; its only behavior is a prime key drawn at random on
 * each call.
 */
package com.belderix.model_imp.content.response.delete_prevention_hijack_config;

import com.belderix.common.content.beans.MxBaseContentData;

import java.util.Random;

/**
 * 防劫持实体
 */

public class DeletePreventionHijackConfigInfoResponse extends MxBaseContentData {

    @Override
    public String getPrimeKey() {
        // nextInt(100000) yields 0 to 99999, so the key falls between 10 and 100009, and each call
        // builds a new Random, so two calls can return different keys.
        return String.valueOf(new Random().nextInt(100000)+10);
    }
}
