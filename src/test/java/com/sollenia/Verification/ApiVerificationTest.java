/*
 * Calls ApiVerification.VerificationHandle with heads built by one shared helper and checks only
 * the leading code of the returned JSON. Each sign is made from the timestamp followed by the key,
 * using MD5 in one test and RSA public-key encryption in the other.
 */
package com.sollenia.Verification;

import static org.junit.Assert.assertTrue;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Cipher;

import org.junit.Test;

import com.sollenia.Head.ApiHead;
import com.sollenia.Util.EncryUtil;

public class ApiVerificationTest {

	private static ApiHead head(String certType, String certification, String timestamp, String plat) {
		ApiHead head = new ApiHead();
		head.setVersion("1");
		head.setCertType(certType);
		head.setCertification(certification);
		head.setTimestamp(timestamp);
		head.setPlat(plat);
		head.setIsTest("0");
		return head;
	}

	/**
	 * Only the prefix is checked, so the rest of the JSON may vary, and the failure message shows
	 * the whole JSON.
	 */
	private static void assertCode(int code, String json) {
		assertTrue(json, json.startsWith("{\"code\":" + code + ","));
	}

	@Test
	public void md5() throws Exception {
		// The current time keeps the timestamp fresh, unlike the fixed old one below that expects
		// 204.
		String now = "" + System.currentTimeMillis();
		String sign = EncryUtil.MD5(now + "key");
		assertCode(200, ApiVerification.VerificationHandle(head("md5", sign, now, "web"), "key", null));
		// The same sign checked against a different key is expected to give 202.
		assertCode(202, ApiVerification.VerificationHandle(head("MD5", sign, now, "web"), "other", null));
		//md5sum of "1700000000000key56": right sign, old time
		assertCode(204, ApiVerification.VerificationHandle(head("MD5", "02c93bc28b4df2954f6fcbc65f158884", "1700000000000", "web"), "key56", null));
		// A valid sign and time with an empty plat is expected to give 201.
		assertCode(201, ApiVerification.VerificationHandle(head("MD5", sign, now, ""), "key", null));
	}

	@Test
	public void rsa() throws Exception {
		// A fresh pair per run means the sign differs every time, and the plain "RSA" cipher
		// matches the transformation that RSAUtils.privateDecrypt uses.
		KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
		String now = "" + System.currentTimeMillis();
		Cipher cipher = Cipher.getInstance("RSA");
		cipher.init(Cipher.ENCRYPT_MODE, pair.getPublic());
		String sign = Base64.getEncoder().encodeToString(cipher.doFinal((now + "key").getBytes("UTF-8")));
		String userPrivate = Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded());
		// In these tests certType "1" means RSA, and the Base64 PKCS#8 private key goes in the
		// last argument, where the md5 test passes null.
		assertCode(200, ApiVerification.VerificationHandle(head("1", sign, now, "web"), "key", userPrivate));
		assertCode(202, ApiVerification.VerificationHandle(head("1", sign, now, "web"), "other", userPrivate));
	}
}
