// Stand-in for Tencent MTA's StatConfig (the SDK can't be had).
package com.tencent.stat;

/** Settings of the stat service; the local stand-in has nothing to configure. */
public class StatConfig {

	public static void setAutoExceptionCaught(boolean caught) {
	}
}
