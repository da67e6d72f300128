/*
 * Holds one deal parsed by Gson from JSON whose keys are the @SerializedName values, and exposes
 * it through BasePlaceInterface so deals can be passed around like other place types. Most getters
 * and setters read or write the public field of the same name. Interface members that deals do not
 * keep return null or 0, and their setters discard what they are given: English title, going-to
 * flag and count, sub-categories, event dates and hangout count. Missing int keys read as 0, and
 * missing Boolean flags read as null.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;
import com.elvavex.guilds.Logics.BasePlaceInterface;

import java.util.List;

public class DealModel implements BasePlaceInterface
{
    @SerializedName(value = "title") public String title;
    @SerializedName(value = "geoLocation") public LatLng geoLocation;
    @SerializedName(value = "colorCode") public String colorCode;
    @SerializedName(value = "categoryTitle") public String categoryTitle;
    @SerializedName(value = "markerIconPath") public String markerIconPath;
    @SerializedName(value = "categoryIcon") public CategoryIconModel categoryIcon;

    @SerializedName(value = "characteristics") public String characteristics;
    /**
     * Discount, discounted price and price are kept as strings exactly as received, and nothing in
     * this class parses them into numbers.
     */
    @SerializedName(value = "discountPercentage") public String discountPercentage;
    @SerializedName(value = "discountedPrice") public String discountedPrice;
    @SerializedName(value = "description") public String description;
    /**
     * Null when the key is absent. The getter hands out this same list object, so changes made
     * through it show up here.
     */
    @SerializedName(value = "mainPictures") public List<PhotoModel> mainPictures;
    @SerializedName(value = "contactInfo") public ContactInfoModel contactInfo;
    @SerializedName(value = "rate") public String rate;
    @SerializedName(value = "review") public String review;
    /**
     * A primitive int, so a missing "id" key reads as 0 and getId never returns null.
     */
    @SerializedName(value = "id") public int id;
    @SerializedName(value = "features") public FeatureModel features;
    @SerializedName(value = "distance") public String distance;
    @SerializedName(value = "termsOfUse") public String termsOfUse;
    @SerializedName(value = "price") public String price;
    /**
     * These counters are primitives that default to 0 when their keys are missing. Their setters
     * overwrite them with no range checks.
     */
    @SerializedName(value = "soldCount") public int soldCount;
    @SerializedName(value = "totalCount") public int totalCount;
    @SerializedName(value = "viewCount") public int viewCount;
    @SerializedName(value = "likeCount") public int likeCount;
    @SerializedName(value = "disLikeCount") public int disLikeCount;
    @SerializedName(value = "commentCount") public int commentCount;
    @SerializedName(value = "lastUpdate") public String lastUpdate;
    /**
     * The boxed flags have three states: true, false, or null when the key was absent.
     * getUserLikesThis turns null into false, but the dislike and hangout getters pass null
     * through.
     */
    @SerializedName(value = "userLikesThis") public Boolean userLikesThis;
    @SerializedName(value = "userDisLikesThis") public Boolean userDisLikesThis;
    @SerializedName(value = "userHangoutedThis") public Boolean userHangoutedThis;

    @SerializedName(value = "pictureCount") public int pictureCount;
    /**
     * Private, so only closed() can read it. This class offers no setter, so it cannot change
     * through this class after parsing.
     */
    @SerializedName(value = "closed") private boolean closed;
    public String type = ElementsType.deal;

    @Override
    public String getDescription() {
        return description;
    }
    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getCharacteristics() {
        return characteristics;
    }
    @Override
    public void setCharacteristics(String characteristics) {
        this.characteristics = characteristics;
    }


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

    @Override
    public String getDiscountPercentage() {
        return discountPercentage;
    }
    @Override
    public void setDiscountPercentage(String discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    @Override
    public String getDiscountedPrice() {
        return discountedPrice;
    }
    @Override
    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    /**
     * Boxes the primitive id, so the result is never null, and a missing key yields 0.
     */
    @Override
    public Integer getId() {
        return id;
    }

    /**
     * Unboxes the argument into the int field, so passing null throws a NullPointerException.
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
     * Deals keep no English title, so this returns null and setTitleEn below discards its
     * argument.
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
     * Returns null when the JSON lacked "userDisLikesThis", so unboxing the result directly can
     * throw.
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
     * Deals hold no going-to flag. This returns null and the setter below ignores its input, and
     * setGoingToEventCount does the same.
     */
    @Override
    public Boolean getUserGoingToThis() {
        return null;
    }

    @Override
    public void setUserGoingToThis(Boolean userGoingToThis) {

    }

    @Override
    public Boolean getUserHangoutedThis() {
        return userHangoutedThis;
    }

    @Override
    public void setUserHangoutedThis(Boolean userHangoutedThis) {
        this.userHangoutedThis = userHangoutedThis;
    }

    @Override
    public void setGoingToEventCount(int goingToEventCount) {

    }

    /**
     * Returns null rather than an empty list, so callers must check for null before iterating. The
     * setter below keeps nothing.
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

    @Override
    public String getTermsOfUse() {
        return termsOfUse;
    }

    @Override
    public void setTermsOfUse(String termsOfUse) {
        this.termsOfUse = termsOfUse;
    }

    @Override
    public int getSoldCount() {
        return soldCount;
    }

    @Override
    public void setSoldCount(int soldCount) {
        this.soldCount = soldCount;
    }

    @Override
    public int getTotalCount() {
        return totalCount;
    }

    @Override
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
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
     * Always 0 for a deal, and setHangoutCount below drops the value it is given.
     */
    @Override
    public int getHangoutCount() {
        return 0;
    }

    @Override
    public void setHangoutCount(int hangoutCount) {

    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public void setPrice(String price) {
        this.price = price;

    }

    /**
     * Returns null, not an empty list, and setEventDates below keeps nothing.
     */
    @Override
    public List<String> getEventDates() {
        return null;
    }

    @Override
    public void setEventDates(List<String> eventDates) {

    }

    /**
     * Always 0 for a deal, whatever was passed to setGoingToEventCount.
     */
    @Override
    public int getGoingToEventCount() {
        return 0;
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
     * Writes the same field as setUserLikesThis. The primitive argument is boxed, so after either
     * call the flag is no longer null.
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
