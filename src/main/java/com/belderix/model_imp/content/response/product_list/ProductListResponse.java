/*
 * Holds one product record as a flat set of string, boolean and nested Ext fields, each read and
 * written through a matching get/set pair that stores or returns the field unchanged. It extends
 * MxBaseContentData and supplies getPrimeKey from the id field, so the key is whatever setId last
 * stored and null before that. The hashCode override hands straight to the superclass, so hashing
 * stays as the base class defines it.
 */
package com.belderix.model_imp.content.response.product_list;

import com.belderix.common.content.beans.MxBaseContentData;

public class ProductListResponse extends MxBaseContentData {

    private String id;
    private String pic;
    /**
     * is_deleted and the two timestamps are kept as raw strings; nothing in this class parses or
     * checks them.
     */
    private String is_deleted;
    private String created_at;
    private String updated_at;
    /**
     * ext holds an instance of the empty inner Ext type and stays null unless setExt is called.
     */
    private Ext ext;
    private String creator_id;
    private String updator_id;
    private String tenant_id;
    private String app_id;
    private String product_key;
    private String product_name;
    private String schema_id;
    private String category;
    private String desc;
    /**
     * is_active is the only primitive field, so it reads false until set, while every other field
     * reads null.
     */
    private boolean is_active;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPic() {
        return pic;
    }

    public void setIs_deleted(String is_deleted) {
        this.is_deleted = is_deleted;
    }

    public String getIs_deleted() {
        return is_deleted;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setExt(Ext ext) {
        this.ext = ext;
    }

    public Ext getExt() {
        return ext;
    }

    public void setCreator_id(String creator_id) {
        this.creator_id = creator_id;
    }

    public String getCreator_id() {
        return creator_id;
    }

    public void setUpdator_id(String updator_id) {
        this.updator_id = updator_id;
    }

    public String getUpdator_id() {
        return updator_id;
    }

    public void setTenant_id(String tenant_id) {
        this.tenant_id = tenant_id;
    }

    public String getTenant_id() {
        return tenant_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setProduct_key(String product_key) {
        this.product_key = product_key;
    }

    public String getProduct_key() {
        return product_key;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setSchema_id(String schema_id) {
        this.schema_id = schema_id;
    }

    public String getSchema_id() {
        return schema_id;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setIs_active(boolean is_active) {
        this.is_active = is_active;
    }

    public boolean getIs_active() {
        return is_active;
    }

    /**
     * Ext is a non-static inner class, so creating one needs an enclosing ProductListResponse
     * instance, as in response.new Ext().
     */
    public class Ext {
    }

    /**
     * Returns the id as the key, so two records with the same id yield the same key.
     */
    @Override
    public String getPrimeKey() {
        return getId();
    }

    /**
     * Delegates to the superclass, so hash values match what MxBaseContentData computes.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
