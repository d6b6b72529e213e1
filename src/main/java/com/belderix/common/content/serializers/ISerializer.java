/*
 * Contract for turning beans, bean lists or serializable objects into an output form, and for
 * turning data back.
 */
package com.belderix.common.content.serializers;

import com.belderix.common.content.beans.MxBaseContentData;

import java.io.Serializable;
import java.util.List;

public interface ISerializer {

  Object serialize(MxBaseContentData data);

  Object serialize(List<MxBaseContentData> list);

  Object serialize(Serializable object);

  Object deserialize(Object data);
}
