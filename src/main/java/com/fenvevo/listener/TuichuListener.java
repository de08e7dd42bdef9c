/*
 * Single no-argument callback; implementers define what tuichu does when invoked.
 */
package com.fenvevo.listener;

public interface TuichuListener {
    public void tuichu();
}
