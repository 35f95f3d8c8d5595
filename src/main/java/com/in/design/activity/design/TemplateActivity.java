/*
 * Lets the user pick a template from a paged list and returns the choice to the caller. The
 * current image, name, template id and category arrive as intent extras and are shown at once.
 * Pages are fetched through ServerApi.queryDiscovery, and results go to a TemplateListCallback
 * that also receives the load mode. pageNum is shared state: onRefresh resets it to 1 and
 * onLoadMore increments it before each request. The confirm button copies the selected entry into
 * a result intent with code 104 and finishes.
 */
package com.in.design.activity.design;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.adapter.TemplateAdapter;
import com.in.design.base.BaseActivity;
import com.in.design.bean.Discovery;
import com.in.design.bean.DiscoveryResult;
import com.in.design.net.ServerApi;
import com.in.design.utils.ImageLoadListener;
import com.in.design.utils.ImageOptionsFactory;
import com.in.design.view.XListView;
import com.in.design.view.XListViewListener;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class TemplateActivity extends BaseActivity implements XListViewListener{

	/** 标题栏返回**/
	@ViewInject(R.id.title_back)
	private LinearLayout backLayout;
	/** 模板图片**/
	@ViewInject(R.id.product_pic)
	private ImageView productPic;
	/** 产品名称控件 **/
	@ViewInject(R.id.tv_proname)
	private TextView productNameView;
	/** 模板选择下拉列表**/
	@ViewInject(R.id.ac_template_listview)
	XListView listView;
	/** 确定按钮 **/
	@ViewInject(R.id.ac_template_sure)
	TextView sureView;
	/** 加载状态提示控件 **/
	@ViewInject(R.id.layout_loadding)
	View loadingView;
	/** 图片加载器 **/
	private ImageLoader imageLoader;
	/** 图片参数 **/
	private DisplayImageOptions displayOptions;
	private ImageLoadListener loadListener;
	/** 图片url**/
	private String imageUrl;
	/**产品名称**/
	private String templateName;
	/**每页数量**/
	private int pageSize = 10;
	/**当前页码**/
	int pageNum = 1;
	/** 列表展示适配器**/
	TemplateAdapter templateAdapter;
	/** 模板集合**/
	List<DiscoveryResult> discoveryResults;
	Discovery discovery;
	/** 模板id**/
	String templateId;
	private String categoryId;
	/** sid**/
	private String sid;
	
	/**
	 * 重置刷新状态
	 */
	final void resetRefreshState(){
		listView.setRefreshTime(0, "刚刚");
		listView.stopRefresh();
		listView.stopLoadMore();
	}
	
	@Override
	public void initView() {
		setContentView(R.layout.activity_template_select);
		
	}
	/**
	 * 加载当前类型模板列表
	 * @param loadMode 加载方式，0-刷新，1-加载更多
	 */
	public void loadTemplates(final int loadMode) {
		// The sid is read again on every call, so a login or logout between pages takes effect;
		// without a login it is sent as null.
		if (InApplication.getInstance().getLogin() == null) {
			sid = null;
		} else {
			sid = InApplication.getInstance().getLogin().getData().getSid();
		}
		// Page size and number go out as strings; for example, after two load-more calls pageNum
		// is 3, so "10" and "3" are sent.
		ServerApi.queryDiscovery(sid, null, pageSize + "",pageNum + "", false, "", categoryId, new TemplateListCallback(TemplateActivity.this, loadMode));
	}

	@Override
	public void initData() {
		ViewUtils.inject(this);
		InApplication.getInstance().addActivity(TemplateActivity.this);
		imageLoader = ImageLoader.getInstance();
		displayOptions = ImageOptionsFactory.createOptions(R.drawable.defaut_image);
		loadListener = new ImageLoadListener();
		imageUrl = getIntent().getStringExtra("image");
		templateName = getIntent().getStringExtra("name");
		templateId = getIntent().getStringExtra("templateId");
		categoryId = getIntent().getStringExtra("categoryId");
		imageLoader.displayImage(imageUrl, productPic, displayOptions, loadListener);
		productNameView.setText(templateName);
	}

	@Override
	public void initListeners() {
		backLayout.setOnClickListener(new TemplateFinishClickListener(TemplateActivity.this));
		listView.setXListViewListener(TemplateActivity.this);
		// Pull-to-refresh is turned off here; the first page is requested directly by the next
		// call.
		listView.setPullRefreshEnable(false);
		loadTemplates(0);
		listView.setOnItemClickListener(new TemplateItemClickListener(TemplateActivity.this));
	}

	@Override
	public void loadData() {
		sureView.setOnClickListener(this);
	}
	@Override
	public void onRefresh() {
		pageNum = 1;
		loadTemplates(0);
	}
	
	@Override
	public void onLoadMore() {
		// The page number is advanced before the request, so the request asks for the next page.
		pageNum++;
		loadTemplates(1);
	}
	
	@Override
	public void onClickEvent(View v) {
		switch (v.getId()) {
		// 确定按钮事件处理
		case R.id.ac_template_sure:
			// A selection of -1 means nothing is chosen; in that case, or before the adapter
			// exists, the screen closes without setting a result.
			if(templateAdapter != null && templateAdapter.getSelected() != -1) {
				// The adapter's selected position indexes discoveryResults directly, so both must
				// hold the same entries in the same order.
				imageUrl = discoveryResults.get(templateAdapter.getSelected()).getCoverImageUrl();
				templateName = discoveryResults.get(templateAdapter.getSelected()).getTitle();
				templateId = discoveryResults.get(templateAdapter.getSelected()).getObjectId();
				categoryId = discoveryResults.get(templateAdapter.getSelected()).getObjectCategory();
				Intent backIntent = new Intent();
				backIntent.putExtra("image", imageUrl);
				backIntent.putExtra("name", templateName);
				backIntent.putExtra("", discoveryResults.get(templateAdapter.getSelected()).getSize());
				backIntent.putExtra("templateId", templateId);
				backIntent.putExtra("categoryId", categoryId);
				// Callers read these extras only when they see result code 104.
				TemplateActivity.this.setResult(104, backIntent);
				TemplateActivity.this.finish();
			} else {
				TemplateActivity.this.finish();
			}
			
			break;

		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.gc();
	}
}
