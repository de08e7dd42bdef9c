/*
 * One callback passing an untyped Object plus an int keyCell; implementers cast the Object
 * themselves.
 */
package com.fenvevo.listener;

public interface CanyinListener {
    void popDianji(Object object, int keyCell);
}
