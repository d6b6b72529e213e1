/*
 * Declares IModelListener as an interface with no methods, so implementing it adds no obligations.
 */
package com.belderix.model_imp.content.listener;

public interface IModelListener {

}
