package com.fenvevo.servicemodel;

/**
 * Supermarket menu entry; the app reads no field of it.
 */
public class ChaoshiCaidanSM {
}
