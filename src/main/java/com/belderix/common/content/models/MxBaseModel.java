/*
 * Base for typed content models that send a request through the shared MxHttpRequest instance,
 * turn the response body into beans of the subclass's type argument, and cache them for filtered
 * reads. doRequest passes the raw callbacks on to an optional IHttpResponse. On success it
 * rebuilds m_map, keyed by each bean's primary key, and then notifies the bean-list listener and
 * the model listener, in that order. getResultList copies the map into m_list on demand, applies
 * every filter added through filter() and returns a copy. Token and tag calls go straight to the
 * shared request instance.
 */
package com.belderix.common.content.models;

import com.alibaba.fastjson.JSON;
import com.belderix.common.content.beans.MxBaseContentData;
import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.common.content.beans.param.ResponseData;
import com.belderix.common.content.listener.IMxModelListener;
import com.belderix.common.content.listener.IMxModelResponseToBeanListener;
import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.MxHttpRequest;
import com.belderix.utils.BeanUtils;
import com.belderix.utils.log.LogUtil;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 内容模型，用来接收请求，并解析成 MxBaseContentData 所属子类实现类
 */
public abstract class MxBaseModel<T extends MxBaseContentData> {

  protected static final String TAG = "MxBaseModel";
  static Map<String, MxBaseModel> m_instances = new HashMap<String, MxBaseModel>();
  /**
   * Keyed by getPrimeKey() and kept in insertion order, so results follow the order of the
   * response. A duplicate key replaces the earlier bean but keeps that bean's first position.
   */
  protected      Map<Object, T>  m_map        = new LinkedHashMap<Object, T>();
  /**
   * Filled lazily from m_map by getResultList and pruned in place by filters. It is empty after
   * each refresh until that call runs.
   */
  protected      List<T>         m_list       = new ArrayList<T>();
  /**
   * Filters only accumulate, so every filter ever added applies to all later getResultList calls.
   */
  private        List<MxFilterContent>
                                 m_filters    = new ArrayList<MxFilterContent>();
  /**
   * Holds the message from the last onFailure; onError leaves it unchanged.
   */
  private        String          mErrorMsg    = "";

  /**
   * 当前类被赋予的泛型 T 的 Class
   */
  private Class<T> mContentClass;

  /**
   * Reads T from the direct generic superclass, so a subclass must be declared like FooModel
   * extends MxBaseModel<Foo>. A raw subclass makes the ParameterizedType cast throw.
   */
  protected MxBaseModel() {
    mContentClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
        .getActualTypeArguments()[0];
  }

  public String getErrorMsg() {
    return mErrorMsg;
  }

  // 网络请求处理监听器
  private IMxModelListener mIMxModelListener;
  // 返回的里的内容解析成bean后的返回处理监听器
  private IMxModelResponseToBeanListener
          mIMxModelResponseToBeanListener;

  /**
   * 设置 网络请求处理监听器
   */
  public void setListener(IMxModelListener pIMxModelListener) {
    mIMxModelListener = pIMxModelListener;
  }

  /**
   * 设置 response正文内的东西解析成List<bean>后的返回处理监听器
   *
   * @param pIMxModelResponseToBeanListener
   */
  public void setResponseToBeanListener(
                                        IMxModelResponseToBeanListener<T> pIMxModelResponseToBeanListener) {
    mIMxModelResponseToBeanListener = pIMxModelResponseToBeanListener;
  }

  /**
   * Size of m_list, so it is 0 until getResultList fills it, and it drops as filters remove
   * entries.
   */
  protected int getCount() {
    return m_list.size();
  }

  /**
   * Counts the distinct primary keys from the last refresh, whatever the filters have removed.
   */
  public int getTotal() {
    return m_map.size();
  }

  protected T getItem(int index) {
    if (index < m_list.size()) {
      return m_list.get(index);
    }
    return null;
  }

  /**
   * Returns the bean only while m_list holds it. A key lookup therefore gives null before
   * getResultList runs, or when a filter has removed that bean.
   */
  protected T getItem(Object key) {
    T entity = m_map.get(key);
    if (m_list.contains(entity)) {
      return entity;
    }
    return null;
  }

  /**
   * Clears m_list as well, so the next getResultList refills it from the new map contents.
   */
  private void onRefresh(List<T> datas) {
    m_map.clear();
    m_list.clear();
    for (T entity : datas) {
      String key = entity.getPrimeKey();
      m_map.put(key, entity);
    }
  }

  public MxBaseModel<T> filter(MxFilterContent filter) {
    if (filter != null) {
      m_filters.add(filter);
    }
    return this;
  }

  /**
   * A bean is removed at the first filter it fails to match, so filters combine as AND. With
   * filters a and b, a bean matching a but not b is dropped.
   */
  private void _applyFilter(List<MxFilterContent> filters) {
    Iterator<T> it = m_list.iterator();
    while (it.hasNext()) {
      T entity = it.next();

      for (MxFilterContent filter : filters) {
        if (!BeanUtils
                .isCompareMatch(entity, filter.getKey(), filter.getValue(), filter.getCondition())) {
          it.remove();
          break;
        }
      }
    }
  }

  /**
   * m_list is refilled only when it is empty, so if filters have pruned it to zero the whole map
   * is copied back and filtered again. Changes to the returned list do not touch m_list.
   */
  public final java.util.List<T> getResultList() {
    if (m_list.size() <= 0) {
      m_list.addAll(m_map.values());
    }
    this._applyFilter(this.m_filters);
    List<T> result = new ArrayList<T>();
    result.addAll(m_list);
    return result;
  }

  /**
   * 请求网络
   */
  public void doRequest(final RequestParam requestParam,
                        final IHttpResponse iHttpResponse) {
    // With no request instance nothing happens, and neither onStarted nor onFinished is called.
    if (MxHttpRequest.getInstance() == null) {
      return;
    }
    // 调用监听器告诉view 开始了
    if (mIMxModelListener != null) {
      mIMxModelListener.onStarted();
    }

    LogUtil.d(TAG, " doRequest ===> 入参： " + JSON.toJSON(
        requestParam.getRequestJsonObject()) + " \nurl: " + requestParam.getUrl());
    MxHttpRequest.getInstance().request(requestParam, new IHttpResponse() {
      @Override
      public void onStart() {
        if (iHttpResponse != null) {
          iHttpResponse.onStart();
        }
      }

      @Override
      public void onSuccess(JSONObject jsonObject) {
        LogUtil.d(TAG, " doRequest.onSuccess  ===> :: " + jsonObject.toString());
        if (iHttpResponse != null) {
          // The caller's raw callback runs before parsing, so it receives the JSON even if bean
          // parsing fails.
          iHttpResponse.onSuccess(jsonObject);
        }

        //正文内容处理，Post 用ResponseData
        ResponseData<Object> pResponseData = JSON
            .parseObject(jsonObject.toString(), ResponseData.class);
        List<T> list = new ArrayList<>();

        Object data = pResponseData.getData();
        //因为内容是字符串出现，所以需要进行下面的处理
        T result = null;
        // First tries data as a single T. If that throws, or yields null for a List, the catch
        // retries data as an array. The list then holds one bean or the array's beans, and result
        // stays null in the array case.
        try {
          result = JSON.parseObject(JSON.toJSONString(data), mContentClass);
          // fastjson reads an empty array as a null object: that one goes the array way too
          if (result == null && data instanceof List) throw new IllegalArgumentException("not an object");
          list.add(result);
        } catch (Exception e) {
          e.printStackTrace();
          try {
            // If the array parse also fails, list stays empty and the refresh below empties the
            // cache.
            list.addAll(JSON.parseArray(data.toString(), mContentClass));
          } catch (Exception e1) {
            e1.printStackTrace();
          }
        }

        // 更新列表
        try {
          // An exception from getPrimeKey is caught here. Entries stored before it remain, and the
          // listeners still run.
          onRefresh(list);
        } catch (Exception e) {
          e.printStackTrace();
        }

        // 回调返回返回结果的bean对象
        if (mIMxModelResponseToBeanListener != null) {
          mIMxModelResponseToBeanListener.onResponseToBean(list);
        }

        // 调用监听器告诉列表界面加载完成
        if (mIMxModelListener != null) {
          // Reports Success with the single parsed bean, which is null for array responses, and
          // with the raw JSON text as msg.
          mIMxModelListener.onFinished(IMxModelListener.ResultType.Success, result, jsonObject.toString());
        }
      }

      @Override
      public void onFailure(int statusColde, String errorMsg) {
        mErrorMsg = errorMsg;
        LogUtil.d(TAG, " doRequest.onFailure  ===> code: " + statusColde + " message ::" + errorMsg);
        if (iHttpResponse != null) {
          iHttpResponse.onFailure(statusColde, errorMsg);
        }
        // 调用监听器告诉列表界面加载完成
        if (mIMxModelListener != null) {
          // Failure reports Error with no bean and an empty message; the text can be read through
          // getErrorMsg.
          mIMxModelListener.onFinished(IMxModelListener.ResultType.Error, null, "");
        }
      }

      @Override
      public void onError() {
        LogUtil.d(TAG, " doRequest.onError  ===> ");
        if (iHttpResponse != null) {
          iHttpResponse.onError();
        }
        // 调用监听器告诉列表界面加载完成
        if (mIMxModelListener != null) {
          mIMxModelListener.onFinished(IMxModelListener.ResultType.Error, null, "");
        }
      }
    });
  }

  public void setToken(String token) {
    MxHttpRequest.getInstance().setToken(token);
  }

  public void clearToken() {
    MxHttpRequest.getInstance().clearToken();
  }

  public String getToken() {
    return MxHttpRequest.getInstance().getToken();
  }

  public void cancleRequestByTag(String tag) {
    // Drops the model listener before cancelling, so setListener must be called again for later
    // requests to report.
    setListener(null);
    MxHttpRequest.getInstance().cancleRequestByTag(tag);
  }

  public void setRequestTag(String tag) {
    MxHttpRequest.getInstance().setRequestTag(tag);
  }
}
