/*
 * Callback that receives the new text each time the watched text changes.
 */
package com.belderix.smartlock.interfaces;

public interface OnTextChangeListener {
    public void OnTextChange(String text);
}
