package com.sollenia.Util;

import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * 
 * 摘要工具
 *
 */
public class EncryUtil {

	//hex MD5 of the UTF-8 bytes
	public static String MD5(String str) throws Exception {
		byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
		return String.format("%032x", new BigInteger(1, digest));
	}
}
