package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * The signed-in account: the token the server issued at login and the user it belongs to.
 */
public class AuthBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String access_token;
    private String token_type;
    private long expires_in;
    private long user_id;
    private UserInfoBean user;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    /**
     * Lifetime of the token in seconds, counted from login.
     */
    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public UserInfoBean getUser() {
        return user;
    }

    /**
     * Also keeps {@link #getUser_id()} in step with the user.
     */
    public void setUser(UserInfoBean user) {
        this.user = user;
        if (user != null && user.getUser_id() != null) {
            this.user_id = user.getUser_id();
        }
    }
}
