package com.sollenia.Request;

/**
 * 
 * API 统一请求包装类
 *
 */
public class ApiRequest {

	private String Content;



	/**
	 * @return the content
	 */
	public String getContent() {
		return Content;
	}

	/**
	 * @param content the content to set
	 */
	public void setContent(String content) {
		Content = content;
	}

	
}
