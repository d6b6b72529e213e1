/*
 * Sends single-bean serialization through the list overload by wrapping the bean in a one-element
 * list; subclasses supply the other overloads.
 */
package com.belderix.common.content.serializers;

import com.belderix.common.content.beans.MxBaseContentData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseSerializer implements ISerializer, Serializable {

  @Override
  public Object serialize(MxBaseContentData data) {
    List list = new ArrayList();
    list.add(data);
    return serialize(list);
  }
}
