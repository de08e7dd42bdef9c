/*
 * One callback delivering two strings, yuetian and shijian, to the implementer together.
 */
package com.fenvevo.listener;

public interface ShijiandialogListener {
    void xuanzeshijian(String yuetian, String shijian);
}
