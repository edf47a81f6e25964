/*
 * Holds one order's details as parsed from JSON: type, total, payment flag, pickup time, recipient
 * details, the nested list of Product lines, and the sender's name, phone and delivery fee. Field
 * names double as JSON keys under Gson's default mapping, and AllProducts is filled element by
 * element as Product objects from a nested array. Numeric fields are boxed, so absent keys come
 * back null rather than 0.
 */
package com.lanlavo.xlx.bean;

import java.util.List;

/**
 * 订单信息
 */
public class OrderInfo extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * 订单类型
     */
    private Integer OrderType;

    /**
     * 总金额
     */
    private Double TotalPrice;

    /**
     * 是否支付
     */
    private String IsPayed;

    /**
     * 取货时间
     */
    private String GetProductTime;

    /**
     * 接受者
     */
    private String RecvName;

    /**
     * 收货人电话
     */
    private String RecvPhone;

    /**
     * 收货人地址
     */
    private String RecvAddress;

    /**
     * 产品列表
     */
    private List<Product> AllProducts;

    /**
     * 配送者姓名
     */
    private String SendUserName;

    /**
     * 配送发布者的号码
     */
    private String SendUserPhone;

    /**
     * 配送费
     */
    private String PeiSongFei;

    public Integer getOrderType() {
        return OrderType;
    }

    public void setOrderType(Integer orderType) {
        OrderType = orderType;
    }

    public Double getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        TotalPrice = totalPrice;
    }

    /**
     * IsPayed is kept as the raw string from JSON, so no true/false conversion happens here.
     */
    public String getIsPayed() {
        return IsPayed;
    }

    public void setIsPayed(String isPayed) {
        IsPayed = isPayed;
    }

    public String getGetProductTime() {
        return GetProductTime;
    }

    public void setGetProductTime(String getProductTime) {
        GetProductTime = getProductTime;
    }

    public String getRecvName() {
        return RecvName;
    }

    public void setRecvName(String recvName) {
        RecvName = recvName;
    }

    public String getRecvPhone() {
        return RecvPhone;
    }

    public void setRecvPhone(String recvPhone) {
        RecvPhone = recvPhone;
    }

    public String getRecvAddress() {
        return RecvAddress;
    }

    public void setRecvAddress(String recvAddress) {
        RecvAddress = recvAddress;
    }

    /**
     * Returns the list object itself, so any change a caller makes to it also changes this order.
     */
    public List<Product> getAllProducts() {
        return AllProducts;
    }

    public void setAllProducts(List<Product> allProducts) {
        AllProducts = allProducts;
    }

    public String getSendUserName() {
        return SendUserName;
    }

    public void setSendUserName(String sendUserName) {
        SendUserName = sendUserName;
    }

    public String getSendUserPhone() {
        return SendUserPhone;
    }

    public void setSendUserPhone(String sendUserPhone) {
        SendUserPhone = sendUserPhone;
    }

    /**
     * The delivery fee is a string, unlike TotalPrice, so it must be parsed before any arithmetic.
     */
    public String getPeiSongFei() {
        return PeiSongFei;
    }

    public void setPeiSongFei(String peiSongFei) {
        PeiSongFei = peiSongFei;
    }
}
