/*
 * The request kinds MxHttpRequest.request dispatches on, one branch each.
 */
package com.belderix.http.request;

public enum RequestType {
    Get,
    Post,
    Delete,
    Put,
    UploadFile,
    SimplePost
}
