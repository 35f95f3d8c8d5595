/*
 * Holds WeChat Pay and QQ wallet settings as static strings. WX_API_KEY and MCH_ID are not final,
 * so any code can reassign them. PayActivity reads them on each WeChat payment.
 */
package com.in.design.activity.pay;

/**
 * 支付配置
 *
 */
public class PayConfig {
	
	// 微信支付相关配置
	public static final String WX_UNIFIED_ORDER_URL = "https://api.mch.weixin.qq.com/pay/unifiedorder";
	public static final String WX_APP_ID = "YOUR_WX_APP_ID";
	public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
	public static String WX_API_KEY = "YOUR_WX_API_KEY";
	public static String MCH_ID = "YOUR_MCH_ID";
	
	// QQ钱包相关配置
	public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
	public static final String QQ_APP_KEY = "YOUR_QQ_APP_KEY";
	
	
}
