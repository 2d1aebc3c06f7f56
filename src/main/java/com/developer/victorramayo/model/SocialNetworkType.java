/*
 * Enumerates the social network kinds, each with a display label, and maps free text back to a
 * kind, with OTHER as the catch-all for anything not recognised.
 */
package com.developer.victorramayo.model;

import java.util.Arrays;

public enum SocialNetworkType {
    FACEBOOK("Facebook"),
    GITHUB("Github"),
    LINKEDIN("LinkedIn"),
    TWITTER("Twitter"),
    YOUTUBE("Youtube"),
    TWITCH("Twitch"),
    INSTAGRAM("Instagram"),
    WHATSAPP("Whatsapp"),
    TELEGRAM("Telegram"),
    OTHER("Other");

    private final String value;

    SocialNetworkType(String value) {
        this.value = value;
    }

    public String getValue(){
        return value;
    }

    /**
     * Compares case-insensitively against the labels, not the constant names: "github" gives
     * GITHUB, while "Mastodon" or null gives OTHER.
     */
    public static SocialNetworkType fromText(String value){
        return Arrays.stream(SocialNetworkType.values())
                .filter(socialNetworkType -> socialNetworkType.getValue().equalsIgnoreCase(value))
                .findFirst()
                .orElse(OTHER);
    }

}
