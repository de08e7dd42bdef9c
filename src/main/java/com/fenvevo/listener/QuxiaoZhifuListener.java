/*
 * Single no-argument callback; implementers define what quxiaozhifu does when invoked.
 */
package com.fenvevo.listener;

public interface QuxiaoZhifuListener {
    void quxiaozhifu();
}
