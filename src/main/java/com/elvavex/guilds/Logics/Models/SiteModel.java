/*
 * Gson model of a site as the server sends it, which also implements both place interfaces so the
 * same object can be displayed and edited. Most accessors read or write the public fields
 * directly. The address and reference accessors go through the nested ContactInfoModel, and
 * getLocation converts the stored LatLng into a Maps LatLng. Members that the interfaces define
 * for other kinds of place hold no data here: their getters return null or 0 and their setters do
 * nothing. getFeatureArray combines the shared primary feature list from FeatureRegistry with this
 * site's selected value ids and caches the result.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;
import com.elvavex.guilds.Logics.AddOrEditPlaceInterface;
import com.elvavex.guilds.Logics.BasePlaceInterface;
import com.elvavex.guilds.Logics.Models.AppConfigModels.Feature;
import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;
import com.elvavex.guilds.features.FeatureRegistry;

import java.util.ArrayList;
import java.util.List;

public class SiteModel implements AddOrEditPlaceInterface, BasePlaceInterface {

    @SerializedName(value = "id")
    public Integer id;

    @SerializedName(value = "title")
    public String title;

    @SerializedName(value = "titleEn")
    public String titleEn;

    @SerializedName(value = "categoryIcon")
    public CategoryIconModel categoryIcon;

    @SerializedName(value = "colorCode")
    public String colorCode;

    @SerializedName(value = "categoryTitle")
    public String categoryTitle;

    @SerializedName(value = "mainPictures")
    public List<PhotoModel> mainPictures;

    @SerializedName(value = "likeCount")
    public int likeCount;

    @SerializedName(value = "disLikeCount")
    public int disLikeCount;

    @SerializedName(value = "rate")
    public String rate;

    @SerializedName(value = "review")
    public String review;

    @SerializedName(value = "viewCount")
    public int viewCount;

    @SerializedName(value = "hangoutCount")
    public int hangoutCount;

    @SerializedName(value = "pictureCount")
    public int pictureCount;

    @SerializedName(value = "commentCount")
    public int commentCount;

    @SerializedName(value = "lastUpdate")
    public String lastUpdate;

    @SerializedName(value = "userLikesThis")
    public boolean userLikesThis;

    @SerializedName(value = "userDisLikesThis")
    public boolean userDisLikesThis;

    @SerializedName(value = "userHangoutedThis")
    public boolean userHangoutedThis;

    /**
     * Private and readable only through closed(); no member here writes it, so its value comes
     * from parsing.
     */
    @SerializedName(value = "closed")
    private boolean closed;

    @SerializedName(value = "markerIconPath")
    public String markerIconPath;

    @SerializedName(value = "subCategories")
    public List<Integer> subCategories;

    @SerializedName(value = "contactInfo")
    public ContactInfoModel contactInfo;

    /**
     * The package's own LatLng type with nullable coordinates, separate from the Maps LatLng that
     * getLocation and setLocation use.
     */
    @SerializedName(value = "geoLocation")
    public LatLng geoLocation;

    @SerializedName(value = "distance")
    public String distance;

    /**
     * Defaults to "Site" and is replaced only when the JSON has a "type" key; getObjectType and
     * setObjectType read and write it.
     */
    @SerializedName(value = "type")
    public String type = "Site";

    @SerializedName(value = "features")
    public FeatureModel features;

    /**
     * Cache for getFeatureArray, with no annotation; it stays null until it is first built or set.
     */
    private List<Feature> listFeature;

    @Override
    public String getObjectType() {
        return type;
    }

    @Override
    public void setObjectType(String type) {
        this.type = type;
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
    public CategoryIconModel getCategoryIcon() {
        return categoryIcon;
    }

    @Override
    public void setCategoryIcon(CategoryIconModel categoryIcon) {
        this.categoryIcon = categoryIcon;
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
    public boolean closed() {
        return closed;
    }

    @Override
    public ContactInfoModel getContactInfoModel() {
        return contactInfo;
    }

    /**
     * Constant true for every site, independent of any field.
     */
    @Override
    public boolean isEditPlace() {
        return true;
    }

    @Override
    public boolean getUserLikethis() {
        return false;
    }

    @Override
    public boolean isArchivePlace() {
        return false;
    }

    /**
     * Ignores its argument, so isArchivePlace keeps returning false.
     */
    @Override
    public void setIsArchivePlace(boolean isArchivePlace) {

    }

    @Override
    public Integer getId() {
        // Treats ids of 0 or less as no id and returns null. A null id also returns null.
        return id != null && id > 0 ? id : null;
    }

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

    @Override
    public String getTitleEn() {
        return titleEn;
    }

    @Override
    public void setTitleEn(String titleEn) {
        this.titleEn = titleEn;
    }

    @Override
    public List<Integer> getSubCategories() {
        return subCategories;
    }

    @Override
    public void setSubCategories(List<Integer> subCategories) {
        this.subCategories = subCategories;
    }

    @Override
    public String getMarkerIconPath() {
        return markerIconPath;
    }

    @Override
    public void setMarkerIconPath(String markerIconPath) {
        this.markerIconPath = markerIconPath;
    }

    /**
     * This accessor and the following ones through setAddress read or write fields of contactInfo
     * and never create it, so contactInfo must be set first.
     */
    @Override
    public String getCountryName() {
        return contactInfo.countryName;
    }

    @Override
    public void setCountryName(String countryName) {
        contactInfo.countryName = countryName;
    }

    @Override
    public String getProvinceName() {
        return contactInfo.provinceName;
    }

    @Override
    public void setProvinceName(String provinceName) {
        contactInfo.provinceName = provinceName;
    }

    @Override
    public String getCityName() {
        return contactInfo.cityName;
    }

    @Override
    public void setCityName(String cityName) {
        contactInfo.cityName = cityName;
    }

    @Override
    public String getCityRef() {
        return contactInfo.cityRef;
    }

    @Override
    public void setCityRef(String cityRef) {
        contactInfo.cityRef = cityRef;
    }

    /**
     * The country reference is stored in contactInfo.countryId, not in a field named after the
     * ref.
     */
    @Override
    public String getCountryRef() {
        return contactInfo.countryId;
    }

    @Override
    public void setCountryRef(String countryRef) {
        contactInfo.countryId = countryRef;
    }

    @Override
    public String getProvinceRef() {
        return contactInfo.provinceRef;
    }

    @Override
    public void setProvinceRef(String provinceRef) {
        contactInfo.provinceRef = provinceRef;
    }

    @Override
    public String getCityCode() {
        return contactInfo.cityCode;
    }

    @Override
    public void setCityCode(String cityCode) {
        contactInfo.cityCode = cityCode;
    }

    @Override
    public String getAddress() {
        return contactInfo.address;
    }

    @Override
    public void setAddress(String address) {
        contactInfo.address = address;
    }

    @Override
    public ContactInfoModel getContactInfo() {
        return contactInfo;
    }

    @Override
    public void setContactInfo(ContactInfoModel contactInfo) {
        this.contactInfo = contactInfo;
    }

    /**
     * Builds a new Maps LatLng on each call and returns null if geoLocation or either coordinate
     * is null, so a partial location counts as no location.
     */
    @Override
    public com.google.android.gms.maps.model.LatLng getLocation() {
        return (geoLocation != null && geoLocation.latitude != null && geoLocation.longitude != null) ? new com.google.android.gms.maps.model.LatLng(geoLocation.latitude, geoLocation.longitude) : null;
    }

    @Override
    public void setLocation(com.google.android.gms.maps.model.LatLng location) {
        // A null location is ignored; otherwise both coordinates are written into the existing
        // geoLocation object rather than replacing it, so geoLocation must already exist.
        if (location != null) {
            geoLocation.latitude = location.latitude;
            geoLocation.longitude = location.longitude;
        }
    }

    /**
     * From here through setCharacteristics a site has no backing field: the getters return null or
     * 0 and the setters drop their value.
     */
    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public void setDescription(String description) {

    }

    @Override
    public List<String> getEventDates() {
        return null;
    }

    @Override
    public void setEventDates(List<String> dates) {

    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public void setPrice(String price) {

    }

    @Override
    public String getDiscountedPrice() {
        return null;
    }

    @Override
    public void setDiscountedPrice(String price) {

    }

    @Override
    public String getDiscountPercentage() {
        return null;
    }

    @Override
    public void setDiscountPercentage(String percentage) {

    }

    @Override
    public int getTotalCount() {
        return 0;
    }

    @Override
    public void setTotalCount(int count) {

    }

    @Override
    public int getSoldCount() {
        return 0;
    }

    @Override
    public void setSoldCount(int count) {

    }

    @Override
    public int getGoingToEventCount() {
        return 0;
    }

    @Override
    public void setGoingToEventCount(int count) {

    }

    @Override
    public Boolean getUserGoingToThis() {
        return null;
    }

    @Override
    public void setUserGoingToThis(Boolean value) {

    }

    @Override
    public String getTermsOfUse() {
        return null;
    }

    @Override
    public void setTermsOfUse(String terms) {

    }

    @Override
    public int getMainSubCategory() {
        return 0;
    }

    @Override
    public void setMainSubCategory(int subCategory) {

    }

    @Override
    public String getCharacteristics() {
        return null;
    }

    @Override
    public void setCharacteristics(String characteristics) {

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
    public String getLastUpdate() {
        return lastUpdate;
    }

    @Override
    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    /**
     * The primitive field is boxed, so the result is never null; passing null to the setter fails
     * when it unboxes.
     */
    @Override
    public Boolean getUserDisLikesThis() {
        return userDisLikesThis;
    }

    @Override
    public void setUserDisLikesThis(Boolean value) {
        userDisLikesThis = value;
    }

    @Override
    public Boolean getUserHangoutedThis() {
        return userHangoutedThis;
    }

    @Override
    public void setUserHangoutedThis(Boolean value) {
        userHangoutedThis = value;
    }

    /**
     * setUserLikeThis and setUserLikesThis both write the same userLikesThis field.
     */
    @Override
    public void setUserLikeThis(boolean value) {
        userLikesThis = value;
    }

    @Override
    public boolean getUserLikesThis() {
        return userLikesThis;
    }

    @Override
    public void setUserLikesThis(boolean value) {
        userLikesThis = value;
    }

    @Override
    public int getPictureCount() {
        return pictureCount;
    }

    @Override
    public void setPictureCount(int count) {
        pictureCount = count;
    }

    @Override
    public int getViewCount() {
        return viewCount;
    }

    @Override
    public void setViewCount(int count) {
        viewCount = count;
    }

    /**
     * Copies subCategories into a new int array in the same order, e.g. [3, 7] gives {3, 7}; a
     * null or empty list gives an empty array rather than null.
     */
    @Override
    public int[] getSubCategory() {

        int[] sub;
        if (subCategories != null && subCategories.size() > 0) {
            sub = new int[this.subCategories.size()];
            for (int i = 0; i < this.subCategories.size(); i++) {
                sub[i] = subCategories.get(i);
            }
        } else {
            sub = new int[0];
        }

        return sub;
    }

    @Override
    public void setSubCategory(int[] categories) {

        // A null or empty array leaves subCategories as it was, so this cannot clear the list;
        // otherwise a new list replaces it, e.g. {2, 5} gives [2, 5].
        if(categories != null && categories.length > 0) {

            subCategories = new ArrayList<>();
            for (int i : categories) {
                subCategories.add(i);
            }
        }
    }

    @Override
    public List<AddPlaceImageModel> getUploadImages() {
        return null;
    }

    @Override
    public void setUploadImages(List<AddPlaceImageModel> uploadImages) {

    }

    @Override
    public String getDistance() {
        return distance;
    }

    @Override
    public void setDistance(String distance) {
        this.distance = distance;
    }

    @Override
    public List<PhotoModel> getMainPictures() {
        // A null list yields a new empty list on each call, so anything added to that result is
        // not stored on the site.
        return mainPictures == null ? new ArrayList<>() : mainPictures;
    }

    @Override
    public void setMainPictures(List<PhotoModel> pictures) {
        this.mainPictures = pictures;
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
    public FeatureModel getFeatures() {
        return features;
    }

    @Override
    public void setFeatures(FeatureModel features) {
        this.features = features;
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
    public LatLng getGeoLocation() {
        return geoLocation;
    }

    @Override
    public void setGeoLocation(LatLng latLng) {
        geoLocation = latLng;
    }

    @Override
    public int getCommentCount() {
        return commentCount;
    }

    @Override
    public void setCommentCount(int count) {
        commentCount = count;
    }

    @Override
    public int getDisLikeCount() {
        return disLikeCount;
    }

    @Override
    public void setDisLikeCount(int count) {
        disLikeCount = count;
    }

    @Override
    public int getHangoutCount() {
        return hangoutCount;
    }

    @Override
    public void setHangoutCount(int count) {
        hangoutCount = count;
    }

    /**
     * Lazily builds copies of the primary features and marks the values this site has as selected.
     */
    @Override
    public List<Feature> getFeatureArray() {
        // Built only once, so a later setFeatures call does not reach the cached list unless
        // setFeatureArray first replaces or nulls it.
        if (listFeature == null) {
            listFeature = new ArrayList<>();
            for (Feature primaryFeature : FeatureRegistry.getPrimaryFeatures()) {
                Feature f = new Feature(primaryFeature);
                listFeature.add(f);
            }

            // Marks a value selected when its id appears in featureValueIds; e.g. ids {4, 9}
            // against values 4 and 5 select only 4. With no features or ids, no value is marked
            // here.
            if (features != null && features.featureValueIds != null) {
                for (Feature feature : listFeature) {
                    for (FeatureValue value : feature.featureValues) {
                        for (int id : features.featureValueIds) {
                            if (id == value.id)
                                value.isSelected = true;
                        }
                    }
                }
            }
        }
        return listFeature;
    }

    @Override
    public void setFeatureArray(List<Feature> array) {
        // Replaces the cache directly; passing null makes the next getFeatureArray rebuild the
        // list from the registry.
        this.listFeature = array;
    }

    @Override
    public int[] getFeaturesIntArray() {
        // Returns the array held in features itself, not a copy, and requires features to be set.
        return this.features.featureValueIds;
    }

    @Override
    public void setFeaturesIntArray(int[] features) {
        // Writes into the existing features object, which must be set first.
        this.features.featureValueIds = features;
    }
}
