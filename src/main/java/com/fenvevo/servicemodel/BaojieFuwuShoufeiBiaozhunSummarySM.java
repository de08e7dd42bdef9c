package com.fenvevo.servicemodel;

/**
 * Summary of the cleaning fee standards; the app reads no field of it.
 */
public class BaojieFuwuShoufeiBiaozhunSummarySM {
}
