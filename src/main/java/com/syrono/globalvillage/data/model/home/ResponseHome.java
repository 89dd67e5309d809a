/*
 * Decodes the combined home payload: a success flag plus five sections, each a wrapper holding a
 * single item under its own data key. Reading an item takes two steps, such as
 * getArticle().getData(), and either step can be null when the server omits the section or its
 * data, so each level needs a check. Setters let code assemble or replace sections after decoding.
 */
package com.syrono.globalvillage.data.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseHome implements Serializable {

    @SerializedName("success")
    @Expose
    private Boolean success;

    /**
     * The JSON key desa fills the village section, and its getter keeps that name.
     */
    @SerializedName("desa")
    @Expose
    private ResponseVillage desa;

    @SerializedName("article")
    @Expose
    private ResponseArticle article;

    @SerializedName("video")
    @Expose
    private ResponseVideo video;

    @SerializedName("product")
    @Expose
    private ResponseProduct product;

    @SerializedName("banner")
    @Expose
    public ResponseBanner banner;


    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public ResponseVillage getDesa() {
        return desa;
    }

    public void setDesa(ResponseVillage desa) {
        this.desa = desa;
    }

    public ResponseArticle getArticle() {
        return article;
    }

    public void setArticle(ResponseArticle article) {
        this.article = article;
    }

    public ResponseVideo getVideo() {
        return video;
    }

    public void setVideo(ResponseVideo video) {
        this.video = video;
    }

    public ResponseProduct getProduct() {
        return product;
    }

    public void setProduct(ResponseProduct product) {
        this.product = product;
    }

    public ResponseBanner getBanner() {
        return banner;
    }

    public void setBanner(ResponseBanner banner) {
        this.banner = banner;
    }
}
