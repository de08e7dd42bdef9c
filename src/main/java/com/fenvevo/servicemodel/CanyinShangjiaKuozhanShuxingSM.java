package com.fenvevo.servicemodel;

/**
 * Extra attribute of a merchant; the app reads no field of it.
 */
public class CanyinShangjiaKuozhanShuxingSM {
}
