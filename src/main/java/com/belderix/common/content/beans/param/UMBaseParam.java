package com.belderix.common.content.beans.param;

import java.io.Serializable;

/**
 * 本层参数基类,用来向下请求
 */
public class UMBaseParam implements Serializable{

}
