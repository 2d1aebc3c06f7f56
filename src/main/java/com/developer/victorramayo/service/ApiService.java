/*
 * Wraps the Retrofit endpoint interface: each method returns an unexecuted Call for projects, the
 * profile or social networks, and the caller must enqueue or execute it.
 */
package com.developer.victorramayo.service;

import com.developer.victorramayo.conection.ApiInterface;
import com.developer.victorramayo.conection.RetrofitClient;
import com.developer.victorramayo.model.Profile;
import com.developer.victorramayo.model.Project;
import com.developer.victorramayo.model.SocialNetwork;

import java.util.List;

import retrofit2.Call;

public class ApiService {
    /**
     * Built once when the class loads and shared by every ApiService instance.
     */
    private final static ApiInterface apiCall = RetrofitClient.getInstance().create(ApiInterface.class);

    public Call<List<Project>> getProjects(){
        return apiCall.getProjects();
    }

    public Call<Profile> getProfile(){
        return apiCall.getProfile();
    }

    public Call<List<SocialNetwork>> getSNetworks(){
        return apiCall.getSocialNetworks();
    }
}
