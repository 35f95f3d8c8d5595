/*
 * Holds the detail of one template, carried as the result payload inside Template. Each field has
 * a plain get/set pair: booleans default to false, counts to 0, prices to 0.0, and text and lists
 * to null. The two List fields, showImage and tagNames, are stored and returned by reference, so a
 * caller that edits a returned list edits this object's state too. Some values appear both as a
 * list and as a String (showImage beside showImageUrl, tagNames beside tagIds), and the class
 * never keeps those pairs in step.
 */
package com.in.design.bean;

import java.io.Serializable;
import java.util.List;

/**
 * result
 */
public class TemplateResult implements Serializable {

    /**
     * collection
     */
    private boolean collection;
    /**
     * collectionCount
     */
    private int collectionCount;
    /**
     * createDate
     */
    private String createDate;
    /**
     * description
     */
    private String describe;
    /**
     * designIdea
     */
    private String designIdea;
    /**
     * designPrice
     */
    private double designPrice;
    /**
     * industryAndScene
     */
    private String industryAndScene;
    /**
     * industryIds
     */
    private String industryIds;
    /**
     * likes
     */
    private boolean likes;
    /**
     * likesNumber
     */
    private int likesNumber;
    /**
     * objectCategory
     */
    private String objectCategory;
    /**
     * pageViewsNumber
     */
    private int pageViewsNumber;
    /**
     * relatedProducts
     */
    private String relatedProducts;
    /**
     * sceneIds
     */
    private String sceneIds;
    /**
     * showImage
     */
    private List<String> showImage;
    /**
     * showImageUrl
     */
    private String showImageUrl;
    /**
     * size
     */
    private String size;
    /**
     * sourceFileUrl
     */
    private String sourceFileUrl;
    /**
     * tagIds
     */
    private String tagIds;
    /**
     * tagNames
     */
    private List<String> tagNames;
    /**
     * templateId
     */
    private int templateId;
    /**
     * templateName
     */
    private String templateName;
    /**
     * useCount
     */
    private int useCount;
    /**
     * usePrice
     */
    private double usePrice;

    /**
     * collection is a flag and collectionCount a separate count; setting one never changes the
     * other.
     */
    public boolean getCollection() {
        return collection;
    }
    public int getCollectionCount() {
        return collectionCount;
    }
    /**
     * createDate is plain text; no date parsing or format check happens here.
     */
    public String getCreateDate() {
        return createDate;
    }
    /**
     * The accessor name follows the field describe as it stands, so name-based mapping uses
     * "describe".
     */
    public String getDescribe() {
        return describe;
    }
    public String getDesignIdea() {
        return designIdea;
    }
    /**
     * designPrice and usePrice are separate doubles, and neither is derived from the other.
     */
    public double getDesignPrice() {
        return designPrice;
    }
    /**
     * industryAndScene, industryIds and sceneIds are separate Strings; nothing here splits the id
     * strings or checks that they agree.
     */
    public String getIndustryAndScene() {
        return industryAndScene;
    }
    public String getIndustryIds() {
        return industryIds;
    }
    /**
     * likes and likesNumber are set independently, so the flag and the count can disagree.
     */
    public boolean getLikes() {
        return likes;
    }
    public int getLikesNumber() {
        return likesNumber;
    }
    public String getObjectCategory() {
        return objectCategory;
    }
    /**
     * pageViewsNumber is an int that reads 0 until set; there is no increment logic here, so
     * callers always set the whole value.
     */
    public int getPageViewsNumber() {
        return pageViewsNumber;
    }
    public String getRelatedProducts() {
        return relatedProducts;
    }
    public String getSceneIds() {
        return sceneIds;
    }
    /**
     * Returns the stored list itself, not a copy, and null if setShowImage was never called.
     */
    public List<String> getShowImage() {
        return showImage;
    }
    public String getShowImageUrl() {
        return showImageUrl;
    }
    public String getSize() {
        return size;
    }
    public String getSourceFileUrl() {
        return sourceFileUrl;
    }
    public String getTagIds() {
        return tagIds;
    }
    /**
     * tagNames is a list while tagIds is one String; no check ensures their entries correspond.
     */
    public List<String> getTagNames() {
        return tagNames;
    }
    /**
     * templateId is an int here but a String in OrderProductList, so matching the two needs a
     * conversion.
     */
    public int getTemplateId() {
        return templateId;
    }
    public String getTemplateName() {
        return templateName;
    }
    /**
     * useCount reads 0 until set and is not tied to usePrice.
     */
    public int getUseCount() {
        return useCount;
    }
    public double getUsePrice() {
        return usePrice;
    }
    public void setCollection(boolean collection) {
        this.collection = collection;
    }
    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
    }
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
    public void setDescribe(String describe) {
        this.describe = describe;
    }
    public void setDesignIdea(String designIdea) {
        this.designIdea = designIdea;
    }
    public void setDesignPrice(double designPrice) {
        this.designPrice = designPrice;
    }
    public void setIndustryAndScene(String industryAndScene) {
        this.industryAndScene = industryAndScene;
    }
    public void setIndustryIds(String industryIds) {
        this.industryIds = industryIds;
    }
    public void setLikes(boolean likes) {
        this.likes = likes;
    }
    public void setLikesNumber(int likesNumber) {
        this.likesNumber = likesNumber;
    }
    public void setObjectCategory(String objectCategory) {
        this.objectCategory = objectCategory;
    }
    public void setPageViewsNumber(int pageViewsNumber) {
        this.pageViewsNumber = pageViewsNumber;
    }
    public void setRelatedProducts(String relatedProducts) {
        this.relatedProducts = relatedProducts;
    }
    public void setSceneIds(String sceneIds) {
        this.sceneIds = sceneIds;
    }
    /**
     * Keeps the caller's list reference, so later changes to that list show through getShowImage.
     */
    public void setShowImage(List<String> showImage) {
        this.showImage = showImage;
    }
    public void setShowImageUrl(String showImageUrl) {
        this.showImageUrl = showImageUrl;
    }
    public void setSize(String size) {
        this.size = size;
    }
    public void setSourceFileUrl(String sourceFileUrl) {
        this.sourceFileUrl = sourceFileUrl;
    }
    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }
    /**
     * As with showImage, the caller's list is kept by reference rather than copied.
     */
    public void setTagNames(List<String> tagNames) {
        this.tagNames = tagNames;
    }
    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }
    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }
    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }
    public void setUsePrice(double usePrice) {
        this.usePrice = usePrice;
    }
}
