package com.fenvevo.servicemodel;

/**
 * Section of the activity page; the app only counts them.
 */
public class ActivityModuleSvmSM {
}
