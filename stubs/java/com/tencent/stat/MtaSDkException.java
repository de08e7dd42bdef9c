// Stand-in for Tencent MTA's MtaSDkException (the SDK can't be had).
package com.tencent.stat;

/** Thrown when the stat service can't start. */
public class MtaSDkException extends Exception {
}
