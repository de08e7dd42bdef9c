/*
 * Fixed indices 0, 1 and 2 naming three fragment views, so callers share one numbering.
 */
package com.fenvevo.util;

public class ConstantValues {
    /**
     * 首页Fragment的视图下标
     */
    public static final int HomeFragment_INDEX = 0;
    /**
     * 论坛Fragment的视图下标
     */
    public static final int ForumFragment_INDEX = 1;
    /**
     * 我的Fragment的视图下标
     */
    public static final int MeFragment_INDEX = 2;
}
