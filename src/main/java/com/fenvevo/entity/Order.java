package com.fenvevo.entity;

/**
 * One checkout with a single merchant. price and count are the totals for that order.
 */
public class Order {
    //本次商家
    public String merchantKey;
    //本次总价
    public float price;
    //本次总数
    public int count;
    //联系人
    public String contact;
    //联系电话
    public String telephone;
    //配送地址
    public String deliveryAddress;
    //配送方式
    public int deliveryType;
    //配送时间
    public String deliveryTime;
    //订单备注
    public String remarks;
    //优惠券说明
    public String coupon;


}
