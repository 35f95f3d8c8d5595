/*
 * Serializable holder for one article's fields, read and written only through plain getters and
 * setters with no checks or copies. Related articles are held as a nested list of the same type,
 * so one instance can carry a tree of further instances. The counts are mixed: likes and
 * collections are ints, while page views are a String, and the deletion marker and state are
 * Strings too.
 */
package com.in.design.bean;

import java.io.Serializable;
import java.util.List;

public class ArticleResult implements Serializable {


    /**
     * The id is a String here, unlike the int ids in the other beans.
     */
    private String article_id;
    private String article_title;
    private String article_category;
    private String describe;
    private String article_body;
    /**
     * Ints read 0 when unset, while the String fields read null.
     */
    private int likes_number;
    private int collections_number;
    private String cover_image_url;
    private String create_time;
    private String update_time;
    private String is_delete;
    /**
     * Held as a String, so comparing it or adding to it needs parsing, unlike likes_number.
     */
    private String page_views_number;
    private String state;
    /**
     * The boolean flags read false until set and use isIs_ getters that follow the field names.
     */
    private boolean is_likes;
    private boolean is_collection;
    private String sort_val;
    /**
     * Each element is another ArticleResult, possibly with its own ref list; this class sets no
     * depth limit on that nesting.
     */
    private List<ArticleResult> ref_article_info_list;
    /**
     * The getter returns the stored list itself, so changes made through it change this object.
     */
    private List<String> tag_names;

    public boolean isIs_collection() {
        return is_collection;
    }

    public boolean isIs_likes() {
        return is_likes;
    }



    /**
     * The body text is kept exactly as set; this class does no formatting or escaping.
     */
    public String getArticle_body() {
        return article_body;
    }

    public String getArticle_category() {
        return article_category;
    }

    public String getArticle_id() {
        return article_id;
    }

    public String getArticle_title() {
        return article_title;
    }

    public int getCollections_number() {
        return collections_number;
    }

    public String getCover_image_url() {
        return cover_image_url;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDescribe() {
        return describe;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public int getLikes_number() {
        return likes_number;
    }

    public String getPage_views_number() {
        return page_views_number;
    }

    public List<ArticleResult> getRef_article_info_list() {
        return ref_article_info_list;
    }

    public String getSort_val() {
        return sort_val;
    }

    public String getState() {
        return state;
    }

    public List<String> getTag_names() {
        return tag_names;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setArticle_body(String article_body) {
        this.article_body = article_body;
    }

    public void setArticle_category(String article_category) {
        this.article_category = article_category;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public void setCollections_number(int collections_number) {
        this.collections_number = collections_number;
    }

    public void setCover_image_url(String cover_image_url) {
        this.cover_image_url = cover_image_url;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setIs_collection(boolean is_collection) {
        this.is_collection = is_collection;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public void setIs_likes(boolean is_likes) {
        this.is_likes = is_likes;
    }

    public void setLikes_number(int likes_number) {
        this.likes_number = likes_number;
    }

    public void setPage_views_number(String page_views_number) {
        this.page_views_number = page_views_number;
    }

    public void setRef_article_info_list(List<ArticleResult> ref_article_info_list) {
        this.ref_article_info_list = ref_article_info_list;
    }

    public void setSort_val(String sort_val) {
        this.sort_val = sort_val;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTag_names(List<String> tag_names) {
        this.tag_names = tag_names;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
