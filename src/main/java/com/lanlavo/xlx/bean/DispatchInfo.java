/*
 * Carries one delivery order as parsed from JSON: order number, total, pickup time, and the
 * recipient's name, phone and address. DispatchListAdapter reads it to fill a row. The field names
 * are the JSON keys, so renaming a field breaks parsing unless the key changes too.
 */
package com.lanlavo.xlx.bean;

/**
 * 配送信息
 */
public class DispatchInfo extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * 订单号
     */
    private String OrderNO;
    /**
     * 总金额
     */
    private Double TotalPrice;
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

    public String getOrderNO() {
        return OrderNO;
    }

    public void setOrderNO(String orderNO) {
        OrderNO = orderNO;
    }

    /**
     * TotalPrice is a boxed Double, so an order without that key keeps null instead of 0.
     */
    public Double getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        TotalPrice = totalPrice;
    }

    /**
     * The pickup time stays the raw string from JSON; the adapter formats it only when displaying.
     */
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
}
