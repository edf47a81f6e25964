/*
 * Response wrapper for login whose jsondata field holds the returned user as a User object.
 */
package com.lanlavo.xlx.bean;

/**
 * 登录结果
 */
public class LoginResult extends BaseResult {

    private static final long serialVersionUID = 1L;
    /**
     * 登录结果
     */
    private User jsondata;


    public User getJsondata() {
        return jsondata;
    }

    public void setJsondata(User jsondata) {
        this.jsondata = jsondata;
    }

}
