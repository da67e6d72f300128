/*
 * Process-wide holder for the Retrofit weather API. getInstance lazily creates one shared client
 * object, and getApi builds the OkHttp client, the Retrofit instance and the interface proxy on
 * its first call, then returns that same proxy afterwards. Debug builds add request logging;
 * release builds differ only by leaving it out.
 */
package com.elvavex.guilds.AppTools.Tools.Weather.Components;

import com.elvavex.guilds.GuildsApp;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WeatherApiClient {
    private static WeatherApiClient instance;
    private OpenWeatherAPI api;

    public static WeatherApiClient getInstance() {
        if (instance == null)
            instance = new WeatherApiClient();

        return instance;
    }

    public OpenWeatherAPI getApi() {
        // Built once, so the debug flag is read only on the first call; later calls return the
        // cached proxy.
        if (api == null) {
            OkHttpClient oktClient;
            if (GuildsApp.isDebuggable()) {
                // Debug builds log request bodies and headers
                HttpLoggingInterceptor bodyInterceptor = new HttpLoggingInterceptor();
                bodyInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

                HttpLoggingInterceptor headerInterceptor = new HttpLoggingInterceptor();
                headerInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);

                // All three timeouts are 20 seconds in both branches; only the logging
                // interceptors differ.
                oktClient = new OkHttpClient.Builder().readTimeout(20, TimeUnit.SECONDS)
                        .writeTimeout(20, TimeUnit.SECONDS)
                        .connectTimeout(20, TimeUnit.SECONDS)
                        .addInterceptor(bodyInterceptor)
                        .addInterceptor(headerInterceptor)
                        .build();
            } else
                oktClient = new OkHttpClient.Builder().readTimeout(20, TimeUnit.SECONDS)
                        .writeTimeout(20, TimeUnit.SECONDS)
                        .connectTimeout(20, TimeUnit.SECONDS)
                        .build();

            Retrofit.Builder builder = new Retrofit.Builder();
            // Retrofit requires the base URL to end in a slash so that the relative paths
            // "weather" and "forecast/daily" are appended to it.
            builder.baseUrl("http://api.openweathermap.org/data/2.5/");
            // Gson maps the JSON bodies onto the response model classes.
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.client(oktClient);

            api = builder.build().create(OpenWeatherAPI.class);
        }

        return api;
    }
}
