/*
 * Server address and request paths. Requests join SERVER and a path when they are sent, and SERVER
 * alone is non-final, so it can be pointed elsewhere.
 */
package com.lanlavo.xlx.utils;

/**
 * 常量
 */
public class MyConstans {

    /**
     * 服务器地址: the dispatch server on this machine; tests point it at the one they start.
     */
    public static String SERVER = "http://localhost:8080";
    /**
     * 配送订单列表
     */
    public static final String DISPATCH_LIST = "/dispatch/list";
    /**
     * 订单详情
     */
    public static final String ORDER_INFO = "/dispatch/info";

    public static boolean objectNotNull(Object object) {
        return object != null;
    }
}
