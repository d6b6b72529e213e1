/*
 * Marker interface that makes listeners Serializable, so they can be put in Bundles.
 */
package com.belderix.smartlock.interfaces;

import java.io.Serializable;

public interface IBaseListsner extends Serializable {


}
