/*
 * Binds a list of Names rows into list items, each showing the English name, the translation, an
 * image from the random_imgs array chosen by row position, and a bookmark mark read from
 * Local_Names. The constructor loads the stored AppSetting once, so font size, highlight position
 * and selection come from that snapshot for the adapter's whole life. getView reuses convertView
 * when it can, looks up the row, queries its fav flag and applies highlight colours only to the
 * row at the stored highlight position.
 */
package com.prilatia.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.IxneNix.AllahNames.R;
import com.prilatia.database.Local_Names;
import com.prilatia.objects.Names;
import com.prilatia.ratesessions.AppSetting;
import com.prilatia.ratesessions.SettingDataManger;

import java.util.List;

public class Name_Adapter extends BaseAdapter {
	/**
	 * Static, so every adapter instance shares it, and it holds whichever row any getView call
	 * bound last.
	 */
	static Names Name_List_Object = new Names();
	private List<Names> Name_Lists;
	private Context context;
	private Local_Names db;
	private int selectedPosition;
	private SettingDataManger datamanager;
	/**
	 * Resource ids of the random_imgs array; getView indexes it by list position, so row 0 shows
	 * the array's first image whatever the row's ID is.
	 */
	TypedArray dua_images;
	private AppSetting appsetting;
	private int delet_velues_tomatchenglish =0 ;

//items of list
	public Name_Adapter(Context context,List<Names> RowItemlist) {
		this.context = context;
		this.Name_Lists = RowItemlist;
		db = new Local_Names(context);
		datamanager = new SettingDataManger(context);
		appsetting=datamanager.getAppSetting();
		dua_images = context.getResources().obtainTypedArray(R.array.random_imgs);  
		
		// Offset picked from the stored language id: 1 gives 0, 2 gives 99, any other id gives
		// 198; in this class the value is only written to the log.
		if (appsetting.getLanguage_id()==1) {
			delet_velues_tomatchenglish= 0;
		}else if (appsetting.getLanguage_id() ==2) {
			delet_velues_tomatchenglish=99;
		}else{
			delet_velues_tomatchenglish=198;
		}
	}

	@Override
	public int getCount() {
		return Name_Lists.size();
	}

	@Override
	public Names getItem(int position) {
		return Name_Lists.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void setSelected(int position) {
		  selectedPosition= position;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			// A row is inflated only when there is no recycled view; attachToRoot is false because
			// the ListView adds the row itself.
			convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.listitem_for_name, parent,false);
		}

		TextView englishname = convertView.findViewById(R.id.allahname_english);
		TextView Name_Translation = convertView.findViewById(R.id.name_translation);
		ImageView Imageview_Allah_Name = convertView.findViewById(R.id.allahname_arabic);
		ImageView book_mark_sign = convertView.findViewById(R.id.bookmark_sign);
		View background_color= convertView.findViewById(R.id.background_color);
		
		Name_List_Object = Name_Lists.get(position);

		// chechFav returns the fav column of the first row with this ID, or 0 when no row exists,
		// so a missing row shows no bookmark.
		if (db.chechFav(Name_List_Object.getID())==0) {

			book_mark_sign.setVisibility(View.GONE);
		} else {

			book_mark_sign.setVisibility(View.VISIBLE);
		}
		 
		// Highlight compares the list position with the stored highlight position, not the name's
		// ID.
		if (appsetting.getHigh_light_position()==position) {
			background_color.setBackgroundColor(Color.parseColor("#E6FCFA"));
		} else {background_color.setBackgroundColor(Color.parseColor("#ffffff"));}
		
		// Both text views take the stored arabic font size.
		englishname.setTextSize(appsetting.getArabicFont());
		Name_Translation.setTextSize(appsetting.getArabicFont());
		
		// Red text and a tinted image are set only while a selection id is stored (not -1); with
		// -1 the views keep whatever colours they already have.
		if (appsetting.getSelected_id()!=-1) {
			if (appsetting.getHigh_light_position()==position) {
				englishname.setTextColor(Color.parseColor("#bb0002"));
				Name_Translation.setTextColor(Color.parseColor("#bb0002"));
				 Imageview_Allah_Name.setColorFilter(context.getResources().getColor(R.color.selectedcolor),PorterDuff.Mode.SRC_ATOP);
			}else{
				englishname.setTextColor(Color.parseColor("#000000"));
				Name_Translation.setTextColor(Color.parseColor("#000000"));
				 Imageview_Allah_Name.setColorFilter(null);
			}
		}
		
		englishname.setText(Name_List_Object.getEnglish_Name());
		Name_Translation.setText(Name_List_Object.getTranslation());
		// getResourceId returns -1 when the position has no entry in the array; the bitmap is
		// decoded from resources on every bind.
		Imageview_Allah_Name.setImageBitmap(BitmapFactory.decodeResource(context.getResources(),dua_images.getResourceId(position,-1)));
		
		System.out.println("the_adaptersaythat==>"+ Name_List_Object.getID() +"  "+delet_velues_tomatchenglish);
		System.out.println("Row_adap==>"+position);
		return convertView;
	}

}
