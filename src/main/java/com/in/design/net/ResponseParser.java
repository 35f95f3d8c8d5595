/*
 * Turns raw server response text into bean objects through two extraction steps. extractData
 * requires the envelope's result to be 0 and hands back only its data object, while
 * extractJsonBody just cuts out the outermost braces and returns the whole envelope unchecked.
 * Each parseX method picks one of the two and maps the string with a fresh Gson instance, so which
 * extractor a parser uses decides whether its bean sees top-level fields like result or only the
 * inner data. When extraction yields null, Gson's String overload returns null, so callers must
 * null-check every result.
 */
package com.in.design.net;

import com.google.gson.Gson;
import com.in.design.bean.Address;
import com.in.design.bean.ArticleData;
import com.in.design.bean.Card;
import com.in.design.bean.Coupons;
import com.in.design.bean.Demand;
import com.in.design.bean.DesignDraft;
import com.in.design.bean.DesignFile;
import com.in.design.bean.DesinOrderList;
import com.in.design.bean.Discovery;
import com.in.design.bean.File;
import com.in.design.bean.Huodong;
import com.in.design.bean.Login;
import com.in.design.bean.Message;
import com.in.design.bean.OrderInfo;
import com.in.design.bean.OrderStatistics;
import com.in.design.bean.PayInfo;
import com.in.design.bean.Product;
import com.in.design.bean.TemplateData;
import com.in.design.bean.UserData;
import com.in.design.bean.Walle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求返回值解析类，方便json转为Bean
 */
public class ResponseParser {

	/**
	 * 请求返回值统一处理方法，获取data中的json
	 * 
	 * @param response
	 * @return
	 */
	public static String extractData(String response) {
		// Stays null for every failure path, so callers cannot tell a non-zero result from
		// malformed text.
		String json = null;
		// Requiring the last "}" after the first "{" keeps substring in range; a response such as
		// "}{" or one with no braces skips parsing and returns null.
		if (response != null && response.indexOf("{") >= 0
				&& response.lastIndexOf("}") > response.indexOf("{")) {
			// Slicing from the first "{" to the last "}" strips any wrapper such as a JSONP
			// callback, e.g. cb({"result":0,"data":{"a":1}}) becomes {"result":0,"data":{"a":1}}.
			String jsonText = response.substring(response.indexOf("{"),
					response.lastIndexOf("}") + 1);
			try {
				JSONObject object = new JSONObject(jsonText);
				// Only result 0 yields data; for the example above this returns {"a":1}, while
				// result 1 leaves json null. A missing or non-int result, or a missing or
				// non-object data, throws and is swallowed below.
				if (object.getInt("result") == 0) {
					json = object.getJSONObject("data").toString();
				}
			} catch (Exception e) {
				//出错，返回null
			}
		}
		return json;
	}

	/**
	 * 请求返回值统一处理方法，获取整个json
	 * 
	 * @param response
	 * @return
	 */
	public static String extractJsonBody(String response) {
		// Performs the same brace slicing as extractData but never parses or checks result, so the
		// text returned may still be invalid JSON.
		String json = null;
		if (response != null && response.indexOf("{") >= 0
				&& response.lastIndexOf("}") > response.indexOf("{")) {
			json = response.substring(response.indexOf("{"),
					response.lastIndexOf("}") + 1);
		}
		return json;
	}

	/**
	 * 将response解析为ArticleData对象
	 * 
	 * @param response
	 * @return
	 */
	public static ArticleData parseArticleData(String response) {
		// Parsers built on extractJsonBody map the whole envelope, so the bean must declare result
		// itself for callers to detect failure, and malformed text surfaces as a Gson exception
		// rather than null.
		ArticleData data = null;
		String json = extractJsonBody(response);
		data = new Gson().fromJson(json, ArticleData.class);
		return data;
	}

	/**
	 * 将response解析为TemplateData对象
	 * 
	 * @param response
	 * @return
	 */
	public static TemplateData parseTemplateData(String response) {
		TemplateData data = null;
		String json = extractJsonBody(response);
		data = new Gson().fromJson(json, TemplateData.class);
		return data;
	}

	/**
	 * 将response解析为DesinOrderList对象
	 * 
	 * @param response
	 * @return
	 */
	public static DesinOrderList parseDesinOrderList(String response) {
		DesinOrderList data = null;
		// Parsers built on extractData only ever receive text re-serialised by JSONObject, so Gson
		// gets well-formed input or null.
		String json = extractData(response);
		data = new Gson().fromJson(json, DesinOrderList.class);
		return data;
	}

	/**
	 * 将response解析为OrderInfo对象
	 * 
	 * @param response
	 * @return
	 */
	public static OrderInfo parseOrderInfo(String response) {
		OrderInfo data = null;
		String json = extractData(response);
		data = new Gson().fromJson(json, OrderInfo.class);
		return data;
	}

	/**
	 * 将response解析为DesignDraft对象
	 * 
	 * @param response
	 * @return
	 */
	public static DesignDraft parseDesignDraft(String response) {
		DesignDraft data = null;
		String json = extractData(response);
		data = new Gson().fromJson(json, DesignDraft.class);
		return data;
	}

	/**
	 * 将response解析为OrderStatistics对象
	 * 
	 * @param response
	 * @return
	 */
	public static OrderStatistics parseOrderStatistics(String response) {
		OrderStatistics data = null;
		String json = extractData(response);
		data = new Gson().fromJson(json, OrderStatistics.class);
		return data;
	}

	/**
	 * 将response解析为Discovery对象
	 * 
	 * @param response
	 * @return
	 */
	public static Discovery parseDiscovery(String response) {
		Discovery data = null;
		String json = extractData(response);
		data = new Gson().fromJson(json, Discovery.class);
		return data;
	}

	/**
	 * 将response解析为List集合
	 * 
	 * @param response
	 * @return
	 */
	public static List<String> parseStringList(String response) {
		// Expects the data object to hold a boolean success and an array named result, which is
		// separate from the envelope's result code.
		try {
			String json = extractData(response);
			if (json != null) {
				List<String> data = new ArrayList<String>();
				JSONObject object = new JSONObject(json);
				// A false success returns an empty list rather than null, so an empty list can
				// mean either a refused request or no items.
				if (object.getBoolean("success")) {
					JSONArray ja = object.getJSONArray("result");
					for (int i = 0; i < ja.length(); i++) {
						data.add(ja.getString(i));
					}
				}
				return data;
			}
		} catch (JSONException e) {
			// A missing success key or result array raises JSONException here, which is logged and
			// turned into a null return.
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 将response解析为Login对象
	 * 
	 * @param response
	 * @return
	 */
	public static Login parseLogin(String response) {
		Login data = null;
		// Login reads the whole envelope, so its fields sit at the top level beside result.
		String json = extractJsonBody(response);
		data = new Gson().fromJson(json, Login.class);
		return data;
	}

	/**
	 * 将response解析为File对象
	 * 
	 * @param response
	 * @return
	 */
	public static File parseFile(String response) {
		File data = null;
		String json = extractJsonBody(response);
		data = new Gson().fromJson(json, File.class);
		return data;
	}
	

	/**
	 * 将response解析为DesignFile对象
	 * 
	 * @param response
	 * @return
	 */
	public static DesignFile parseDesignFile(String response) {
		DesignFile data = null;
		String json = extractJsonBody(response);
		data = new Gson().fromJson(json, DesignFile.class);
		return data;
	}

	/**
	 * 将response解析为Card对象
	 * 
	 * @param response
	 * @return
	 */
	public static Card parseCard(String response) {
		Card data = null;
		String json = extractJsonBody(response);
		data = new Gson().fromJson(json, Card.class);
		return data;
	}

	/**
	 * 将response解析为Product对象
	 * 
	 * @param response
	 * @return
	 */
	public static Product parseProduct(String response) {
		Product data = null;
		// Product, Demand, Walle, Coupons, PayInfo and Huodong all map only the inner data object
		// and return null whenever result is not 0.
		String json = extractData(response);
		data = new Gson().fromJson(json, Product.class);
		return data;
	}

	/**
	 * 将response解析为Demand对象
	 * 
	 * @param response
	 * @return
	 */
	public static Demand parseDemand(String response) {
		Demand data = null;
		String json = extractData(response);
		data = new Gson().fromJson(json, Demand.class);
		return data;
	}

	/**
	 * 将response解析为Walle对象
	 * 
	 * @param response
	 * @return
	 */
	public static Walle parseWalle(String response) {
		Walle data = null;
		// The Walle's own result field comes from inside data, not from the envelope already
		// checked by extractData.
		String json = extractData(response);
		data = new Gson().fromJson(json, Walle.class);
		return data;
	}
	/**
	 * 将response解析为Coupons对象
	 * 
	 * @param response
	 * @return
	 */
	public static Coupons parseCoupons(String response) {
		Coupons data = null;
		String json = extractData(response);
		data = new Gson().fromJson(json, Coupons.class);
		return data;
	}

	/**
	 * 将response解析为UserData对象
	 * 
	 * @param response
	 * @return
	 */
	public static UserData parseUserData(String response) {
		UserData data = null;
		// UserData, Address and Message read the whole envelope and so also return non-null beans
		// for failed requests, as long as the text parses.
		String json = extractJsonBody(response);
		data = new Gson().fromJson(json, UserData.class);
		return data;
	}

	/**
	 * 将response解析为Address对象
	 * 
	 * @param response
	 * @return
	 */
	public static Address parseAddress(String response) {
		Address data = null;
		String json = extractJsonBody(response);
		data = new Gson().fromJson(json, Address.class);
		return data;
	}

	/**
	 * 将response解析为Message对象
	 * 
	 * @param response
	 * @return
	 */
	public static Message parseMessage(String response) {
		Message data = null;
		String json = extractJsonBody(response);
		data = new Gson().fromJson(json, Message.class);
		return data;
	}

	/**
	 * 将response解析为PayInfo对象
	 * 
	 * @param response
	 * @return
	 */
	public static PayInfo parsePayInfo(String response) {
		PayInfo data = null;
		// Returns null for any non-zero result, so payment callers must treat null as a failed or
		// refused request.
		String json = extractData(response);
		data = new Gson().fromJson(json, PayInfo.class);
		return data;
	}


	/**
	 * 将response解析为Huodong对象
	 * 
	 * @param response
	 * @return
	 */
	public static Huodong parseHuodong(String response) {
		Huodong data = null;
		// Same pattern as the other data-only parsers; a fresh Gson per call keeps the methods
		// free of shared state.
		String json = extractData(response);
		data = new Gson().fromJson(json, Huodong.class);
		return data;
	}
}
