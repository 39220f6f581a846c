package com.alnelor;

import android.app.Application;

import androidx.core.content.ContextCompat;

import com.alnelor.extra.Constants;
import com.alnelor.service.ApiService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application: holds the one ApiService every presenter sends its requests through.
 * The server address is a setting: the system property "event.server" (e.g.
 * "http://127.0.0.1:8080"), when given, replaces the host of Constants.BASE_crosspoles_URL.
 */
public class RuheApp extends Application {
    public static RuheApp instance;
    private ApiService apiService;

    public static RuheApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        String server = System.getProperty("event.server");
        if (server != null && !server.isEmpty()) {
            Constants.INSTANCE.setBASE_crosspoles_URL(server + Constants.INSTANCE.getBaseurl2());
        }
        apiService = new Retrofit.Builder()
                .baseUrl(Constants.INSTANCE.getBASE_crosspoles_URL())
                .addConverterFactory(GsonConverterFactory.create())
                // answers reach the views on the main thread, as Retrofit does by itself on a device
                .callbackExecutor(ContextCompat.getMainExecutor(this))
                .build()
                .create(ApiService.class);
    }

    public ApiService getApiService() {
        return apiService;
    }
}
