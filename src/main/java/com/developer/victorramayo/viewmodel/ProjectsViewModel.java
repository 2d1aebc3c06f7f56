/*
 * Fetches the project list from the API and exposes it, with a loading flag, as LiveData.
 * getProjectsFromApi sets the flag, starts an asynchronous call, and clears the flag in both
 * callbacks; the list starts empty and only a successful response replaces it.
 */
package com.developer.victorramayo.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.developer.victorramayo.model.Project;
import com.developer.victorramayo.service.ApiService;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProjectsViewModel extends ViewModel {
    /**
     * The empty initial list gives observers a non-null value before any load.
     */
    private final MutableLiveData<List<Project>> projects = new MutableLiveData<>(Collections.emptyList());
    private final ApiService api = new ApiService();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);


    public LiveData<List<Project>> getProject() {
        return projects;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public void getProjectsFromApi() {
        loading.setValue(true);
        api.getProjects().enqueue(new Callback<List<Project>>() {
            @Override
            public void onResponse(Call<List<Project>> call, Response<List<Project>> response) {
                // Any non-null body replaces the list, including an empty one from the server.
                // Loading is cleared either way.
                if (response.isSuccessful() && response.body() != null) {
                    projects.setValue(response.body());

                }
                loading.setValue(false);
            }

            @Override
            public void onFailure(Call<List<Project>> call, Throwable t) {
                // On failure the last published list stays, and nothing is reported beyond
                // clearing the flag.
                loading.setValue(false);
            }
        });
    }
}
