package com.fenvevo.servicemodel;

/**
 * Order tracking entry; the app reads no field of it.
 */
public class DingdanGenzongSM {
}
