/*
 * Lists transit route choices, one row per route line. Each row shows a title made of vehicle
 * names, the total distance, the duration, the walking distance and an expandable list of steps.
 * Each bind scans the route's steps twice, formats distances as metres or kilometres and durations
 * as seconds, minutes or hours, and gives the nested ListView a RouteStepAdapter sized by
 * ListViewUtils. Only the row at selectedPosition starts expanded; the open and close icons then
 * toggle the step list through ShowListClickListener and HideListClickListener.
 */
package com.in.design.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRouteLine.TransitStep;
import com.in.design.R;
import com.in.design.util.ListViewUtils;

import java.util.List;

public class TransitRouteAdapter extends BaseAdapter{
	List<TransitRouteLine> routeLines;
	public int getSelectedPosition() {
		return selectedPosition;
	}
	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}
	/**
	 * Defaults to 0, so the first route starts expanded until setSelectedPosition is called. The
	 * setter does not refresh the list by itself.
	 */
	int selectedPosition;

	public TransitRouteAdapter(List<TransitRouteLine> routeLines) {
		super();
		this.routeLines = routeLines;
	}

	@Override
	public int getCount() {
		return routeLines.size();
	}

	@Override
	public Object getItem(int position) {
		return routeLines.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TransitViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new TransitViewHolder();
			convertView = View.inflate(parent.getContext(),
					R.layout.adapter_gps_gongjiao_item, null);
			viewHolder.titleView = (TextView) convertView.findViewById(R.id.gps_tv_title);
			viewHolder.timeView = (TextView) convertView.findViewById(R.id.gps_tv_time);
			viewHolder.distanceView = (TextView) convertView.findViewById(R.id.gps_tv_distance);
			viewHolder.walkView = (TextView) convertView.findViewById(R.id.gps_tv_walk);
			viewHolder.openIcon = (ImageView) convertView.findViewById(R.id.gps_iv_open);
			viewHolder.closeIcon = (ImageView) convertView.findViewById(R.id.gps_iv_close);
			viewHolder.stepListView = (ListView) convertView.findViewById(R.id.adapter_gps_gongjiao_item_listview);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (TransitViewHolder) convertView.getTag();
		}
		
		TransitRouteLine transitRouteLine=routeLines.get(position);
		//设置title
		List<TransitStep> steps = transitRouteLine.getAllStep();
		StringBuffer titleBuffer=new StringBuffer();
		// When the route has no subway or bus step, lastVehicleStep stays 0 and the title is
		// empty.
		int lastVehicleStep=0,walkDistance=0;
		// First pass: lastVehicleStep ends as the index of the last subway or bus step, and
		// walkDistance sums the metres of WAKLING steps.
		for (int i=0;i<steps.size();i++){
			if(steps.get(i)instanceof TransitRouteLine.TransitStep){
				if (steps.get(i).getStepType() == TransitRouteLine.TransitStep.TransitRouteStepType.SUBWAY || steps.get(i).getStepType() == TransitRouteLine.TransitStep.TransitRouteStepType.BUSLINE){
					lastVehicleStep=i;
				}
				if(steps.get(i).getStepType() == TransitRouteLine.TransitStep.TransitRouteStepType.WAKLING){
					walkDistance+=steps.get(i).getDistance();
				}
			}
		}
		
		// Joins vehicle titles with "-" and adds no dash after the step at lastVehicleStep. For
		// example, bus A, walk, subway B gives "A-B".
		for (int i=0;i<steps.size();i++){
			if(steps.get(i)instanceof TransitRouteLine.TransitStep){
				if (steps.get(i).getStepType() == TransitRouteLine.TransitStep.TransitRouteStepType.SUBWAY 
						|| steps.get(i).getStepType() == TransitRouteLine.TransitStep.TransitRouteStepType.BUSLINE){
					if(i == lastVehicleStep){
						titleBuffer.append(steps.get(i).getVehicleInfo().getTitle()+"");
					} else{
						titleBuffer.append(steps.get(i).getVehicleInfo().getTitle()+"-");
					}					
				}
			}
		}
		viewHolder.titleView.setText(titleBuffer.toString());
		
		// Under 1000 the raw metres are shown. From 1000 up the value is rounded to one decimal of
		// kilometres: 1234 gives 12.34, rounds to 12 and shows 1.2, while 1950 gives 19.5, rounds
		// to 20 and shows 2.0.
		int distance=transitRouteLine.getDistance();
		if(distance<1000){
			viewHolder.distanceView.setText(distance+"米");
		}else{
			double d = 1.0 * Math.round(distance/100.0) /10;
			viewHolder.distanceView.setText(d+"公里");
		}
		
		// Duration is in seconds and truncated by integer division. 59 shows as seconds, 3599
		// shows as 59 minutes, and 7300 shows as 2 hours with the remainder dropped.
		int times=transitRouteLine.getDuration();
		if(times<60){
			viewHolder.timeView.setText(times+"秒");
		}else if(times<3600){
			viewHolder.timeView.setText(times/60+"分钟");
		}else{
			viewHolder.timeView.setText(times/60/60+"小时");
		}
		
		// Walking distance follows the same metre and kilometre rule as the total distance.
		if(walkDistance<1000){
			viewHolder.walkView.setText(walkDistance+"米");
		}else{
			double d = 1.0 * Math.round(walkDistance/100.0) /10;
			viewHolder.walkView.setText(d+"公里");
		}
		
		//列表
		viewHolder.stepListView.setAdapter(new RouteStepAdapter(transitRouteLine));
		ListViewUtils.setListViewHeight(viewHolder.stepListView);
		final ListView stepList=viewHolder.stepListView;
		final ImageView openIcon=viewHolder.openIcon;
		final ImageView closeIcon=viewHolder.closeIcon;
		// Visibility is set from selectedPosition on every bind, because the views may be recycled
		// from a row in the other state.
		if(position==selectedPosition){
			stepList.setVisibility(View.VISIBLE);
			openIcon.setVisibility(View.GONE);
			closeIcon.setVisibility(View.VISIBLE);
		}else{
			stepList.setVisibility(View.GONE);
			openIcon.setVisibility(View.VISIBLE);
			closeIcon.setVisibility(View.GONE);
		}
		
		// New listeners are set on each bind so they act on the three views of the current row.
		openIcon.setOnClickListener(new ShowListClickListener(stepList, openIcon, closeIcon));
		closeIcon.setOnClickListener(new HideListClickListener(stepList, openIcon, closeIcon));
		
		return convertView;
	}
	
}
