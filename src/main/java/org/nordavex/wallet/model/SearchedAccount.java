/*
 * Gson model of one account from the account search. No field carries SerializedName, so the
 * snake_case field names must match the JSON keys. Getters and setters expose the top-level
 * fields, while the user list and its entries are read-only.
 */
package org.nordavex.wallet.model;

import java.io.Serializable;
import java.util.List;

/**
 * An account found by the wallet's account search (merchants), with the users and their roles on it.
 */
public class SearchedAccount implements Serializable {
    private String _id;
    private String name;
    private String username;
    private int account_type;
    private String profile_picture;
    /**
     * Users linked to the account, each with a role; this is null when the reply has no users key.
     */
    private List<UsersBean> users;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getAccount_type() {
        return account_type;
    }

    public void setAccount_type(int account_type) {
        this.account_type = account_type;
    }

    public String getProfile_picture() {
        return profile_picture;
    }

    public void setProfile_picture(String profile_picture) {
        this.profile_picture = profile_picture;
    }

    public List<UsersBean> getUsers() {
        return users;
    }

    /**
     * One user of the account: the user id and the role string, both exactly as sent by the
     * server.
     */
    public static class UsersBean implements Serializable {
        private String user_id;
        private String role;

        public String getUser_id() {
            return user_id;
        }

        public String getRole() {
            return role;
        }
    }
}
