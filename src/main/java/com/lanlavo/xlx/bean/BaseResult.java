/*
 * Base type for server replies; it adds nothing to BaseEntity but a fixed serialVersionUID.
 */
package com.lanlavo.xlx.bean;

/**
 * 服务器返回结果的基类
 */
public class BaseResult extends BaseEntity {

    private static final long serialVersionUID = 1L;

}
