/*
 * One callback passing two strings, leixing and neirong, to the implementer.
 */
package com.fenvevo.listener;

public interface XiugairenzhengListener {
    public void xiugai(String leixing, String neirong);
}
