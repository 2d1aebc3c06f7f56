/*
 * Shows the user profile from a local cache first, then refreshes it from the API and writes
 * changed data back to the cache. getProfileFromApi reads the cached profile synchronously,
 * publishes it at once, and starts an asynchronous request. The response replaces both the
 * published and the cached profile only when its updatedAt differs from the cached one. The
 * loading flag is cleared in both callbacks, and the error text is exposed as LiveData alongside
 * the profile.
 */
package com.developer.victorramayo.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.developer.victorramayo.model.Profile;
import com.developer.victorramayo.service.ApiService;
import com.developer.victorramayo.service.ProfileCacheRepository;
import com.developer.victorramayo.utils.ProfileDataStore;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileViewModel extends AndroidViewModel {

    private final ApiService apiService = new ApiService();
    /**
     * getApplication() works in a field initializer because field initializers run after the super
     * constructor has stored the application.
     */
    ProfileCacheRepository profileDataStore = new ProfileCacheRepository(ProfileDataStore.getInstance(getApplication()));
    /**
     * The placeholder with id -1 and empty strings gives observers a non-null profile before the
     * cache is read.
     */
    private final MutableLiveData<Profile> profile = new MutableLiveData<>(new Profile(-1, "", "",
            "", "", new Date(), ""
            , "", "", new Date(), new Date()));
    private final MutableLiveData<String> error = new MutableLiveData<>("");
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public ProfileViewModel(@NonNull Application application) {
        super(application);
    }

    public void getProfileFromApi() {
        // blockingFirst holds the calling thread until the cache emits its first profile.
        Profile currentProfile = profileDataStore.getUserProfile().blockingFirst();
        // Only a cached profile with id 0 turns the loading indicator on; any other cached profile
        // is shown without it.
        if (currentProfile.getId() == 0) {
            loading.setValue(true);
        }
        profile.setValue(currentProfile);

        apiService.getProfile().enqueue(new Callback<Profile>() {
            @Override
            public void onResponse(Call<Profile> call, Response<Profile> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Profile profile = response.body();
                    // The timestamps are compared with equals, so any difference, older or newer,
                    // replaces the profile. An identical timestamp skips both the UI update and
                    // the cache write.
                    if (!currentProfile.getUpdatedAt().equals(profile.getUpdatedAt())) {
                        ProfileViewModel.this.profile.setValue(response.body());
                        profileDataStore.setUserProfile(profile);

                    }
                    // A successful response clears the error even when the profile did not change.
                    error.setValue("");
                }
                loading.setValue(false);
            }

            @Override
            public void onFailure(Call<Profile> call, Throwable t) {
                error.setValue("No se pudo obtener informaci\u00f3n");
                loading.setValue(false);
                error.setValue("");
            }
        });
    }

    public LiveData<Profile> getProfile() {
        return profile;
    }


    public LiveData<Boolean> getLoading() {
        return loading;
    }


    public LiveData<String> getError() {
        return error;
    }
}
