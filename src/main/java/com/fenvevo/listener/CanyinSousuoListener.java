/*
 * One callback receiving a String; same signature as SousuoListener, but unrelated by type.
 */
package com.fenvevo.listener;

public interface CanyinSousuoListener {
    void sousuo(String neirong);
}
