package com.belderix.common.content.beans;

/**
 * 内容过滤条件: an entity passes when its property key compares to value by condition
 * (see BeanUtils.isCompareMatch).
 */
public class MxFilterContent {
    private String key;
    private String condition;
    private Object value;

    public MxFilterContent(String key, String condition, Object value) {
        this.key = key;
        this.condition = condition;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getCondition() {
        return condition;
    }

    public Object getValue() {
        return value;
    }
}
