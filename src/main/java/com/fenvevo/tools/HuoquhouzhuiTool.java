package com.fenvevo.tools;

/**
 * Gives the file extension (suffix) of a path.
 */
public class HuoquhouzhuiTool {

	/** The extension without its dot, e.g. "jpg" for "a/b.jpg"; "" when the name has none. */
	public static String huoquhouzhui(String path) {
		int dot = path.lastIndexOf('.');
		return dot > path.lastIndexOf('/') ? path.substring(dot + 1) : "";
	}
}
