/*
 * Contract for a place as shown to users. It exposes descriptive text, prices, counts, per-user
 * reactions, pictures and location, and almost every getter has a matching setter. Only closed has
 * no setter.
 */
package com.elvavex.guilds.Logics;

import com.elvavex.guilds.Logics.Models.CategoryIconModel;
import com.elvavex.guilds.Logics.Models.ContactInfoModel;
import com.elvavex.guilds.Logics.Models.FeatureModel;
import com.elvavex.guilds.Logics.Models.LatLng;
import com.elvavex.guilds.Logics.Models.PhotoModel;

import java.util.List;

public interface BasePlaceInterface {
    /**
     * Has no setter here, so each implementation decides how the value is derived.
     */
    boolean closed();

    CategoryIconModel getCategoryIcon();

    String getCategoryTitle();

    String getCharacteristics();

    String getColorCode();

    int getCommentCount();

    ContactInfoModel getContactInfo();

    String getDescription();

    int getDisLikeCount();

    /**
     * Price, discounted price and discount percentage are strings, so any arithmetic on them needs
     * parsing first.
     */
    String getDiscountPercentage();

    String getDiscountedPrice();

    String getDistance();

    List<String> getEventDates();

    FeatureModel getFeatures();

    /**
     * This LatLng is the app's own model from Logics.Models, not the Maps LatLng that
     * AddOrEditPlaceInterface uses.
     */
    LatLng getGeoLocation();

    int getGoingToEventCount();

    int getHangoutCount();

    /**
     * The id is a boxed Integer, so it can be null, whereas the counts such as likes, views and
     * comments are primitive ints.
     */
    Integer getId();

    String getLastUpdate();

    int getLikeCount();

    List<PhotoModel> getMainPictures();

    String getMarkerIconPath();

    String getObjectType();

    int getPictureCount();

    String getPrice();

    String getRate();

    String getReview();

    int getSoldCount();

    List<Integer> getSubCategories();

    String getTermsOfUse();

    String getTitle();

    String getTitleEn();

    int getTotalCount();

    /**
     * The dislike, going and hangout flags are boxed Boolean values that may be null, and unboxing
     * a null value into a boolean throws NullPointerException.
     */
    Boolean getUserDisLikesThis();

    Boolean getUserGoingToThis();

    Boolean getUserHangoutedThis();

    /**
     * There are two primitive like getters, getUserLikesThis and getUserLikethis, set through
     * setUserLikesThis and setUserLikeThis. The interface defines no link between the two.
     */
    boolean getUserLikesThis();

    boolean getUserLikethis();

    int getViewCount();

    void setCategoryIcon(CategoryIconModel categoryIcon);

    void setCategoryTitle(String categoryTitle);

    void setCharacteristics(String characteristics);

    void setColorCode(String colorCode);

    void setCommentCount(int commentCount);

    void setContactInfo(ContactInfoModel contactInfo);

    void setDescription(String description);

    void setDisLikeCount(int disLikeCount);

    void setDiscountPercentage(String discountPercentage);

    void setDiscountedPrice(String discountedPrice);

    void setDistance(String distance);

    void setEventDates(List<String> eventDates);

    void setFeatures(FeatureModel features);

    void setGeoLocation(LatLng geoLocation);

    void setGoingToEventCount(int goingToEventCount);

    void setHangoutCount(int hangoutCount);

    void setId(Integer id);

    void setLastUpdate(String lastUpdate);

    void setLikeCount(int likeCount);

    void setMainPictures(List<PhotoModel> mainPictures);

    void setMarkerIconPath(String markerIconPath);

    void setObjectType(String objectType);

    void setPictureCount(int pictureCount);

    void setPrice(String price);

    void setRate(String rate);

    void setReview(String review);

    void setSoldCount(int soldCount);

    void setSubCategories(List<Integer> subCategories);

    void setTermsOfUse(String termsOfUse);

    void setTitle(String title);

    void setTitleEn(String titleEn);

    void setTotalCount(int totalCount);

    void setUserDisLikesThis(Boolean userDisLikesThis);

    void setUserGoingToThis(Boolean userGoingToThis);

    void setUserHangoutedThis(Boolean userHangoutedThis);

    void setUserLikeThis(boolean userLikethis);

    void setUserLikesThis(boolean userLikesThis);

    void setViewCount(int viewCount);
}
