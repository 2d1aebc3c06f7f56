/*
 * Read-only project record filled by Gson; a key missing from the JSON leaves its field null, as
 * with a project sent without a url.
 */
package com.developer.victorramayo.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable so the navigation argument "Project" can be put into a Bundle.
 */
public class Project implements Serializable {
    private String name;
    private String url;
    /**
     * Types arrive as a JSON string array, for example ["Android","Java"].
     */
    private List<String> types;
    private String description;
    private String imagen;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public List<String> getTypes() {
        return types;
    }

    public String getDescription() {
        return description;
    }

    public String getImagen() {
        return imagen;
    }
}
