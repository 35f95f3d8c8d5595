/*
 * Builds a tag screen with two flow layouts: saved tags read from storage under sort_key, and hot
 * keywords fetched through HotKeyCallBack. Choosing a tag, by tapping it or through selectTag,
 * replaces the container's content with a new DiscoveryListFragment for that tag, sets hasSelected
 * and moves the tag to the end of the saved list. The container must be set first, or the choice
 * is ignored. The clear button wipes both the saved and the shown saved tags.
 */
package com.in.design.activity.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.base.BaseView;
import com.in.design.bean.SortBean;
import com.in.design.net.ServerApi;
import com.in.design.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchSortView extends BaseView{

	FlowLayout hotFlowLayout;
	private FlowLayout myFlowLayout;
	private TextView clearButton;
	public FrameLayout container;
	DiscoveryListFragment findView;
	/**
	 * Set once a tag is chosen; read and reset through isHasSelected and setHasSelected.
	 */
	boolean hasSelected;
	
	int mode; // 0: tag clicks broadcast a sort action, otherwise a search action
	
	/**
	 * Loading indicator that HotKeyCallBack hides on either outcome.
	 */
	View loadingView;

	public SearchSortView(Activity activity, int mode) {
		super(activity);
		this.mode = mode;
	}

	@Override
	protected void initView() {
		myFlowLayout = (FlowLayout)findViewById(R.id.ac_sort_myflowlayout);
		hotFlowLayout = (FlowLayout)findViewById(R.id.ac_sort_hotflowlayout);
		clearButton = (TextView)findViewById(R.id.ac_sort_clear_my);
		loadingView = findViewById(R.id.layout_loadding);
		
		// Saved tags are shown in stored order, first twelve only; with none stored the layout is
		// INVISIBLE but keeps its space.
		if(InApplication.getInstance().getStorage().getObject("sort_key")==null){
			myFlowLayout.setVisibility(View.INVISIBLE);
		}else{
			myFlowLayout.setVisibility(View.VISIBLE);
			SortBean sortBean = (SortBean)InApplication.getInstance().getStorage().getObject("sort_key");
			for (int i = 0; i < sortBean.getSorts().size(); i++) {
				if (i < 12) {
					addTagView(sortBean.getSorts().get(i), i, myFlowLayout);
				}
			}
		}
		loadHotKeys();
	}
	
	public void setContainer(FrameLayout container) {
		this.container = container;
	}

	public void setFindView(DiscoveryListFragment findView) {
		this.findView = findView;
	}

	/**
	 * Clears the container and adds the root view of a non-null view; null just empties it. Needs
	 * container set.
	 */
	void replaceContent(BaseView view){
		container.removeAllViews();
		if(view!=null){
			container.addView(view.getRootView());
		}
	}
	
	public void selectTag(String tag){
		if(container==null){
			return;
		}
		// A fresh fragment is built on each selection, inflated before it is added, then asked to
		// load the tag.
		findView = new DiscoveryListFragment(activity);
		findView.inflateLayout(R.layout.activity_main_find, null);
		replaceContent(findView);
		findView.loadData(0, tag);
		hasSelected = true;
		
		if(InApplication.getInstance().getStorage().getObject("sort_key")==null){
			List<String> sorts = new ArrayList<String>();
			sorts.add(tag);
			SortBean sortBean = new SortBean();
			sortBean.setSorts(sorts);
			InApplication.getInstance().getStorage().saveObject("sort_key", sortBean);
		}else{
			SortBean sortBean = (SortBean)InApplication.getInstance().getStorage().getObject("sort_key");
			List<String> sorts = sortBean.getSorts();
			// A tag already saved is removed and appended, moving it to the end, e.g. [a, b, c]
			// with a gives [b, c, a]; a new tag is appended. Only storage changes; shown tags are
			// not rebuilt.
			if(sorts.contains(tag)){
				sorts.remove(tag);
				sorts.add(tag);
			}else{
				sorts.add(tag);
			}
			sortBean.setSorts(sorts);
			InApplication.getInstance().getStorage().saveObject("sort_key", sortBean);
		}
	}
	
	@SuppressLint("NewApi")
	public void addTagView(final String tag, int position, FlowLayout flowLayout) {
		TextView tv = new TextView(activity);
		tv.setText(tag);
		tv.setPadding(
				(int)activity.getResources().getDimension(R.dimen.label_padding_left),
				(int)activity.getResources().getDimension(R.dimen.label_padding_top),
				(int)activity.getResources().getDimension(R.dimen.label_padding_right),
				(int)activity.getResources().getDimension(R.dimen.label_padding_bottom));
		tv.setGravity(Gravity.CENTER);
		// The size is given in pixels because getDimension already converts the resource to
		// pixels.
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_mid_size2));
		tv.setTextColor(activity.getResources().getColor(R.color.font_color1));
		tv.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.find_item_label_stoke));

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(0,
				(int)activity.getResources().getDimension(R.dimen.label_magin_top),
				(int)activity.getResources().getDimension(R.dimen.label_magin_left),
				(int)activity.getResources().getDimension(R.dimen.label_magin_top));

		flowLayout.addView(tv, position, params);

		tv.setOnClickListener(new SortTagClickListener(this, tag));
	}
	
	public void setHasSelected(boolean hasSelected) {
		this.hasSelected = hasSelected;
	}

	@Override
	protected void initData() {
		super.initData();
		// Only the clear button uses this view as its click listener; tags use
		// SortTagClickListener.
		clearButton.setOnClickListener(this);
	}
	
	public void loadHotKeys() {
		ServerApi.findKeywords(new HotKeyCallBack(this));
	}
	
	public boolean isHasSelected() {
		return hasSelected;
	}

	public DiscoveryListFragment getFindView() {
		return findView;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ac_sort_clear_my:
				// Storing null under sort_key makes initView and tag selection treat the list as
				// absent, so the next choice starts a new one.
				InApplication.getInstance().getStorage().saveObject("sort_key", null);
				myFlowLayout.removeAllViews();
				break;
			default:
				break;
		}
	}
}
