/*
 * Represents one order line: name, quantity, unit price, size and color, filled from JSON keys
 * that match the field names. ProductListAdapter shows it as a row and hides size and color when
 * either is empty or the size is "无".
 */
package com.lanlavo.xlx.bean;

/**
 * 产品类
 *
 */
public class Product extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * 产品名字
     */
    private String ProductName;


    /**
     * 数量
     */
    private Integer ProductCount;

    /**
     * 价格
     */
    private Double DanJia;

    /**
     * 尺寸
     */
    private String Size;

    /**
     * 颜色
     */
    private String Color;

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public Integer getProductCount() {
        return ProductCount;
    }

    public void setProductCount(Integer productCount) {
        ProductCount = productCount;
    }

    public Double getDanJia() {
        return DanJia;
    }

    public void setDanJia(Double danJia) {
        DanJia = danJia;
    }

    /**
     * Size may hold the value "无", which the adapter treats like a missing size.
     */
    public String getSize() {
        return Size;
    }

    public void setSize(String size) {
        Size = size;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }
}
