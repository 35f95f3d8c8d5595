/*
 * Wraps each remote endpoint the app uses in a static method that builds xUtils request
 * parameters, adds a session cookie where the endpoint needs one, and sends one HTTP request whose
 * result goes to the caller's RequestCallBack<String>. No state is shared between calls: every
 * method makes its own HttpUtils and RequestParams, so cache settings and headers never carry over
 * from one request to the next. Authenticated methods take the sid, and sometimes the username, as
 * arguments and put them in a Cookie header. The methods return once the request is handed to the
 * library, and the raw response body reaches the callback later as a string.
 */
package com.in.design.net;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.entity.StringEntity;

/**
 * Has no fields and is used only through its static methods; each call builds its own client and
 * parameter objects, so calls never share mutable state.
 */
public class ServerApi {
	
	
	/**
	 * 发现搜索关键词
	 * @param callBack
	 */
	public static void findKeywords(RequestCallBack<String> callBack){
		// A new HttpUtils is made for this call, so the cache expiry set below affects only this
		// keyword request; the fixed limit of "10" is the only query parameter.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("limit", "10");
		// Sets the response cache lifetime of this HttpUtils instance to 1000, in the library's
		// unit; it has no effect on any other method's instance.
		http.configCurrentHttpCacheExpiry(1000);
		http.send(HttpRequest.HttpMethod.GET,
				"http://api.printing.example/in_app/key_word/find_keywords?",
			    params,
			    callBack
			);
	}
	
	
	/**
	 * 验证用户名是否可用
	 * @param username
	 */
	public static void checkUsernameAvailable(final String username,
			RequestCallBack<String> callBack) {
		// Sends the candidate name as the only parameter, by POST and with no cookie, so it can
		// run before the user has a session; the callback gets the server's answer as raw text.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("username", username);
		http.send(HttpRequest.HttpMethod.POST,
			    "http://api.printing.example/in_user/is_only",
			    params,
			    callBack
			);
	}
	/**
	 * 登录
	 * @param username
	 * @param password
	 * @param callBack
	 */
	public static void login(String username,String password,RequestCallBack<String> callBack){
		
		// Username and password go out as query parameters along with a fixed source value of "4";
		// no cookie is attached, unlike the sid-based methods further down.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("username", username);
		params.addQueryStringParameter("password", password);
		params.addQueryStringParameter("source", "4");
		http.send(HttpRequest.HttpMethod.POST,
			    "http://api.printing.example/in_user/login?",
			    params,
			    callBack
			);
	}
	/**
	 * 收藏
	 * @param objectId
	 * @param objectType
	 * @param sid
	 * @param callBack
	 */
	public static void addCollection(String objectId,String objectType,String sid,RequestCallBack<String> callBack){
		// The try block covers request setup and dispatch; if anything in it throws, the stack
		// trace is printed and the callback is never invoked, so the caller gets no notice of that
		// failure.
		try {
			HttpUtils http = new HttpUtils();
			RequestParams params = new RequestParams();
			params.addQueryStringParameter("objectId", objectId);
			params.addQueryStringParameter("objectType", objectType);
			// setHeader sets one Cookie header carrying only the sid; a null sid becomes the
			// literal text "sid=null" through string concatenation.
			params.setHeader("Cookie", "sid=" + sid);
			http.send(HttpRequest.HttpMethod.POST,
				    "http://api.printing.example/in_app/discovery/collection?",
				    params,
				    callBack
				);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 注册
	 * @param username
	 * @param password
	 * @param code
	 * @param inviter
	 * @param callBack
	 */
	public static void register(final String username, String password,
			String code, String inviter, RequestCallBack<String> callBack) {
		// Builds the registration query in a fixed order: user_type "0", the credentials, the
		// verification code, the optional inviter, then source "4".
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("user_type","0");
		params.addQueryStringParameter("username", username);
		params.addQueryStringParameter("password", password);
		params.addQueryStringParameter("code", code);
		// When inviter is null the key is left out entirely, so a call without an inviter sends
		// five parameters instead of six.
		if(inviter!=null)params.addQueryStringParameter("inviter", inviter);
		params.addQueryStringParameter("source","4");
		http.send(HttpRequest.HttpMethod.POST,
			    "http://api.printing.example/in_user/regist?",
			    params,
			    callBack
			);
	}
	/**
	 * 获取用户图库文件
	 * @param sid
	 * @param userName
	 * @param type
	 * @param index
	 * @param offset
	 * @param callBack
	 */
	public static void queryUserFiles(String sid, String userName,
			String type, String index, String offset,
			RequestCallBack<String> callBack) {
		// type is always sent, while index, user_name and offset are added only when non-null; for
		// example queryUserFiles(sid, null, "1", "0", "20", cb) sends type, index and offset but
		// no user_name.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("type", type);
		if(index!=null)params.addQueryStringParameter("index", index);
		if(userName!=null)params.addQueryStringParameter("user_name", userName);
		if(offset!=null)params.addQueryStringParameter("offset", offset);
		// Only the sid goes into the cookie here; the user name, when given, travels as a query
		// parameter instead.
		params.setHeader("Cookie", "sid=" + sid);
		http.configCurrentHttpCacheExpiry(1000);
		http.send(HttpRequest.HttpMethod.GET,
				"http://api.printing.example/in_user/file_query",
			    params,
			    callBack
			);
	}
	/**
	 * 用户反馈
	 * @param sid
	 * @param userAccount
	 * @param realName
	 * @param contactInformation
	 * @param submitPerson
	 * @param feedbackContent
	 * @param callBack
	 */
	public static void insertUserFeedback(String sid, String userAccount,String realName,
			String contactInformation, String submitPerson,
			String feedbackContent, RequestCallBack<String> callBack) {
		// Three fixed values (message_type "2", priority_level "3", deal_result "0") come before
		// the caller's five fields, and all eight are sent as GET query parameters.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("message_type", "2");
		params.addQueryStringParameter("priority_level", "3");
		params.addQueryStringParameter("deal_result", "0");
		params.addQueryStringParameter("user_account", userAccount);
		params.addQueryStringParameter("real_name", realName);
		params.addQueryStringParameter("contact_information", contactInformation);
		params.addQueryStringParameter("submit_person", submitPerson);
		params.addQueryStringParameter("feedback_content", feedbackContent);
		params.setHeader("Cookie", "sid=" + sid);
		http.configCurrentHttpCacheExpiry(1000);
		http.send(HttpRequest.HttpMethod.GET,
				"http://api.printing.example/in_feedback/insert_user_feedback",
			    params,
			    callBack
			);
	}
	
	/**
	 * 订单列表
	 * @param sid
	 * @param username
	 * @param from
	 * @param queryType
	 * @param currentPage
	 * @param pageCount
	 * @param searchKey
	 * @param callBack
	 */
	public static void listOrders(String sid,String username, String from, String queryType, String currentPage,
			String pageCount, String searchKey, RequestCallBack<String> callBack) {
		// Paging is up to the caller: currentPage and pageCount are passed through unchanged as
		// strings, so the caller must step currentPage itself to fetch further pages.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		
		params.addQueryStringParameter("from", from);
		params.addQueryStringParameter("queryType", queryType);
		params.addQueryStringParameter("currentPage", currentPage);
		params.addQueryStringParameter("pageCount", pageCount);
		// The search term is added only when non-null; otherwise the request carries just the four
		// paging and filter fields.
		if(searchKey!=null)params.addQueryStringParameter("serchKey", searchKey);
		// Order endpoints get both values in one cookie string; for example username "u1" and sid
		// "s1" give "username=u1;sid=s1".
		params.setHeader("Cookie", "username=" + username+";sid=" + sid);
		http.configCurrentHttpCacheExpiry(1000);
		http.send(HttpRequest.HttpMethod.GET,
				"http://api.printing.example/in_order/order_list_for_app",
			    params,
			    callBack
			);
	}
	/**
	 * 保存订单需求
	 * @param sid
	 * @param username
	 * @param orderCode
	 * @param demandType
	 * @param contactName
	 * @param contactPhone
	 * @param contactQq
	 * @param param
	 * @param callBack
	 */
	public static void saveDemand(String sid, String username,
			String orderCode, String demandType,String contactName,
			String contactPhone,String contactQq,String param,
			RequestCallBack<String> callBack) {
		// All six demand fields are added unconditionally, and this insertion order is the order
		// the loop below prints them in.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		
		params.addQueryStringParameter("order_code",orderCode);
		params.addQueryStringParameter("demand_type",demandType);
		params.addQueryStringParameter("contact_name",contactName);
		params.addQueryStringParameter("contact_phone",contactPhone);
		params.addQueryStringParameter("contact_qq",contactQq);
		params.addQueryStringParameter("param",param);
		params.setHeader("Cookie", "username=" + username+";sid=" + sid);
		http.configCurrentHttpCacheExpiry(1000);
		
		
		// Builds a readable copy of the request by appending each query pair as name=value, with
		// "&" before every pair after the first; with order_code "A1" then demand_type "2" the
		// text grows from the base address to "...save_demandorder_code=A1" to
		// "...&demand_type=2". The string goes to standard output; the request below is built from
		// params, not from this string.
		StringBuffer sb = new StringBuffer("http://api.printing.example/in_order/save_demand");
		for (int i = 0; i < params.getQueryStringParams().size(); i++) {
			if(i==0){
				sb.append(params.getQueryStringParams().get(i).getName()+"="+params.getQueryStringParams().get(i).getValue());
			}else{
				sb.append("&"+params.getQueryStringParams().get(i).getName()+"="+params.getQueryStringParams().get(i).getValue());
			}
		}
		System.out.println("----------"+sb.toString());
		


		// Sent as GET, so the library turns the six demand fields in params into the query string
		// of the request.
		http.send(HttpRequest.HttpMethod.GET,
				"http://api.printing.example/in_order/save_demand",
			    params,
			    callBack
			);
	}

	/***
	 * 完善信息
	 * @param sid
	 * @param contact
	 * @param phone
	 * @param email
	 * @param qq
	 * @param tel
	 * @param epName
	 * @param epType
	 * @param epAddress
	 * @param callBack
	 */
	public static void updateUser(String sid,String contact,
			String phone,String email,String qq, String tel,
			String epName, String epType,String epAddress, RequestCallBack<String> callBack) {
		// Every profile field is optional: a null argument leaves its key out, so only non-null
		// fields are sent; passing just phone and email, for example, gives a two-parameter
		// request.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();

		if(contact!=null)params.addQueryStringParameter("contact", contact);
		if(phone!=null)params.addQueryStringParameter("phone", phone);
		if(email!=null)params.addQueryStringParameter("email", email);
		if(qq!=null)params.addQueryStringParameter("qq", qq);
		if(tel!=null)params.addQueryStringParameter("tel", tel);
		if(epName!=null)params.addQueryStringParameter("ep_name", epName);
		if(epType!=null)params.addQueryStringParameter("ep_type", epType);
		if(epAddress!=null)params.addQueryStringParameter("ep_address", epAddress);

		params.setHeader("Cookie", "sid=" + sid);
		http.configCurrentHttpCacheExpiry(1000);
		http.send(HttpRequest.HttpMethod.GET,
				"http://api.printing.example/in_user/user_update",
			    params,
			    callBack
			);
	}
	/**
	 * 发现列表
	 * @param sid
	 * @param searchKey
	 * @param rows
	 * @param page
	 * @param collection
	 * @param objectType
	 * @param objectCategory
	 * @param callBack
	 */
	public static void queryDiscovery(String sid,String searchKey,
			String rows,String page, boolean collection,String objectType,
			String objectCategory,RequestCallBack<String> callBack) {
		// searchKey, objectType and objectCategory are optional filters added only when non-null;
		// rows and page are always sent.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		if(searchKey!=null)params.addQueryStringParameter("searchKey", searchKey);
		params.addQueryStringParameter("rows", rows);//每页多少条数据
		params.addQueryStringParameter("page", page);//页码
		// Joining the boolean with "" gives the text "true" or "false", which is the value the
		// server receives.
		params.addQueryStringParameter("collection", collection+"");//是否只显示收藏的数据true,false
		if(objectType!=null)params.addQueryStringParameter("objectType", objectType);
		if(objectCategory!=null)params.addQueryStringParameter("objectCategory", objectCategory);
		// The cache setting lives on the HttpUtils instance and the cookie on params, so their
		// order relative to each other here has no effect.
		http.configCurrentHttpCacheExpiry(1000);
		params.setHeader("Cookie", "sid=" + sid);
		http.send(HttpRequest.HttpMethod.GET,
				"http://api.printing.example/in_app/discovery?",
			    params,
			    callBack
			);
	}
	/**
	 * 获取token
	 * @param callBack
	 */
	public static void getUploadToken(RequestCallBack<String> callBack){
		// Uses the send overload that takes no RequestParams: the whole query, already
		// percent-encoded, is built into the address, so no cookie or other parameter is attached,
		// and changing a value means editing that encoded text.
		HttpUtils http = new HttpUtils();
		http.configCurrentHttpCacheExpiry(1000);
		http.send(HttpRequest.HttpMethod.GET,
				"http://api.printing.example/in_token/get_token?key=" +
						"%7B%22APPKEY%22%3A%22%22%2C%22userid%22%3A%22%22%2C" +
						"%22expiration%22%3A%221200000%22%2C%22fileType" +
						"%22%3A%22jpg%22%2C%22parameter%22%3A%220%22%7D" +
						"&jsoncallback=BEFBDICFGJCECXOMGAZI&ininin=BEFBDICFGJCEDBIXOHEL",
			    callBack
			);
	}
	/**
	 * 发现产品列表
	 * @param productIds
	 * @param callBack
	 */
	public static void queryDiscoveryProduct(String productIds,RequestCallBack<String> callBack){
		// productIds is sent as one string, so any list of ids must already be joined by the
		// caller in the form the server reads.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("productIds", productIds);
		http.configCurrentHttpCacheExpiry(1000);
		http.send(HttpRequest.HttpMethod.GET,
				"http://api.printing.example/in_app/discovery/product?",
			    params,
			    callBack
			);
	}
	/**
	 * 创建找回密码验证码
	 * @param source
	 * @param username
	 * @param callBack
	 */
	public static void createBackCode(String source,String username,RequestCallBack<String> callBack){
		// Posts source and username with no cookie; checkCode and resetPassword take the same two
		// values plus the code itself.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("source", source);
		params.addQueryStringParameter("username", username);
		http.send(HttpRequest.HttpMethod.POST,
			    "http://api.printing.example/in_user/create_back_code",
			    params,
			    callBack
			);
	}
	/**
	 * 发现点赞
	 * @param objectId
	 * @param objectType
	 * @param sid
	 * @param callBack
	 */
	public static void likeDiscovery(String objectId,String objectType,String sid,RequestCallBack<String> callBack){
		// Built the same way as addCollection but sent to the likes endpoint; if setup or dispatch
		// throws, the stack trace is printed and the callback is not invoked.
		try {
			HttpUtils http = new HttpUtils();
			RequestParams params = new RequestParams();
			params.addQueryStringParameter("objectId", objectId);
			params.addQueryStringParameter("objectType", objectType);
			params.setHeader("Cookie", "sid=" + sid);
			http.send(HttpRequest.HttpMethod.POST,
				    "http://api.printing.example/in_app/discovery/likes?",
				    params,
				    callBack
				);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 查询设计稿或图稿
	 * @param sid
	 * @param username
	 * @param orderCode
	 * @param orderProductId
	 * @param callBack
	 */
	public static void queryDesignOrDraft(String sid,String username,String orderCode,
			String orderProductId,RequestCallBack<String> callBack){
		// Both order identifiers are always sent, so the caller must supply the order code and the
		// order product id together.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("order_code", orderCode);
		params.addQueryStringParameter("order_product_id", orderProductId);
		params.setHeader("Cookie", "username=" + username+";sid=" + sid);
		http.configCurrentHttpCacheExpiry(1000);
		http.send(HttpRequest.HttpMethod.GET,
				"http://api.printing.example/in_order/query_for_design_or_draft",
			    params,
			    callBack
			);
	}
	
	/**
	 *  查询我的设计
	 * @param sid
	 * @param userName
	 * @param type
	 * @param index
	 * @param offset
	 * @param callBack
	 */
	public static void findFileDesign(String sid, String userName,
			String type, String index, String offset,
			RequestCallBack<String> callBack) {
		// Parameter handling is the same as in queryUserFiles, with type always sent and index,
		// user_name and offset optional; only the endpoint differs.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("type", type);
		if(index!=null)params.addQueryStringParameter("index", index);
		if(userName!=null)params.addQueryStringParameter("user_name", userName);
		if(offset!=null)params.addQueryStringParameter("offset", offset);
		params.setHeader("Cookie", "sid=" + sid);
		http.configCurrentHttpCacheExpiry(1000);
		http.send(HttpRequest.HttpMethod.GET,
				"http://api.printing.example/in_user/find_file_design",
			    params,
			    callBack
			);
	}
	/**
	 * 保存订单的设计稿或图稿信息
	 * @param sid
	 * @param username
	 * @param templateId
	 * @param version
	 * @param changeRequest
	 * @param orderCode
	 * @param orderProductId
	 * @param callBack
	 */
	public static void saveDoDraft(String sid,String username,
			String templateId,String version,String changeRequest,
			String orderCode,String orderProductId,
			RequestCallBack<String> callBack){
		// All five draft fields are sent unconditionally as GET query parameters, together with
		// the combined username and sid cookie.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("template_id", templateId);
		params.addQueryStringParameter("version", version);
		params.addQueryStringParameter("change_request", changeRequest);
		params.addQueryStringParameter("order_code", orderCode);
		params.addQueryStringParameter("order_product_id", orderProductId);
		params.setHeader("Cookie", "username=" + username+";sid=" + sid);
		http.configCurrentHttpCacheExpiry(1000);
		http.send(HttpRequest.HttpMethod.GET,
				"http://api.printing.example/in_order/save_do_draft",
			    params,
			    callBack
			);
	}
	
	/**
	 * 创建设计订单
	 * @param sid
	 * @param username
	 * @param productId
	 * @param couponCode
	 * @param password
	 * @param param
	 * @param contactName
	 * @param contactPhone
	 * @param contactQq
	 * @param callBack
	 */
	public static void createDesignOrder(String sid,String username,String productId,String couponCode,String password,
			String param,String contactName,String contactPhone,String contactQq,RequestCallBack<String> callBack){
		// The source value is fixed text, so every order made through this method carries the same
		// source label.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("source", "移动端-Android");
		// For productId "57" the data value is "57,1;"; a null productId would give "null,1;"
		// through string concatenation.
		params.addQueryStringParameter("data", productId+",1;");//商品ID和数量
		params.addQueryStringParameter("password", password);
		params.addQueryStringParameter("param",param);
		params.addQueryStringParameter("contact_name",contactName);
		params.addQueryStringParameter("contact_phone",contactPhone);
		// coupon_code and contact_qq are the only optional fields; the others, including password,
		// are always added.
		if(couponCode!=null)params.addQueryStringParameter("coupon_code", couponCode);
		if(contactQq!=null)params.addQueryStringParameter("contact_qq", contactQq);
		params.setHeader("Cookie", "username=" + username+";sid=" + sid);
		http.configCurrentHttpCacheExpiry(1000);
		http.send(HttpRequest.HttpMethod.GET,
			    "http://api.printing.example/in_order/design_order_create",
			    params,
			    callBack
			);
	}
	
	/**
	 * 查询可用活动
	 * @param callBack
	 */
	public static void queryAvailableActivities(RequestCallBack<String> callBack){
		// No session is needed and is_avaliable is fixed to "0"; unlike most GET calls here, no
		// cache expiry is configured.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("is_avaliable", "0");
		http.send(HttpRequest.HttpMethod.GET,
				"http://api.printing.example/in_feedback/query_avaliable_activity_for_app",
			    params,
			    callBack
			);
	}
	/**
	 * 标签列表
	 * @param sid
	 * @param callBack
	 */
	public static void queryTags(String sid,RequestCallBack<String> callBack){
		// Sends no query parameters at all; only the sid cookie identifies the caller.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		http.configCurrentHttpCacheExpiry(1000);
		params.setHeader("Cookie", "sid=" + sid);
		http.send(HttpRequest.HttpMethod.GET,
				"http://api.printing.example/in_app/discovery/tags",
			    params,
			    callBack
			);
	}
	/**
	 * 创建验证码
	 * @param username
	 * @param source
	 * @param callBack
	 */
	public static void createCode(String username,String source,RequestCallBack<String> callBack){
		// Posts username and source with no cookie, so it can be called before any session exists.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("username", username);
		params.addQueryStringParameter("source", source);
		http.send(HttpRequest.HttpMethod.POST,
			    "http://api.printing.example/in_user/create_code",
			    params,
			    callBack
			);
	}
	/**
	 * 订单统计
	 * @param sid
	 * @param username
	 * @param from
	 * @param callBack
	 */
	public static void queryOrderStatistics(String sid,String username,String from,RequestCallBack<String> callBack){
		// Only the from value is sent as a parameter, alongside the combined username and sid
		// cookie.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("from", from);
		params.setHeader("Cookie", "username=" + username+";sid=" + sid);
		http.configCurrentHttpCacheExpiry(1000);
		http.send(HttpRequest.HttpMethod.GET,
			    "http://api.printing.example/in_order/order_statistics_for_app",
			    params,
			    callBack
			);
	}
	/**
	 * 更新订单稿件信息
	 * @param sid
	 * @param username
	 * @param orderCode
	 * @param orderProductId
	 * @param callBack
	 */
	public static void updateManuscript(String sid, String username,
			String orderCode, String orderProductId,
			RequestCallBack<String> callBack) {
		// type is fixed to "1" on every call, so callers choose only which order and order product
		// the update applies to.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("type", "1");
		params.addQueryStringParameter("order_code", orderCode);
		params.addQueryStringParameter("order_product_id", orderProductId);
		params.setHeader("Cookie", "username=" + username+";sid=" + sid);
		http.configCurrentHttpCacheExpiry(1000);
		http.send(HttpRequest.HttpMethod.GET,
				"http://api.printing.example/in_order/update_manuscript",
			    params,
			    callBack
			);
	}
	/**
	 * 获取消息
	 * @param sid
	 * @param offset
	 * @param count
	 * @param detail
	 * @param offmsg
	 * @param read
	 * @param idList
	 * @param callBack
	 */
	public static void getMessages(String sid,String offset,String count,String detail,String offmsg,
			String read,String idList,RequestCallBack<String> callBack){
		// detail and read are added unconditionally, while offset, count, offmsg and id_list are
		// added only when non-null; a call with only detail and read set sends two parameters.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("detail", detail);
		if(offset!=null)params.addQueryStringParameter("offset", offset);
		if(count!=null)params.addQueryStringParameter("count", count);
		if(offmsg!=null)params.addQueryStringParameter("offmsg", offmsg);
		params.addQueryStringParameter("read", read);
		if(idList!=null)params.addQueryStringParameter("id_list", idList);
		params.setHeader("Cookie", "sid=" + sid);
		http.configCurrentHttpCacheExpiry(1000);
		http.send(HttpRequest.HttpMethod.GET,
				"http://api.printing.example/in_message/get_message",
			    params,
			    callBack
			);
	}
	/**
	 * 卡券查询
	 * @param sid
	 * @param callBack
	 */
	public static void queryCard(String sid,RequestCallBack<String> callBack){
		// Takes no parameters besides the session; the sid cookie alone decides whose cards are
		// returned.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.setHeader("Cookie", "sid=" + sid);
		http.configCurrentHttpCacheExpiry(1000);
		http.send(HttpRequest.HttpMethod.GET,
				"http://api.printing.example/in_user/card_query",
			    params,
			    callBack
			);
	}
	/**
	 * 获取文章详情
	 * @param articleId
	 * @param sid
	 * @param callBack
	 */
	public static void getArticleDetail(String articleId, String sid,RequestCallBack<String> callBack) {
		// The article id goes in the query string and the sid in the cookie, so the same article
		// request is tied to the current session.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("article_id", articleId);
		http.configCurrentHttpCacheExpiry(1000);
		params.setHeader("Cookie", "sid=" + sid);
		http.send(HttpRequest.HttpMethod.GET,
				"http://api.printing.example/in_app/article/article_detail?",
			    params,
			    callBack
			);
	}
	/**
	 * 查询订单详情
	 * @param sid
	 * @param username
	 * @param orderCode
	 * @param callBack
	 */
	public static void queryOrder(String sid,String username,
			String orderCode,RequestCallBack<String> callBack){
		// Sends just the order code, with the combined username and sid cookie identifying the
		// owner of the order.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("order_code", orderCode);
		params.setHeader("Cookie", "username=" + username+";sid=" + sid);
		http.configCurrentHttpCacheExpiry(1000);
		http.send(HttpRequest.HttpMethod.GET,
			    "http://api.printing.example/in_order/order_query_for_app",
			    params,
			    callBack
			);
	}
	
	/**
	 * 查询订单需求
	 * @param sid
	 * @param username
	 * @param orderCode
	 * @param orderProductId
	 */
	public static void queryDemand(String sid,String username,String orderCode,String orderProductId,
			RequestCallBack<String> callBack){
		// Sends the same order_code and order_product_id pair as queryDesignOrDraft, but to the
		// demand endpoint.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("order_code", orderCode);
		params.addQueryStringParameter("order_product_id", orderProductId);
		params.setHeader("Cookie", "username=" + username+";sid=" + sid);
		http.configCurrentHttpCacheExpiry(1000);
		http.send(HttpRequest.HttpMethod.GET,
			    "http://api.printing.example/in_order/query_demand",
			    params,
			    callBack
			);
	}
	/**
	 * 用户详情
	 * @param sid
	 * @param callBack
	 */
	public static void queryUser(String sid,RequestCallBack<String> callBack){
		// Sends no query parameters; which user is returned depends only on the sid cookie.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.setHeader("Cookie", "sid=" + sid);
		http.configCurrentHttpCacheExpiry(1000);
		http.send(HttpRequest.HttpMethod.GET,
				"http://api.printing.example/in_user/user_query",
			    params,
			    callBack
			);
	}
	/**
	 * 获取模板详情
	 * @param templateId
	 * @param sid
	 * @param callBack
	 */
	public static void queryTemplate(String templateId,String sid,RequestCallBack<String> callBack){
		// The template id goes in the query under the key templateId, and the sid in the cookie.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("templateId", templateId);
		http.configCurrentHttpCacheExpiry(1000);
		params.setHeader("Cookie", "sid=" + sid);
		http.send(HttpRequest.HttpMethod.GET,
				"http://api.printing.example/in_app/discovery/template?",
			    params,
			    callBack
			);
	}
	/**
	 * 查询可用优惠券
	 * @param sid
	 * @param username
	 * @param couponType
	 * @param callBack
	 */
	public static void queryCoupons(String sid,String username,String couponType,
			RequestCallBack<String> callBack){
		// order_by is always "1"; when couponType is null the request carries only that one
		// parameter.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		if(couponType!=null)params.addQueryStringParameter("coupon_type", couponType);
		params.addQueryStringParameter("order_by", "1");
		params.setHeader("Cookie", "username=" + username+";sid=" + sid);
		http.configCurrentHttpCacheExpiry(1000);
		http.send(HttpRequest.HttpMethod.GET,
			    "http://api.printing.example/in_order/coupon_query",
			    params,
			    callBack
			);
	}
	
	/**
	 * 修改密码
	 * @param sid
	 * @param type
	 * @param oldPassword
	 * @param newPassword
	 * @param callBack
	 */
	public static void updatePassword(String sid,String type,String oldPassword,
			String newPassword,RequestCallBack<String> callBack){
		
		// Sent by POST with no cache setting; old_password is optional, so with oldPassword null
		// only type and new_password are sent.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("type", type);
		if(oldPassword!=null)params.addQueryStringParameter("old_password", oldPassword);
		params.addQueryStringParameter("new_password", newPassword);
		params.setHeader("Cookie", "sid=" + sid);
		http.send(HttpRequest.HttpMethod.POST,
			    "http://api.printing.example/in_user/update_password",
			    params,
			    callBack
			);
	}
	/**
	 * 获取地址
	 * @param sid
	 * @param callBack
	 */
	public static void queryAddress(String sid,RequestCallBack<String> callBack){
		// Only the sid cookie is sent; unlike the other cookie-only queries, no cache expiry is
		// set here.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.setHeader("Cookie", "sid=" + sid);
		http.send(HttpRequest.HttpMethod.GET,
				"http://api.printing.example/in_user/come_address_query",
			    params,
			    callBack
			);
	}
	
	/**
	 * 发现浏览量统计
	 * @param objectId
	 * @param objectType
	 * @param callBack
	 */
	public static void addPageView(String objectId,String objectType,
			RequestCallBack<String> callBack){
		// Carries no cookie, so it needs no session; if setup or dispatch throws, the stack trace
		// is printed and the callback is not invoked.
		try {
			HttpUtils http = new HttpUtils();
			RequestParams params = new RequestParams();
			params.addQueryStringParameter("objectId", objectId);
			params.addQueryStringParameter("objectType", objectType);
			http.send(HttpRequest.HttpMethod.POST,
				    "http://api.printing.example/in_app/discovery/pageview?",
				    params,
				    callBack
				);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 更新订单
	 * @param sid
	 * @param username
	 * @param orderCode
	 * @param callBack
	 */
	public static void updateOrder(String sid,String username,String orderCode,
			RequestCallBack<String> callBack){
		// GET with order_code as the only parameter and no cache expiry configured, plus the
		// combined username and sid cookie.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("order_code", orderCode);
		params.setHeader("Cookie", "username=" + username+";sid=" + sid);
		http.send(HttpRequest.HttpMethod.GET,
				"http://api.printing.example/in_order/order_update",
			    params,
			    callBack
			);
	}
	
	/**
	 * 重置密码
	 * @param source
	 * @param username
	 * @param code
	 * @param password
	 * @param callBack
	 */
	public static void resetPassword(String source,
			String username,String code,String password,
			RequestCallBack<String> callBack){
		
		// Posts source, username, code and password together, with no cookie, using the same
		// source and username values as createBackCode and checkCode.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		
		params.addQueryStringParameter("source", source);
		params.addQueryStringParameter("username", username);
		params.addQueryStringParameter("code", code);
		params.addQueryStringParameter("password", password);
		http.send(HttpRequest.HttpMethod.POST,
			    "http://api.printing.example/in_user/back_passsword",
			    params,
			    callBack
			);
	}
	/**
	 * 微信统一下单
	 * @param xml
	 */
	public static void submitUnifiedOrder(String xml,RequestCallBack<String> callBack){
		// StringEntity's constructor declares UnsupportedEncodingException, which is why this
		// method needs the try block; the XML string becomes the whole POST body, and no query
		// parameters or cookie are added.
		try {
			HttpUtils http = new HttpUtils();
			RequestParams params = new RequestParams();
			params.setBodyEntity(new StringEntity(xml));
			// The request goes over HTTPS to an external payment address instead of the app's own
			// API host, and the callback receives that service's raw reply.
			http.send(HttpRequest.HttpMethod.POST,
				    "https://api.mch.weixin.qq.com/pay/unifiedorder",
				    params,
				    callBack
				);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 查询钱包余额
	 * @param sid
	 * @param username
	 * @param callBack
	 */
	public static void queryWallet(String sid,String username,
			RequestCallBack<String> callBack){
		// Sends no query parameters; the wallet is chosen solely by the combined username and sid
		// cookie.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.setHeader("Cookie", "username=" + username+";sid=" + sid);
		http.configCurrentHttpCacheExpiry(1000);
		http.send(HttpRequest.HttpMethod.GET,
				"http://api.printing.example/in_order/user_wallet_query",
			    params,
			    callBack
			);
	}
	/**
	 * 验证验证码
	 * @param source
	 * @param username
	 * @param code
	 * @param callBack
	 */
	public static void checkCode(String source,String username,String code,
			RequestCallBack<String> callBack){
		
		// Posts source, username and code with no cookie, so a code can be checked before the user
		// has a session.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("source", source);
		params.addQueryStringParameter("username", username);
		params.addQueryStringParameter("code", code);
		http.send(HttpRequest.HttpMethod.POST,
			    "http://api.printing.example/in_user/check_code",
			    params,
			    callBack
			);
	}
	/**
	 * 创建设计订单支付
	 * @param sid
	 * @param username
	 * @param orderCode
	 * @param payType
	 * @param callBack
	 */
	public static void createDesignPayment(String sid,String username,String orderCode,
			String payType,RequestCallBack<String> callBack){
		// from_flag is fixed to "1", while order_code and pay_type come from the caller; sent by
		// POST with no cache expiry set.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("order_code", orderCode);
		params.addQueryStringParameter("pay_type", payType);
		params.addQueryStringParameter("from_flag", "1");
		params.setHeader("Cookie", "username=" + username +";sid=" + sid);
		http.send(HttpRequest.HttpMethod.POST,
			    "http://api.printing.example/in_payment/create_design_pay",
			    params,
			    callBack
			);
	}
	
	/**
	 * 验证支付密码
	 * @param sid
	 * @param payPassword
	 * @param callBack
	 */
	public static void checkPayPassword(String sid,String payPassword,
			RequestCallBack<String> callBack){
		// Sends pay_password with the sid cookie; the callback gets the server's answer as raw
		// text.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("pay_password", payPassword);
		params.setHeader("Cookie", "sid=" + sid);
		http.configCurrentHttpCacheExpiry(1000);
		http.send(HttpRequest.HttpMethod.GET,
				"http://api.printing.example/in_user/check_pay_password",
			    params,
			    callBack
			);
	}
	/**
	 * 创建第三方登陆
	 * @param linkType
	 * @param linkKey
	 * @param username
	 * @param password
	 * @param callBack
	 */
	public static void insertLink(String linkType,String linkKey,
			String username,String password,RequestCallBack<String> callBack){
		// Posts the link type and link key together with username and password; no cookie is
		// attached.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("link_type", linkType);
		params.addQueryStringParameter("link_key", linkKey);
		params.addQueryStringParameter("username", username);
		params.addQueryStringParameter("password", password);
		http.send(HttpRequest.HttpMethod.POST,
			    "http://api.printing.example/in_user/link_insert",
			    params,
			    callBack
			);
	}
	/**
	 * 第三方登陆
	 * @param linkType
	 * @param linkKey
	 * @param callBack
	 */
	public static void loginWithLink(String linkType,String linkKey,RequestCallBack<String> callBack){
		// Only link_type and link_key are posted, with no cookie, so like login it needs no
		// earlier session.
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("link_type", linkType);
		params.addQueryStringParameter("link_key", linkKey);
		http.send(HttpRequest.HttpMethod.POST,
			    "http://api.printing.example/in_user/link_login",
			    params,
			    callBack
			);
	}
}
