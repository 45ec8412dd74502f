/*
 * Validates an API request header and returns a JSON status string. VerificationHandle first
 * requires six header fields to be non-empty, then calls checkSign to verify the signature and
 * timestamp. The numeric result from checkSign is mapped to one of five fixed JSON responses, with
 * codes 200 to 204.
 */
package com.sollenia.Verification;

import com.sollenia.Head.ApiHead;
import com.sollenia.Util.EncryUtil;
import com.sollenia.Util.RSAUtils;
import com.sollenia.Util.StringUtil;

import java.security.interfaces.RSAPrivateKey;

/**
 * 
 * API 请求验证
 *
 */
public class ApiVerification {
	
	//allowed timestamp deviation in seconds
	private static final Integer requestDelay = 180;
	/**
	 * A cert type equal to this value selects the RSA branch in checkSign; the MD5 branch matches
	 * "MD5" ignoring case.
	 */
	private static final String rsaEncryption = "1";
	private static final String success(){
		return "{\"code\":"+200+",\"msg\":\"success\"}";
	}
	private static final String wrongParam(){
		return "{\"code\":"+201+",\"msg\":\"\u9359\u509b\u669f\u7f02\u54c4\u3051\"}";
	}
	
	private static final String wrongCheck(){
		return "{\"code\":"+202+",\"msg\":\"\u7edb\u60e7\u6095\u95bf\u6b12\ue1e4\"}";
	}
	
	private static final String wrongMethod(){
		return "{\"code\":"+203+",\"msg\":\"\u6d93\u5d86\u656e\u93b8\u4f7a\u6b91\u7487\u950b\u7730\u93c2\u89c4\u7876\"}";
	}
	
	private static final String wrongTime(){
		return "{\"code\":"+204+",\"msg\":\"\u93c3\u5815\u68ff\u95bf\u6b12\ue1e4\"}";
	}
	
	
	

	/**
	 * 
	 * @param apiHead
	 * @param userAppKey
	 * @param userPrivate
	 * @return	  0 : failed
	 * 			  1 : success
	 * 			  2 : time outOfrange
	 * 			  3 : unsupported certType
	 * @throws Exception 
	 */
	private static int checkSign(ApiHead apiHead ,String userAppKey,String userPrivate) throws Exception{
		//currentTimeStamp  Second
		Long now 		  =  System.currentTimeMillis()/1000;
		//transTimestamp  to Second
		Long requestTime  =  Long.parseLong(apiHead.getTimestamp())/1000;
			// For MD5, the certification must equal, ignoring case, the MD5 of the raw timestamp
			// string followed by the app key.
			if("MD5".equalsIgnoreCase(apiHead.getCertType())){
				if(apiHead.getCertification().equalsIgnoreCase(EncryUtil.MD5(apiHead.getTimestamp()+userAppKey))){
					// The bounds are strict. For example, with requestTime 1000, a now of 1179
					// passes, but a now of 1180 gives 2.
					if(     requestTime-requestDelay<now
						 && requestTime+requestDelay>now){
						return 1;
					}else{
						return 2;
					}
				}
			}else if(rsaEncryption.equalsIgnoreCase(apiHead.getCertType())){
				// For RSA, the certification is decrypted with the user's private key and
				// compared, ignoring case, with the timestamp followed by the app key.
				RSAPrivateKey privateKey = RSAUtils.getPrivateKey(userPrivate);
				String signContent = apiHead.getTimestamp()+userAppKey;
				if(signContent.equalsIgnoreCase(RSAUtils.privateDecrypt(apiHead.getCertification(), privateKey))){
					if(     requestTime-requestDelay<now
						 && requestTime+requestDelay>now){
						return 1;
					}else{
						return 2;
					}
				}
			}else{
				return 3;
			}
		// This is reached when a supported cert type's signature does not match.
		return 0;
	}
	
	
	
	
	private static boolean checkParam(ApiHead apiHead) throws Exception{
		
		boolean checkFlag = false;
		
		// An empty value in any of the six fields leads to wrongParam, code 201.
		if(   !StringUtil.isEmpty(apiHead.getVersion())
		&& !StringUtil.isEmpty(apiHead.getCertType())
		&& !StringUtil.isEmpty(apiHead.getCertification())
		&& !StringUtil.isEmpty(apiHead.getTimestamp())
		&& !StringUtil.isEmpty(apiHead.getPlat())
		&& !StringUtil.isEmpty(apiHead.getIsTest()) ) {
			checkFlag = true;
		}
		
		return checkFlag;
	}
	
	
	public static String VerificationHandle(ApiHead apiHead ,String userAppKey,String userPrivate) throws Exception{
		
		/*******************check apiHead****************/
		//Check Param 
		if(checkParam(apiHead)){
				//Verification sign
				if(checkSign(apiHead,userAppKey,userPrivate)==1){	
					//Success
					return success();
				}
				// Each branch calls checkSign again. A result of 2 maps to 204 and 3 maps to 203;
				// 0 falls through to 202.
				if(checkSign(apiHead,userAppKey,userPrivate)==2){
					return wrongTime();
				}
				if(checkSign(apiHead,userAppKey,userPrivate)==3){
					return wrongMethod();
				}
				//wrong sign
				return wrongCheck();
		}
		//wrong param
		return wrongParam();
	}
}
