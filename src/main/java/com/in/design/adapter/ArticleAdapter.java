/*
 * Binds article results to list rows showing a cover image, title, description, update time,
 * page-view count and collection count. Rows are reused through an ArticleViewHolder stored as the
 * view tag. Covers load through the shared ImageLoader with a placeholder drawable and one shared
 * ImageLoadListener, which recycle() clears.
 */
package com.in.design.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.in.design.R;
import com.in.design.bean.ArticleResult;
import com.in.design.utils.ImageLoadListener;
import com.in.design.utils.ImageOptionsFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ArticleAdapter extends BaseAdapter {
	private List<ArticleResult> articles;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	private ImageLoadListener imageTracker;

	public ArticleAdapter(List<ArticleResult> articles) {
		super();
		this.articles = articles;
		imageLoader=ImageLoader.getInstance();
		displayOptions=ImageOptionsFactory.createOptions(R.drawable.defaut_image);
		imageTracker=new ImageLoadListener();
	}
	
	
	/**
	 * Clears the shared listener; the adapter keeps its loader, options and list.
	 */
	public void recycle(){
		imageTracker.clear();
	}

	@Override
	public int getCount() {
		return articles.size();
	}

	@Override
	public Object getItem(int position) {
		return articles.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the row index, not anything taken from the article.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ArticleViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ArticleViewHolder();
			convertView = View.inflate(parent.getContext(),
					R.layout.adapter_related_articles_item, null);
			viewHolder.coverView = (ImageView) convertView.findViewById(R.id.imageview);
			viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_name);
			viewHolder.describeView = (TextView) convertView.findViewById(R.id.tv_describe);
			viewHolder.dateView = (TextView) convertView.findViewById(R.id.tv_date);
			viewHolder.pageViewsView = (TextView) convertView.findViewById(R.id.tv_pageview);
			viewHolder.collectionView = (TextView) convertView.findViewById(R.id.tv_collection);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ArticleViewHolder) convertView.getTag();
		}
		// The cover URL is passed as stored, with no size-limit suffix added.
		imageLoader.displayImage(articles.get(position).getCover_image_url(), viewHolder.coverView, displayOptions, imageTracker);
		viewHolder.titleView.setText(articles.get(position).getArticle_title());
		viewHolder.describeView.setText(articles.get(position).getDescribe());
		// A new formatter is built on each bind. The update time must be a decimal string of epoch
		// milliseconds, because Long.parseLong throws NumberFormatException for anything else,
		// including null or "".
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		viewHolder.dateView.setText(sdf.format(new Date(Long.parseLong(articles.get(position).getUpdate_time()))));
		// A null or empty page-view value shows "0"; any other value is shown as given.
		if(articles.get(position).getPage_views_number()!=null&& !"".equals(articles.get(position).getPage_views_number())){
			viewHolder.pageViewsView.setText(articles.get(position).getPage_views_number()+"");
		}else{
			viewHolder.pageViewsView.setText("0");
		}
		// Concatenating with "" turns the collection value into text before it is set.
		viewHolder.collectionView.setText(articles.get(position).getCollections_number()+"");
		
		return convertView;
	}
}
