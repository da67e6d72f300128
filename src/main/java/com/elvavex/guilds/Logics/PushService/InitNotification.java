/*
 * Registers this device with the backend for push delivery. init waits for the token from
 * GcmToken, fills a GCMDeviceModel with location, app, device and token details, and hashes the
 * model's JSON with MD5. It authorizes and sends the model only when that hash differs from the
 * one stored under GCMDEVICE. The hash is saved only after a successful response, so unchanged
 * registrations are not resent and failed ones are retried on the next init.
 */
package com.elvavex.guilds.Logics.PushService;

import android.location.Location;
import android.os.Build;

import com.google.gson.Gson;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Logics.Models.GCMDeviceModel;
import com.elvavex.guilds.Logics.Models.LatLng;
import com.elvavex.guilds.Logics.Models.Oauth2Model;
import com.elvavex.guilds.Logics.Models.SimpleResponseModel;
import com.elvavex.guilds.Logics.WebService.ApiManager;
import com.elvavex.guilds.Logics.WebService.ElvavexV3API.ElvavexV3APIManager;
import com.elvavex.guilds.Utils.storage.PrefsHelper;
import com.elvavex.guilds.session.SessionManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Init Gcm Device
 */
public class InitNotification {

    public static String getDeviceInfo() {

        // Brand, device and model joined by spaces, sent as the model's deviceBrand.
        return Build.BRAND + " " + Build.DEVICE + " " + Build.MODEL;
    }

    public static void init() {

        GcmToken.getToken(new GcmToken.GetTokenCallback() {
            @Override
            public void onReady(String token) {
                final GCMDeviceModel model = new GCMDeviceModel();

                // The saved location is part of the hashed model, so a change of location also
                // triggers a new registration.
                Location location = SessionManager.getSavedLocation();
                if (location != null) {
                    model.geoLocation = new LatLng();
                    model.geoLocation.latitude = location.getLatitude();
                    model.geoLocation.longitude = location.getLongitude();

                }
                model.appPackageName = GuildsApp.getAppPackageName();
                model.appVersionCode = GuildsApp.getVersionCode();
                model.appVersionName = GuildsApp.getVersionName();
                model.deviceBrand = InitNotification.getDeviceInfo();
                model.deviceId = InitNotification.getDeviceId();


                model.deviceLanguage = "FA";
                model.deviceSdk = Build.VERSION.SDK;
                // A missing token is sent as an empty string rather than null.
                model.gcmToken = token == null ? "" : token;
                model.platform = "Android";
                // Hashing the whole serialized model means a change to any field produces a new
                // hash.
                final String hash = md5(new Gson().toJson(model));

                String oldHash = PrefsHelper.getString("GCMDEVICE");
                if (oldHash == null || !hash.equals(oldHash)) {
                    // Authorization must finish first, because the gcm call below sends the access
                    // token it obtains.
                    ApiManager.getInstance().authorizer(SessionManager.getUserName(), SessionManager.getPassword(), new ApiManager.ApiCallback<Oauth2Model>() {
                        @Override
                        public void onResponse(Oauth2Model oauth2Model) {

                            ElvavexV3APIManager.getApi().gcm(model, ApiManager.getInstance().getToken()).enqueue(new Callback<SimpleResponseModel>() {
                                @Override
                                public void onResponse(Call<SimpleResponseModel> call, Response<SimpleResponseModel> response) {
                                    if (response.isSuccessful()) {
                                        // Storing the hash only on success lets a failed or
                                        // rejected send repeat on the next init.
                                        PrefsHelper.putString("GCMDEVICE", hash);
                                    }
                                }

                                @Override
                                public void onFailure(Call<SimpleResponseModel> call, Throwable t) {

                                }
                            });

                        }

                        @Override
                        public void onFailure(Throwable t) {

                        }
                    });
                }

            }
        });
    }

    /**
     * Combining the package name with ANDROID_ID gives the same device a different id in each app.
     */
    public static String getDeviceId() {
        final String deviceId = android.provider.Settings.Secure.getString(GuildsApp.getContext().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        return md5(GuildsApp.getAppPackageName() + deviceId);
    }

    /**
     * Returns 32 lowercase hex characters for the 16-byte digest, or an empty string if MD5 is
     * unavailable.
     */
    public static final String md5(final String s) {

        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
        // getBytes uses the platform's default charset.
        digest.update(s.getBytes());
        byte messageDigest[] = digest.digest();

        // Create Hex String
        StringBuilder hexString = new StringBuilder();
        for (byte aMessageDigest : messageDigest) {
            // Masking with 0xFF turns a negative byte such as -1 into ff instead of a
            // sign-extended value.
            String h = Integer.toHexString(0xFF & aMessageDigest);
            // Pads one-digit values, so byte 0x0A gives 0a and every byte takes two characters.
            while (h.length() < 2) {
                h = "0" + h;
            }
            hexString.append(h);
        }
        return hexString.toString();

    }
}
