/*
 * Builds a home screen on top of BaseView: it looks up its views, fills a tag area with tags from
 * the server, requests order statistics, and sends each tile's click to another screen. initView
 * reads the current Login from InApplication, binds the views, then calls loadLikes and
 * loadStatistics. Each server reply goes to a callback built with this form, and addLabel adds one
 * tag TextView to the FlowLayout. initData registers the form as click listener on ten tiles,
 * using fields that only initView assigns, so it must run after initView. onClick checks the
 * cached login field and sends a user with no login to LoginActivity instead of the tile's screen.
 */
package com.in.design.activity.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.activity.design.CollectActivity;
import com.in.design.activity.design.DaidraftActivity;
import com.in.design.activity.design.DaishenheActivity;
import com.in.design.activity.design.DraftOkActivity;
import com.in.design.activity.design.FileListActivity;
import com.in.design.activity.design.PrintingListActivity;
import com.in.design.activity.design.ViListActivity;
import com.in.design.activity.design.YunPanActivity;
import com.in.design.activity.login.LoginActivity;
import com.in.design.base.BaseView;
import com.in.design.bean.Login;
import com.in.design.net.ServerApi;
import com.in.design.view.FlowLayout;

public class DesignHomeForm extends BaseView {

	private RelativeLayout viLayout;
	private RelativeLayout collectLayout;
	private RelativeLayout printingLayout;
	private RelativeLayout toFileLayout;
	private LinearLayout daishenheLayout;
	private LinearLayout daiDraftLayout;
	private LinearLayout draftOkLayout;
	private LinearLayout likeLayout;
	private RelativeLayout dataLayout;
	private RelativeLayout fileLayout;
	private RelativeLayout pdfLayout;
	/**
	 * Cached login state, replaced on each initView, loadLikes and loadStatistics call; onClick
	 * reads only this copy, so a login made elsewhere counts only after one of these methods runs
	 * again.
	 */
	private Login login;

	/**
	 * These fields have package access, so other classes in com.in.design.activity.view can reach
	 * them directly.
	 */
	FlowLayout tagLayout;
	TextView daishenheText;
	TextView daiDraftText;
	TextView draftOkText;

	public DesignHomeForm(Activity activity) {
		super(activity);
	}

	@Override
	protected void initView() {

		login = InApplication.getInstance().getLogin();
		tagLayout = (FlowLayout) findViewById(R.id.ac_design_myflowlayout);
		daishenheLayout = (LinearLayout) findViewById(R.id.ac_design_toDaishenhe);
		daiDraftLayout = (LinearLayout) findViewById(R.id.ac_design_toDaiDraft);
		draftOkLayout = (LinearLayout) findViewById(R.id.ac_design_toDraftOk);
		likeLayout = (LinearLayout) findViewById(R.id.ac_design_like_layout);
		printingLayout = (RelativeLayout) findViewById(R.id.ac_design_toPrinting);
		viLayout = (RelativeLayout) findViewById(R.id.ac_design_toVi);
		toFileLayout = (RelativeLayout) findViewById(R.id.ac_design_toFile);
		collectLayout = (RelativeLayout) findViewById(R.id.ac_design_toCollect);
		dataLayout = (RelativeLayout) findViewById(R.id.ac_design_data);
		fileLayout = (RelativeLayout) findViewById(R.id.ac_design_file);
		pdfLayout = (RelativeLayout) findViewById(R.id.ac_design_pdf);
        this.daishenheText = (TextView) findViewById(R.id.tv_daishenhe);
        this.daiDraftText = (TextView) findViewById(R.id.tv_daidraft);
        this.draftOkText = (TextView) findViewById(R.id.tv_draftok);



		// Order matters only as request order: tags are requested before statistics, and each
		// reply arrives through its own callback.
		loadLikes();
		loadStatistics();
	}
	/**
	 * 增加一个标签
	 */
	@SuppressLint("NewApi")
	public void addLabel(String label, int count, FlowLayout flow) {
		// 新建一个可添加tag的TextView
		TextView tv = new TextView(activity);
		tv.setText(label);
		// getDimension returns pixels as a float and the cast truncates, so 10.7px becomes 10.
		int paddingLeft = (int) activity.getResources().getDimension(
				R.dimen.label_padding_left);
		int paddingTop = (int) activity.getResources().getDimension(
				R.dimen.label_padding_top);
		int paddingRight = (int) activity.getResources().getDimension(
				R.dimen.label_padding_right);
		int paddingBottom = (int) activity.getResources().getDimension(
				R.dimen.label_padding_bottom);
		tv.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
		tv.setGravity(Gravity.CENTER);
		// Uses COMPLEX_UNIT_PX because getDimension has already scaled the value to pixels; the
		// default unit would scale it a second time.
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources()
				.getDimension(R.dimen.font_mid_size2));
		tv.setTextColor(activity.getResources().getColor(R.color.font_color1));
		tv.setBackgroundDrawable(activity.getResources().getDrawable(
				R.drawable.find_item_label_stoke));
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		int magLeft = (int) activity.getResources().getDimension(
				R.dimen.label_magin_left);
		int magTop = (int) activity.getResources().getDimension(
				R.dimen.label_magin_top);
		// Top and bottom margins both use label_magin_top, and the right margin is 0, so spacing
		// between tags comes only from the left margin.
		lp.setMargins(magLeft, magTop, 0, magTop);
		// count is the child index in flow, so the caller decides where the tag goes; an index
		// larger than the current child count makes addView throw.
		flow.addView(tv, count, lp);
		// Each tag gets its own listener holding this form and the tag's text.
		tv.setOnClickListener(new SearchClickListener(this,label));
	}

	@Override
	protected void initData() {
		super.initData();
		// All ten tiles share this form as their listener, and onClick tells them apart by view
		// id.
		daishenheLayout.setOnClickListener(this);
		daiDraftLayout.setOnClickListener(this);
		printingLayout.setOnClickListener(this);
		viLayout.setOnClickListener(this);
		toFileLayout.setOnClickListener(this);
		draftOkLayout.setOnClickListener(this);
		collectLayout.setOnClickListener(this);
		dataLayout.setOnClickListener(this);
		fileLayout.setOnClickListener(this);
		pdfLayout.setOnClickListener(this);
	}

	public void loadStatistics(){
		// With no login no request is sent, and the form does not clear any counts shown earlier.
		login = InApplication.getInstance().getLogin();
		if(login != null){
			// Takes element 1 (the second entry) of order_statistics_value as the query argument,
			// so that array needs at least two entries or this throws.
			ServerApi.queryOrderStatistics(login.getData().getSid(),
					login.getData().getUserName(), activity.getResources()
					.getStringArray(R.array.order_statistics_value)[1],
					new OrderStatsCallback(this));
		}
	}
	public void loadLikes(){
		login = InApplication.getInstance().getLogin();
		// Hides the whole tag section when there is no login and only requests tags when a user is
		// logged in.
		if(login == null){
			likeLayout.setVisibility(View.GONE);
		}else{
			likeLayout.setVisibility(View.VISIBLE);
			ServerApi.queryTags(login.getData().getSid(), new StyleListCallback(this));
		}

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Both intents are built before the switch on every click, even when a branch uses
		// neither. Every branch with no login sends "status" 10 to LoginActivity.
		Intent intent = new Intent(activity, LoginActivity.class);
		Intent yunPanIntent = new Intent(activity, YunPanActivity.class);
		switch (v.getId()) {
			case R.id.ac_design_toDaishenhe:
				if(login == null){
					intent.putExtra("status", 10);
					activity.startActivity(intent);
				}else{
					activity.startActivity(new Intent(activity,
							DaishenheActivity.class));
				}
				break;
			case R.id.ac_design_toDaiDraft:
				if(login == null){
					intent.putExtra("status", 10);
					activity.startActivity(intent);
				}else{
					activity.startActivity(new Intent(activity,
							DaidraftActivity.class));
				}
				break;
			case R.id.ac_design_toDraftOk:
				if(login == null){
					intent.putExtra("status", 10);
					activity.startActivity(intent);
				}else{
					activity.startActivity(new Intent(activity,
							DraftOkActivity.class));
				}
				break;
			case R.id.ac_design_toPrinting:
				if(login == null){
					intent.putExtra("status", 10);
					activity.startActivity(intent);
				}else{
					activity.startActivity(new Intent(activity,
							PrintingListActivity.class));
				}
				break;
			case R.id.ac_design_toVi:
				if(login == null){
					intent.putExtra("status", 10);
					activity.startActivity(intent);
				}else{
					activity.startActivity(new Intent(activity,
							ViListActivity.class));
				}
				break;
			case R.id.ac_design_toFile:
				if(login == null){
					intent.putExtra("status", 10);
					activity.startActivity(intent);
				}else{
					activity.startActivity(new Intent(activity,
							FileListActivity.class));
				}
				break;
			case R.id.ac_design_data:
				if(login == null){
					intent.putExtra("status", 10);
					activity.startActivity(intent);
				}else{
					// The three cloud tiles share yunPanIntent and differ only in the "type"
					// extra: 10 for ac_design_data, 30 for ac_design_file and 20 for
					// ac_design_pdf.
					yunPanIntent.putExtra("type", 10);
					activity.startActivity(yunPanIntent);
				}
				break;
			case R.id.ac_design_file:
				if(login == null){
					intent.putExtra("status", 10);
					activity.startActivity(intent);
				}else{
					yunPanIntent.putExtra("type", 30);
					activity.startActivity(yunPanIntent);
				}
				break;
			case R.id.ac_design_pdf:
				if(login == null){
					intent.putExtra("status", 10);
					activity.startActivity(intent);
				}else{
					yunPanIntent.putExtra("type", 20);
					activity.startActivity(yunPanIntent);
				}
				break;
			// Ids not listed here get only the BaseView handling from super.onClick.
			case R.id.ac_design_toCollect:
				if(login == null){
					intent.putExtra("status", 10);
					activity.startActivity(intent);
				}else{
					activity.startActivity(new Intent(activity,
							CollectActivity.class));
				}
				break;

		}
	}

}
