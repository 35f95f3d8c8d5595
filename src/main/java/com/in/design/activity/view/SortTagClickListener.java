/*
 * Handles a tap on one tag: with the owner's container set, it shows a new DiscoveryListFragment
 * for the tag, records the tag in the saved list just as selectTag does, then broadcasts it with
 * an action chosen by the owner's mode. Without a container nothing happens, not even the
 * broadcast.
 */
package com.in.design.activity.view;

import android.content.Intent;
import android.view.View;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.bean.SortBean;

import java.util.ArrayList;
import java.util.List;

class SortTagClickListener
		implements View.OnClickListener {

		final SearchSortView owner;
		
		/**
		 * Text of the tag this listener was built for, used for the load, the saved list and the
		 * broadcast extra.
		 */
		private final String tag;

		public void onClick(View view) {
			if(owner.container==null){
				return;
			}
			
			owner.findView = new DiscoveryListFragment(owner.activity);
			owner.findView.inflateLayout(R.layout.activity_main_find, null);  
			owner.replaceContent(owner.findView);
			owner.findView.loadData(0, tag);
			owner.hasSelected = true;
			 
			if(InApplication.getInstance().getStorage().getObject("sort_key")==null){
				List<String> sorts = new ArrayList<String>();
				sorts.add(tag);
				SortBean sortBean = new SortBean();
				sortBean.setSorts(sorts);
				InApplication.getInstance().getStorage().saveObject("sort_key", sortBean);
			}else{
				SortBean sortBean = (SortBean)InApplication.getInstance().getStorage().getObject("sort_key");
				List<String> sorts = sortBean.getSorts();
				if(sorts.contains(tag)){
					sorts.remove(tag);
					sorts.add(tag);
				}else{
					sorts.add(tag);
				}
				sortBean.setSorts(sorts);
				InApplication.getInstance().getStorage().saveObject("sort_key", sortBean);
			}
			
			// Mode 0 sends the sort action and any other value the search action; both carry the
			// tag under the tag extra.
			if(owner.mode==0){
				Intent intent = new Intent("com.in.design_sort");
				intent.putExtra("tag", tag);
				owner.activity.sendBroadcast(intent);
			}else{
				Intent intent = new Intent("com.in.design_search");
				intent.putExtra("tag", tag);
				owner.activity.sendBroadcast(intent);
			}
		}

		SortTagClickListener(SearchSortView owner, String tag) {
			super();
			this.owner = owner;
			this.tag = tag;
			
		}
	}
