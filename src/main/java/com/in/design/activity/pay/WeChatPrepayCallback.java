/*
 * Turns the WeChat prepay reply into a signed PayReq and sends it to the WeChat app. The XML body
 * is scanned for return_code, return_msg and prepay_id. Only when both codes report success is the
 * request built, signed with the API key and sent through the activity's wxApi. The caller
 * supplies partnerId and nonceStr, which go into the request unchanged, and every failure shows a
 * WeChat-pay-failed toast.
 */
package com.in.design.activity.pay;

import com.in.design.utils.Md5Util;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.io.StringReader;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

class WeChatPrepayCallback extends RequestCallBack<String> {
	final PayActivity activity;
	private final String partnerId;
	private final String nonceStr;

	WeChatPrepayCallback(PayActivity activity, String partnerId, String nonceStr) {
		this.activity = activity;
		this.partnerId = partnerId;
		this.nonceStr = nonceStr;
	}
	
	@Override
	public void onFailure(HttpException error, String msg) {
		activity.dismissProgressDialog();
		activity.showShortToast("微信支付失败！");
	}

	@Override
	public void onSuccess(ResponseInfo<String> resultInfo) {
		// The dialog is closed before parsing, so it is gone on every path, including the failure
		// toast below.
		activity.dismissProgressDialog();
    	PayReq req = new PayReq();
    	
    	String return_code = null, return_msg = null, prepay_id = null;
        try { 
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = factory.newPullParser();  
            StringReader reader = new StringReader(resultInfo.result);  
            parser.setInput(reader);
            int eventType = parser.getEventType(); 
            // Matches elements by name only, ignoring nesting; a later element with the same name
            // overwrites the earlier value, and nextText reads the element's text.
            while (eventType != XmlPullParser.END_DOCUMENT) {                
            	String nodeName = parser.getName(); 
            	if ("return_code".equals(nodeName)) {
            		return_code = parser.nextText();
            	}
            	if ("return_msg".equals(nodeName)) {
            		return_msg = parser.nextText();
            	}
            	if ("prepay_id".equals(nodeName)) {
            		prepay_id = parser.nextText();
            	}
                eventType=parser.next(); 
            } 
        } catch (Exception e) { 
            // A malformed body stops the walk but keeps values already read; a missing return_code
            // falls through to the failure toast.
            e.printStackTrace();
        } 
        // Taken once, so the same seconds value goes into both the request and the signed string.
        String timeStamp = String.valueOf(activity.currentTimeSeconds());
        if ("SUCCESS".equals(return_code) && "OK".equals(return_msg)) {
        	req.appId = PayConfig.WX_APP_ID;
        	req.partnerId = partnerId;
        	req.prepayId = prepay_id;
        	req.nonceStr = nonceStr;
        	req.timeStamp = timeStamp;
        	req.packageValue = "Sign=WXPay";
        	
        	// Names are listed in ascending order, giving
        	// appid=A&noncestr=N&package=Sign=WXPay&partnerid=P&prepayid=X&timestamp=T&key=K
        	// before hashing.
        	List<NameValuePair> signParams = new LinkedList<NameValuePair>();
        	signParams.add(new BasicNameValuePair("appid", req.appId));
        	signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
        	signParams.add(new BasicNameValuePair("package", "Sign=WXPay"));
        	signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
        	signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
        	signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));
        	// sign = upper-case MD5 of "name=value&...&key=<api key>"
        	StringBuilder sb = new StringBuilder();
            int i = 0;
            for(i = 0; i < signParams.size(); i++) {
                sb.append(signParams.get(i).getName());
                sb.append('=');
                sb.append(signParams.get(i).getValue());
                sb.append('&');
            }
            sb.append("key=");
            sb.append(PayConfig.WX_API_KEY);
            req.sign = Md5Util.md5Hex(sb.toString().getBytes()).toUpperCase();
            activity.wxApi.sendReq(req);
        } else {
        	activity.showShortToast("微信支付失败！");
        }
	}
	
}
