package com.elvavex.guilds.Logics.WebService.ElvavexV3API;

import com.elvavex.guilds.Logics.Models.GCMDeviceModel;
import com.elvavex.guilds.Logics.Models.SimpleResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit service for the v3 API, with paths resolved against ElvavexV3APIManager.BASE_URL.
 */
public interface ElvavexV3API {
    /**
     * Posts the device model as the body, and the caller passes the whole Authorization header
     * value.
     */
    @POST("GCM")
    Call<SimpleResponseModel> gcm(@Body GCMDeviceModel model, @Header("Authorization") String auth);
}
