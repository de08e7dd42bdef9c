package com.fenvevo.servicemodel;

/**
 * Order summary statistics; the app reads no field of it.
 */
public class DingdanHuizongTongjiSM {
}
