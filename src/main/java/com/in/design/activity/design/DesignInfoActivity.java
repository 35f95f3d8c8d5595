/*
 * Shows one design order, found by the "order_id" extra, and sends the user on to follow-up
 * screens for it. initData reads the id and prepares the image loader. initListeners wires the
 * buttons, then calls loadOrderInfo, which asks ServerApi.queryOrder for the order using the
 * login's sid and user name and hands the reply to DesignInfoLoadCallback. Every click handler
 * works on the first order in orderInfo and, where needed, that order's first product, and does
 * nothing while orderInfo is null. Child screens report back through onActivityResult: result 13
 * reloads the order, and result 11 closes this screen with result 12 for its own caller.
 */
package com.in.design.activity.design;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.activity.article.TemplateInfoActivity;
import com.in.design.activity.pay.PayActivity;
import com.in.design.base.BaseActivity;
import com.in.design.bean.Login;
import com.in.design.bean.OrderInfo;
import com.in.design.bean.OrderInfoList;
import com.in.design.bean.OrderProductList;
import com.in.design.net.ServerApi;
import com.in.design.utils.ImageLoadListener;
import com.in.design.utils.ImageOptionsFactory;
import com.in.design.view.CommonTopBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class DesignInfoActivity extends BaseActivity {

    @ViewInject(R.id.ac_main_title)
    private CommonTopBar topBar;

    @ViewInject(R.id.ac_bt_gopay)
    Button gopayButton;

    @ViewInject(R.id.ac_bt_commitxuqiu)
    Button commitXuqiuButton;

    @ViewInject(R.id.ac_bt_againcommit)
    Button againCommitButton;

    @ViewInject(R.id.ac_bt_cancel)
    Button cancelButton;

    @ViewInject(R.id.ac_draft_duigao)
    Button duigaoButton;

    @ViewInject(R.id.ac_draft_chakan)
    Button chakanButton;

    @ViewInject(R.id.ac_draft_ok)
    Button okButton;

    @ViewInject(R.id.ac_draft_ok_layout)
    LinearLayout draftOkLayout;

    @ViewInject(R.id.ac_draft_no_layout)
    LinearLayout draftNoLayout;

    @ViewInject(R.id.ac_info_no_reason)
    TextView noReasonView;

    @ViewInject(R.id.ac_info_remark)
    TextView remarkView;

    @ViewInject(R.id.ac_order_info_payinfo)
    TextView payInfoView;

    /**
     * Injected from the same view id as gopayButton, so both fields refer to one view; the pay
     * click listener is registered through this reference.
     */
    @ViewInject(R.id.ac_bt_gopay)
    private TextView gopayTextView;

    @ViewInject(R.id.ac_info_name)
    TextView nameView;

    @ViewInject(R.id.ac_info_productName)
    TextView productNameView;

    @ViewInject(R.id.ac_info_productPic)
    ImageView productPicView;

    @ViewInject(R.id.ac_info_size)
    TextView sizeView;

    @ViewInject(R.id.ac_info_orderCode)
    TextView orderCodeView;

    @ViewInject(R.id.ac_info_recordTime)
    TextView recordTimeView;

    @ViewInject(R.id.ac_info_orderType)
    TextView orderTypeView;

    @ViewInject(R.id.ac_info_qq)
    TextView qqView;

    @ViewInject(R.id.ac_info_relation)
    TextView relationView;

    @ViewInject(R.id.ac_info_relation_layout1)
    LinearLayout relationLayout1;

    @ViewInject(R.id.ac_info_relation_layout2)
    LinearLayout relationLayout2;

    @ViewInject(R.id.ac_info_orderStatus)
    TextView orderStatusView;

    @ViewInject(R.id.userPrice_layout)
    LinearLayout userPriceLayout;

    @ViewInject(R.id.ac_info_userPrice)
    TextView userPriceView;

    @ViewInject(R.id.ac_info_designPrice)
    TextView designPriceView;

    @ViewInject(R.id.ac_info_orderPrice)
    TextView orderPriceView;

    @ViewInject(R.id.ac_info_contact)
    TextView contactView;

    @ViewInject(R.id.ac_info_phone)
    TextView phoneView;

    @ViewInject(R.id.ac_info_productStatus)
    TextView productStatusView;

    ImageLoadListener imageLoadListener;
    @ViewInject(R.id.pro_layout)
    LinearLayout proLayout;
    @ViewInject(R.id.size_layout)
    LinearLayout sizeLayout;
    @ViewInject(R.id.pro_imageview)
    ImageView proImageView;


    @ViewInject(R.id.layout_loadding)
    View loadingView;


    ImageLoader imageLoader;
    DisplayImageOptions imageOptions;

    /**
     * Read from the launching intent and passed unchanged to queryOrder; it is null when the
     * caller sent no "order_id" extra.
     */
    private String orderId;

    // 订单数据
    OrderInfo orderInfo;

    @Override
    public void initView() {
        setContentView(R.layout.activity_design_info);
    }

    @Override
    public void initData() {
        // Resolves the @ViewInject fields from the layout set in initView, so it must run after
        // setContentView and before any of those fields is touched.
        ViewUtils.inject(this);
        InApplication.getInstance().addActivity(this);

        imageLoader = ImageLoader.getInstance();
        imageOptions = ImageOptionsFactory.create(R.drawable.defaut_image);

        orderId = getIntent().getStringExtra("order_id");
        imageLoadListener = new ImageLoadListener();

    }

    @Override
    public void initListeners() {
        topBar.setTitle("");
        topBar.setBackVisible(View.VISIBLE);
        topBar.setMoreVisible(View.INVISIBLE);
        topBar.setBackListener(new DesignInfoCloseListener(this));
        commitXuqiuButton.setOnClickListener(this);

        againCommitButton.setOnClickListener(this);

        duigaoButton.setOnClickListener(this);
        chakanButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        // Attaches the pay handler to the shared ac_bt_gopay view; gopayButton gets no listener of
        // its own.
        gopayTextView.setOnClickListener(this);

        cancelButton.setOnClickListener(this);

        // The order request starts only after every listener above is attached.
        loadOrderInfo();
    }

    @Override
    public void loadData() {

    }

    /**
     * 获取订单信息，进行显示
     */
    public void loadOrderInfo() {

        // Without a stored login no request is sent, orderInfo stays null, and every click branch
        // below then does nothing.
        Login login = InApplication.getInstance().getLogin();

        if (login != null) {
            // The session id and user name of the stored login identify the caller; the callback
            // is given this activity instance.
            ServerApi.queryOrder(login.getData().getSid(),
                    login.getData().getUserName(),
                    orderId,
                    new DesignInfoLoadCallback(this));
        }
    }

    /**
     * 修改订单状态
     */
    public void commitOrder() {
        // The order code comes from the first entry of orderInfo's order list, so orderInfo must
        // already hold a loaded order; the loading dialog is shown only when a login exists.
        Login login = InApplication.getInstance().getLogin();

        if (login != null) {
            showLoadingDialog();
            ServerApi.updateOrder(login.getData().getSid(),
                    login.getData().getUserName(),
                    orderInfo.getOrderList().get(0).getOrderCode(),
                    new DesignCancelCallback(this));
        }
    }

    @Override
    public void onClickEvent(View view) {

        // Dispatches on the clicked view's id. Each branch reads orderInfo.getOrderList().get(0)
        // and, for product fields, that order's getOrderProductList().get(0), so only the first
        // order and first product of the reply are acted on.
        switch (view.getId()) {
            case R.id.ac_bt_cancel: {
                // 取消订单

                if (orderInfo != null) {
                    // This branch only opens the dialog; the cancellation itself is left to
                    // CancelOrderDialog.
                    CancelOrderDialog dialog = new CancelOrderDialog(this, this);
                    dialog.show();
                }
            }
            break;

            case R.id.ac_bt_gopay: {
                if (orderInfo != null) {

                    // PayActivity receives the order code under "order_id", the same key this
                    // screen reads its own id from.
                    Intent intent = new Intent(this, PayActivity.class);
                    intent.putExtra("order_id", orderInfo.getOrderList().get(0).getOrderCode());
                    startActivity(intent);
                }
            }
            break;

            // Both submit buttons open the same form with status 1, prefilled with the order's
            // contact data and the first product's details.
            case R.id.ac_bt_commitxuqiu:
            case R.id.ac_bt_againcommit: {
                // 提交
                if (orderInfo != null) {
                    Intent intent = new Intent(this, DesignCardActivity.class);
                    intent.putExtra("status", 1);
                    intent.putExtra("order_code", orderInfo.getOrderList().get(0).getOrderCode());
                    intent.putExtra("order_product_id", orderInfo.getOrderList().get(0).getOrderProductList().get(0).getOrderProductId());
                    intent.putExtra("contact", orderInfo.getOrderList().get(0).getContact());
                    intent.putExtra("phone", orderInfo.getOrderList().get(0).getPhone());
                    intent.putExtra("qq", orderInfo.getOrderList().get(0).getQq());
                    intent.putExtra("", orderInfo.getOrderList().get(0).getOrderProductList().get(0).getSize());
                    intent.putExtra("image", orderInfo.getOrderList().get(0).getOrderProductList().get(0).getCoverImageUrl());
                    intent.putExtra("name", orderInfo.getOrderList().get(0).getOrderProductList().get(0).getProductName());
                    intent.putExtra("templateId", orderInfo.getOrderList().get(0).getOrderProductList().get(0).getTemplateId());
                    intent.putExtra("categoryId", orderInfo.getOrderList().get(0).getOrderProductList().get(0).getCategoryId());

                    // Request code 13. onActivityResult compares only the result code, so the
                    // order is reloaded whenever the form finishes with result 13.
                    startActivityForResult(intent, 13);
                }
            }
            break;

            // The three draft buttons send DraftDuigaoActivity the same status, title, time and id
            // extras. Only this one waits for a result, and only ac_draft_ok adds the relation
            // extra.
            case R.id.ac_draft_duigao:
                if (orderInfo != null) {
                    Intent intent = new Intent(this, DraftDuigaoActivity.class);
                    // DraftDuigaoActivity chooses which section to show from this status value,
                    // with cases for 107, 109, 110 and 111.
                    intent.putExtra("status", orderInfo.getOrderList().get(0).getOrderProductList().get(0).getStatus());
                    intent.putExtra("statusStr", orderInfo.getOrderList().get(0).getOrderProductList().get(0).getStatusStr());
                    intent.putExtra("productName", orderInfo.getOrderList().get(0).getOrderProductList().get(0).getProductName());
                    intent.putExtra("time", orderInfo.getOrderList().get(0).getRecordTimeStr());

                    intent.putExtra("order_code", orderInfo.getOrderList().get(0).getOrderCode());
                    intent.putExtra("order_product_id", orderInfo.getOrderList().get(0).getOrderProductList().get(0).getOrderProductId());

                    // Request code 11. When the draft screen finishes with result 11, this screen
                    // passes result 12 to its caller and closes as well.
                    startActivityForResult(intent, 11);
                }
                break;

            case R.id.ac_draft_chakan:
                if (orderInfo != null) {
                    Intent intent = new Intent(this, DraftDuigaoActivity.class);
                    intent.putExtra("status", orderInfo.getOrderList().get(0).getOrderProductList().get(0).getStatus());
                    intent.putExtra("statusStr", orderInfo.getOrderList().get(0).getOrderProductList().get(0).getStatusStr());
                    intent.putExtra("productName", orderInfo.getOrderList().get(0).getOrderProductList().get(0).getProductName());
                    intent.putExtra("time", orderInfo.getOrderList().get(0).getRecordTimeStr());

                    intent.putExtra("order_code", orderInfo.getOrderList().get(0).getOrderCode());
                    intent.putExtra("order_product_id", orderInfo.getOrderList().get(0).getOrderProductList().get(0).getOrderProductId());

                    // Started without a request code, so any result the draft screen sets is not
                    // delivered back here.
                    startActivity(intent);
                }
                break;

            case R.id.ac_draft_ok: {
                if (orderInfo != null) {

                    Intent intent = new Intent(this, DraftDuigaoActivity.class);
                    intent.putExtra("status", orderInfo.getOrderList().get(0).getOrderProductList().get(0).getStatus());
                    intent.putExtra("statusStr", orderInfo.getOrderList().get(0).getOrderProductList().get(0).getStatusStr());
                    intent.putExtra("productName", orderInfo.getOrderList().get(0).getOrderProductList().get(0).getProductName());
                    intent.putExtra("time", orderInfo.getOrderList().get(0).getRecordTimeStr());
                    intent.putExtra("order_code", orderInfo.getOrderList().get(0).getOrderCode());
                    intent.putExtra("order_product_id", orderInfo.getOrderList().get(0).getOrderProductList().get(0).getOrderProductId());
                    intent.putExtra("relation", orderInfo.getOrderList().get(0).getOrderProductList().get(0).getRelation());

                    startActivity(intent);
                }
            }
            break;

            // Opens the template page, sending the first product's templateId under the key
            // "article_id".
            case R.id.pro_layout: {
                if (orderInfo != null) {
                    Intent intent = new Intent(this, TemplateInfoActivity.class);
                    intent.putExtra("article_id", orderInfo.getOrderList().get(0).getOrderProductList().get(0).getTemplateId());
                    startActivity(intent);
                }
            }
            break;

            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked; requestCode is ignored. Trace: the screen opened by
        // DraftDuigaoActivity returns 10, DraftDuigaoActivity then sets 11 and finishes, and this
        // branch sets 12 and finishes, closing two screens in a row.
        if (resultCode == 11) {
            DesignInfoActivity.this.setResult(12);

            finish();
        } else if (resultCode == 13) {

            // 刷新数据
            loadOrderInfo();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Relies on imageLoadListener having been created in initData.
        imageLoadListener.cancel();

    }

}
