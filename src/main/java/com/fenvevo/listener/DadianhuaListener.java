/*
 * Single no-argument callback; implementers decide what dadianhua does when invoked.
 */
package com.fenvevo.listener;

public interface DadianhuaListener {
    void dadianhua();
}
