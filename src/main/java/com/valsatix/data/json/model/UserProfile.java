/*
 * Holds a user's profile for Gson serialization. Gson uses the no-argument constructor when one is
 * present and reads and writes the private fields through reflection, just like the public ones.
 */
package com.valsatix.data.json.model;

public class UserProfile {

    public long id;
    public String username;
    public String userType;
    public boolean registeredToPushes;

    private String language;
    private boolean plusEnabled;
    private boolean didTryPlus;

    public UserProfile() {
    }

    public UserProfile(long id, String username, String language, String userType) {
        this.id = id;
        this.username = username;
        this.language = language;
        this.userType = userType;
    }
}
