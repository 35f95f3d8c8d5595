/*
 * Collects the inputs for a business-card or leaflet design order and either submits it as a new
 * paid order or saves changes to an existing design demand. The launching intent's status picks
 * the mode: 0 shows prices and the payment area and loads wallet and coupon data, while 1 hides
 * payment and loads the existing demand. Child screens return their data through onActivityResult
 * into shared fields such as the image paths, info JSON, leaflet values, VI file and materials.
 * createOrder and submitUpdate read those fields back into one JSON object, wrap it in a
 * one-element array and send it through ServerApi. Contact, coupon and file pickers are
 * full-screen PopupWindows anchored below the top bar, and their listeners get this activity so
 * they can change its state.
 */
package com.in.design.activity.design;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.activity.me.UpdatePwdActivity;
import com.in.design.activity.ohter.AgreementActivity;
import com.in.design.adapter.ContactAdapter;
import com.in.design.adapter.CouponsAdapter;
import com.in.design.base.BaseActivity;
import com.in.design.bean.Contact;
import com.in.design.bean.ContactList;
import com.in.design.bean.CouponsList;
import com.in.design.bean.Demand;
import com.in.design.bean.Login;
import com.in.design.bean.User;
import com.in.design.bean.Walle;
import com.in.design.net.ServerApi;
import com.in.design.utils.ImageLoadListener;
import com.in.design.utils.ImageOptionsFactory;
import com.in.design.utils.Md5Util;
import com.in.design.view.CommonTopBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DesignCardActivity extends BaseActivity{

	/**
	 * Template state comes from the launching intent and is replaced when the template picker
	 * returns result code 104; it is sent with every order or update.
	 */
	private String templateId;
	private String  productName;
	private String  imageUrl;
	/**
	 * Drives branching in initViews, onClickEvent, createOrder and submitUpdate, so it must be
	 * non-null by the time initViews runs; "9"/"77" take the card-info path and "23"/"78" the
	 * leaflet path.
	 */
	String  categoryId;
	private DisplayImageOptions displayOptions;
	private String sizeText;
	private ImageLoader imageLoader;
	@ViewInject(R.id.ac_main_title)
	private CommonTopBar topBar;
	@ViewInject(R.id.pay_layout)
	private LinearLayout payLayout;      //支付方式布局
	@ViewInject(R.id.price_layout)
	private LinearLayout priceLayout;    //价格布局
	@ViewInject(R.id.tv_total_price)
	private TextView totalPriceText;     //设计总金额
	@ViewInject(R.id.tv_user_price)
	private TextView userPriceText;
	@ViewInject(R.id.tv_design_price)
	private TextView designPriceText;    //设计费
	@ViewInject(R.id.order_price)
	private TextView orderPriceText;     //实际支付价格
	@ViewInject(R.id.tv_walle_price)
	private TextView walletPriceText;    //钱包抵扣的金额
	@ViewInject(R.id.tv_coupon_price)
	private TextView couponPriceText;    //优惠券抵扣的金额
	@ViewInject(R.id.tv_coupon)
	TextView couponText;        //优惠券
	@ViewInject(R.id.tv_contact)
	TextView contactText;       //联系人
	@ViewInject(R.id.ac_card_info)
	private LinearLayout cardInfoLayout;    //名片的信息填写
	@ViewInject(R.id.ac_card_toTemplate)
	private LinearLayout toTemplateLayout;  //选择模板布局
	@ViewInject(R.id.ac_card_viLayout)
	private RelativeLayout viLayout;        //VI印刷布局
	@ViewInject(R.id.ac_card_uploadingLayout)
	private RelativeLayout uploadingLayout; //上传图片
	@ViewInject(R.id.ac_card_contact_layout)
	private RelativeLayout contactLayout;    //选择联系人布局
	@ViewInject(R.id.ac_card_coupon)
	private RelativeLayout couponLayout;    //选择优惠券布局
	@ViewInject(R.id.ac_card_update)
	private Button updateButton;
	@ViewInject(R.id.ac_bt_pay)
	private Button payButton;
	@ViewInject(R.id.ac_card_pay)
	private LinearLayout cardPayLayout;
	@ViewInject(R.id.ac_designcard_foot)
	private LinearLayout footLayout;
	@ViewInject(R.id.ac_card_tvinfo)
	private TextView cardInfoText;
	/**
	 * Read from the intent in initData; 0 selects the new-order layout and 1 the
	 * edit-existing-demand layout, and any other value shows neither.
	 */
	private int status;
	private String orderProductId;
	/**
	 * Contact details seeded from the intent and later used by both submit paths, which refuse to
	 * proceed while name or phone is null; showContactDialog may rewrite contactQq to an empty
	 * string.
	 */
	String contactName;
	String contactPhone;
	String contactQq;
	private ImageLoadListener imageLoadListener;
	/**
	 * Registered in initData and unregistered in onDestroy, so the two must stay paired.
	 */
	private ContactSelectReceiver contactReceiver;
	@ViewInject(R.id.ac_card_viName)
	TextView viNameText;    						//VI 文件名称
	List<ContactList> contactList;  
	Button addContactButton; 
	String frontImagePath;  //正面文件路径
	String backImagePath;   //反面文件路径
	String frontImageName;  //正面文件名称
	String backImageName;	//反面文件名称
	String designInfoJson;     //名片信息填写
	String designRemark;       //描述
	String leafletValue1;       //宣传单参数
	String leafletValue2;
	/**
	 * When it holds front or back file paths, the upload screen is opened with them pre-filled.
	 */
	JSONObject uploadInfo;     //已提交的设计需求参数
	JSONArray materials;
	ContactAdapter contactAdapter;
	CouponsAdapter couponAdapter;
	private ListView contactListView;
	LinearLayout listContactLayout;     //contactlistView的布局
	LinearLayout editContactLayout;     //编辑联系人布局
	EditText editNameView;              //姓名
	EditText editPhoneView;             //电话
	EditText editQqView;                //QQ
	private LinearLayout contactLeftLayout;
	private ListView couponListView;
	private LinearLayout couponLeftLayout;    //优惠券选择左侧图层点击
	private Button couponSureButton;
	/**
	 * Stays null until the coupon load completes; the coupon click handler checks for null and
	 * shows a loading toast instead of opening the dialog.
	 */
	List<CouponsList> couponList;
	/**
	 * Passed unchanged to createDesignOrder.
	 */
	String couponCodes;
	@ViewInject(R.id.tv_size)
	TextView sizeView;
	int listIndex;                //联系人列表位置
	@ViewInject(R.id.tv_product_image)
	private ImageView productImageView;
	@ViewInject(R.id.tv_product_name)
	private TextView productNameView;
	private String orderCode;
	/**
	 * The demand being edited; submitUpdate refuses to run while it is null and reads ids from the
	 * first entry of its demand list.
	 */
	Demand demand;
	@ViewInject(R.id.xiangyou)
	private ImageView arrowImageView;
	@ViewInject(R.id.tv_go_agreement)
	private TextView agreementText;
	@ViewInject(R.id.ac_crad_checkbox)
	private ImageView checkImageView;
	@ViewInject(R.id.pay_checkbox)
	private ImageView payCheckImage;
	@ViewInject(R.id.checkbox_agreement)
	private CheckBox agreementCheckBox;   //阅读协议框
	String fileNamePrefix;
	boolean isEditingContact = false;
	boolean isEditingSavedContact = false;
	String sourceFileUrl;
	@ViewInject(R.id.ac_card_wallet)
	TextView walletText;                  //钱包
	/**
	 * Read by the wallet toggle to cap the deduction at the order total.
	 */
	Walle wallet;
	@ViewInject(R.id.et_pay)
	EditText payPasswordEdit;             //支付密码
	/**
	 * After submitPayment this holds the double-MD5 hash of the typed password, or null when no
	 * wallet deduction is shown.
	 */
	private String payPassword;
	@ViewInject(R.id.tv_info)
	private TextView infoText;
	@ViewInject(R.id.ac_card_yunpan)
	private LinearLayout yunpanLayout;            //云盘文件的选择
	/**
	 * Kept as a field instead of a local because onActivityResult must dismiss it when the file
	 * picker returns code 105.
	 */
	PopupWindow yunpanPopup;
	private RelativeLayout yunpanDesignLayout;
	private RelativeLayout yunpanDataLayout;
	String filePath;    //文件上传路径
	private LinearLayout yunpanLeftLayout;     //云盘选择左侧图层点击
	@ViewInject(R.id.to_setPayPwd)
	private TextView setPayPwdText;             //设置支付密码
	String viFileName;                  //VI文件名称
	String viFileSrc;                   //VI文件路径
	@ViewInject(R.id.tv_design_text)
	TextView designText;
	/**
	 * Both flags start true to match the selected state that initViews gives the two check images.
	 */
	private boolean isViChecked = true;
	private boolean isWalletChecked = true;
	/**
	 * Money values shown by updatePriceDisplay; couponDiscount and walletDeduction start at 0 and
	 * change only through coupon or wallet selection.
	 */
	double userPrice;
	double designPrice;
	double couponDiscount;
	double walletDeduction;
	
	@Override
	public void initLayout() {
		setContentView(R.layout.activity_design_card);
	}

	@Override
	public void initData() {
		// ViewUtils.inject fills the annotated view fields by id from the content view, so
		// initLayout's setContentView must already have run.
		InApplication.getInstance().addActivity(this);
		ViewUtils.inject(this);
		contactReceiver = new ContactSelectReceiver(this);
		registerReceiver(contactReceiver,new IntentFilter("com.in.design.contact"));
		imageLoader = ImageLoader.getInstance();
		displayOptions = ImageOptionsFactory.createOptions(R.drawable.defaut_image);
		imageLoadListener = new ImageLoadListener();
		status = getIntent().getIntExtra("status", 0);
		orderCode = getIntent().getStringExtra("order_code");
		orderProductId = getIntent().getStringExtra("order_product_id");
		contactName = getIntent().getStringExtra("contact");
		contactPhone = getIntent().getStringExtra("phone");
		contactQq = getIntent().getStringExtra("qq");
		// sizeText is also copied into designRemark, so the description sent with the order starts
		// as the size text.
		sizeText = getIntent().getStringExtra("");
		// The size-limit query suffix is appended before the URL is given to the image loader, and
		// the picker-returned URL in onActivityResult does not get it.
		imageUrl = getIntent().getStringExtra("image")+"?imageMogr2/size-limit/15k";  /*限制图片大小*/
		productName = getIntent().getStringExtra("name");
		templateId = getIntent().getStringExtra("templateId");
		categoryId = getIntent().getStringExtra("categoryId");
		sourceFileUrl = getIntent().getStringExtra("source_file_url");
		sizeView.setText(sizeText);
		designRemark=sizeText;
		imageLoader.displayImage(imageUrl, productImageView, displayOptions,imageLoadListener);
		productNameView.setText(productName);
		// Prices default to 0 when the extras are absent; the first price render happens here,
		// before any wallet or coupon data has loaded.
		userPrice = getIntent().getDoubleExtra("user_price", 0);
		designPrice = getIntent().getDoubleExtra("design_price", 0);
		updatePriceDisplay();
		payPasswordEdit.addTextChangedListener(new DesignCardPriceWatcher(this));
	}

	@Override
	public void initViews() {
		// Leaflet categories "23" and "78" get the leaflet prompt and every other category gets
		// the card prompt, matching the split used by the info click handler.
		if(categoryId.equals("23") || categoryId.equals("78")){
			topBar.setTitle("");
			cardInfoText.setText("宣传单需要展示的信息");
		}else{
			topBar.setTitle("");
			cardInfoText.setText("名片需要展示的信息");
		}
		checkImageView.setSelected(true);    //默认VI印刷提供选中
		payCheckImage.setSelected(true);
		topBar.setBackVisible(View.VISIBLE);
		topBar.setMoreVisible(View.INVISIBLE);
		topBar.setBackListener(new DesignCardBackListener(this));
		switch (status) {
		// New-order mode: the template chooser becomes clickable only here, and the wallet and
		// coupon lookups start in parallel.
		case 0:
			cardPayLayout.setVisibility(View.VISIBLE);
			footLayout.setVisibility(View.VISIBLE);
			updateButton.setVisibility(View.GONE);
			toTemplateLayout.setOnClickListener(this);
			arrowImageView.setVisibility(View.VISIBLE);
			priceLayout.setVisibility(View.VISIBLE);
			loadUserData();
			loadCoupons();
			break;
		// Edit mode: payment and price areas are hidden and only the existing demand is loaded, so
		// coupons and wallet are never fetched.
		case 1:
			cardPayLayout.setVisibility(View.GONE);
			footLayout.setVisibility(View.GONE);
			updateButton.setVisibility(View.VISIBLE);
			arrowImageView.setVisibility(View.GONE);
			priceLayout.setVisibility(View.GONE);
			loadOrderDetail();
			break;
		default:
			break;
		}
		// setFlags replaces all paint flags with the underline flag, which is why anti-aliasing is
		// turned back on just after.
		setPayPwdText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);   //下划线
		setPayPwdText.getPaint().setAntiAlias(true);
	}

	@Override
	public void initListener() {
		// Every view gets the activity itself as its listener, so each click ends in
		// onClickEvent's switch on the view id.
		cardInfoLayout.setOnClickListener(this);
		viLayout.setOnClickListener(this);
		uploadingLayout.setOnClickListener(this);
		payButton.setOnClickListener(this);
		updateButton.setOnClickListener(this);
		agreementText.setOnClickListener(this);
		checkImageView.setOnClickListener(this);
		payCheckImage.setOnClickListener(this);
		contactLayout.setOnClickListener(this);
		couponLayout.setOnClickListener(this);
		setPayPwdText.setOnClickListener(this);
		yunpanLayout.setOnClickListener(this);
	}
	
	
	/**
	 * Renders the price lines from the four price fields; the wallet line shows only the part of
	 * the wallet that is still needed after the coupon. Example: user 80, design 20, coupon 30,
	 * wallet 100 gives coupon -30.00, wallet -70.00 because 100+30 is not below 100, total 100.00,
	 * and 100-30-100 is -30, below zero, so the payable shows 0.00.
	 */
	public void updatePriceDisplay(){
		// Always two decimals with at least one integer digit, so 0.5 is shown as 0.50.
		DecimalFormat decimalFormat = new DecimalFormat("######0.00");
		userPriceText.setText(decimalFormat.format(userPrice) + "");
		designPriceText.setText(decimalFormat.format(designPrice) + "");
		if(couponDiscount > 0){
			couponPriceText.setText("-" + decimalFormat.format(couponDiscount) + "");
			// A coupon at or above the total leaves the wallet line blank, since nothing remains
			// for the wallet to cover.
			if(couponDiscount < userPrice + designPrice){
				if(walletDeduction > 0){
					if(walletDeduction + couponDiscount < userPrice + designPrice){
						walletPriceText.setText("-" + decimalFormat.format(walletDeduction) + "");
					}else{
						walletPriceText.setText("-" + decimalFormat.format(userPrice + designPrice - couponDiscount) + "");	
					}
				}else{
					walletPriceText.setText("");
				}
			}else{
				walletPriceText.setText("");
			}
		}else{
			// Without a coupon the wallet amount is shown in full; the wallet toggle has already
			// capped it at the total.
			couponPriceText.setText("");
			if(walletDeduction > 0){
				walletPriceText.setText("-" + decimalFormat.format(walletDeduction) + "");
			}else{
				walletPriceText.setText("");
			}
		}
		totalPriceText.setText(decimalFormat.format(userPrice + designPrice) + "");
		// The payable amount is clamped at zero instead of showing a negative number when coupon
		// plus wallet exceed the total.
		if(userPrice + designPrice - couponDiscount - walletDeduction < 0){
			orderPriceText.setText("0.00");
		}else{
			orderPriceText.setText(decimalFormat.format(userPrice + designPrice - couponDiscount - walletDeduction) + "");
		}
		
	}
	
	/**
	 * Does nothing when no login is cached; otherwise the wallet query result is handled by
	 * WalletLoadCallback, which is handed this activity.
	 */
	public void loadUserData(){
		Login userLogin = InApplication.getInstance().getLogin();
		if(userLogin != null){
			ServerApi.queryWallet(userLogin.getData().getSid(), userLogin.getData().getUserName(), new WalletLoadCallback(this));
		}
	}
	
	
	/**
	 * 加载订单详情
	 */
	public void loadOrderDetail(){
		// Edit-mode load keyed by orderCode and orderProductId from the intent; CardInfoCallBack
		// receives this activity for its result.
		Login userLogin = InApplication.getInstance().getLogin();
		if(userLogin != null){
			ServerApi.queryDemand(userLogin.getData().getSid(), userLogin.getData().getUserName(), orderCode, orderProductId, new CardInfoCallBack(this));
		}
	}
	
	/**
	 * 提交支付
	 */
	public void submitPayment(){
		// Without a login the method returns silently, with no toast and no request.
		if(InApplication.getInstance().getLogin() == null){
			// 尚未登录，直接返回
		}else{
			if(agreementCheckBox.isChecked() == false){
				showShortToast("");
				return;
			}
			// The typed password must be present and at least 6 characters whenever the wallet
			// option is on, even if the wallet line is blank.
			if(isWalletChecked){
				payPassword = payPasswordEdit.getText().toString();
				if(payPassword == null || "".equals(payPassword)){
					showShortToast("");
					return;
				}
				if(payPassword.length()<6){
					showShortToast("支付密码最少为6位");
					return;
				}
				// A blank wallet line means no wallet money is used, so null is sent as the
				// password; otherwise the password is MD5-hashed twice before sending.
				if(walletPriceText.getText().toString().equals("")){
					payPassword = null;
				}else{
					payPassword = Md5Util.md5(Md5Util.md5(payPassword));
				}
			}
			// Contact is checked after the password so wallet errors are reported first; the
			// progress dialog is shown only after all checks pass.
			if(contactName == null || contactPhone == null){
				showShortToast("联系人信息不完整！");
				return;
			}
			showProgressDialog("");
			createOrder();
		}
		
	}

	/**
	 * 生成设计师服务订单
	 */
	public void createOrder(){
		// Builds the single service-data object for a new order, with fields layered in order: VI
		// file, card info, description, leaflet values, materials, card images, then template and
		// category fields.
		Login userLogin = InApplication.getInstance().getLogin();
		if(userLogin != null){
			/*上传文件*/
			JSONObject uploadJson = null;
			// The VI file is included only while the VI option is selected and both its name and
			// source are non-empty.
			if(isViChecked && viFileName != null && !"".equals(viFileName) && viFileSrc != null && !"".equals(viFileSrc) && uploadJson == null){
				try {
					uploadJson = new JSONObject();
					uploadJson.put("印刷logo文件路径", viFileSrc);
					uploadJson.put("印刷logo文件名称", viFileName);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			/*名片信息填写*/
			if(designInfoJson != null){
				if(uploadJson == null){
					uploadJson = new JSONObject();
				}
				try {
					// Only keys present with non-null values are copied from the card-info JSON; a
					// parse failure is caught and leaves the VI fields already added in place.
					JSONObject infoJson = new JSONObject(designInfoJson);
					if(!infoJson.isNull("")){
						uploadJson.put("", infoJson.getString(""));
					}
					if(!infoJson.isNull("")){
						uploadJson.put("", infoJson.getString(""));
					}
					if(!infoJson.isNull("姓名（英文）")){
						uploadJson.put("姓名（英文）", infoJson.getString("姓名（英文）"));
					}
					if(!infoJson.isNull("")){
						uploadJson.put("", infoJson.getString(""));
					}
					if(!infoJson.isNull("职位（英文）")){
						uploadJson.put("职位（英文）", infoJson.getString("职位（英文）"));
					}
					if(!infoJson.isNull("")){
						uploadJson.put("", infoJson.getString(""));
					}
					if(!infoJson.isNull("")){
						uploadJson.put("", infoJson.getString(""));
					}
					if(!infoJson.isNull("")){
						uploadJson.put("", infoJson.getString(""));
					}
					if(!infoJson.isNull("")){
						uploadJson.put("", infoJson.getString(""));
					}
					if(!infoJson.isNull("QQ")){
						uploadJson.put("QQ", infoJson.getString("QQ"));
					}
					if(!infoJson.isNull("")){
						uploadJson.put("", infoJson.getString(""));
					}
					if(!infoJson.isNull("公司名称（英文）")){
						uploadJson.put("公司名称（英文）", infoJson.getString("公司名称（英文）"));
					}
					if(!infoJson.isNull("")){
						uploadJson.put("", infoJson.getString(""));
					}
					if(!infoJson.isNull("")){
						uploadJson.put("", infoJson.getString(""));
					}
					if(!infoJson.isNull("")){
						uploadJson.put("", infoJson.getString(""));
					}
					if(!infoJson.isNull("公司地址（英文）")){
						uploadJson.put("公司地址（英文）", infoJson.getString("公司地址（英文）"));
					}
					if(!infoJson.isNull("")){
						uploadJson.put("", infoJson.getString(""));
					}
					if(!infoJson.isNull("")){
						uploadJson.put("", infoJson.getString(""));
					}
					if(!infoJson.isNull("")){
						uploadJson.put("", infoJson.getString(""));
					}
					if(!infoJson.isNull("")){
						uploadJson.put("", infoJson.getString(""));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
			/*上传描述*/
			try {
				// Created here if neither earlier block made it, so the later puts always have an
				// object to write to.
				if(uploadJson == null){
					uploadJson = new JSONObject();
				}
				if(designRemark != null){
					uploadJson.put("", designRemark);
				}
				/*宣传单参数*/
				if(leafletValue1 != null && leafletValue2 != null){
					uploadJson.put("", leafletValue1);
					uploadJson.put("", leafletValue2);
				}
				if(materials != null){
					uploadJson.put("materials", materials);
				}
				/*名片图片地址*/
				if(frontImagePath != null && backImagePath != null){
					uploadJson.put("正面文件路径", frontImagePath);
					uploadJson.put("正面文件名称", frontImageName);
					uploadJson.put("反面文件路径", backImagePath);
					uploadJson.put("反面文件名称", backImageName);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			JSONArray serviceDataJson = null;
			try {
				// Categories "77" and "9" put a fixed value where other categories put the product
				// name.
				if(categoryId.equals("77") || categoryId.equals("9")){
					uploadJson.put("", "");
				}else{
					uploadJson.put("", productName+"");
				}
				uploadJson.put("", templateId);
				if(sourceFileUrl != null && !"".equals(sourceFileUrl)){
					uploadJson.put("", sourceFileUrl);
				}
				// The whole order is sent as a one-element JSON array string together with coupon
				// codes, password hash and contact details.
				serviceDataJson = new JSONArray();
				uploadJson.put("design_service_id", categoryId);
				serviceDataJson.put(uploadJson);
			}catch (Exception e) {
				e.printStackTrace();
			}
			ServerApi.createDesignOrder(userLogin.getData().getSid(), userLogin.getData().getUserName(), 
					categoryId, couponCodes, payPassword,serviceDataJson.toString(), contactName, contactPhone, contactQq, 
					new OrderSubmitCallBack(this));
		}
	}
	
	/**
	 * 提交修改
	 */
	public void submitUpdate(){
		// The demand must have loaded first because its first entry supplies the ids that tie this
		// update to the existing order.
		if(demand == null){
			showShortToast("数据加载中……");
			return;
		}else if(agreementCheckBox.isChecked() == false){
			showShortToast("");
			return;
		}else{
			Login userLogin = InApplication.getInstance().getLogin();
			if(userLogin != null){
				if(contactName == null || contactPhone == null){
					showShortToast("联系人信息不完整！");
					return;
				}
	
				JSONObject uploadJson = null;
				// Stricter than createOrder: all four image paths and names must be non-empty
				// before any image field is added, and no VI, coupon or password data is sent.
				if(frontImagePath != null && !"".equals(frontImagePath) && backImagePath != null && !"".equals(backImagePath) 
						&& frontImageName != null && !"".equals(frontImageName) && backImageName != null && !"".equals(backImageName) && uploadJson == null){
					try {
						uploadJson = new JSONObject();
						uploadJson.put("正面文件路径", frontImagePath);
						uploadJson.put("正面文件名称", frontImageName);
						uploadJson.put("反面文件路径", backImagePath);
						uploadJson.put("反面文件名称", backImageName);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				/*名片信息填写*/
				if(designInfoJson != null){
					if(uploadJson == null){
						uploadJson = new JSONObject();
					}
					try {
						JSONObject infoJson = new JSONObject(designInfoJson);
						if(!infoJson.isNull("")){
							uploadJson.put("", infoJson.getString(""));
						}
						if(!infoJson.isNull("")){
							uploadJson.put("", infoJson.getString(""));
						}
						if(!infoJson.isNull("姓名（英文）")){
							uploadJson.put("姓名（英文）", infoJson.getString("姓名（英文）"));
						}
						if(!infoJson.isNull("")){
							uploadJson.put("", infoJson.getString(""));
						}
						if(!infoJson.isNull("职位（英文）")){
							uploadJson.put("职位（英文）", infoJson.getString("职位（英文）"));
						}
						if(!infoJson.isNull("")){
							uploadJson.put("", infoJson.getString(""));
						}
						if(!infoJson.isNull("")){
							uploadJson.put("", infoJson.getString(""));
						}
						if(!infoJson.isNull("")){
							uploadJson.put("", infoJson.getString(""));
						}
						if(!infoJson.isNull("")){
							uploadJson.put("", infoJson.getString(""));
						}
						if(!infoJson.isNull("QQ")){
							uploadJson.put("QQ", infoJson.getString("QQ"));
						}
						if(!infoJson.isNull("")){
							uploadJson.put("", infoJson.getString(""));
						}
						if(!infoJson.isNull("公司名称（英文）")){
							uploadJson.put("公司名称（英文）", infoJson.getString("公司名称（英文）"));
						}
						if(!infoJson.isNull("")){
							uploadJson.put("", infoJson.getString(""));
						}
						if(!infoJson.isNull("")){
							uploadJson.put("", infoJson.getString(""));
						}
						if(!infoJson.isNull("")){
							uploadJson.put("", infoJson.getString(""));
						}
						if(!infoJson.isNull("公司地址（英文）")){
							uploadJson.put("公司地址（英文）", infoJson.getString("公司地址（英文）"));
						}
						if(!infoJson.isNull("")){
							uploadJson.put("", infoJson.getString(""));
						}
						if(!infoJson.isNull("")){
							uploadJson.put("", infoJson.getString(""));
						}
						if(!infoJson.isNull("")){
							uploadJson.put("", infoJson.getString(""));
						}
						if(!infoJson.isNull("")){
							uploadJson.put("", infoJson.getString(""));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					
				}
				/*上传描述*/
				try {
					if(uploadJson == null){
						uploadJson = new JSONObject();
					}
					if(designRemark != null){
						uploadJson.put("", designRemark);
					}
					/*宣传单参数*/
					if(leafletValue1 != null && leafletValue2 != null){
						uploadJson.put("", leafletValue1);
						uploadJson.put("", leafletValue2);
					}
					if(materials != null){
						uploadJson.put("materials", materials);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				JSONArray serviceDataJson = null;
				try {
					if(categoryId.equals("77") || categoryId.equals("9")){
						uploadJson.put("", "");
					}else{
						uploadJson.put("", productName+"");
					}
					uploadJson.put("", templateId);
					if(sourceFileUrl != null && !"".equals(sourceFileUrl)){
						uploadJson.put("", sourceFileUrl);
					}
					serviceDataJson = new JSONArray();
					// Taking entry 0 assumes the loaded demand list has at least one element.
					uploadJson.put("demand_id", demand.getDemandList().get(0).getDemandId() + "");
					uploadJson.put("order_product_id", demand.getDemandList().get(0).getOrderProductId() + "");
					uploadJson.put("design_service_id", demand.getDemandList().get(0).getDesignServiceId() + "");
					// The file name prefix and upload path go into the update payload, whether or
					// not they have been set.
					uploadJson.put("文件命名前缀", fileNamePrefix);
					uploadJson.put("文件上传路径", filePath);
					serviceDataJson.put(uploadJson);
				}catch (Exception e) {
					e.printStackTrace();
				}
				// Saved against orderCode from the intent; CardUpdateCallBack is given this
				// activity to handle the reply.
				ServerApi.saveDemand(userLogin.getData().getSid(), userLogin.getData().getUserName(), orderCode, "", contactName, contactPhone,
						contactQq, serviceDataJson.toString(), new CardUpdateCallBack(this));
			}
		}
	}
	
	/**
	 * 显示联系人对话框
	 */
	public void showContactDialog(){
		// Each call inflates a fresh dialog view and reassigns the shared view fields, so the
		// listeners built below see the views of the popup now on screen.
		View dialogView = View.inflate(this, R.layout.dialog_contact, null);
		contactListView = (ListView) dialogView.findViewById(R.id.dialog_contact_listview);
		listContactLayout = (LinearLayout)dialogView.findViewById(R.id.list_contact_layout);
		editContactLayout = (LinearLayout)dialogView.findViewById(R.id.edit_contact_layout);
		editNameView = (EditText)dialogView.findViewById(R.id.edit_name);
		editPhoneView = (EditText)dialogView.findViewById(R.id.edit_phone);
		editQqView = (EditText)dialogView.findViewById(R.id.edit_qq);
		addContactButton = (Button)dialogView.findViewById(R.id.bt_add);
		contactLeftLayout = (LinearLayout)dialogView.findViewById(R.id.left_layout);
		PopupWindow contactPopup = new PopupWindow(dialogView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		contactPopup.setFocusable(true);
		contactPopup.setBackgroundDrawable(new BitmapDrawable());
		contactPopup.setAnimationStyle(R.style.popwin_anim);
		contactPopup.showAsDropDown(topBar);
		int lastIndex=-1;
		// Contacts live in the application cache under "contact"; an empty list is not stored, so
		// the cache stays empty until a contact with name and phone is known.
		if(InApplication.getInstance().getCache().get("contact") == null){    //创建联系人集合
			contactList = new ArrayList<ContactList>();
			if(contactName != null && !"".equals(contactName) && contactPhone != null && !"".equals(contactPhone)){
			   ContactList contactData = new ContactList();
			   contactData.setName(contactName);
			   contactData.setPhone(contactPhone);
			   if(contactQq != null && !"".equals(contactQq)){
				   contactData.setQq(contactQq);
			   }
			   contactList.add(contactData);
			   Contact savedContacts = new Contact();
			   savedContacts.setList(contactList);
			   InApplication.getInstance().getCache().put("contact", savedContacts); 
			   // lastIndex marks the row the adapter treats as current; it stays -1 when there is
			   // no current contact to match.
			   lastIndex = 0;
			}
		}else{                                               //获取联系人集合
			Contact savedContacts = (Contact) InApplication.getInstance().getCache().get("contact");
			contactList = savedContacts.getList();
			if(contactName != null && !"".equals(contactName) && contactPhone != null && !"".equals(contactPhone)){
				ContactList contactData = new ContactList();
				contactData.setName(contactName);
				contactData.setPhone(contactPhone);
				if(contactQq != null && !"".equals(contactQq)){
					contactData.setQq(contactQq);
				}
				boolean isOld = false;
				// A contact counts as known only if name, phone and QQ all match, with a missing
				// QQ on either side normalized to an empty string first, which also rewrites
				// contactQq and the cached entries. The loop does not stop early, so with
				// duplicates the last match wins.
				for(int i=0;i<contactList.size();i++){
					if(contactQq == null || "".equals(contactQq)){
						contactQq = "";
					}
					if(contactList.get(i).getQq() == null || "".equals(contactList.get(i).getQq())){
						contactList.get(i).setQq("");
					}
					if(contactList.get(i).getName().equals(contactName) && contactList.get(i).getPhone().equals(contactPhone) && contactList.get(i).getQq().equals(contactQq)){
						isOld = true;
						lastIndex = i;
					}
				}
				if(!isOld){
					// A new contact goes to the front and is re-cached, so it becomes index 0.
					contactList.add(0, contactData);
					savedContacts.setList(contactList);
					InApplication.getInstance().getCache().put("contact", savedContacts);
					lastIndex = 0;
				}
			}
		}
		if(contactList != null){
			contactAdapter = new ContactAdapter(contactList, lastIndex);
			contactListView.setAdapter(contactAdapter);
		}
		// Item clicks, add and dismiss listeners receive this activity, and the last two also
		// receive the popup they control.
		contactListView.setOnItemClickListener(new ContactItemClickListener(this));
		addContactButton.setOnClickListener(new ContactConfirmListener(this, contactPopup));
		contactLeftLayout.setOnClickListener(new ContactCancelListener(this, contactPopup));
	}
	
	
	/**
	 * 显示优惠券对话框
	 */
	public void showCouponDialog(){
		View dialogView = View.inflate(this, R.layout.dialog_coupons, null);
		// Opened only after the click handler has checked that couponList is loaded; a new adapter
		// is built over the current list each time.
		PopupWindow couponPopup = new PopupWindow(dialogView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		couponPopup.setFocusable(true);
		couponPopup.setBackgroundDrawable(new BitmapDrawable());
		couponPopup.setAnimationStyle(R.style.popwin_anim);
		couponPopup.showAsDropDown(topBar);
		couponListView = (ListView) dialogView.findViewById(R.id.dialog_coupons_listview);
		couponSureButton = (Button)dialogView.findViewById(R.id.bt_sure);
		couponLeftLayout = (LinearLayout)dialogView.findViewById(R.id.left_layout);
		couponAdapter = new CouponsAdapter(couponList);
		couponListView.setAdapter(couponAdapter);
		couponListView.setOnItemClickListener(new DesignCardCouponItemClickListener(this));  /*优惠券选择*/
		couponSureButton.setOnClickListener(new CouponConfirmClickListener(this, couponPopup));
		couponLeftLayout.setOnClickListener(new CouponDismissClickListener(this, couponPopup));        /* 图层关闭*/
	}
	
	
	/*显示云盘选择文件*/
	public void showYunpanDialog(){
		// Both file-source rows are handed this activity; the chosen files come back through
		// onActivityResult code 105, which then dismisses this popup.
		View dialogView = View.inflate(this, R.layout.dialog_yunpan, null);
		yunpanPopup = new PopupWindow(dialogView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		yunpanPopup.setFocusable(true);
		yunpanPopup.setBackgroundDrawable(new BitmapDrawable());
		yunpanPopup.setAnimationStyle(R.style.popwin_anim);
		yunpanPopup.showAsDropDown(topBar);
		yunpanLeftLayout = (LinearLayout)dialogView.findViewById(R.id.left_layout);
		yunpanDataLayout =(RelativeLayout)dialogView.findViewById(R.id.rl_yunpan_data);
		yunpanDesignLayout =(RelativeLayout)dialogView.findViewById(R.id.rl_yunpan_design);
		yunpanLeftLayout.setOnClickListener(new DismissClickListener(this));
		yunpanDataLayout.setOnClickListener(new ImagePanOpenClickListener(this));
		yunpanDesignLayout.setOnClickListener(new PdfPanOpenClickListener(this));
	}

	
	public void loadCoupons(){
		Login login = InApplication.getInstance().getLogin();
		if(login!=null){
			// The third argument is passed as null; the coupon list is delivered to
			// CouponsLoadCallback with this activity.
			ServerApi.queryCoupons(login.getData().getSid(), login.getData().getUserName(),
					null, new CouponsLoadCallback(this));
		}
	}
	
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Branches on resultCode, not requestCode, so each child screen must return the matching
		// code listed here for its data to be picked up.
		if(resultCode == 100){          /*VI印刷*/
			viFileName = data.getStringExtra("file_name");
			viFileSrc = data.getStringExtra("file_src");
			viNameText.setText(viFileName);
		}else if(resultCode == 101){   /*名片图片地址*/
			// The four card-image values are stored as returned and are checked for emptiness only
			// when an order or update is built.
			frontImagePath = data.getStringExtra("正面文件路径");
			backImagePath = data.getStringExtra("反面文件路径");
			frontImageName = data.getStringExtra("正面文件名称");
			backImageName = data.getStringExtra("反面文件名称");
		}else if(resultCode == 102){      /*名片信息填写*/
			// The info label turns green only when non-empty JSON comes back; an empty result
			// still replaces the stored JSON.
			designInfoJson = data.getStringExtra("json");
			if(designInfoJson != null && !"".equals(designInfoJson)){
				infoText.setText("");
				infoText.setTextColor(getResources().getColor(R.color.green));
			}
		}else if(resultCode == 103){
			leafletValue1 = data.getStringExtra("value1");
			leafletValue2 = data.getStringExtra("value2");
			if(leafletValue1 != null && !"".equals(leafletValue1) && leafletValue2 != null && !"".equals(leafletValue2)){
				infoText.setText("");
				infoText.setTextColor(getResources().getColor(R.color.green));
			}
		}else if(resultCode == 104){/*模板选择返回*/
			// Replaces the template fields, including categoryId, so later info clicks and submits
			// follow the newly chosen template.
			imageUrl = data.getStringExtra("image");
			productName = data.getStringExtra("name");
			templateId = data.getStringExtra("templateId");
			categoryId = data.getStringExtra("categoryId");
			sizeText = data.getStringExtra("");
			sizeView.setText(sizeText);
			imageLoader.displayImage(imageUrl, productImageView, displayOptions, imageLoadListener);
			productNameView.setText(productName);
		}else if(resultCode == 17){   /* 设置支付密码*/
			// Stores the new pay-password flag on the cached user, defaulting to 0 when the extra
			// is missing.
			User user = InApplication.getInstance().getCurrentUser();
			user.setHasPayPassword(data.getIntExtra("HasPayPassword", 0));
			InApplication.getInstance().setUser(user);
		}else if(resultCode == 105){    /*云盘文件*/
			try {
				String materialsExtra = data.getStringExtra("materials");
				// If parsing throws, the exception is caught before dismiss, so the popup stays
				// open and materials keeps its previous value.
				materials = new JSONArray(materialsExtra);
				if(materials != null){
					designText.setText("");
				}else{
					designText.setText("");
				}
				yunpanPopup.dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onClickEvent(View view) {
		switch (view.getId()) {
		// The current template is passed to the picker, which reports back with code 104.
		case R.id.ac_card_toTemplate:
			Intent designIntent = new Intent(this,TemplateActivity.class);
			designIntent.putExtra("image", imageUrl);          /*模板图片*/
			designIntent.putExtra("name", productName);        /*商品名称*/
			designIntent.putExtra("templateId", templateId);
			designIntent.putExtra("categoryId", categoryId);
			startActivityForResult(designIntent,104);	
			break;
		// Turning the VI option off hides its row, and createOrder then leaves the VI file out.
		case R.id.ac_crad_checkbox:    /*VI印刷*/
			if(isViChecked == true){
				isViChecked = false;
				checkImageView.setSelected(false);
				viLayout.setVisibility(View.GONE);
			}else{
				isViChecked = true;
				checkImageView.setSelected(true);
				viLayout.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.ac_card_viLayout:
			Intent viSelectIntent = new Intent(this, ViSelectActivity.class);
			viSelectIntent.putExtra("file_name", viFileName);
			viSelectIntent.putExtra("file_src", viFileSrc);
			startActivityForResult(viSelectIntent, 100);
			break;
		case R.id.ac_card_uploadingLayout:  /*名片图片上传*/
			Intent uploadingIntent = new Intent(this,UploadingActivity.class);
			try{
				if(uploadInfo != null && !uploadInfo.isNull("正面文件路径")){
					uploadingIntent.putExtra("正面文件路径", uploadInfo.getString("正面文件路径"));
				}
				if(uploadInfo != null && !uploadInfo.isNull("反面文件路径")){
					uploadingIntent.putExtra("反面文件路径", uploadInfo.getString("反面文件路径"));
				}
			}catch (JSONException e) {
				e.printStackTrace();
			}
			startActivityForResult(uploadingIntent, 101);
			break;
		case R.id.ac_card_yunpan:
			showYunpanDialog();                    /*选择云盘文件*/
			break;
		// Only categories "9"/"77" and "23"/"78" open an info screen; other categories ignore the
		// click. Saved values are passed back so the screen can pre-fill.
		case R.id.ac_card_info:
			if(categoryId.equals("9") || categoryId.equals("77")){
				Intent infoIntent = new Intent(this, DesignCardInfoActivity.class);
				if(designInfoJson != null){
					infoIntent.putExtra("params", designInfoJson);
				}
				startActivityForResult(infoIntent, 102);
			}else if(categoryId.equals("23") || categoryId.equals("78")){
				Intent leafletIntent = new Intent(this, LeafletInfoActivity.class);
				if(leafletValue1 != null && leafletValue2 != null){
					leafletIntent.putExtra("value1", leafletValue1);
					leafletIntent.putExtra("value2", leafletValue2);
				}
				startActivityForResult(leafletIntent, 103);
			}
			break;
		case R.id.ac_card_contact_layout:
			showContactDialog();    /*联系人选择*/
			break;
		case R.id.tv_go_agreement:
			Intent agreementIntent = new Intent(this,AgreementActivity.class);
			agreementIntent.putExtra("status", 0);
			startActivity(agreementIntent);
			break;
		case R.id.ac_card_coupon:
			// Blocks the dialog until the coupon query has filled couponList.
			if(couponList == null){
				showShortToast("优惠券正在加载中……");
				return;
			}
			showCouponDialog();            /*优惠券选择*/
			break;
		case R.id.pay_checkbox:         /* 钱包选项*/
			// Turning the wallet off zeroes the deduction and re-renders prices so the payable
			// rises again.
			if(isWalletChecked == true){            /*不使用钱包支付*/
				isWalletChecked = false;
				payCheckImage.setSelected(false);
				payLayout.setVisibility(View.GONE);
				walletDeduction = 0.0;
				updatePriceDisplay();
			}else{
				if(wallet!=null){
					// Turning it on deducts the smaller of the balance and the full total,
					// ignoring any coupon. Example: balance 150 against total 100 gives 100, and
					// balance 60 gives 60. If the wallet has not loaded, the option turns on
					// without a deduction.
					if(wallet.getAllWallet() > userPrice + designPrice){
						walletDeduction = userPrice + designPrice;
					}else{
						walletDeduction = wallet.getAllWallet();
					}
					updatePriceDisplay();
				}
				isWalletChecked = true;
				payCheckImage.setSelected(true);
				payLayout.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.to_setPayPwd:
			// Opens the password screen in mode 1; its result code 17 is handled in
			// onActivityResult.
			Intent setPayPwdIntent = new Intent(this, UpdatePwdActivity.class);
			setPayPwdIntent.putExtra("status", 1);
			startActivityForResult(setPayPwdIntent, 17);
			break;
		case R.id.ac_card_update:      /*更新*/
			submitUpdate();
			break;
		case R.id.ac_bt_pay:           /*提交*/
			submitPayment();
			break;
		default:
			break;
		}
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The listener is released and the receiver unregistered only after the base class
		// teardown has run.
		imageLoadListener.release();
		if(contactReceiver != null){
			unregisterReceiver(contactReceiver);
		}
		System.gc();
	}
	
}
