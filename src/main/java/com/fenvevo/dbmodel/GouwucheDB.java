/*
 * Public-field entity for GouwucheDB rows. danjia is a boxed Double that may be null, while
 * shuliang defaults to 0.
 */
package com.fenvevo.dbmodel;

import com.prilevex.db.Entity;

public class GouwucheDB extends Entity {
    public String userkey;
    //商家key
    public String shangjiakey;
    //商品key
    public String shangpinkey;
    //单价
    public Double danjia;
    //数量
    public int shuliang;
}
