/*
 * Holds one record's display values and counters as a mutable, serializable bean. Each setter
 * stores its argument unchanged and each getter returns it, with no checks or conversion. Most
 * counters are held as text next to boolean flags, so callers must parse them before doing
 * arithmetic. No field is derived from another, so a value stays the same until its own setter is
 * called again.
 */
package com.in.design.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only the implicit no-arg constructor exists, so strings and the list start as null, objectType
 * as 0 and both booleans as false. With no declared serialVersionUID, Java derives one from the
 * class shape. Adding, removing or retyping a field therefore makes streams written under the
 * earlier shape fail to read back with InvalidClassException.
 */
public class DiscoveryResult implements Serializable {

	/**
	 * This flag is independent of collectionCount, so setting one never adjusts the other; true
	 * beside a count of "0" is possible.
	 */
	private boolean collection;
	/**
	 * Stored as text, so Integer.parseInt(getCollectionCount()) throws NumberFormatException when
	 * the value is null or not plain digits, for example "1.2k".
	 */
	private String collectionCount;
	private String coverImageUrl;
	private String createDate;
	private String createTime;
	private String describe;
	private String industryAndScene;
	/**
	 * The industry, scene and tag ids are each one string that this class never splits. None of
	 * them is checked against tagNames, so the number of ids and names can differ.
	 */
	private String industryIds;
	/**
	 * Separate from likesNumber, so setLikes(true) does not raise the stored count.
	 */
	private boolean likes;
	private String likesNumber;
	private String objectCategory;
	private String objectId;
	/**
	 * Defaults to 0, so a 0 read back cannot be told apart from a value that was never set; any
	 * int is accepted.
	 */
	private int objectType;
	/**
	 * Like the other counters here, this is text and needs parsing before it can be compared
	 * numerically; "10" sorts before "9" as a string.
	 */
	private String pageViewsNumber;
	private String sceneIds;
	/**
	 * Held as text rather than a number, so units and format are whatever the setter received.
	 */
	private String size;
	private String tagIds;
	/**
	 * Serializing this object also writes the list and every element in it.
	 */
	private List<String> tagNames;
	private String title;
	private String useCount;
	private String userHeadImage;
	private String userName;

	public boolean getCollection() {
		return this.collection;
	}

	public String getCollectionCount() {
		return this.collectionCount;
	}

	public String getCoverImageUrl() {
		return this.coverImageUrl;
	}

	public String getCreateDate() {
		return this.createDate;
	}

	public String getCreateTime() {
		return this.createTime;
	}

	public String getDescribe() {
		return this.describe;
	}

	public String getIndustryAndScene() {
		return this.industryAndScene;
	}

	public String getIndustryIds() {
		return this.industryIds;
	}

	public boolean getLikes() {
		return this.likes;
	}

	public String getLikesNumber() {
		return this.likesNumber;
	}

	public String getObjectCategory() {
		return this.objectCategory;
	}

	public String getObjectId() {
		return this.objectId;
	}

	public int getObjectType() {
		return this.objectType;
	}

	public String getPageViewsNumber() {
		return this.pageViewsNumber;
	}

	public String getSceneIds() {
		return this.sceneIds;
	}

	public String getSize() {
		return this.size;
	}

	public String getTagIds() {
		return this.tagIds;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller that edits it changes what later
	 * readers see.
	 */
	public List<String> getTagNames() {
		return this.tagNames;
	}

	public String getTitle() {
		return this.title;
	}

	public String getUseCount() {
		return this.useCount;
	}

	public String getUserHeadImage() {
		return this.userHeadImage;
	}

	public String getUserName() {
		return this.userName;
	}

	public void setCollection(boolean collection) {
		this.collection = collection;
	}

	public void setCollectionCount(String collectionCount) {
		this.collectionCount = collectionCount;
	}

	public void setCoverImageUrl(String coverImageUrl) {
		this.coverImageUrl = coverImageUrl;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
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

	public void setLikesNumber(String likesNumber) {
		this.likesNumber = likesNumber;
	}

	public void setObjectCategory(String objectCategory) {
		this.objectCategory = objectCategory;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public void setObjectType(int objectType) {
		this.objectType = objectType;
	}

	public void setPageViewsNumber(String pageViewsNumber) {
		this.pageViewsNumber = pageViewsNumber;
	}

	public void setSceneIds(String sceneIds) {
		this.sceneIds = sceneIds;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public void setTagIds(String tagIds) {
		this.tagIds = tagIds;
	}

	/**
	 * Keeps the caller's reference, so later changes to the passed list show through here; null is
	 * accepted and then returned by getTagNames.
	 */
	public void setTagNames(List<String> tagNames) {
		this.tagNames = tagNames;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUseCount(String useCount) {
		this.useCount = useCount;
	}

	public void setUserHeadImage(String userHeadImage) {
		this.userHeadImage = userHeadImage;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}


}
