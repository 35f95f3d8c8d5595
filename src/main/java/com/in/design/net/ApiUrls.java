/*
 * Collects every server endpoint as a public static final String, with no behaviour of its own.
 * The upper group spells out full literal URLs, while the lower group builds URLs by concatenating
 * baseUrl with a per-module prefix and a path. Some lower entries end in "?" so callers append
 * query parameters straight after them; entries without it expect parameters to be sent another
 * way or appended with their own separator.
 */
package com.in.design.net;

/**
 * @ClassName: ApiUrls
 * @Description: 网络接口类
 * 
 */
public class ApiUrls {
	/**
	 * These literals repeat the host in full instead of using baseUrl, so changing baseUrl does
	 * not move them; both groups must be edited to switch servers.
	 */
	public static final String  updateManuscriptUrl = "http://api.printing.example/in_order/update_manuscript";//更新用户稿子
	public static final String userFileQueryUrl = "http://api.printing.example/in_user/file_query";//用户文件查询
	public static final String findFileDesignUrl = "http://api.printing.example/in_user/find_file_design";//文件设计查询
	public static final String cardQueryUrl="http://api.printing.example/in_user/card_query";//用户银行卡账户信息
	public static final String saveDemandUrl="http://api.printing.example/in_order/save_demand";//保存用户的需求
	public static final String queryDemandUrl="http://api.printing.example/in_order/query_demand";//查询用户表单
	public static final String userWalletQueryUrl="http://api.printing.example/in_order/user_wallet_query";//用户钱包查询
	public static final String couponQueryUrl="http://api.printing.example/in_order/coupon_query";//查询当前用户的所有优惠券
	
	/**
	 * Entries from here on are also full literals, split between the in_user, in_order,
	 * in_message, in_feedback and in_payment paths.
	 */
	public static final String userQueryUrl = "http://api.printing.example/in_user/user_query";//查询用户的信息
	public static final String userUpdateUrl="http://api.printing.example/in_user/user_update";//用户提交个人中心修改
	public static final String designOrderCreateUrl="http://api.printing.example/in_order/design_order_create";//生成设计订单
	public static final String orderUpdateUrl="http://api.printing.example/in_order/order_update";//订单支付更新状态
	public static final String comeAddressQueryUrl="http://api.printing.example/in_user/come_address_query";//通过用户的id查询地址
	public static final String updatePasswordUrl="http://api.printing.example/in_user/update_password";//更新用户密码
	/**
	 * The path string is used verbatim by the server, so keep its spelling as it is unless the
	 * server route changes too.
	 */
	public static final String backPasswordUrl="http://api.printing.example/in_user/back_passsword";//更新用户密码(找回)
	public static final String checkCodeUrl="http://api.printing.example/in_user/check_code";//更新用户密码时验证验证码
	public static final String getMessageUrl="http://api.printing.example/in_message/get_message";//获取消息列表
	public static final String insertUserFeedbackUrl = "http://api.printing.example/in_feedback/insert_user_feedback";// app意见反馈
	/**
	 * Another literal whose path must match the server route exactly as spelled.
	 */
	public static final String queryAvailableActivityUrl="http://api.printing.example/in_feedback/query_avaliable_activity_for_app";//查询当前活动的配置
	public static final String checkPayPasswordUrl="http://api.printing.example/in_user/check_pay_password";//验证支付密码
	public static final String createDesignPayUrl="http://api.printing.example/in_payment/create_design_pay";//生成设计支付信息
	public static final String linkLoginUrl="http://api.printing.example/in_user/link_login";//使用第三方登录
	public static final String linkInsertUrl="http://api.printing.example/in_user/link_insert";//填写手机和密码(邮箱修改为手机)
	/**
	 * 系统访问路径模块基础URL
	 */
	public static final String baseUrl = "http://api.printing.example";
	/**
	 * Each module prefix ends in "/", so the entries below append a bare path with no leading
	 * slash; adding one would produce a double slash.
	 */
	public static final String userBaseUrl = baseUrl + "/in_user/";
	public static final String orderBaseUrl = baseUrl + "/in_order/";
	/**
	 * Used by the discovery, article and keyword entries, most of which end in "?" for appended
	 * parameters.
	 */
	public static final String appBaseUrl = baseUrl + "/in_app/";
	/**
	 * getMessageUrl and insertUserFeedbackUrl above spell out the same host and path prefixes as
	 * literals rather than building on these two.
	 */
	public static final String messageBaseUrl=baseUrl+"/in_message/";
	public static final String feedbackBaseUrl=baseUrl+"/in_feedback/";
	/**
	 * 获得上传TOKEN接口
	 */
	public static final String tokenUrl = baseUrl
			+ "/in_token/get_token?key=%7B%22APPKEY%22%3A%22%22%2C%22userid%22%3A%22%22%2C%22expiration%22%3A%221200000%22%2C%22fileType%22%3A%22jpg%22%2C%22parameter%22%3A%220%22%7D"
			+ "&jsoncallback="
			+ "BEFBDICFGJCECXOMGAZI"
			+ "&ininin=" + "BEFBDICFGJCEDBIXOHEL";

	/**
	 * 用户登录
	 */
	public static final String loginUrl = userBaseUrl
			+ "login?";
	/**
	 * 获取找回密码验证码
	 */
	public static final String createBackCodeUrl = userBaseUrl
			+ "create_back_code";
	/**
	 * 获取注册验证码
	 */
	public static final String createCodeUrl = userBaseUrl + "create_code";
	/**
	 * 用户注册
	 */
	public static final String registUrl = userBaseUrl + "regist?";
	/**
	 * 判断用户是否存在
	 */
	public static final String isOnlyUrl = userBaseUrl + "is_only";
	/**
	 * 发现接口
	 */
	public static final String discoveryUrl = appBaseUrl + "discovery?";
	/**
	 * 发现接口获取商品接口
	 */
	public static final String discoveryProductUrl = appBaseUrl
			+ "discovery/product?";
	/**
	 * 文章详情
	 */
	public static final String articleDetailUrl = appBaseUrl
			+ "article/article_detail?";
	/**
	 * 模板详情
	 */
	public static final String discoveryTemplateUrl = appBaseUrl
			+ "discovery/template?";
	/**
	 * 取得关键字列表
	 */
	public static final String findKeywordsUrl = appBaseUrl
			+ "key_word/find_keywords?";
	/**
	 * 收藏或取消收藏帖子
	 */
	public static final String discoveryCollectionUrl = appBaseUrl
			+ "discovery/collection?";
	/**
	 * 记录文章浏览量
	 */
	public static final String discoveryPageviewUrl = appBaseUrl
			+ "discovery/pageview?";
	/**
	 * 点赞或取消点赞
	 */
	public static final String discoveryLikesUrl = appBaseUrl
			+ "discovery/likes?";
	/**
	 * 取得常用标签列表接口
	 */
	public static final String discoveryTagsUrl = appBaseUrl
			+ "discovery/tags";
	/**
	 * 订单数字统计
	 */
	public static final String orderStatisticsUrl = orderBaseUrl
			+ "order_statistics_for_app";
	/**
	 * 印刷订单接口
	 */
	public static final String orderListUrl = orderBaseUrl + "order_list_for_app";
	/**
	 * 查询单个订单
	 */
	public static final String orderQueryUrl=orderBaseUrl+"order_query_for_app";
	/**
	 * 设计订单以及草稿列表
	 */
	public static final String queryDesignOrDraftUrl = orderBaseUrl + "query_for_design_or_draft";
	/**
	 * 修改和保存草稿单接口
	 */
	public static final String saveDoDraftUrl = orderBaseUrl + "save_do_draft";

}
