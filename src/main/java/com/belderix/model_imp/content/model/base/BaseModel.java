/*
 * Narrows MxBaseModel so its type argument must extend MxBaseContentData, adding nothing else.
 */
package com.belderix.model_imp.content.model.base;

import com.belderix.common.content.beans.MxBaseContentData;
import com.belderix.common.content.models.MxBaseModel;

public class BaseModel<T extends MxBaseContentData> extends MxBaseModel<T> {
}
