/*
 * Retrofit service declaring three GET endpoints, each resolved against the client's base URL and
 * returned as a Call that the caller must enqueue or execute.
 */
package com.developer.victorramayo.conection;

import com.developer.victorramayo.model.Profile;
import com.developer.victorramayo.model.Project;
import com.developer.victorramayo.model.SocialNetwork;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiInterface {
    @GET("projects")
    Call<List<Project>> getProjects();

    @GET("profile")
    Call<Profile> getProfile();

    @GET("social-networks")
    Call<List<SocialNetwork>> getSocialNetworks();
}
