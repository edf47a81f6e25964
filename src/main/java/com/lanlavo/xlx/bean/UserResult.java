/*
 * Response wrapper whose jsondata field holds a User parsed from the server's user-info JSON.
 */
package com.lanlavo.xlx.bean;

/**
 * 用户信息结果
 */
public class UserResult extends BaseResult {

    private static final long serialVersionUID = 1L;
    /**
     * 用户信息
     */
    private User jsondata;


    public User getJsondata() {
        return jsondata;
    }

    public void setJsondata(User jsondata) {
        this.jsondata = jsondata;
    }

}
