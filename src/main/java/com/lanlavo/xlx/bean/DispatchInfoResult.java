/*
 * Response wrapper whose jsondata field takes the JSON array of delivery orders, each parsed into
 * a DispatchInfo.
 */
package com.lanlavo.xlx.bean;

import java.util.List;

/**
 * 接收到的配送订单的信息
 */
public class DispatchInfoResult extends BaseResult {
    private static final long serialVersionUID = 1L;

    /**
     * 配送集合
     */
    private List<DispatchInfo> jsondata;

    public List<DispatchInfo> getJsondata() {
        return jsondata;
    }

    public void setJsondata(List<DispatchInfo> jsondata) {
        this.jsondata = jsondata;
    }


}
