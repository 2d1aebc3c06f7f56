/*
 * Loads the list of social networks from the API and exposes it, with a loading flag, as LiveData
 * for a contact screen to observe. getFromApi raises the flag, starts an asynchronous call, and
 * lowers the flag in both the response and the failure callbacks.
 */
package com.developer.victorramayo.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.developer.victorramayo.model.SocialNetwork;
import com.developer.victorramayo.service.ApiService;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactViewModel extends ViewModel {
    /**
     * Starts as an empty list, so observers never receive null before the first successful load.
     */
    private final MutableLiveData<List<SocialNetwork>> socialNetworks = new MutableLiveData<>(Collections.emptyList());
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    private final ApiService api = new ApiService();

    public void getFromApi() {
        isLoading.setValue(true);
        api.getSNetworks().enqueue(new Callback<List<SocialNetwork>>() {
            @Override
            public void onResponse(Call<List<SocialNetwork>> call, Response<List<SocialNetwork>> response) {
                // An unsuccessful status or a null body leaves the previous list in place; only
                // the flag changes.
                if (response.isSuccessful() && response.body() != null) {

                    // setValue rather than postValue relies on Retrofit delivering callbacks on
                    // the Android main thread.
                    socialNetworks.setValue(response.body());
                }
                isLoading.setValue(false);
            }

            @Override
            public void onFailure(Call<List<SocialNetwork>> call, Throwable t) {
                isLoading.setValue(false);
                // Failures are only logged, and the list keeps its last value.
                Log.e(ContactViewModel.class.getName(), t.getMessage());
            }
        });
    }

    public LiveData<List<SocialNetwork>> getSocialNetworks() {
        return socialNetworks;
    }

    public LiveData<Boolean> getIsLoading() {
        return isLoading;
    }
}
