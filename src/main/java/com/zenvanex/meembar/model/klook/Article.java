/*
 * Holds one article as Gson reads it from JSON, each field filled from the snake_case key named in
 * its @SerializedName; the class has only getters, so no method here changes the values after
 * parsing.
 */
package com.zenvanex.meembar.model.klook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A travel article linking to Klook.
 */
public class Article {

    @Expose
    @SerializedName("article_title")
    private String articleTitle;

    @Expose
    @SerializedName("article_image_url_host")
    private String articleImageUrlHost;

    @Expose
    @SerializedName("klook_url")
    private String klookUrl;

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getArticleImageUrlHost() {
        return articleImageUrlHost;
    }

    public String getKlookUrl() {
        return klookUrl;
    }
}
