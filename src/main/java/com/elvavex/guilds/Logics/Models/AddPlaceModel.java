/*
 * Holds the data of a place being added or edited and exposes it through AddOrEditPlaceInterface,
 * with Gson keys for the JSON form. The address, city, province and country accessors all read and
 * write the nested ContactInfoModel, so that object must stay non-null. Features exist in two
 * forms. featureValues holds the selected value ids sent under FeatureValues. listFeature is a
 * lazily built list of Feature objects made from the registry's primary features, with matching
 * values marked selected. getFeaturesIntArray reads those selections back out as ids. The id
 * decides between edit mode and add mode.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elvavex.guilds.Logics.AddOrEditPlaceInterface;
import com.elvavex.guilds.Logics.Models.AppConfigModels.Feature;
import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;
import com.elvavex.guilds.features.FeatureRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddPlaceModel implements AddOrEditPlaceInterface {

    /**
     * Boxed so a new place can have no id; isEditPlace treats null and 0 alike as a new place.
     */
    @SerializedName(value = "ID")
    public Integer id = null;
    @SerializedName(value = "Title")
    public String title;
    @SerializedName(value = "TitleEn")
    public String titleEn;
    @SerializedName(value = "MainSubCategory")
    public int mainSubCategory;
    @SerializedName(value = "Subcategories")
    public int[] subcategories;
    @SerializedName(value = "Review")
    public String review;
    @SerializedName(value = "ReviewEn")
    public String reviewEn;
    /**
     * Has no SerializedName key and carries Expose turned off in both directions; it is reached
     * through getUploadImages and setUploadImages.
     */
    @Expose(serialize = false, deserialize = false)
    public List<AddPlaceImageModel> archiveImages = new ArrayList<>();
    @SerializedName(value = "Latitude")
    public double latitude;
    @SerializedName(value = "Longitude")
    public double longitude;
    /**
     * Starts as an empty ContactInfoModel so the delegating accessors below work on a freshly
     * built model.
     */
    @SerializedName(value = "Contactinfo")
    public ContactInfoModel contactinfo = new ContactInfoModel();
    /**
     * Cache filled by getFeatureArray on its first call; null means it is not built yet.
     */
    @Expose(serialize = false, deserialize = false)
    private List<Feature> listFeature;
    /**
     * Ids of selected feature values. They are read only when listFeature is first built, and
     * getFeaturesIntArray does not write back here.
     */
    @SerializedName(value = "FeatureValues")
    public int[] featureValues;
    @SerializedName(value = "isArchivePlaceFlag")
    public boolean isArchivePlace;

    @SerializedName(value = "MenuItems")
    public List<MenuItemModel> menuItems = new ArrayList<>();

    public AddPlaceModel() {

    }

    @Override
    public String getAddress() {
        return contactinfo.address;
    }

    @Override
    public void setAddress(String address) {
        contactinfo.address = address;
    }

    @Override
    public String getCityCode() {
        return contactinfo.cityCode;
    }

    @Override
    public void setCityCode(String cityCode) {
        contactinfo.cityCode = cityCode;
    }

    @Override
    public String getCityName() {
        return contactinfo.cityName;
    }

    @Override
    public void setCityName(String cityName) {
        contactinfo.cityName = cityName;
    }

    @Override
    public String getCityRef() {
        return contactinfo.cityRef;
    }

    @Override
    public void setCityRef(String cityRef) {
        contactinfo.cityRef = cityRef;
    }

    @Override
    public ContactInfoModel getContactInfoModel() {
        return contactinfo;
    }

    /**
     * Replaces the whole contact object; passing null makes every contact-based getter and setter
     * here throw NullPointerException.
     */
    @Override
    public void setContactInfo(ContactInfoModel contactinfo) {
        this.contactinfo = contactinfo;
    }

    @Override
    public String getCountryName() {
        return contactinfo.countryName;
    }

    @Override
    public void setCountryName(String name) {
        contactinfo.countryName = name;
    }

    /**
     * The country reference lives in contactinfo.countryId.
     */
    @Override
    public String getCountryRef() {
        return contactinfo.countryId;
    }

    @Override
    public void setCountryRef(String ref) {
        contactinfo.countryId = ref;
    }

    @Override
    public List<Feature> getFeatureArray() {
        // Built only once. A later setFeaturesIntArray does not re-mark selections unless
        // setFeatureArray(null) clears the cache first.
        if (listFeature == null) {
            listFeature = new ArrayList<>();
            for (Feature feature : FeatureRegistry.getPrimaryFeatures()) {
                // Wraps each primary feature in a new Feature through its copy constructor before
                // selections are marked on it.
                listFeature.add(new Feature(feature));
            }

            // Checks every value of every feature against every selected id. With featureValues
            // {3, 7}, a value with id 7 gets isSelected true and one with id 5 keeps its current
            // flag.
            if (featureValues != null) {
                for (Feature feat : listFeature) {
                    for (FeatureValue value : feat.featureValues) {
                        for (int selected : featureValues) {
                            if (selected == value.id) {
                                value.isSelected = true;
                            }
                        }
                    }
                }
            }


        }
        return listFeature;
    }

    @Override
    public void setFeatureArray(List<Feature> features) {
        this.listFeature = features;
    }

    @Override
    public int[] getFeaturesIntArray() {
        List<Integer> list = new ArrayList<>();

        // Goes through getFeatureArray, so the list is built on demand. Ids come out in feature
        // order, then value order within each feature: feature A with selected value 4 followed by
        // feature B with selected value 2 gives [4, 2].
        for (Feature f : getFeatureArray()) {
            for (FeatureValue value : f.featureValues) {
                if (value.isSelected)
                    list.add(value.id);
            }
        }

        // Copies the boxed list into a primitive array; with no selections the result is an empty
        // array, not null.
        int[] temp = new int[list.size()];

        for (int i = 0; i < list.size(); i++) {
            temp[i] = list.get(i);
        }

        return temp;
    }

    @Override
    public void setFeaturesIntArray(int[] features) {
        this.featureValues = features;
    }

    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public void setId(Integer id) {
        this.id = id;
    }

    @Override
    public boolean isArchivePlace() {
        return isArchivePlace;
    }

    @Override
    public void setIsArchivePlace(boolean isArchivePlace) {
        this.isArchivePlace = isArchivePlace;
    }

    @Override
    public boolean isEditPlace() {
        // Null and 0 both mean adding a new place; any other id, negative included, means editing.
        return (id != null && id != 0);
    }

    @Override
    public com.google.android.gms.maps.model.LatLng getLocation() {
        // A point is returned only if latitude or longitude is above zero. The default 0,0 gives
        // null, and so does a point with both coordinates negative, such as -33.9, -18.4. A point
        // such as 35.7, 51.4 gives a LatLng.
        if ((longitude > 0) || (latitude > 0))
            return new com.google.android.gms.maps.model.LatLng(latitude, longitude);

        return null;

    }

    @Override
    public void setLocation(com.google.android.gms.maps.model.LatLng location) {
        // Null is ignored, so the previous coordinates stay in place.
        if (location != null) {
            this.latitude = location.latitude;
            this.longitude = location.longitude;
        }
    }

    @Override
    public int getMainSubCategory() {
        return mainSubCategory;
    }

    @Override
    public void setMainSubCategory(int mainSubCategory) {
        this.mainSubCategory = mainSubCategory;
    }

    @Override
    public String getProvinceName() {
        return contactinfo.provinceName;
    }

    @Override
    public void setProvinceName(String name) {
        contactinfo.provinceName = name;
    }

    @Override
    public String getProvinceRef() {
        return contactinfo.provinceRef;
    }

    @Override
    public void setProvinceRef(String ref) {
        contactinfo.provinceRef = ref;
    }

    @Override
    public String getReview() {
        return review;
    }

    @Override
    public void setReview(String review) {
        this.review = review;
    }

    /**
     * Returns the array held by this model, so changes made by the caller change the model.
     */
    @Override
    public int[] getSubCategory() {
        return subcategories;
    }

    @Override
    public void setSubCategory(int[] subCategory) {
        this.subcategories = subCategory;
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
     * Returns the same list this model holds, not a separate one.
     */
    @Override
    public List<AddPlaceImageModel> getUploadImages() {
        return archiveImages;
    }

    @Override
    public void setUploadImages(List<AddPlaceImageModel> list) {
        this.archiveImages = list;
    }
}
