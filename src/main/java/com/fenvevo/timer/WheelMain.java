package com.fenvevo.timer;

/**
 * Date/time wheel helper; here only the type of an unused field.
 */
public class WheelMain {
}
