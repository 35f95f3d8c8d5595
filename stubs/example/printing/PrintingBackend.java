// Stand-in for the app's backend (api.printing.example), which can't be had: its endpoints over in-memory state.
package example.printing;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** The endpoints of api.printing.example over in-memory state; callers serialise calls on this object. */
public class PrintingBackend {

	/** The app's order_statistics_value (from) and order_list_value (queryType), as in src/main/res/values/arrays.xml. */
	static final String[] FROM_VALUES = {"order", "design"};
	static final String[] QUERY_TYPES = {"auditing", "drafting", "draft_ok", "unpaid", "producing", "receiving", "success", "all"};

	static class Account {
		String name, password, payPassword;
		final JsonObject profile = new JsonObject();
		final List<String> links = new ArrayList<String>();
		double balance;
		final JsonArray ledger = new JsonArray(), coupons = new JsonArray(), messages = new JsonArray(),
				files = new JsonArray(), designFiles = new JsonArray(), cards = new JsonArray();
		final List<String> liked = new ArrayList<String>(), collected = new ArrayList<String>();
	}

	final JsonObject seed;
	final Map<String, JsonObject> items = new LinkedHashMap<String, JsonObject>();
	final Map<String, Integer> keywords = new LinkedHashMap<String, Integer>();
	/**
	 * Users, sessions, codes, orders and uploads live only in these maps and are empty for each
	 * new object, whereas the service this imitates keeps accounts and orders between runs.
	 */
	final Map<String, Account> users = new LinkedHashMap<String, Account>();
	final Map<String, String> sessions = new HashMap<String, String>();
	final Map<String, String> codes = new HashMap<String, String>();
	final Map<String, JsonObject> orders = new LinkedHashMap<String, JsonObject>();
	final Map<String, JsonObject> demands = new HashMap<String, JsonObject>();
	final Map<String, JsonArray> drafts = new HashMap<String, JsonArray>();
	final Map<String, Long> tokens = new HashMap<String, Long>();
	final Map<String, byte[]> uploads = new HashMap<String, byte[]>();
	final JsonArray feedback = new JsonArray();
	final SecureRandom random = new SecureRandom();
	int nextId = 1;

	public PrintingBackend() {
		seed = JsonParser.parseReader(new InputStreamReader(
				PrintingBackend.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
		for (JsonElement e : seed.getAsJsonArray("items")) items.put(s(e, "objectId"), e.getAsJsonObject());
		int n = seed.getAsJsonArray("keywords").size();
		for (JsonElement e : seed.getAsJsonArray("keywords")) keywords.put(e.getAsString(), n--);
	}

	// ---- test hooks ----

	/** The last SMS or e-mail code made for this phone or e-mail address, or null. */
	public synchronized String lastCode(String account) { return codes.get(account); }

	/** Credits a user's wallet as a gift (ledger type 1); the only way money comes in, as no billing service pays. */
	public synchronized void deposit(String userName, double amount) {
		Account a = users.get(userName);
		a.balance += amount;
		a.ledger.add(o("walletId", nextId++, "type", 1, "deposit", money(amount), "expend", "", "desc", "赠送", "recordTime", now()));
	}

	/** The back office reviews the requirement (status 104) of the order's product: reason null passes it (105), else 102. */
	public synchronized boolean review(String orderCode, String reason) {
		if (!orders.containsKey(orderCode) || orders.get(orderCode).get("status").getAsInt() != 1) return false;
		JsonObject p = product(orders.get(orderCode));
		if (p.get("status").getAsInt() != 104) return false;
		if (reason == null) setStatus(p, 105, "设计中");
		else { setStatus(p, 102, "需求未通过"); p.addProperty("notPassReason", reason); }
		message(users.get(s(orders.get(orderCode), "userName")), "需求审核结果", "订单" + orderCode + (reason == null ? "需求已通过，设计中" : "需求未通过：" + reason));
		return true;
	}

	/** A designer delivers a draft version (images comma-separated) while designing or revising (105, 110, 111): status 107. */
	public synchronized boolean deliverDraft(String orderCode, String imagePaths) {
		JsonObject order = orders.get(orderCode);
		if (order == null || order.get("status").getAsInt() != 1) return false;
		JsonObject p = product(order);
		int ps = p.get("status").getAsInt();
		if (ps != 105 && ps != 110 && ps != 111) return false;
		JsonArray versions = drafts.get(s(p, "orderProductId"));
		JsonArray newer = new JsonArray();
		newer.add(o("no", versions.size() + 1, "version", versions.size() + 1, "templateId", num(s(p, "templateId")), "imagePath", imagePaths,
				"recordTime", now(), "changeRequest", "", "orderCode", orderCode, "orderProductId", num(s(p, "orderProductId")), "finalization", 0));
		newer.addAll(versions);
		drafts.put(s(p, "orderProductId"), newer);
		setStatus(p, 107, "待对稿");
		message(users.get(s(order, "userName")), "设计稿已上传", "订单" + orderCode + "有新的设计稿，请对稿");
		return true;
	}

	/** The back office ships a paid order's product (status 1) with this carrier and number: status 2 (to receive). */
	public synchronized boolean ship(String orderCode, String carrier, String number) {
		JsonObject order = orders.get(orderCode);
		if (order == null || order.get("status").getAsInt() != 1) return false;
		product(order).addProperty("logisticsName", carrier);
		product(order).addProperty("logisticsCode", number);
		setStatus(order, 2, "待收货");
		return true;
	}

	/** Stores an uploaded file under its key; the token must come from get_token and be unexpired. */
	public synchronized boolean upload(String token, String key, byte[] data) {
		Long until = tokens.get(token);
		if (until == null || until < System.currentTimeMillis()) return false;
		uploads.put(key, data);
		return true;
	}

	/** Bytes stored under a key by upload, or null. */
	public synchronized byte[] file(String key) { return uploads.get(key); }

	// ---- router ----

	/** Answers one request to api.printing.example; params from query and form body, cookies from the Cookie header. */
	public synchronized String call(String path, Map<String, String> q, Map<String, String> cookies) {
		String sid = cookies.get("sid");
		Account u = sid == null ? null : users.get(sessions.get(sid));
		boolean anonymous = u == null && (sid == null || "null".equals(sid) || "".equals(sid));
		if (path.endsWith("/")) path = path.substring(0, path.length() - 1);
		switch (path) {
		case "/in_user/is_only": return body(o("result", find(q.get("username")) == null ? 0 : 1));
		case "/in_user/create_code": return createCode(q);
		case "/in_user/create_back_code": return createBackCode(q);
		case "/in_user/check_code": return checkCode(q);
		case "/in_user/regist": return register(q);
		case "/in_user/login": return login(q);
		case "/in_user/link_login": return linkLogin(q);
		case "/in_user/link_insert": return linkInsert(q);
		case "/in_user/back_passsword": return resetPassword(q);
		case "/in_app/discovery": return u == null && !anonymous ? expired() : discovery(u, q);
		case "/in_app/discovery/tags": return body(o("success", true, "result", seed.get("tags")));
		case "/in_app/key_word/find_keywords": return keywords(q);
		case "/in_app/discovery/product": return products(q);
		case "/in_app/discovery/pageview": return pageView(q);
		case "/in_app/article/article_detail":
			return u == null && !anonymous ? body(o("result", 3, "msg", "登录已过期，请重新登录")) : article(u, q);
		case "/in_app/discovery/template": return u == null && !anonymous ? expired() : template(u, q);
		case "/in_token/get_token": return token(q);
		case "/in_feedback/query_avaliable_activity_for_app": return activities(q);
		}
		if (u == null) return path.matches("/in_(user|app|order|payment|message|feedback)/.*") ? expired() : null;
		switch (path) {
		case "/in_user/user_query": return userQuery(u);
		case "/in_user/user_update": return userUpdate(u, q);
		case "/in_user/update_password": return updatePassword(u, q, sid);
		case "/in_user/check_pay_password":
			return body(o("result", u.payPassword != null && u.payPassword.equals(q.get("pay_password")) ? 0 : 1));
		case "/in_app/discovery/collection": return toggle(u.collected, "collectionCount", q, "收藏");
		case "/in_app/discovery/likes": return toggle(u.liked, "likesNumber", q, "点赞");
		case "/in_order/order_statistics_for_app": return statistics(u, q);
		case "/in_order/order_list_for_app": return listOrders(u, q);
		case "/in_order/order_query_for_app": return queryOrder(u, q);
		case "/in_order/order_update": return cancelOrder(u, q);
		case "/in_order/design_order_create": return createOrder(u, q);
		case "/in_order/query_demand": return queryDemand(u, q);
		case "/in_order/save_demand": return saveDemand(u, q);
		case "/in_order/query_for_design_or_draft": return queryDraft(u, q);
		case "/in_order/save_do_draft": return changeDraft(u, q);
		case "/in_order/update_manuscript": return approveDraft(u, q);
		case "/in_order/user_wallet_query": return wallet(u);
		case "/in_order/coupon_query": return coupons(u, q);
		case "/in_payment/create_design_pay": return createPay(u, q);
		case "/in_user/file_query": return page(u.files, q, "type", "fileList", "type");
		case "/in_user/find_file_design": return page(u.designFiles, q, null, "userDesignFileList", null);
		case "/in_user/card_query": return body(o("result", 0, "cardList", u.cards));
		case "/in_message/get_message": return messages(u, q);
		case "/in_feedback/insert_user_feedback":
			JsonObject f = new JsonObject();
			for (Map.Entry<String, String> e : q.entrySet()) f.addProperty(e.getKey(), e.getValue());
			f.addProperty("userName", u.name);
			f.addProperty("recordTime", now());
			feedback.add(f);
			return body(o("result", 0));
		case "/in_user/come_address_query": return body(o("result", 0, "addressList", seed.get("servicePoints")));
		}
		return null;
	}

	// ---- users ----

	Account find(String name) {
		if (name == null) return null;
		if (users.containsKey(name)) return users.get(name);
		for (Account a : users.values()) if (name.equals(s(a.profile, "email"))) return a;
		return null;
	}

	static boolean isAccount(String v) { return v != null && (v.contains("@") || v.matches("\\d{5,}")); }

	String makeCode(String account, String purpose) {
		String code = String.format("%06d", random.nextInt(1000000));
		codes.put(account, code);
		// The code is only printed and stored for lastCode; no SMS or e-mail goes out, though the
		// endpoints still answer that the code was sent.
		System.out.println("[printing-backend] " + purpose + " code for " + account + ": " + code);
		return code;
	}

	String createCode(Map<String, String> q) {
		String account = q.get("username"), source = q.get("source");
		if (!isAccount(account)) return body(o("result", 1, "msg", "手机号或邮箱不正确"));
		makeCode(account, account.contains("@") ? "e-mail (source " + source + ")" : "SMS (source " + source + ")");
		return body(o("result", 0, "msg", "验证码已发送"));
	}

	String createBackCode(Map<String, String> q) {
		String account = q.get("username");
		if (find(account) == null) return body(o("result", 1, "msg", "账号不存在"));
		makeCode(account, "SMS reset (source " + q.get("source") + ")");
		return body(o("result", 0, "msg", "验证码已发送"));
	}

	boolean codeOk(Map<String, String> q) {
		String c = codes.get(q.get("username"));
		return c != null && c.equals(q.get("code"));
	}

	String checkCode(Map<String, String> q) {
		return body(o("result", find(q.get("username")) != null && codeOk(q) ? 0 : 1, "msg", ""));
	}

	String register(Map<String, String> q) {
		String name = q.get("username"), pw = q.get("password");
		if (!isAccount(name) || pw == null) return loginReply(null, 1, "手机号或密码不正确");
		if (find(name) != null) return loginReply(null, 1, "该手机号已注册");
		if (!codeOk(q)) return loginReply(null, 1, "验证码错误");
		codes.remove(name);
		Account a = new Account();
		a.name = name;
		a.password = pw;
		JsonObject p = a.profile;
		for (String k : new String[] {"epName", "contact", "email", "qq", "tel", "epAddress", "nickName"}) p.addProperty(k, "");
		p.addProperty("userName", name);
		p.addProperty("phone", name.contains("@") ? "" : name);
		p.addProperty("epType", 0);
		p.addProperty("userType", q.get("user_type"));
		p.addProperty("registerSource", q.get("source"));
		p.addProperty("registerInviter", q.get("inviter"));
		p.addProperty("recordTime", now());
		JsonObject cs = seed.getAsJsonObject("customService");
		p.add("customService", o("name", s(cs, "name"), "phoneNumber", s(cs, "phoneNumber")));
		p.addProperty("userSupportQQ", s(cs, "qq"));
		for (JsonElement bd : seed.getAsJsonArray("bds"))
			if (s(bd, "code").equals(q.get("inviter"))) p.add("BD", bd.deepCopy());
		users.put(name, a);
		for (JsonElement e : seed.getAsJsonArray("welcomeCoupons")) {
			JsonObject c = e.getAsJsonObject().deepCopy();
			c.addProperty("cardCode", "C" + (100000 + nextId++));
			c.addProperty("limitTime", day(c.remove("days").getAsInt()));
			c.addProperty("status", 1);
			a.coupons.add(c);
		}
		message(a, "欢迎注册", "注册成功，新用户礼券已放入您的账户");
		return loginReply(a, 0, "注册成功");
	}

	String login(Map<String, String> q) {
		Account a = find(q.get("username"));
		if (a == null || !a.password.equals(q.get("password"))) return loginReply(null, 1, "用户名不存在或密码错误");
		return loginReply(a, 0, "登录成功");
	}

	String linkLogin(Map<String, String> q) {
		String link = q.get("link_type") + ":" + q.get("link_key");
		for (Account a : users.values()) if (a.links.contains(link)) return loginReply(a, 0, "登录成功");
		return loginReply(null, 1, "账号未绑定");
	}

	String linkInsert(Map<String, String> q) {
		Account a = find(q.get("username"));
		if (a == null || !a.password.equals(q.get("password")) || q.get("link_key") == null) return loginReply(null, 1, "绑定失败");
		String link = q.get("link_type") + ":" + q.get("link_key");
		for (Account b : users.values()) b.links.remove(link);
		a.links.add(link);
		return loginReply(a, 0, "绑定成功");
	}

	String loginReply(Account a, int result, String msg) {
		JsonObject d = o("result", result, "msg", msg);
		if (a != null) {
			String sid = UUID.randomUUID().toString().replace("-", "");
			sessions.put(sid, a.name);
			d = o("result", 0, "msg", msg, "sid", sid, "userName", a.name, "nickName", s(a.profile, "epName"),
					"userSupportQQ", s(a.profile, "userSupportQQ"));
		}
		return body(d);
	}

	String resetPassword(Map<String, String> q) {
		Account a = find(q.get("username"));
		if (a == null || !codeOk(q) || q.get("password") == null) return body(o("result", 1, "msg", "验证码错误"));
		codes.remove(q.get("username"));
		if ("2".equals(q.get("source"))) a.payPassword = q.get("password");
		else { a.password = q.get("password"); sessions.values().removeIf(a.name::equals); }
		return body(o("result", 0, "msg", "修改成功"));
	}

	String userQuery(Account u) {
		JsonObject p = u.profile.deepCopy();
		p.addProperty("hasPayPassword", u.payPassword == null ? 0 : 1);
		return body(p);
	}

	String userUpdate(Account u, Map<String, String> q) {
		String[][] keys = {{"contact", "contact"}, {"phone", "phone"}, {"email", "email"}, {"qq", "qq"}, {"tel", "tel"},
				{"ep_name", "epName"}, {"ep_address", "epAddress"}};
		if (q.get("email") != null && find(q.get("email")) != null && find(q.get("email")) != u)
			return body(o("result", 1, "msg", "邮箱已被使用"));
		for (String[] k : keys) if (q.containsKey(k[0])) u.profile.addProperty(k[1], q.get(k[0]));
		if (q.get("ep_type") != null) {
			if (!q.get("ep_type").matches("\\d+")) return body(o("result", 1, "msg", "企业类型不正确"));
			u.profile.addProperty("epType", Integer.parseInt(q.get("ep_type")));
		}
		return body(o("result", 0, "msg", "修改成功"));
	}

	String updatePassword(Account u, Map<String, String> q, String sid) {
		String old = q.get("old_password"), pw = q.get("new_password");
		if (pw == null) return body(o("result", 1, "msg", "新密码不能为空"));
		if ("1".equals(q.get("type"))) {
			if (u.payPassword != null && !u.payPassword.equals(old)) return body(o("result", 1, "msg", "原支付密码错误"));
			u.payPassword = pw;
		} else {
			if (!u.password.equals(old)) return body(o("result", 1, "msg", "原密码错误"));
			u.password = pw;
			sessions.values().removeIf(u.name::equals);
		}
		return body(o("result", 0, "msg", "修改成功"));
	}

	// ---- content ----

	JsonObject listItem(Account u, JsonObject it) {
		String id = s(it, "objectId");
		JsonObject r = new JsonObject();
		for (String k : new String[] {"objectId", "objectType", "objectCategory", "title", "describe", "coverImageUrl", "createDate",
				"size", "industryAndScene", "tagNames", "userName", "userHeadImage"}) r.add(k, it.get(k));
		for (String k : new String[] {"likesNumber", "collectionCount", "pageViewsNumber", "useCount"}) r.addProperty(k, s(it, k));
		r.addProperty("likes", u != null && u.liked.contains(id));
		r.addProperty("collection", u != null && u.collected.contains(id));
		return r;
	}

	String discovery(Account u, Map<String, String> q) {
		boolean onlyCollected = "true".equals(q.get("collection"));
		if (onlyCollected && u == null) return body(o("success", false, "msg", "请先登录", "total", 0, "result", new JsonArray()));
		String key = q.get("searchKey"), type = q.get("objectType"), category = q.get("objectCategory");
		if (key != null) keywords.put(key, keywords.containsKey(key) ? keywords.get(key) + 1 : 1);
		JsonArray all = new JsonArray();
		for (JsonObject it : items.values()) {
			if (onlyCollected && !u.collected.contains(s(it, "objectId"))) continue;
			if (type != null && !type.equals(s(it, "objectType"))) continue;
			if (category != null && !category.equals(s(it, "objectCategory"))) continue;
			if (key != null && !(s(it, "title") + s(it, "describe") + s(it, "industryAndScene") + it.get("tagNames")).contains(key)) continue;
			all.add(listItem(u, it));
		}
		int rows = Math.max(1, num(q.get("rows"), 10)), from = (Math.max(1, num(q.get("page"), 1)) - 1) * rows;
		JsonArray page = new JsonArray();
		for (int i = from; i < all.size() && i < from + rows; i++) page.add(all.get(i));
		return body(o("success", true, "msg", "", "total", all.size(), "result", page));
	}

	String keywords(Map<String, String> q) {
		List<Map.Entry<String, Integer>> list = new ArrayList<Map.Entry<String, Integer>>(keywords.entrySet());
		list.sort((a, b) -> b.getValue() - a.getValue());
		JsonArray r = new JsonArray();
		for (int i = 0; i < list.size() && i < num(q.get("limit"), 10); i++) r.add(o("keyword", list.get(i).getKey()));
		return body(o("result", 0, "data", r));
	}

	String products(Map<String, String> q) {
		JsonArray r = new JsonArray();
		String ids = "," + (q.get("productIds") == null ? "" : q.get("productIds").replace(" ", "")) + ",";
		for (JsonElement p : seed.getAsJsonArray("products")) if (ids.contains("," + s(p, "productId") + ",")) r.add(p);
		return body(o("result", 0, "msg", "", "productList", r));
	}

	String pageView(Map<String, String> q) {
		JsonObject it = items.get(q.get("objectId"));
		if (it == null) return body(o("success", false, "msg", "内容不存在"));
		it.addProperty("pageViewsNumber", it.get("pageViewsNumber").getAsInt() + 1);
		return body(o("success", true, "msg", ""));
	}

	String toggle(List<String> mine, String counter, Map<String, String> q, String what) {
		String id = q.get("objectId");
		JsonObject it = items.get(id);
		if (it == null) return body(o("success", false, "msg", "内容不存在"));
		boolean on = !mine.remove(id);
		if (on) mine.add(id);
		it.addProperty(counter, it.get(counter).getAsInt() + (on ? 1 : -1));
		return body(o("success", true, "msg", (on ? "" : "取消") + what + "成功"));
	}

	JsonObject articleResult(Account u, JsonObject it, boolean withRefs) {
		String id = s(it, "objectId");
		JsonArray refs = new JsonArray();
		if (withRefs && it.has("related"))
			for (JsonElement r : it.getAsJsonArray("related")) if (items.containsKey(r.getAsString())) refs.add(articleResult(u, items.get(r.getAsString()), false));
		return o("article_id", id, "article_title", s(it, "title"), "article_category", s(it, "objectCategory"), "describe", s(it, "describe"),
				"article_body", s(it, "body"), "cover_image_url", s(it, "coverImageUrl"), "create_time", s(it, "createDate"),
				"update_time", String.valueOf(java.sql.Date.valueOf(s(it, "createDate")).getTime()), "page_views_number", s(it, "pageViewsNumber"), "state", "1", "is_delete", "0", "sort_val", "0",
				"likes_number", it.get("likesNumber").getAsInt(), "collections_number", it.get("collectionCount").getAsInt(),
				"is_likes", u != null && u.liked.contains(id), "is_collection", u != null && u.collected.contains(id),
				"tag_names", it.get("tagNames"), "ref_article_info_list", refs);
	}

	String article(Account u, Map<String, String> q) {
		JsonObject it = items.get(q.get("article_id"));
		if (it == null || it.get("objectType").getAsInt() == 2) return body(o("result", 1, "msg", "文章不存在"));
		return body(o("result", 0, "data", articleResult(u, it, true)));
	}

	String template(Account u, Map<String, String> q) {
		JsonObject it = items.get(q.get("templateId"));
		if (it == null || it.get("objectType").getAsInt() != 2) return body(o("success", false, "msg", "模板不存在"));
		String id = s(it, "objectId");
		JsonArray images = it.getAsJsonArray("showImage");
		JsonObject t = o("templateId", num(id), "templateName", s(it, "title"), "createDate", s(it, "createDate"),
				"useCount", it.get("useCount"), "usePrice", it.get("usePrice"), "designPrice", it.get("designPrice"), "size", s(it, "size"),
				"designIdea", s(it, "designIdea"), "tagNames", it.get("tagNames"), "industryAndScene", s(it, "industryAndScene"),
				"collection", u != null && u.collected.contains(id), "likes", u != null && u.liked.contains(id),
				"collectionCount", it.get("collectionCount"), "likesNumber", it.get("likesNumber"), "pageViewsNumber", it.get("pageViewsNumber"),
				"showImage", images, "showImageUrl", images.size() > 0 ? images.get(0).getAsString() : "",
				"relatedProducts", s(it, "relatedProducts"), "sourceFileUrl", s(it, "sourceFileUrl"), "objectCategory", s(it, "objectCategory"),
				"describe", s(it, "describe"));
		return body(o("success", true, "msg", "", "result", t));
	}

	String activities(Map<String, String> q) {
		JsonArray list = new JsonArray();
		int ended = 0, going = 0, ready = 0;
		String now = now();
		for (JsonElement e : seed.getAsJsonArray("activities")) {
			if (q.get("is_avaliable") != null && !q.get("is_avaliable").equals(s(e, "isAvaliable"))) continue;
			list.add(e);
			if (now.compareTo(s(e, "act_starttime")) < 0) ready++;
			else if (now.compareTo(s(e, "act_endtime")) > 0) ended++;
			else going++;
		}
		return body(o("result", 0, "msg", "", "activity_end_num", ended, "activity_going_num", going, "activity_ready_num", ready, "activityList", list));
	}

	String token(Map<String, String> q) {
		long life = 1200000;
		try {
			life = Long.parseLong(s(JsonParser.parseString(q.get("key")), "expiration"));
		} catch (RuntimeException e) {
			// no or bad key: the default life
		}
		// A random string that only this class's upload accepts; Qiniu's own upload service wants
		// a token signed with an access key and would reject this one.
		String token = "upload-" + UUID.randomUUID();
		tokens.put(token, System.currentTimeMillis() + life);
		String reply = body(o("result", 0, "data", o("Token", token)));
		return q.get("jsoncallback") == null ? reply : q.get("jsoncallback") + "(" + reply + ")";
	}

	// ---- orders ----

	static JsonObject product(JsonObject order) { return order.getAsJsonArray("orderProductList").get(0).getAsJsonObject(); }

	void setStatus(JsonObject o, int status, String text) {
		o.addProperty("status", status);
		o.addProperty("statusStr", text);
		o.addProperty("updateTimeStr", now());
	}

	JsonObject order(Account u, Map<String, String> q) {
		JsonObject o = orders.get(q.get("order_code"));
		return o != null && u.name.equals(s(o, "userName")) ? o : null;
	}

	/** Whether an order is in the list of that order_list_value index (0..2 by design progress, 3..6 by order status, 7 all). */
	static boolean inList(JsonObject o, int queryType) {
		int st = o.get("status").getAsInt(), ps = product(o).get("status").getAsInt();
		switch (queryType) {
		case 0: return st == 0 || (st == 1 && ps >= 101 && ps <= 106 && ps != 105);
		case 1: return st == 1 && (ps == 105 || ps == 107 || ps == 110 || ps == 111);
		case 2: return st >= 1 && ps == 109;
		case 3: return st == 0;
		case 4: return st == 1;
		case 5: return st == 2;
		case 6: return st == 3;
		default: return true;
		}
	}

	List<JsonObject> mine(Account u, String from) {
		List<JsonObject> r = new ArrayList<JsonObject>();
		boolean design = FROM_VALUES[1].equals(from);
		for (JsonObject o : orders.values())
			if (u.name.equals(s(o, "userName")) && (!design || o.get("type").getAsInt() == 10)) r.add(0, o);
		return r;
	}

	String statistics(Account u, Map<String, String> q) {
		int[] lists = FROM_VALUES[1].equals(q.get("from")) ? new int[] {0, 1, 2} : new int[] {3, 4, 5};
		JsonArray r = new JsonArray();
		for (int t : lists) {
			int n = 0;
			for (JsonObject o : mine(u, q.get("from"))) if (inList(o, t)) n++;
			r.add(o("num", n));
		}
		return body(o("result", 0, "data", r));
	}

	String listOrders(Account u, Map<String, String> q) {
		int type = java.util.Arrays.asList(QUERY_TYPES).indexOf(q.get("queryType"));
		String key = q.get("serchKey");
		List<JsonObject> all = new ArrayList<JsonObject>();
		for (JsonObject o : mine(u, q.get("from")))
			if ((type < 0 || inList(o, type)) && (key == null || s(o, "orderCode").contains(key) || s(product(o), "productName").contains(key))) all.add(o);
		int size = Math.max(1, num(q.get("pageCount"), 10)), from = (Math.max(1, num(q.get("currentPage"), 1)) - 1) * size;
		JsonArray page = new JsonArray();
		for (int i = from; i < all.size() && i < from + size; i++) page.add(all.get(i));
		return body(o("result", 0, "totalCount", all.size(), "orderList", page));
	}

	String queryOrder(Account u, Map<String, String> q) {
		JsonObject o = order(u, q);
		if (o == null) return body(o("result", 1, "msg", "订单不存在", "orderList", new JsonArray()));
		JsonArray list = new JsonArray();
		list.add(o);
		return body(o("result", 0, "orderList", list));
	}

	String cancelOrder(Account u, Map<String, String> q) {
		JsonObject o = order(u, q);
		if (o == null) return body(o("result", 1, "msg", "订单不存在"));
		if (o.get("status").getAsInt() != 0) return body(o("result", 1, "msg", "订单当前状态不能取消"));
		for (JsonElement e : o.getAsJsonArray("orderPayList")) {
			JsonObject pay = e.getAsJsonObject();
			if (pay.get("payStatus").getAsInt() != 1) continue;
			if ("余额".equals(s(pay, "payName"))) {
				u.balance += pay.get("amount").getAsDouble();
				u.ledger.add(o("walletId", nextId++, "type", 2, "deposit", money(pay.get("amount").getAsDouble()), "expend", "",
						"desc", s(o, "orderCode"), "recordTime", now()));
			} else for (JsonElement c : u.coupons) if (s(c, "cardCode").equals(s(pay, "relationKey"))) c.getAsJsonObject().addProperty("status", 1);
			pay.addProperty("payStatus", 2);
		}
		setStatus(o, -1, "已取消");
		message(u, "订单已取消", "订单" + s(o, "orderCode") + "已取消，已付款项已退回");
		return body(o("result", 0, "msg", "取消订单成功"));
	}

	JsonObject parseParam(String param) {
		try {
			JsonElement e = JsonParser.parseString(param);
			JsonElement first = e.isJsonArray() ? e.getAsJsonArray().get(0) : e;
			return first.isJsonObject() ? first.getAsJsonObject() : null;
		} catch (RuntimeException ex) {
			return null;
		}
	}

	String createOrder(Account u, Map<String, String> q) {
		String[] item = (q.get("data") == null ? "" : q.get("data")).split("[,;]");
		JsonObject prod = null;
		for (JsonElement p : seed.getAsJsonArray("products")) if (s(p, "productId").equals(item[0])) prod = p.getAsJsonObject();
		JsonObject param = parseParam(q.get("param"));
		if (prod == null) return createFail("商品不存在");
		if (param == null) return createFail("设计需求不正确");
		if (q.get("contact_name") == null || q.get("contact_phone") == null) return createFail("联系人信息不完整");
		int quantity = Math.max(1, item.length > 1 ? num(item[1], 1) : 1);
		double total = prod.get("price").getAsDouble() * quantity, discount = 0;
		List<JsonObject> used = new ArrayList<JsonObject>();
		for (String code : (q.get("coupon_code") == null ? "" : q.get("coupon_code")).split(";")) {
			if (code.isEmpty()) continue;
			JsonObject c = null;
			for (JsonElement e : u.coupons) if (s(e, "cardCode").equals(code)) c = e.getAsJsonObject();
			if (c == null || c.get("status").getAsInt() != 1 || today().compareTo(s(c, "limitTime")) > 0 || today().compareTo(s(c, "startTime")) < 0
					|| (c.get("couponType").getAsInt() != 1 && c.get("couponType").getAsInt() != 2) || total < c.get("orderPrice").getAsDouble())
				return createFail("优惠券不可用");
			used.add(c);
			discount += c.get("couponPrice").getAsDouble();
		}
		String pw = q.get("password");
		if (pw != null && u.payPassword == null) return createFail("请先设置支付密码");
		if (pw != null && !u.payPassword.equals(pw)) return createFail("支付密码错误");
		discount = Math.min(discount, total);
		double fromWallet = pw == null ? 0 : Math.min(u.balance, total - discount);
		String code = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (1000 + nextId++);
		String productId = String.valueOf(nextId++);
		JsonArray pays = new JsonArray();
		for (JsonObject c : used) {
			c.addProperty("status", 2);
			pays.add(o("orderCode", code, "payName", "优惠券", "amount", c.get("couponPrice").getAsDouble(), "payStatus", 1, "payType", 3,
					"relationKey", s(c, "cardCode"), "recordTime", now(), "userName", u.name, "remark", s(c, "couponName")));
		}
		if (fromWallet > 0) {
			u.balance -= fromWallet;
			u.ledger.add(o("walletId", nextId++, "type", 5, "deposit", "", "expend", money(fromWallet), "desc", code, "recordTime", now()));
			pays.add(o("orderCode", code, "payName", "余额", "amount", fromWallet, "payStatus", 1, "payType", 1, "relationKey", "",
					"recordTime", now(), "userName", u.name, "remark", ""));
		}
		double due = Math.round((total - discount - fromWallet) * 100) / 100.0;
		JsonObject p = o("orderProductId", productId, "orderCode", code, "productId", s(prod, "productId"), "productName", s(prod, "productName"),
				"categoryId", s(prod, "categoryId"), "coverImageUrl", s(prod, "productImg"), "productPic", s(prod, "productImg"),
				"quantity", String.valueOf(quantity), "size", s(param, "尺寸"), "notPassReason", "", "relation", "", "templateId", "",
				"usePrice", 0.0, "totalPrice", total, "recordTimeStr", now(), "logisticsName", "", "logisticsCode", "");
		setStatus(p, 104, "需求审核中");
		JsonArray products = new JsonArray();
		products.add(p);
		JsonObject o = o("orderCode", code, "userName", u.name, "type", 10, "orderSource", q.get("source") == null ? "移动端" : q.get("source"),
				"recordTime", now(), "recordTimeStr", now(), "totalPrice", total, "totalProductPrice", total, "shipPrice", 0.0, "needPay", due,
				"takeTypeStr", "无需配送", "receiveName", q.get("contact_name"), "receiveMobile", q.get("contact_phone"), "receiveAddress", "",
				"contact", q.get("contact_name"), "phone", q.get("contact_phone"), "qq", q.get("contact_qq") == null ? "" : q.get("contact_qq"),
				"buyerRemark", "", "orderPayList", pays, "orderProductList", products);
		if (due <= 0) setStatus(o, 1, "设计中");
		else setStatus(o, 0, "待付款");
		orders.put(code, o);
		demands.put(productId, o("demandId", nextId++, "demandType", 1, "designServiceId", num(s(prod, "productId")), "orderCode", code,
				"orderProductId", num(productId), "recordTime", now(), "userName", u.name, "paramsInfo", param));
		drafts.put(productId, new JsonArray());
		keepFiles(u, param, o);
		if ("9".equals(s(prod, "categoryId")) || "77".equals(s(prod, "categoryId"))) keepCard(u, param);
		message(u, "订单已提交", "订单" + code + (due <= 0 ? "已支付，设计需求审核中" : "已提交，待付款" + money(due) + "元"));
		int resultType = due <= 0 ? 2 : (pays.size() > 0 ? 1 : 0);
		return body(o("result", 0, "orderCode", code, "resultType", resultType, "type", "10", "msg", ""));
	}

	String createFail(String msg) { return body(o("result", 1, "orderCode", "", "resultType", 3, "type", "", "msg", msg)); }

	/** Files an order names (materials, front/back, logo) join the user's cloud disk: pdf as type 20, else 10. */
	void keepFiles(Account u, JsonObject param, JsonObject order) {
		List<String[]> found = new ArrayList<String[]>();
		for (String side : new String[] {"正面", "反面", "印刷logo"})
			found.add(new String[] {s(param, side + "文件路径"), s(param, side + "文件名称")});
		if (param.get("materials") != null && param.get("materials").isJsonArray())
			for (JsonElement m : param.getAsJsonArray("materials")) found.add(new String[] {s(m, "fileUrl"), s(m, "fileName")});
		next:
		for (String[] f : found) {
			if (f[0].isEmpty()) continue;
			for (JsonElement e : u.files) if (s(e, "fileSrc").equals(f[0])) continue next;
			boolean pdf = f[0].toLowerCase().endsWith(".pdf");
			byte[] data = uploads.get(f[0].substring(f[0].lastIndexOf('/') + 1));
			u.files.add(o("fileId", nextId++, "type", pdf ? 20 : 10, "fileName", f[1].isEmpty() ? f[0].substring(f[0].lastIndexOf('/') + 1) : f[1],
					"fileSrc", f[0], "filePreviewSrc", pdf ? "" : f[0], "previewPath", pdf ? "" : f[0], "recordTime", now(),
					"size", data == null ? "" : String.valueOf(data.length), "productName", s(product(order), "productName"),
					"orderCode", s(order, "orderCode"), "serialNumber", String.valueOf(u.files.size() + 1), "userName", u.name));
		}
	}

	/** A business-card order keeps its card text as one of the user's cards. */
	void keepCard(Account u, JsonObject param) {
		String[][] keys = {{"姓名", "Name"}, {"职位", "Position"}, {"公司名称", "CompanyName"}, {"公司地址", "Address"}, {"手机", "Phone"},
				{"座机", "Tel"}, {"传真", "Fax"}, {"邮箱", "Email"}, {"QQ", "Qq"}, {"微信", "WeChat"}, {"公司网站", "WebSite"},
				{"添加信息1", "Option1"}, {"添加信息2", "Option2"}, {"添加信息3", "Option3"}};
		JsonObject c = o("cardId", nextId++, "templateId", 0, "isDesign", 1, "userName", u.name, "recordTime", now(), "size", s(param, "尺寸"),
				"frontImage", s(param, "正面文件路径"), "backImage", s(param, "反面文件路径"), "logoImage", s(param, "印刷logo文件路径"));
		for (String[] k : keys) {
			c.addProperty("front" + k[1], s(param, k[0]));
			c.addProperty("front" + k[1] + "En", s(param, k[0] + "（英文）"));
		}
		u.cards.add(c);
	}

	String queryDemand(Account u, Map<String, String> q) {
		JsonObject o = order(u, q), d = demands.get(q.get("order_product_id"));
		JsonArray list = new JsonArray();
		if (o != null && d != null && s(d, "orderCode").equals(s(o, "orderCode"))) list.add(d);
		return body(o("result", list.size() > 0 ? 0 : 1, "demandList", list));
	}

	String saveDemand(Account u, Map<String, String> q) {
		JsonObject o = order(u, q), param = parseParam(q.get("param"));
		if (o == null || param == null) return body(o("result", 1, "msg", "订单不存在"));
		JsonObject p = product(o);
		int ps = p.get("status").getAsInt();
		if (o.get("status").getAsInt() < 0 || ps == 105 || ps > 106) return body(o("result", 1, "msg", "当前状态不能修改需求"));
		demands.get(s(p, "orderProductId")).add("paramsInfo", param);
		if (q.get("contact_name") != null) { o.addProperty("contact", q.get("contact_name")); o.addProperty("receiveName", q.get("contact_name")); }
		if (q.get("contact_phone") != null) { o.addProperty("phone", q.get("contact_phone")); o.addProperty("receiveMobile", q.get("contact_phone")); }
		if (q.get("contact_qq") != null) o.addProperty("qq", q.get("contact_qq"));
		p.addProperty("notPassReason", "");
		setStatus(p, 104, "需求审核中");
		keepFiles(u, param, o);
		return body(o("result", 0, "msg", "修改成功"));
	}

	String queryDraft(Account u, Map<String, String> q) {
		JsonObject o = order(u, q);
		if (o == null || !s(product(o), "orderProductId").equals(q.get("order_product_id"))) return body(o("result", 1, "msg", "订单不存在"));
		JsonObject p = product(o);
		JsonArray versions = drafts.get(s(p, "orderProductId"));
		return body(o("result", 0, "orderCode", s(o, "orderCode"), "orderProductId", num(s(p, "orderProductId")), "orderProductStatus", p.get("status"),
				"relation", s(p, "relation"), "userName", u.name, "type", 10, "defaultNo", versions.size(), "defaultVersion", versions.size(),
				"templateVersionList", versions));
	}

	JsonObject draftProduct(Account u, Map<String, String> q, int status) {
		JsonObject o = order(u, q);
		if (o == null) return null;
		JsonObject p = product(o);
		return s(p, "orderProductId").equals(q.get("order_product_id")) && p.get("status").getAsInt() == status ? p : null;
	}

	String changeDraft(Account u, Map<String, String> q) {
		JsonObject p = draftProduct(u, q, 107);
		if (p == null || q.get("change_request") == null) return body(o("result", 1, "msg", "当前状态不能修改"));
		for (JsonElement v : drafts.get(s(p, "orderProductId")))
			if (s(v, "version").equals(q.get("version"))) v.getAsJsonObject().addProperty("changeRequest", q.get("change_request"));
		setStatus(p, 110, "待修改");
		return body(o("result", 0, "msg", "修改成功"));
	}

	String approveDraft(Account u, Map<String, String> q) {
		JsonObject p = draftProduct(u, q, 107), o = order(u, q);
		if (p == null || !"1".equals(q.get("type"))) return body(o("result", 1, "msg", "当前状态不能定稿"));
		JsonObject last = drafts.get(s(p, "orderProductId")).get(0).getAsJsonObject();
		last.addProperty("finalization", 1);
		last.addProperty("finalizationStr", "已定稿");
		last.addProperty("finalizationImgUrl", s(last, "imagePath").split(",")[0]);
		setStatus(p, 109, "已定稿");
		setStatus(o, 3, "交易成功");
		String code = s(o, "orderCode"), image = s(last, "imagePath").split(",")[0];
		u.designFiles.add(o("fileId", nextId++, "serialNumber", u.designFiles.size() + 1, "fileName", s(p, "productName"), "filePath", s(last, "imagePath"),
				"orderCode", code, "recordTime", now(), "sourceFilePath", image, "pdfPath", "http://files.example/design/" + code + "_" + s(p, "productName") + ".pdf",
				"pdfPreviewPath", image));
		message(u, "设计已定稿", "订单" + code + "已定稿，设计文件已存入云盘");
		return body(o("result", 0, "msg", "定稿成功"));
	}

	// ---- money ----

	String wallet(Account u) {
		JsonArray list = new JsonArray();
		for (int i = u.ledger.size() - 1; i >= 0; i--) list.add(u.ledger.get(i));
		double given = 0;
		for (JsonElement e : u.ledger) if (e.getAsJsonObject().get("type").getAsInt() == 1) given += Double.parseDouble(s(e, "deposit"));
		return body(o("result", 0, "allWallet", Math.round(u.balance * 100) / 100.0, "allCommon", 0, "allGive", (int) given, "allPlan", 0.0,
				"userWalletList", list));
	}

	String coupons(Account u, Map<String, String> q) {
		JsonArray notdue = new JsonArray(), usable = new JsonArray(), usedList = new JsonArray(), overdue = new JsonArray();
		int general = 0, product = 0;
		for (JsonElement e : u.coupons) {
			JsonObject c = e.getAsJsonObject();
			if (q.get("coupon_type") != null && !q.get("coupon_type").equals(s(c, "couponType"))) continue;
			if (c.get("status").getAsInt() == 2) usedList.add(c);
			else if (today().compareTo(s(c, "limitTime")) > 0) { c.addProperty("status", 3); overdue.add(c); }
			else {
				(today().compareTo(s(c, "startTime")) < 0 ? notdue : usable).add(c);
				if (c.get("couponType").getAsInt() == 1) product++;
				if (c.get("couponType").getAsInt() == 2) general++;
			}
		}
		return body(o("result", 0, "notdueList", notdue, "usableList", usable, "usedList", usedList, "overdueList", overdue,
				"designCardNum", 0, "freightTicketCardNum", 0, "generalCardNum", general, "productCardNum", product));
	}

	/** Alipay/WeChat are billing services: this only prices the rest of the order; it never marks it paid. */
	String createPay(Account u, Map<String, String> q) {
		JsonObject o = order(u, q);
		if (o == null || o.get("status").getAsInt() != 0) return body(o("result", 1, "msg", "订单无需支付"));
		double due = o.get("needPay").getAsDouble();
		// Unlike an Alipay mobile order string, this one has no partner, notify_url or sign, so no
		// payment service would act on it.
		String payInfo = "out_trade_no=\"" + s(o, "orderCode") + "\"&subject=\"" + s(product(o), "productName") + "\"&total_fee=\"" + money(due)
				+ "\"&pay_type=\"" + q.get("pay_type") + "\"";
		return body(o("result", 0, "payInfo", payInfo, "total_fee", String.valueOf(Math.round(due * 100))));
	}

	// ---- files, messages ----

	/** One page of a user's list: "index" is the row offset and "offset" the page size (the app's naming). */
	String page(JsonArray list, Map<String, String> q, String filter, String listKey, String field) {
		JsonArray all = new JsonArray();
		for (JsonElement e : list) if (filter == null || q.get(filter) == null || q.get(filter).equals(s(e, field))) all.add(e);
		int from = Math.max(0, num(q.get("index"), 0)), size = num(q.get("offset"), all.size());
		JsonArray page = new JsonArray();
		for (int i = from; i < all.size() && i < from + size; i++) page.add(all.get(i));
		return body(o("result", 0, "msg", "", listKey, page));
	}

	void message(Account u, String title, String content) {
		u.messages.add(o("messageId", nextId++, "title", title, "content", content, "recordTime", now(), "read", 0));
	}

	int unread(Account u) {
		int n = 0;
		for (JsonElement m : u.messages) if (m.getAsJsonObject().get("read").getAsInt() == 0) n++;
		return n;
	}

	String messages(Account u, Map<String, String> q) {
		if ("1".equals(q.get("read")) && q.get("id_list") != null) {
			String ids = "," + q.get("id_list") + ",";
			for (JsonElement m : u.messages) if (ids.contains("," + s(m, "messageId") + ",")) m.getAsJsonObject().addProperty("read", 1);
		}
		JsonArray page = new JsonArray();
		if ("2".equals(q.get("detail")) && !"1".equals(q.get("read"))) {
			int from = Math.max(0, num(q.get("offset"), 0)), size = num(q.get("count"), 10);
			for (int i = u.messages.size() - 1 - from; i >= 0 && page.size() < size; i--) page.add(u.messages.get(i));
		}
		return body(o("result", 0, "count", unread(u), "msgList", page));
	}

	// ---- JSON helpers ----

	/** {"result":0,"msg":"","data":data}: some callbacks read the whole reply, others only its data. */
	static String body(JsonObject data) { return o("result", 0, "msg", "", "data", data).toString(); }

	static String expired() { return o("result", 3, "msg", "登录已过期，请重新登录", "data", o("result", 3, "msg", "登录已过期，请重新登录")).toString(); }

	static JsonObject o(Object... kv) {
		JsonObject r = new JsonObject();
		for (int i = 0; i < kv.length; i += 2) {
			Object v = kv[i + 1];
			r.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
					: v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
					: new JsonPrimitive(v.toString()));
		}
		return r;
	}

	/** A member as a string ("" when absent or null). */
	static String s(JsonElement e, String key) {
		JsonElement v = e.getAsJsonObject().get(key);
		return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
	}

	static int num(String v) { return num(v, 0); }

	static int num(String v, int dflt) {
		try {
			return Integer.parseInt(v.trim());
		} catch (RuntimeException e) {
			return dflt;
		}
	}

	static String money(double v) { return String.format("%.2f", v); }

	static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

	static String today() { return day(0); }

	static String day(int fromToday) {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + fromToday * 86400000L));
	}
}
