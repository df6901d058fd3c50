/*
 * Treats null, the empty string and any empty Collection as empty; arrays, maps and other objects
 * never are.
 */
package com.lc.ibps.base.core.util;

import java.util.Collection;

/**
 * 
 * <pre> 
 * 描述：对象判空工具
 * </pre>
 */
public class BeanUtils {

	public static boolean isEmpty(Object o) {
		return o == null || "".equals(o) || (o instanceof Collection && ((Collection<?>) o).isEmpty());
	}

	public static boolean isNotEmpty(Object o) {
		return !isEmpty(o);
	}
}
