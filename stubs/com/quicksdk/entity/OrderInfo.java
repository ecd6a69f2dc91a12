/* Stand-in for the host SDK's order entity. */
package com.quicksdk.entity;

public class OrderInfo {
    private String goodsID;
    private String goodsName;
    private int count;
    private String cpOrderID;
    private String extrasParams;

    public String getGoodsID() { return goodsID; }
    public void setGoodsID(String goodsID) { this.goodsID = goodsID; }

    public String getGoodsName() { return goodsName; }
    public void setGoodsName(String goodsName) { this.goodsName = goodsName; }

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }

    public String getCpOrderID() { return cpOrderID; }
    public void setCpOrderID(String cpOrderID) { this.cpOrderID = cpOrderID; }

    public String getExtrasParams() { return extrasParams; }
    public void setExtrasParams(String extrasParams) { this.extrasParams = extrasParams; }
}
