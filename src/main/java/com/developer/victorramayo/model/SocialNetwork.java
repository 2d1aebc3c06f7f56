/*
 * Name and URL pair filled by Gson from the social-networks array.
 */
package com.developer.victorramayo.model;

public class SocialNetwork {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
