/*
 * Response wrapper whose jsondata field holds a single OrderInfo parsed from the server's JSON
 * object.
 */
package com.lanlavo.xlx.bean;

/**
 * 服务器返回来的订单信息
 *
 */
public class OrderInfoResult extends BaseResult {
    private static final long serialVersionUID = 1L;

    /**
     * 订单信息
     */
    private OrderInfo jsondata;

    public OrderInfo getJsondata() {
        return jsondata;
    }

    public void setJsondata(OrderInfo jsondata) {
        this.jsondata = jsondata;
    }
}
