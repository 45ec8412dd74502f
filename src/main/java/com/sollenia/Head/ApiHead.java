/*
 * Holds the request head as plain strings that are filled by setters and read back by getters,
 * with no checking or conversion here.
 */
package com.sollenia.Head;

/**
 * 
 * API 请求头
 *
 */
public class ApiHead {

	private String version;
	private String certType;
	/**
	 * In the tests this holds the sign: an MD5 hex digest or Base64 RSA cipher text of the
	 * timestamp followed by the key.
	 */
	private String certification;
	//milliseconds
	private String timestamp;
	private String plat;
	/**
	 * The tests set this to "0", and Example passes the command-line string through unchanged.
	 */
	private String isTest;

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getCertType() {
		return certType;
	}

	public void setCertType(String certType) {
		this.certType = certType;
	}

	public String getCertification() {
		return certification;
	}

	public void setCertification(String certification) {
		this.certification = certification;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getPlat() {
		return plat;
	}

	public void setPlat(String plat) {
		this.plat = plat;
	}

	public String getIsTest() {
		return isTest;
	}

	public void setIsTest(String isTest) {
		this.isTest = isTest;
	}
}
