/*
 * Null-or-empty checks for strings; a whitespace-only string counts as not empty.
 */
package com.lc.ibps.base.core.util.string;

/**
 * 
 * <pre> 
 * 描述：字符串判空工具
 * </pre>
 */
public class StringUtil {

	public static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}

	public static boolean isNotEmpty(String s) {
		return !isEmpty(s);
	}
}
