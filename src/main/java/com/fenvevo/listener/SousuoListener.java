/*
 * One callback receiving a String; same signature as CanyinSousuoListener, yet separate.
 */
package com.fenvevo.listener;

public interface SousuoListener {
    void sousuo(String neirong);
}
