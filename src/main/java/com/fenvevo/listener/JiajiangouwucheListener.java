/*
 * One callback passing an int flag; implementers interpret its value themselves.
 */
package com.fenvevo.listener;

public interface JiajiangouwucheListener {
    void jiaJianGouwuche(int is);
}
