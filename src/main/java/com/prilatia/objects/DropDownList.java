/*
 * Shows the names of one category in a list inside a collapsible panel and reports the tapped name
 * to a listener. The constructor binds the ListView, hides the panel, creates and opens the local
 * names database, loads the category's rows into names_Array, and hands that same list to
 * QariListAdapter, so adapter positions match onItemClick positions. The adapter colours the row
 * whose id equals the selected id in the settings and shows a marker on favourite rows. Showing
 * and hiding follow the same openClose pattern as DropDown but scale horizontally.
 */
package com.prilatia.objects;

import android.content.Context;
import android.database.SQLException;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.IxneNix.AllahNames.R;
import com.prilatia.database.Local_Names;
import com.prilatia.ratesessions.AppSetting;
import com.prilatia.ratesessions.SettingDataManger;

import java.io.IOException;
import java.util.ArrayList;

public class DropDownList implements AdapterView.OnItemClickListener {
	
	public OnqariListclickListener listclicklistener;
	private View myViewContain;
	private String openClose = "close";
	private ListView listview_dropdownlist;
	private QariListAdapter custom_Adapter;
	private ArrayList<Names> names_Array;
	Local_Names local_db;
	

	/**
	 * setbuttons must run first because it assigns listview_dropdownlist, which the last line
	 * needs for setAdapter.
	 */
	public DropDownList(Context context,View dropView,int categoryId) {
		this.myViewContain = dropView;
		setbuttons();
		hideMenu();
		local_db = new Local_Names(context);
        try {
        	// A failure here is rethrown as an unchecked Error, so callers need not declare or
        	// catch IOException.
        	local_db.createDatabase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }
        try {
        	// SQLException is unchecked, and this catch rethrows it unchanged.
        	local_db.openDatabase();
        }catch(SQLException sqle){
            throw sqle;        
        }
    	names_Array = local_db.getspecifccategorydata(categoryId);
    	custom_Adapter = new QariListAdapter(context, names_Array);
    	listview_dropdownlist.setAdapter(custom_Adapter);
	}
	
	public interface OnqariListclickListener {
		public void onqarilistclick(Names qaridetail);
	}

	public void setOnqarilistclicklistener(OnqariListclickListener listener) {
		this.listclicklistener = listener;
	}

	public void setOpenClose(String openClose) {
		this.openClose = openClose;
	}

	public String getOpenClose() {
		return this.openClose;
	}


	private void setbuttons() {
		listview_dropdownlist = myViewContain.findViewById(R.id.listview_dropdownlist);
		listview_dropdownlist.setOnItemClickListener(this);
	}
	public void showHideMenu() {
		if ((myViewContain.getVisibility()) == View.VISIBLE) {
			myViewContain.setVisibility(View.GONE);
			myViewContain.setAnimation(MenuUpAnim());
		} else {
			myViewContain.setVisibility(View.VISIBLE);
			myViewContain.setAnimation(MenuDownAnim());
		}

	}
	public void hideMenu() {
		if ((myViewContain.getVisibility()) == View.VISIBLE) {
			myViewContain.setVisibility(View.GONE);
			myViewContain.setAnimation(MenuUpAnim());
		}

	}
	public void showMenu() {
			myViewContain.setVisibility(View.VISIBLE);
			myViewContain.setAnimation(MenuDownAnim());
	}
	
	/**
	 * Y stays at 1 while X scales from 0 to 1 over 500 ms. With the default top-left pivot, the
	 * panel widens from its left edge.
	 */
	public ScaleAnimation MenuDownAnim() {
		setOpenClose("open");
		ScaleAnimation trans = new ScaleAnimation(0f, 1.0f, 1.0f, 1.0f);
		trans.setDuration(500);
		return trans;
	}
	/**
	 * The reverse: X shrinks from 1 to 0 toward the left edge.
	 */
	public ScaleAnimation MenuUpAnim() {
		setOpenClose("close");
		ScaleAnimation trans = new ScaleAnimation(1.0f, 0f, 1.0f, 1.0f);
		trans.setDuration(500);
		return trans;
	}

	public class QariListAdapter extends BaseAdapter {
    	private LayoutInflater mInflater;
		private Context mContext;
		private ArrayList<Names> language_list;
		private SettingDataManger datamanager;
		private AppSetting appsetting;
		private Local_Names db;

    	
    	public QariListAdapter(Context context, ArrayList<Names> qaris_list)
    	{
    		this.mContext = context;
			this.language_list = qaris_list;
			mInflater = LayoutInflater.from(mContext);
			// Settings are read once, when the adapter is built, and getView compares every row
			// against this AppSetting object.
			datamanager = new SettingDataManger(mContext);
			appsetting = datamanager.getAppSetting();
			db = new Local_Names(mContext);
    	}
    	
		public int getCount() {
			return language_list.size();
		}
		public Names getItem(int position) {
			return language_list.get(position);
		}

		public long getItemId(int position) {
			return position;
		}
		
		public View getView(int position, View convertView, ViewGroup parent) {
			Names currentlist = getItem(position);
			ViewHolder holder = null;
    		
			// Recycled rows reuse the ViewHolder stored as the tag, so every property below has to
			// be set on each call, not only for new rows.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mInflater.inflate(R.layout.drop_down_listrow, null);
				holder.QariNametext = convertView.findViewById(R.id.qaridialog_qariName);
				holder.purchase_btn = convertView.findViewById(R.id.qaridialog_purchasebtn);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
    		
			holder.QariNametext.setText(currentlist.getEnglish_Name());
			holder.purchase_btn.setVisibility(View.GONE);
			// The matching row turns green, and every other row is set back to black, which clears
			// colour left over from recycling.
			if(appsetting.getSelected_id()== currentlist.getID()){		
				holder.QariNametext.setTextColor(Color.parseColor("#0ED06D"));			
		 	}else {
		 		holder.QariNametext.setTextColor(Color.parseColor("#000000"));
		 	}
			
			// This overrides the GONE set just above. The marker ends up INVISIBLE (still taking
			// its space) when chechFav returns 0, and VISIBLE for any other value. The lookup runs
			// once for each row that is bound.
			if(db.chechFav(currentlist.getID())==0){
				holder.purchase_btn.setVisibility(View.INVISIBLE);
			}else{
				holder.purchase_btn.setVisibility(View.VISIBLE);		
		 	}
			
			return convertView;
		}
    }
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes names_Array, the same list the adapter displays.
		if(listclicklistener!=null)
			listclicklistener.onqarilistclick(names_Array.get(position));
		
	}
	private class ViewHolder
	{
	 ImageView purchase_btn;
	 TextView QariNametext;
	}
}
