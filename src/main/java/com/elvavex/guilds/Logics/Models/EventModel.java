/*
 * Holds one event parsed by Gson and exposes it through BasePlaceInterface in the same way as
 * DealModel. Instead of deal pricing, it keeps event dates, a going-to flag and a going-to count.
 * Getters for members events lack return null or 0, and their setters discard input: discounts,
 * price, terms of use, sold and total counts, description, characteristics, English title,
 * sub-categories and hangout count. Missing int keys read as 0, and missing Boolean flags read as
 * null.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;
import com.elvavex.guilds.Logics.BasePlaceInterface;

import java.util.List;

public class EventModel implements BasePlaceInterface
{
    @SerializedName(value = "title") public String title;
    @SerializedName(value = "geoLocation") public LatLng geoLocation;
    @SerializedName(value = "colorCode") public String colorCode;
    @SerializedName(value = "categoryTitle") public String categoryTitle;
    @SerializedName(value = "markerIconPath") public String markerIconPath;
    @SerializedName(value = "categoryIcon") public CategoryIconModel categoryIcon;

    @SerializedName(value = "mainPictures") public List<PhotoModel> mainPictures;
    @SerializedName(value = "contactInfo") public ContactInfoModel contactInfo;
    @SerializedName(value = "rate") public String rate;
    @SerializedName(value = "review") public String review;
    /**
     * Primitive, so an event whose JSON lacks "id" gets 0 rather than null.
     */
    @SerializedName(value = "id") public int id;
    @SerializedName(value = "features") public FeatureModel features;
    @SerializedName(value = "distance") public String distance;
    @SerializedName(value = "viewCount") public int viewCount;
    @SerializedName(value = "likeCount") public int likeCount;
    @SerializedName(value = "disLikeCount") public int disLikeCount;
    @SerializedName(value = "commentCount") public int commentCount;
    @SerializedName(value = "lastUpdate") public String lastUpdate;
    /**
     * Boxed flags that stay null when their JSON keys are missing. Only userLikesThis has a getter
     * that maps null to false.
     */
    @SerializedName(value = "userLikesThis") public Boolean userLikesThis;
    @SerializedName(value = "userDisLikesThis") public Boolean userDisLikesThis;
    @SerializedName(value = "userGoingToThis") public Boolean userGoingToThis;
    @SerializedName(value = "userHangoutedThis") public Boolean userHangoutedThis;
    @SerializedName(value = "pictureCount") public int pictureCount;
    /**
     * Null when the key is missing. The getter and setter pass the list reference through without
     * copying it.
     */
    @SerializedName(value = "eventDates") public List<String>eventDates;
    /**
     * Defaults to 0 when the key is missing. Unlike in DealModel, setGoingToEventCount stores it.
     */
    @SerializedName(value = "goingToEventCount") public int goingToEventCount;
    /**
     * Filled only from the "closed" key and readable through closed(). This class has no setter
     * for it.
     */
    @SerializedName(value = "closed") private boolean closed;
    /**
     * Starts as ElementsType.event for objects built through the constructor, and setObjectType
     * can overwrite it.
     */
    public String type = ElementsType.event;
    @Override
    public boolean closed() {
        return closed;
    }
    @Override
    public String getObjectType() {
        return type;
    }

    @Override
    public void setObjectType(String objectType) {
        this.type = objectType;
    }

    @Override
    public int getPictureCount() {
        return pictureCount;
    }

    @Override
    public void setPictureCount(int pictureCount) {
        this.pictureCount = pictureCount;
    }

    /**
     * Events carry no discount data. This getter and getDiscountedPrice return null, and both
     * setters ignore their input.
     */
    @Override
    public String getDiscountPercentage() {
        return null;
    }

    @Override
    public void setDiscountPercentage(String discountPercentage) {

    }

    @Override
    public String getDiscountedPrice() {
        return null;
    }

    @Override
    public void setDiscountedPrice(String discountedPrice) {

    }

    /**
     * Boxes the int id, so the result is never null.
     */
    @Override
    public Integer getId() {
        return id;
    }

    /**
     * Auto-unboxing means a null argument throws a NullPointerException.
     */
    @Override
    public void setId(Integer id) {
        this.id = id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Always null, and setTitleEn below discards its argument.
     */
    @Override
    public String getTitleEn() {
        return null;
    }

    @Override
    public void setTitleEn(String titleEn) {

    }

    @Override
    public LatLng getGeoLocation() {
        return geoLocation;
    }

    @Override
    public void setGeoLocation(LatLng geoLocation) {
        this.geoLocation = geoLocation;
    }

    @Override
    public String getColorCode() {
        return colorCode;
    }

    @Override
    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    /**
     * Returns the categoryTitle field, as deserialized or written by setCategoryTitle.
     */
    @Override
    public String getCategoryTitle() {
        return categoryTitle;
    }

    @Override
    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    @Override
    public String getMarkerIconPath() {
        return markerIconPath;
    }

    @Override
    public void setMarkerIconPath(String markerIconPath) {
        this.markerIconPath = markerIconPath;
    }

    @Override
    public CategoryIconModel getCategoryIcon() {
        return categoryIcon;
    }

    @Override
    public void setCategoryIcon(CategoryIconModel categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    @Override
    public List<PhotoModel> getMainPictures() {
        return mainPictures;
    }

    @Override
    public void setMainPictures(List<PhotoModel> mainPictures) {
        this.mainPictures = mainPictures;
    }

    @Override
    public ContactInfoModel getContactInfo() {
        return contactInfo;
    }

    @Override
    public void setContactInfo(ContactInfoModel contactInfo) {
        this.contactInfo = contactInfo;
    }

    @Override
    public String getRate() {
        return rate;
    }

    @Override
    public void setRate(String rate) {
        this.rate = rate;
    }

    @Override
    public String getReview() {
        return review;
    }

    @Override
    public void setReview(String review) {
        this.review = review;
    }

    @Override
    public FeatureModel getFeatures() {
        return features;
    }

    @Override
    public void setFeatures(FeatureModel features) {
        this.features = features;
    }

    @Override
    public String getDistance() {
        return distance;
    }

    @Override
    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * Can be null if the JSON had no "userDisLikesThis" key.
     */
    @Override
    public Boolean getUserDisLikesThis() {
        return userDisLikesThis;
    }

    @Override
    public void setUserDisLikesThis(Boolean userDisLikesThis) {
        this.userDisLikesThis = userDisLikesThis;
    }

    /**
     * Returns the boxed flag as parsed, so it can be null as well as true or false.
     */
    @Override
    public Boolean getUserGoingToThis() {
        return userGoingToThis;
    }

    @Override
    public void setUserGoingToThis(Boolean userGoingToThis) {
        this.userGoingToThis = userGoingToThis;
    }

    @Override
    public Boolean getUserHangoutedThis() {
        return userHangoutedThis;
    }

    @Override
    public void setUserHangoutedThis(Boolean userHangoutedThis) {
        this.userHangoutedThis = userHangoutedThis;
    }

    /**
     * Returns null, not an empty list, and the setter stores nothing.
     */
    @Override
    public List<Integer> getSubCategories() {
        return null;
    }

    @Override
    public void setSubCategories(List<Integer> subCategories) {

    }

    @Override
    public String getLastUpdate() {
        return lastUpdate;
    }

    @Override
    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    /**
     * Events keep no terms of use, so this returns null and setTermsOfUse ignores its value.
     */
    @Override
    public String getTermsOfUse() {
        return null;
    }

    @Override
    public void setTermsOfUse(String termsOfUse) {

    }

    /**
     * Always 0 for events, as is getTotalCount below, and both setters drop their arguments.
     */
    @Override
    public int getSoldCount() {
        return 0;
    }

    @Override
    public void setSoldCount(int soldCount) {

    }

    @Override
    public int getTotalCount() {
        return 0;
    }

    @Override
    public void setTotalCount(int totalCount) {

    }

    @Override
    public int getViewCount() {
        return viewCount;
    }

    @Override
    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    @Override
    public int getLikeCount() {
        return likeCount;
    }

    @Override
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    @Override
    public int getDisLikeCount() {
        return disLikeCount;
    }

    @Override
    public void setDisLikeCount(int disLikeCount) {
        this.disLikeCount = disLikeCount;
    }

    @Override
    public int getCommentCount() {
        return commentCount;
    }

    @Override
    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Always 0, and setHangoutCount discards the value.
     */
    @Override
    public int getHangoutCount() {
        return 0;
    }

    @Override
    public void setHangoutCount(int hangoutCount) {

    }

    /**
     * Events keep no price, so this returns null and the setter below ignores its input.
     */
    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public void setPrice(String price) {

    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this event's dates.
     */
    @Override
    public List<String> getEventDates() {
        return eventDates;
    }
    /**
     * Always null for events, as is getCharacteristics below, and both setters drop their input.
     */
    @Override
    public String getDescription() {
        return null;
    }
    @Override
    public void setDescription(String description) {

    }
    @Override
    public String getCharacteristics() {
        return null;
    }
    @Override
    public void setCharacteristics(String characteristics) {

    }
    @Override
    public void setEventDates(List<String> eventDates) {
        this.eventDates=eventDates;

    }

    @Override
    public int getGoingToEventCount() {
        return goingToEventCount;
    }

    @Override
    public void setGoingToEventCount(int goingToEventCount) {
        this.goingToEventCount =goingToEventCount;
    }

    /**
     * False when "userLikesThis" was absent from the JSON.
     */
    @Override
    public boolean getUserLikesThis() {
        return userLikesThis != null && userLikesThis;
    }

    @Override
    public boolean getUserLikethis() {
        return false;
    }


    /**
     * Stores into the same field as setUserLikesThis, so either call leaves the flag non-null.
     */
    @Override
    public void setUserLikeThis(boolean userLikesThis) {
        this.userLikesThis = userLikesThis;
    }

    @Override
    public void setUserLikesThis(boolean userLikesThis) {
        this.userLikesThis = userLikesThis;
    }
}
