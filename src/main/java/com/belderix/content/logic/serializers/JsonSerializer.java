/*
 * Writes beans and lists as JSON text with fastjson. It parses response JSON back into a
 * ResponseData whose data is replaced by a list of beans of the class given at construction.
 */
package com.belderix.content.logic.serializers;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.belderix.common.content.beans.MxBaseContentData;
import com.belderix.common.content.beans.param.ResponseData;
import com.belderix.common.content.serializers.BaseSerializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JsonSerializer extends BaseSerializer {

  Class<?> m_cls;

  public JsonSerializer(Class<?> cls) {
    this.m_cls = cls;
  }

  @Override
  public Object serialize(List<MxBaseContentData> list) {
    return JSON.toJSONString(list);
  }

  @Override
  public Object serialize(Serializable object) {
    return JSON.toJSONString(object);
  }

  @Override
  public Object deserialize(Object jsonData) {
    // Only String input is accepted; anything else throws IllegalArgumentException.
    if (jsonData instanceof String) {
      return this.deserialize((String) jsonData);
    }
    throw new IllegalArgumentException(
        "the param of JSON deserialize@Serializer operation must be instance of string...");
  }


  public Object deserialize(String jsonData) {
    ResponseData<Object> pResponseData = new ResponseData<Object>();
    try {
      pResponseData = JSON.parseObject(jsonData, new TypeReference<ResponseData<Object>>() {
      });
      Object data = pResponseData.getData();
      List<MxBaseContentData> list = new ArrayList<>();
      // The data slot is swapped for the list before the list is filled. A data value that is
      // neither an array nor an object, such as a number, leaves the list empty.
      pResponseData.setData(list);
      //jsonArray 直接解析为列表   jsonObject 解析后加入列表
      if (data instanceof JSONArray) {
        list.addAll((List) JSON.parseArray(((JSONArray) data).toString(), m_cls));
      } else if (data instanceof JSONObject) {
        // m_cls must be a MxBaseContentData subclass, otherwise this cast throws and the catch
        // below handles it.
        MxBaseContentData result = (MxBaseContentData) JSON.parseObject(data.toString(), m_cls);
        list.add(result);
      }
      if (TextUtils.isEmpty(jsonData)) {
      }
    } catch (Exception e) {
      e.printStackTrace();
      Log.i("------->", e.toString(), e);
    }
    // After an exception this returns whatever was built so far: the fresh empty response if the
    // outer parse failed, otherwise the parsed response with an empty list.
    return pResponseData;
  }
}
