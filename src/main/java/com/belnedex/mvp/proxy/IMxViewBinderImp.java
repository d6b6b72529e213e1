/*
 * An empty abstract base that implements IMxViewBinder for a content-data type and adds no members
 * of its own.
 */
package com.belnedex.mvp.proxy;

import com.belderix.common.content.beans.MxBaseContentData;
import com.belnedex.mvp.binder.IMxViewBinder;

public abstract class IMxViewBinderImp<T extends MxBaseContentData> implements IMxViewBinder<T> {
}
