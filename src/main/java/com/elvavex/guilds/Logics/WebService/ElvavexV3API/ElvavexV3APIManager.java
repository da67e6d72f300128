/*
 * Builds and caches the one Retrofit service for the v3 API. The first getApi call creates an
 * OkHttp client with fixed timeouts, adding body and header logging when the app is debuggable. It
 * then wires that client and a Gson converter to BASE_URL and keeps the service in a static field
 * that every later call returns.
 */
package com.elvavex.guilds.Logics.WebService.ElvavexV3API;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.elvavex.guilds.GuildsApp;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ElvavexV3APIManager {
    /**
     * The JVM system property guilds.v3.base overrides the default. Retrofit resolves the relative
     * paths of ElvavexV3API against this value, so an override must end with a slash.
     */
    public static final String BASE_URL = System.getProperty("guilds.v3.base", "https://api.service.example/api/v3/");

    private static ElvavexV3API api;

    public static ElvavexV3API getApi() {
        // The property and the debug flag take effect only when the service is first built; the
        // cached instance is reused afterwards.
        if (api == null) {

            OkHttpClient okHttpClient ;
            if (GuildsApp.isDebuggable()) {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                HttpLoggingInterceptor headers = new HttpLoggingInterceptor();
                headers.setLevel(HttpLoggingInterceptor.Level.HEADERS);
                okHttpClient = new OkHttpClient.Builder()
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .connectTimeout(20, TimeUnit.SECONDS)
                        .addInterceptor(logging)
                        .addInterceptor(headers)
                        .build();
            } else {
                okHttpClient = new OkHttpClient.Builder()
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .connectTimeout(20, TimeUnit.SECONDS)
                        .build();
            }
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(BASE_URL);
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.client(okHttpClient);
            Retrofit retrofit = builder.build();
            api = retrofit.create(ElvavexV3API.class);
        }
        return api;
    }
}
