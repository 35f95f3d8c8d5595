/*
 * Lists the steps of a map route, one row per step, each with the step's instruction text and an
 * icon for walking, driving or transit. The constructor takes all steps from the route once, and
 * getView picks the text and icon by each step's runtime class.
 */
package com.in.design.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.route.DrivingRouteLine.DrivingStep;
import com.baidu.mapapi.search.route.TransitRouteLine.TransitStep;
import com.baidu.mapapi.search.route.WalkingRouteLine.WalkingStep;
import com.in.design.R;

import java.util.List;

public class RouteStepAdapter extends BaseAdapter{

	 /**
	  * Holds whatever getAllStep returns. getView tests each element's class instead of relying on
	  * this declared element type.
	  */
	 private List<RouteLine> steps;
	 
	 public RouteStepAdapter(RouteLine route){
	  this.steps = route.getAllStep();
	 }
	@Override
	public int getCount() {
		return steps.size();
	}

	@Override
	public Object getItem(int pos) {
		return steps.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		
		RouteStepViewHolder holder = null;
		if(convertView==null){
			holder = new RouteStepViewHolder(this);
			convertView = View.inflate(parent.getContext(), R.layout.adapter_gps_item, null);
			holder.instructionText = (TextView) convertView.findViewById(R.id.adapter_gps_item_tv);
			holder.stepIcon = (ImageView) convertView.findViewById(R.id.adapter_gps_item_iv);
			convertView.setTag(holder);
		}else{
			holder = (RouteStepViewHolder) convertView.getTag();
		}
		Object object = steps.get(pos);
		// A step of none of the three checked classes leaves the recycled row's previous text and
		// icon in place.
		if(object instanceof WalkingStep){
			holder.instructionText.setText(((WalkingStep) object).getInstructions());
			holder.stepIcon.setImageResource(R.drawable.buxing);
		}else if(object instanceof DrivingStep){
			holder.instructionText.setText(((DrivingStep) object).getInstructions());
			holder.stepIcon.setImageResource(R.drawable.qiche);
		}else if(object instanceof TransitStep ){
			// Walking legs inside a transit route get the walking icon, and all other transit legs
			// get the bus icon.
			if(((TransitStep) object).getStepType()==TransitStep.TransitRouteStepType.WAKLING){
				holder.stepIcon.setImageResource(R.drawable.buxing);
			}else{
				holder.stepIcon.setImageResource(R.drawable.gongjiao);
			}
			holder.instructionText.setText(((TransitStep) object).getInstructions());
		}
		return convertView;
	}
	
}
