package com.fenvevo.servicemodel;

/**
 * Cleaning service fee standard; the app reads no field of it.
 */
public class BaojieFuwuShoufeiBiaozhunSM {
}
