/*
 * Fills the design order detail screen from the server's order reply. Failure hides the loading
 * view and shows a toast. Success hides it too and parses the reply into activity.orderInfo. Only
 * when that result is 0 does it read the first order and that order's first product. It then sets
 * source-dependent layouts, product and order texts, prices, contact data, paid entries and the
 * action buttons for the current status, and finally loads the cover image. An exception anywhere
 * in this path is only printed, which leaves the screen partly filled.
 */
package com.in.design.activity.design;

import android.view.View;

import com.in.design.R;
import com.in.design.bean.OrderInfoList;
import com.in.design.bean.OrderPayList;
import com.in.design.bean.OrderProductList;
import com.in.design.net.ResponseParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 加载设计订单详情的回调函数
 */
class DesignInfoLoadCallback extends RequestCallBack<String> {
	final DesignInfoActivity activity;

	DesignInfoLoadCallback(DesignInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpException e, String msg) {
		activity.loadingView.setVisibility(View.GONE);
		activity.showShortToast(activity.getResources().getString(R.string.getdata_fail));
	}

	@Override
	public void onSuccess(ResponseInfo<String> result) {
		System.out.println(result.result);
		activity.loadingView.setVisibility(View.GONE);
		try {
			// The parsed object is kept on the activity, so it stays readable there after this
			// call. A null parse result or a non-zero result fills nothing.
			activity.orderInfo=ResponseParser.parseOrderInfo(result.result);
			if(activity.orderInfo!=null&&activity.orderInfo.getResult()==0){
				// Only the first order and its first product are used. An empty list throws, is
				// caught below, and leaves the views blank.
				int orderStatus=activity.orderInfo.getOrderList().get(0).getStatus();
				OrderInfoList orderInfo=activity.orderInfo.getOrderList().get(0);
				OrderProductList info=activity.orderInfo.getOrderList().get(0).getOrderProductList().get(0);
				// Orders whose source text contains 移动端 show the size row, the user price row and
				// the product image, and make the product row clickable through the activity.
				// Other sources hide those three and set no click listener here.
				if(orderInfo.getOrderSource().contains("移动端")){
					activity.sizeLayout.setVisibility(View.VISIBLE);
					activity.userPriceLayout.setVisibility(View.VISIBLE);
					activity.proImageView.setVisibility(View.VISIBLE);
					activity.proLayout.setOnClickListener(activity);
				}else{
					activity.sizeLayout.setVisibility(View.GONE);
					activity.userPriceLayout.setVisibility(View.GONE);
					activity.proImageView.setVisibility(View.GONE);
				}
				// 产品信息
				activity.nameView.setText(info.getProductName());
				activity.productNameView.setText(info.getProductName());
				// A null or empty size shows 无 rather than a blank field.
				if(info.getSize()==null||"".equals(info.getSize())){
					activity.sizeView.setText("无");
				}else{
					activity.sizeView.setText(info.getSize());
				}
				//订单属性
				activity.orderCodeView.setText(orderInfo.getOrderCode());
				activity.orderStatusView.setText(orderInfo.getStatusStr());
				activity.recordTimeView.setText(orderInfo.getRecordTimeStr());
				// The type is compared as a string: "0" gives a print product order, "5" a package
				// deal order, and any other value, null included, a design service order.
				if("0".equals(orderInfo.getType())){
					activity.orderTypeView.setText("印刷产品订单");
				}else if("5".equals(orderInfo.getType())){
					activity.orderTypeView.setText("优惠套餐订单");
				}else{
					activity.orderTypeView.setText("设计服务订单");
				}
				// This pattern always prints two decimals and at least one integer digit. For
				// example, 12.5 becomes "12.50" and 0.456 becomes "0.46".
				DecimalFormat format=new DecimalFormat("######0.00");
				// 价格
				activity.userPriceView.setText(format.format(info.getUsePrice())+"元");
				activity.designPriceView.setText(format.format(info.getTotalPrice())+"元");
				activity.orderPriceView.setText(format.format(orderInfo.getTotalPrice())+"元");
				// 订单基本信息
				activity.contactView.setText(orderInfo.getContact());
				activity.phoneView.setText(orderInfo.getPhone());
				activity.qqView.setText(orderInfo.getQq());
				activity.remarkView.setText(orderInfo.getBuyerRemark());
				// With a relation text, only the first relation layout shows, holding that text.
				// Without one, both layouts show and the text reads 无.
				if(info.getRelation()!=null&&!"".equals(info.getRelation())){
					activity.relationLayout1.setVisibility(View.VISIBLE);
					activity.relationLayout2.setVisibility(View.GONE);
					activity.relationView.setText(info.getRelation());
				}else{
					activity.relationLayout1.setVisibility(View.VISIBLE);
					activity.relationLayout2.setVisibility(View.VISIBLE);
					activity.relationView.setText("无");
				}
				List<OrderPayList> payList=orderInfo.getOrderPayList();
				StringBuffer buffer=new StringBuffer();
				// Only entries with pay status 1 are listed, each as pay name, amount and 元. A
				// newline follows every listed entry except the one at the list's last index.
				for(int i=0;i<payList.size();i++){
					if(payList.get(i).getPayStatus()==1){
						if(i==payList.size()-1){
							buffer.append(payList.get(i).getPayName()+format.format(payList.get(i).getAmount())+"元");	
						}else{
							buffer.append(payList.get(i).getPayName()+format.format(payList.get(i).getAmount())+"元"+"\n");
						}
					}
				}
				// When no entry has status 1 the buffer stays empty, so the field shows 无.
				if(buffer.toString()==null||"".equals(buffer.toString())){
					activity.payInfoView.setText("无");
				}else{
					activity.payInfoView.setText(buffer.toString());
				}

				// An order status of 0 takes precedence over the product status. The text turns
				// red, the pay button shows, and the other buttons and both draft layouts set here
				// are hidden; cancelButton is not touched.
				if(orderStatus==0){
					activity.productStatusView.setTextColor(activity.getResources().getColor(R.color.font_red));
					activity.productStatusView.setText(orderInfo.getStatusStr());
					activity.gopayButton.setVisibility(View.VISIBLE);
					activity.commitXuqiuButton.setVisibility(View.GONE);
					activity.againCommitButton.setVisibility(View.GONE);
					activity.duigaoButton.setVisibility(View.GONE);
					activity.chakanButton.setVisibility(View.GONE);
					activity.okButton.setVisibility(View.GONE);
					activity.draftOkLayout.setVisibility(View.GONE);
					activity.draftNoLayout.setVisibility(View.GONE);
				}else{
					// Otherwise the product's own status picks the buttons. A status not listed
					// below changes none of them, so they keep whatever visibility they already
					// had.
					switch (info.getStatus()) {
					case 101:
						activity.productStatusView.setTextColor(activity.getResources().getColor(R.color.font_red));
						activity.productStatusView.setText(info.getStatusStr());
						activity.gopayButton.setVisibility(View.GONE);
						// The requirement button appears only for orders from the mobile source
						// whose category id is 9, 23, 77 or 78. The same test gates the resubmit
						// button in statuses 102 and 103. A null category id throws, which stops
						// the fill before the cover image loads.
						if(orderInfo.getOrderSource().contains("移动端")){
							if(info.getCategoryId().equals("9")||info.getCategoryId().equals("23")||info.getCategoryId().equals("77")||info
									.getCategoryId().equals("78")){
								activity.commitXuqiuButton.setVisibility(View.VISIBLE);
							}else{
								activity.commitXuqiuButton.setVisibility(View.GONE);
							}
						}else{
							activity.commitXuqiuButton.setVisibility(View.GONE);
						}
						activity.againCommitButton.setVisibility(View.GONE);
						activity.duigaoButton.setVisibility(View.GONE);
						activity.chakanButton.setVisibility(View.GONE);
						activity.okButton.setVisibility(View.GONE);
						activity.draftOkLayout.setVisibility(View.GONE);
						activity.draftNoLayout.setVisibility(View.GONE);
						break;
					case 102:
						activity.productStatusView.setTextColor(activity.getResources().getColor(R.color.font_red));
						activity.productStatusView.setText(info.getStatusStr());
						activity.gopayButton.setVisibility(View.GONE);
						activity.commitXuqiuButton.setVisibility(View.GONE);
						if(orderInfo.getOrderSource().contains("移动端")){
							if(info.getCategoryId().equals("9")||info.getCategoryId().equals("23")||info.getCategoryId().equals("77")||info
									.getCategoryId().equals("78")){
								activity.againCommitButton.setVisibility(View.VISIBLE);
							}else{
								activity.againCommitButton.setVisibility(View.GONE);
							}
						}else{
							activity.againCommitButton.setVisibility(View.GONE);
						}
						activity.duigaoButton.setVisibility(View.GONE);
						activity.chakanButton.setVisibility(View.GONE);
						activity.okButton.setVisibility(View.GONE);
						activity.draftOkLayout.setVisibility(View.GONE);
						// Status 102 alone also shows the not-passed layout, filled with the
						// server's rejection reason.
						activity.draftNoLayout.setVisibility(View.VISIBLE);
						activity.noReasonView.setText(info.getNotPassReason());
						break;
					case 103:
						// 103 is the only status that colours the text green.
						activity.productStatusView.setTextColor(activity.getResources().getColor(R.color.green));
						activity.productStatusView.setText(info.getStatusStr());
						activity.gopayButton.setVisibility(View.GONE);
						activity.commitXuqiuButton.setVisibility(View.GONE);
						if(orderInfo.getOrderSource().contains("移动端")){
							if(info.getCategoryId().equals("9")||info.getCategoryId().equals("23")||info.getCategoryId().equals("77")||info
									.getCategoryId().equals("78")){
								activity.againCommitButton.setVisibility(View.VISIBLE);
							}else{
								activity.againCommitButton.setVisibility(View.GONE);
							}
						}else{
							activity.againCommitButton.setVisibility(View.GONE);
						}
						activity.duigaoButton.setVisibility(View.GONE);
						activity.chakanButton.setVisibility(View.GONE);
						activity.okButton.setVisibility(View.GONE);
						activity.draftOkLayout.setVisibility(View.GONE);
						activity.draftNoLayout.setVisibility(View.GONE);
						break;
					// 104 and 106 share one branch: they use font_color2 and hide every action
					// button here, cancel included, along with both draft layouts.
					case 104:
					case 106:
						activity.productStatusView.setTextColor(activity.getResources().getColor(R.color.font_color2));
						activity.productStatusView.setText(info.getStatusStr());
						activity.gopayButton.setVisibility(View.GONE);
						activity.commitXuqiuButton.setVisibility(View.GONE);
						activity.againCommitButton.setVisibility(View.GONE);
						activity.cancelButton.setVisibility(View.GONE);
						activity.duigaoButton.setVisibility(View.GONE);
						activity.chakanButton.setVisibility(View.GONE);
						activity.okButton.setVisibility(View.GONE);
						activity.draftOkLayout.setVisibility(View.GONE);
						activity.draftNoLayout.setVisibility(View.GONE);
						break;
					// 105 hides the same set as 104 and 106 but keeps the red text colour.
					case 105:
						activity.productStatusView.setTextColor(activity.getResources().getColor(R.color.font_red));
						activity.productStatusView.setText(info.getStatusStr());
						activity.gopayButton.setVisibility(View.GONE);
						activity.commitXuqiuButton.setVisibility(View.GONE);
						activity.againCommitButton.setVisibility(View.GONE);
						activity.cancelButton.setVisibility(View.GONE);
						activity.duigaoButton.setVisibility(View.GONE);
						activity.chakanButton.setVisibility(View.GONE);
						activity.okButton.setVisibility(View.GONE);
						activity.draftOkLayout.setVisibility(View.GONE);
						activity.draftNoLayout.setVisibility(View.GONE);
						break;
					// 107 shows duigaoButton and hides the rest.
					case 107:
						activity.productStatusView.setTextColor(activity.getResources().getColor(R.color.font_red));
						activity.productStatusView.setText(info.getStatusStr());
						activity.gopayButton.setVisibility(View.GONE);
						activity.commitXuqiuButton.setVisibility(View.GONE);
						activity.againCommitButton.setVisibility(View.GONE);
						activity.cancelButton.setVisibility(View.GONE);
						activity.duigaoButton.setVisibility(View.VISIBLE);
						activity.chakanButton.setVisibility(View.GONE);
						activity.okButton.setVisibility(View.GONE);
						activity.draftOkLayout.setVisibility(View.GONE);
						activity.draftNoLayout.setVisibility(View.GONE);
						break;
					// 109 shows okButton together with the draft-ok layout.
					case 109:
						activity.productStatusView.setTextColor(activity.getResources().getColor(R.color.font_color2));
						activity.productStatusView.setText(info.getStatusStr());
						activity.gopayButton.setVisibility(View.GONE);
						activity.commitXuqiuButton.setVisibility(View.GONE);
						activity.againCommitButton.setVisibility(View.GONE);
						activity.cancelButton.setVisibility(View.GONE);
						activity.duigaoButton.setVisibility(View.GONE);
						activity.chakanButton.setVisibility(View.GONE);
						activity.okButton.setVisibility(View.VISIBLE);
						activity.draftOkLayout.setVisibility(View.VISIBLE);
						activity.draftNoLayout.setVisibility(View.GONE);
						break;
					// 110 and 111 share a branch that shows only chakanButton.
					case 110:
					case 111:
						activity.productStatusView.setTextColor(activity.getResources().getColor(R.color.font_red));
						activity.productStatusView.setText(info.getStatusStr());
						activity.gopayButton.setVisibility(View.GONE);
						activity.commitXuqiuButton.setVisibility(View.GONE);
						activity.againCommitButton.setVisibility(View.GONE);
						activity.cancelButton.setVisibility(View.GONE);
						activity.duigaoButton.setVisibility(View.GONE);
						activity.chakanButton.setVisibility(View.VISIBLE);
						activity.okButton.setVisibility(View.GONE);
						activity.draftOkLayout.setVisibility(View.GONE);
						activity.draftNoLayout.setVisibility(View.GONE);
						break;
					}
				}
				// The cover URL gets a query asking for an image limited to 15k. This runs for
				// every product status, including ones the switch does not list.
				activity.imageLoader.displayImage(info.getCoverImageUrl() + "?imageMogr2/size-limit/15k",
						activity.productPicView, activity.imageOptions, activity.imageLoadListener);
			}
		} catch (Exception e) {
			// Errors such as a null field or an empty list are only printed; unlike onFailure, no
			// toast is shown.
			e.printStackTrace();
		}
	}
}
