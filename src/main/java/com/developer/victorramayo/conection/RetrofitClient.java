package com.developer.victorramayo.conection;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    /**
     * The API's base URL is read from the system property "api.url" once, when the instance is
     * built. It defaults to the API stand-in on this machine.
     */
    public static final String BASE_URL_PROPERTY = "api.url";
    private static Retrofit instance;

    private RetrofitClient() {
    }

    /**
     * Callbacks run on the main thread, so view models may call setValue in them.
     */
    public static synchronized Retrofit getInstance() {
        if (instance == null) {
            instance = new Retrofit.Builder()
                    .baseUrl(System.getProperty(BASE_URL_PROPERTY, "http://localhost:8080/"))
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()))
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return instance;
    }
}
