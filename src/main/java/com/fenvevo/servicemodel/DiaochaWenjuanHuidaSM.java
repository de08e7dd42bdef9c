package com.fenvevo.servicemodel;

/**
 * Answer to a survey; the app reads no field of it.
 */
public class DiaochaWenjuanHuidaSM {
}
