/*
 * Immutable profile record, created either by the tests through the constructor or by Gson from
 * the profile endpoint's JSON. With no no-arg constructor, Gson allocates the object without
 * running the constructor and sets the final fields by reflection, matching JSON keys to field
 * names, so the key must read brithDay exactly. Dates use the client's yyyy-MM-dd'T'HH:mm:ss
 * pattern, so 2021-06-07T08:09:10 becomes that local time in the default zone.
 */
package com.developer.victorramayo.model;

import java.util.Date;

public class Profile {
    /**
     * The tests use this to tell a fetched profile, id 7, from a seeded one, id 0.
     */
    private final int id;
    private final String username;
    private final String names;
    private final String paternalSurname;
    private final String maternalSurname;
    private final Date brithDay;
    private final String aboutMe;
    private final String jobPosition;
    private final String imageUrl;
    private final Date createdAt;
    private final Date updatedAt;

    public Profile(int id, String username, String names, String paternalSurname, String maternalSurname,
                   Date brithDay, String aboutMe, String jobPosition, String imageUrl, Date createdAt, Date updatedAt) {
        this.id = id;
        this.username = username;
        this.names = names;
        this.paternalSurname = paternalSurname;
        this.maternalSurname = maternalSurname;
        this.brithDay = brithDay;
        this.aboutMe = aboutMe;
        this.jobPosition = jobPosition;
        this.imageUrl = imageUrl;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getNames() {
        return names;
    }

    public String getPaternalSurname() {
        return paternalSurname;
    }

    public String getMaternalSurname() {
        return maternalSurname;
    }

    public Date getBrithDay() {
        return brithDay;
    }

    public String getAboutMe() {
        return aboutMe;
    }

    public String getJobPosition() {
        return jobPosition;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }
}
