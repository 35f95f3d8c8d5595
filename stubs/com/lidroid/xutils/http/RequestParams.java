// Stand-in for xUtils 2 (com.lidroid.xutils), not served by Maven Central: query parameters, headers and body of a request.
package com.lidroid.xutils.http;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RequestParams {

	private final List<NameValuePair> queryStringParams = new ArrayList<NameValuePair>();
	private final Map<String, String> headers = new LinkedHashMap<String, String>();
	private HttpEntity bodyEntity;

	public void addQueryStringParameter(String name, String value) {
		queryStringParams.add(new BasicNameValuePair(name, value));
	}

	public void setHeader(String name, String value) {
		headers.put(name, value);
	}

	public void setBodyEntity(HttpEntity bodyEntity) {
		this.bodyEntity = bodyEntity;
	}

	public List<NameValuePair> getQueryStringParams() {
		return queryStringParams;
	}

	public Map<String, String> getHeaders() {
		return headers;
	}

	public HttpEntity getEntity() {
		return bodyEntity;
	}
}
