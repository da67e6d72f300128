/*
 * Contract for a place that is being added or edited. It covers the id, an archive flag, names and
 * references for city, province and country, the title and map coordinates, categories, features,
 * contact details, review text and images to upload. isEditPlace is the only member that has no
 * setter.
 */
package com.elvavex.guilds.Logics;

import com.google.android.gms.maps.model.LatLng;
import com.elvavex.guilds.Logics.Models.AddPlaceImageModel;
import com.elvavex.guilds.Logics.Models.AppConfigModels.Feature;
import com.elvavex.guilds.Logics.Models.ContactInfoModel;

import java.util.List;

public interface AddOrEditPlaceInterface {



    Integer getId();

    void setId(Integer id);


    boolean isArchivePlace();


    void setIsArchivePlace(boolean isArchive);


     String getCityName();

     void setCityName(String name);



    String getCityCode();

     void setCityCode(String code);


    String getProvinceName();

     void setProvinceName(String name);



    String getProvinceRef();

     void setProvinceRef(String ref);


    String getAddress();

     void setAddress(String address);




    String getCityRef();

     void setCityRef(String ref);

    String getCountryName();

     void setCountryName(String name);

    String getCountryRef();

     void setCountryRef(String ref);

    String getTitle();

    void setTitle(String title);

    LatLng getLocation();

    void setLocation(LatLng location);

    /**
     * Sub-categories are plain int ids, and getMainSubCategory reports a single one of them on its
     * own.
     */
    int[] getSubCategory();

    void setSubCategory(int[] category);

    int getMainSubCategory();

    void setMainSubCategory(int mainSubCategory);

    /**
     * Features appear both as a Feature list and as an int array, and nothing in the interface
     * keeps the two in step.
     */
    List<Feature> getFeatureArray();

    void setFeatureArray(List<Feature> features);

    int[] getFeaturesIntArray();

    void setFeaturesIntArray(int[] features);

    ContactInfoModel getContactInfoModel();

    void setContactInfo(ContactInfoModel model);

    String getReview();

    void setReview(String review);

    List<AddPlaceImageModel> getUploadImages();

    void setUploadImages(List<AddPlaceImageModel> images);

	/**
	 * Has no setter, so each implementation decides how to derive it.
	 */
	boolean isEditPlace();
}
