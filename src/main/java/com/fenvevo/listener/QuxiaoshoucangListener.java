/*
 * One callback receiving a String key; implementers act on the record it identifies.
 */
package com.fenvevo.listener;

public interface QuxiaoshoucangListener {
    public void shanchu(String key);
}
