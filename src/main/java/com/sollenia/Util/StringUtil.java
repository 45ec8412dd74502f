/*
 * Null and zero-length strings count as empty, but a space does not.
 */
package com.sollenia.Util;

/**
 * 
 * 字符串工具
 *
 */
public class StringUtil {

	public static boolean isEmpty(String str) {
		return str == null || str.isEmpty();
	}
}
