/*
 * Lets the user edit one profile field at a time, chosen by the integer "status" intent extra (10
 * contact, 11 phone, 12 email, 13 QQ, 14 fixed phone, 15 company name, 16 company address). The
 * input is prefilled from the User extra, and the new value goes out through ServerApi.updateUser.
 * For the address case the code reads the bundled city.json into province, city and district
 * lookup tables. It then shows a three-wheel picker dialog whose wheels cascade through
 * onWheelChanged. The chosen province, city and district are kept in the selected* fields and, on
 * submit, joined with the detail text into one "^"-separated string.
 */
package com.in.design.activity.me;

import android.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.in.design.InApplication;
import com.in.design.R;
import com.in.design.base.BaseActivity;
import com.in.design.bean.Login;
import com.in.design.bean.User;
import com.in.design.net.ServerApi;
import com.in.design.util.Validator;
import com.in.design.view.CommonTopBar;
import com.in.design.view.wheel.ArrayWheelAdapter;
import com.in.design.view.wheel.OnWheelChangedListener;
import com.in.design.view.wheel.WheelView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @说明:修改用户信息
 */
public class UpdateInfoActivity extends BaseActivity implements OnWheelChangedListener {
	
	@ViewInject(R.id.ac_main_title)
	private CommonTopBar topBar;
	@ViewInject(R.id.ac_update_text)
	EditText inputEdit;
	/**
	 * Read from the intent in initData, and every later switch keys on it. Values outside 10 to 16
	 * match no case, so the input stays unfilled and update() sends only fields already set.
	 */
	int status;
	private User user;
	/**
	 * Values sent to the server. update() fills only the one that matches status, so the rest stay
	 * null in the request unless an earlier update() call on this instance set them.
	 */
	String contact,phone,email,qq,tel,epName,epAddress;
	@ViewInject(R.id.tv_address)    TextView addressText;
	@ViewInject(R.id.address_layout)
	private LinearLayout addressLayout;
	@ViewInject(R.id.update_epcity)
	private RelativeLayout cityLayout;
	
	@ViewInject(R.id.clear_text)
	ImageView clearButton;
	
	/*
	 * 地址选择器
	 */
	AlertDialog addressDialog;
	private String[] provinces; //省
	/**
	 * Parsed tree of city.json, held only between loadCityJson and parseCityData, which clears it
	 * once the maps are built.
	 */
	private JSONObject cityJson;
	
	/**
	 * Province name to its city names, in the order the JSON object's keys() returned them.
	 */
	private Map<String, String[]> cityMap = new HashMap<String, String[]>();
	private WheelView provinceWheel;
	private WheelView cityWheel;
	WheelView districtWheel;
	/**
	 * City name to its district names, keyed by the city name alone with no province in the key.
	 */
	Map<String, String[]> districtMap = new HashMap<String, String[]>();
	/**
	 * Current picker selection. It is seeded from the saved address in initListeners, moved by the
	 * wheels afterwards, and read by update() for status 16.
	 */
	String selectedProvince ="";
	String selectedCity ="";
	String selectedDistrict ="";
	/**
	 * Shows the dialog first, then replaces its window content with pickView. The window is
	 * centred, closes on an outside touch and is 90% of the screen width, so a 1080 px wide
	 * display gives 972 px.
	 */
	private AlertDialog showCenterDialog(View pickView){
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.show();
		Window window = dialog.getWindow();
		window.setContentView(pickView);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.gravity = Gravity.CENTER;
		lp.width = (int) (dm.widthPixels * 0.9);
		window.setAttributes(lp);
		window.setWindowAnimations(android.R.style.Animation_Dialog);
		dialog.setCanceledOnTouchOutside(true);
		return dialog;
		
	}
	/**
	 * Looks the city up in the list for selectedProvince, so selectedProvince must already be
	 * current. A city with no district entry gets a single blank item so the wheel is never empty,
	 * and the district wheel is reset to its first item.
	 */
	private void updateDistrictWheel(){
		int cityIndex = cityWheel.getCurrentItem();
		selectedCity = cityMap.get(selectedProvince)[cityIndex];
		String[] districts = districtMap.get(selectedCity);
		if(districts == null){
			districts = new String[] {""};
		}
		districtWheel.setAdapter(new ArrayWheelAdapter<String>(districts));
		districtWheel.setCurrentItem(0);
	}
	/**
	 * 根据当前的省, 更新市和区/县的显示
	 */
	private void updateCityWheel(){
		// Reloads the city wheel for the province now under the wheel, resets it to the first city
		// and then cascades to the district wheel through updateDistrictWheel.
		int provinceIndex = provinceWheel.getCurrentItem();
		selectedProvince = provinces[provinceIndex];
		
		String[] cities = cityMap.get(selectedProvince);
		if(cities == null){
			cities = new String[]{""};
		}
		cityWheel.setAdapter(new ArrayWheelAdapter<String>(cities));
		cityWheel.setCurrentItem(0);
		updateDistrictWheel();
	}
	/**
	 * 载入地址JSON文件信息
	 */
	private void loadCityJson(){
		// Joins the asset's lines without separators, which JSON parsing does not need. On a read
		// or parse error the stack trace is printed and cityJson keeps its previous value.
		StringBuffer stringBuffer = new StringBuffer();
		try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(getAssets().open("city.json")))) {
			String line;
			while((line =  bufferedReader.readLine()) != null){
				stringBuffer.append(line);
			}
			cityJson = new JSONObject(stringBuffer.toString());
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	/**
	 * 解析city.json文件信息
	 */
	private void parseCityData() {
		Iterator<String> itProvince;
		String provinceName, cityName, districtName;
		// Expects {"provinces": {province: {city: {district: ...}}}} and keeps only the key names
		// at each level; district values are never read. For example, a province with two cities
		// puts a two-element array under that province in cityMap and one district array per city
		// in districtMap.
		try {
			JSONObject objProvinces = cityJson.getJSONObject("provinces");
			itProvince = objProvinces.keys();
			List<String> listP = new ArrayList<String>(); //省份
			while(itProvince.hasNext()){
				provinceName = itProvince.next();
				listP.add(provinceName);
			}
			provinces = new String[listP.size()];
			provinces = listP.toArray(provinces);
			for(int i = 0 ; i < listP.size() ; i++){
				JSONObject objCities = objProvinces.getJSONObject(listP.get(i)); //城市
				Iterator<String> itCity = objCities.keys();
				List<String> listC = new ArrayList<String>();
				while(itCity.hasNext()){
					cityName = itCity.next();
					listC.add(cityName);
				}
				String[] cities = listC.toArray(new String[listC.size()]);
				for(int j = 0 ; j < listC.size() ; j++){
					JSONObject objDistricts = objCities.getJSONObject(listC.get(j));//区
					Iterator<String> itDistrict = objDistricts.keys();
					List<String> listD = new ArrayList<String>();
					while(itDistrict.hasNext()){
						districtName = itDistrict.next();
						listD.add(districtName);
					}
					String[] district = listD.toArray(new String[listD.size()]);
					districtMap.put(listC.get(j), district);
				}
				cityMap.put(listP.get(i), cities);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Drops the JSON tree after parsing; everything later uses provinces, cityMap and
		// districtMap.
		cityJson = null;
	}
	@Override
	public void initView() {
		setContentView(R.layout.activity_userinfo_update);
		
	}
	/**
	 * 滚动时改变地址信息
	 */
	@Override
	public void onWheelChanged(WheelView wheel, int oldValue, int newValue) {
		// A province change rebuilds both lower wheels, and a city change rebuilds the district
		// wheel. Only a district change writes selectedDistrict directly, using newValue as the
		// index into the current city's districts.
		if(wheel == provinceWheel){
			updateCityWheel();
		}else if(wheel == cityWheel){
			updateDistrictWheel();
		} else if (wheel == districtWheel) {
			selectedDistrict = districtMap.get(selectedCity)[newValue];
		}
	}
	@Override
	public void initData() {
		// Binds the annotated fields to the layout set in initView; every injected view used below
		// depends on this running first.
		ViewUtils.inject(this);
		InApplication.getInstance().addActivity(this);
		status = getIntent().getIntExtra("status", 0);
		//获取用户信息
		user = (User) getIntent().getSerializableExtra("user");
	}
	@Override
	public void initListeners() {

		// For each status, sets the title, the hint and the current value taken from user. The
		// address case also loads the region data and splits the stored address.
		switch(status){
		case 10:
			topBar.setTitle("修改联系人");
			inputEdit.setText(user.getContact());
			inputEdit.setHint("请填写联系人");
			break;
		case 11:
			topBar.setTitle("修改手机号");
			inputEdit.setText(user.getPhone());
			inputEdit.setHint("请填写手机号码");
			break;
		case 12:
			topBar.setTitle("修改邮箱");
			inputEdit.setText(user.getEmail());
			inputEdit.setHint("请填写邮箱");
			break;
		case 13:
			topBar.setTitle("修改QQ");
			inputEdit.setText(user.getQq());
			inputEdit.setHint("请填写QQ");
			break;
		case 14:
			topBar.setTitle("修改固定电话");
			inputEdit.setText(user.getTel());
			inputEdit.setHint("请填写固定电话");
			break;
		case 15:
			topBar.setTitle("修改企业名称");
			inputEdit.setText(user.getEpName());
			inputEdit.setHint("请填写企业名称");
			break;
		case 16:
			addressLayout.setVisibility(View.VISIBLE);
			topBar.setTitle("修改详细地址");
			loadCityJson();
			parseCityData();
			if(user.getEpAddress() != null && !"".equals(user.getEpAddress())){
				// The limit -1 keeps empty trailing parts, so "P^C^D^" gives four parts with an
				// empty detail. When province and city are equal, "A^A^B^x" shows "AB" rather than
				// "AAB".
				String[] addressArr = user.getEpAddress().split("\\^", -1);
				if(addressArr[0].equals(addressArr[1])){
					addressText.setText(addressArr[0]+addressArr[2]);
				}else{
					addressText.setText(addressArr[0]+addressArr[1]+addressArr[2]);
				}
				// Only a fourth part holds the detail address that goes into the input.
				if(addressArr.length >3){
					inputEdit.setText(user.getEpAddress().split("\\^", -1)[3]);
				}
				// Seeds the picker so showAddressDialog can open at the saved address.
				selectedProvince = addressArr[0];
				selectedCity = addressArr[1];
				selectedDistrict = addressArr[2];
			}else{
				addressText.setText("");
			}
			inputEdit.setHint("请填写详细地址");
			break;
		}
		//设置光标在末尾
		inputEdit.setSelection(inputEdit.getText().length());
		// The clear button is shown only when the prefilled text is non-empty.
		if(inputEdit.getText().toString().length()>0){
			clearButton.setVisibility(View.VISIBLE);
		}else{
			clearButton.setVisibility(View.INVISIBLE);
		}
		topBar.setBackVisible(View.VISIBLE);
		topBar.setMoreVisible(View.VISIBLE);
		topBar.showRightText();
		// Back and submit actions live in separate listener classes that receive this activity.
		topBar.setBackListener(new UpdateInfoBackListener(this));
		topBar.setMoreListener(new UpdateInfoSubmitListener(this));
	}
	@Override
	public void loadData() {
		// The activity is the click listener for both the city row and the clear button;
		// onClickEvent tells them apart by id.
		cityLayout.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		inputEdit.addTextChangedListener(new InputTextWatcher(this));
	}
	public void showAddressDialog(){
		View pickView = LayoutInflater.from(this).inflate(R.layout.dialog_provinces, null);
		
		// Wheels and dialog are built only on the first call. Later calls reshow the same
		// addressDialog, so the wheels keep their last positions.
		if(provinceWheel == null || cityWheel == null || districtWheel == null){
			provinceWheel = (WheelView) pickView.findViewById(R.id.one);
			cityWheel = (WheelView) pickView.findViewById(R.id.two);
			districtWheel = (WheelView) pickView.findViewById(R.id.three);
			provinceWheel.setVisibleItems(5);
			cityWheel.setVisibleItems(5);
			districtWheel.setVisibleItems(5);
			provinceWheel.setAdapter(new ArrayWheelAdapter<String>(provinces));
			provinceWheel.addChangingListener(this);
			cityWheel.addChangingListener(this);
			districtWheel.addChangingListener(this);
			provinceWheel.setTextSize((int) getResources().getDimension(R.dimen.font_mid_size));
			cityWheel.setTextSize((int) getResources().getDimension(R.dimen.font_mid_size));
			districtWheel.setTextSize((int) getResources().getDimension(R.dimen.font_mid_size));
			((TextView)pickView.findViewById(R.id.dialog_provinces_sure)).setOnClickListener(new AddressPickConfirmListener(this));
			// With a saved selection, each wheel is moved to the matching name, and the city and
			// district wheels get an adapter only when a match is found. Otherwise the picker
			// starts at the first province and cascades down.
			if(selectedProvince != null && (!"".equals(selectedProvince) || selectedCity != null) 
					&& (!"".equals(selectedCity) || selectedDistrict != null) && !"".equals(selectedDistrict)){
				for(int i = 0 ; i < provinces.length ; i++){
					if(selectedProvince.equals(provinces[i])){
						provinceWheel.setCurrentItem(i);
					}
				}
				String[] cities = cityMap.get(selectedProvince);
				for(int i = 0 ; i < cities.length ; i++){
					if(selectedCity.equals(cities[i])){
						cityWheel.setAdapter(new ArrayWheelAdapter<String>(cities));
						cityWheel.setCurrentItem(i);
					}
				}
				String[] districts = districtMap.get(selectedCity);
				for(int i = 0 ; i < districts.length ; i++){
					if(selectedDistrict.equals(districts[i])){
						districtWheel.setAdapter(new ArrayWheelAdapter<String>(districts));
						districtWheel.setCurrentItem(i);
					}
				}
			}else{
				provinceWheel.setCurrentItem(0);
				updateCityWheel();
				updateDistrictWheel();
			}
			addressDialog = showCenterDialog(pickView);
		}else{
			addressDialog.show();
		}
	}
	@Override
	public void onClickEvent(View v) {
		switch(v.getId()){
		case R.id.update_epcity:
			showAddressDialog();
			break;
		case R.id.clear_text:
			inputEdit.setText("");
			break;
		}
	}
	/**
	 * Does nothing when there is no login. Otherwise it copies the input into the field for status
	 * and stops with a toast if a phone or email fails Validator. It then shows the loading dialog
	 * and sends all fields, and UpdateInfoCallBack gets the reply.
	 */
	public void update(){
		Login login = InApplication.getInstance().getLogin();
		if(login != null){
			switch (status) {
			case 10:
				contact = inputEdit.getText().toString();
				break;
			case 11:
				phone = inputEdit.getText().toString();
				if(!Validator.isPhoneNumber(phone)){
					showShortToast("手机号码格式不正确");
					return;
				}
				break;
			case 12:
				email = inputEdit.getText().toString();
				if(!Validator.isEmail(email)){
					showShortToast("邮箱格式不正确");
					return;
				}
				
				break;
			case 13:
				qq = inputEdit.getText().toString();
				break;
			case 14:
				tel = inputEdit.getText().toString();
				break;
			case 15:
				epName = inputEdit.getText().toString();
				break;
			case 16:
				// Province P, city C, district D and detail "No. 5" become "P^C^D^No. 5", the same
				// format initListeners splits.
				epAddress =selectedProvince +"^"
						+selectedCity+"^"
						+selectedDistrict+"^"+
						inputEdit.getText().toString();
						break;
			}
			showLoadingDialog();
			ServerApi.updateUser(login.getData().getSid(), 
					contact, 
					phone, 
					email, 
					qq, 
					tel, 
					epName, 
					null, 
					epAddress, 
					new UpdateInfoCallBack(this));
		}
	}
}
