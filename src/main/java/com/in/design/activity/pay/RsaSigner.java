/*
 * Signs a payment string with SHA1WithRSA, using a Base64-encoded PKCS#8 RSA private key, and
 * returns the signature Base64-encoded.
 */
package com.in.design.activity.pay;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class RsaSigner {
	/**
	 * ALGORITHM 算法 
	 * 非对称加密密码算法
	 */
	private static final String KEY_ALGORITHM = "RSA";
	/**
	 * SIGNATURE_ALGORITHM 算法
	 */
	private static final String SIGNATURE_ALGORITHM = "SHA1WithRSA";
	/**
	 * CHARSET 编码类型
	 */
	private static final String CHARSET = "UTF-8";
	
	/**
	 * 
	 * @param content 待签名的支付串
	 * @param privateKey 商户私钥，经过BASE64转码
	 * @return 签名字符串
	 */
	public static String sign(String content, String privateKey) {
		// Stays null if decoding, key parsing or signing throws, so callers get null rather than
		// an exception.
		String ret = null;
		try {
			PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64.decode(privateKey));
			KeyFactory keyf = KeyFactory.getInstance(KEY_ALGORITHM);
			PrivateKey priKey = keyf.generatePrivate(priPKCS8);
			Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
			signature.initSign(priKey);
			// Content is signed as UTF-8 bytes, so the verifier must use the same encoding for
			// non-ASCII text.
			signature.update(content.getBytes(CHARSET));
			byte[] signed = signature.sign();
			ret = Base64.encode(signed);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}


}
