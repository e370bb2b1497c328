/*
 * Builds the pages of a detail pager, one per Names entry, each showing the name, meaning,
 * description and wazeefa text, a language-specific pair of headings, a bookmark button and a
 * drop-down list. Each instantiateItem call reloads AppSetting through SettingDataManger and
 * writes views, settings and the image offset into shared fields, so those fields refer to the
 * page built most recently. The click handlers change Local_Names or the stored settings and then
 * call notifyDataSetChanged; because getItemPosition returns POSITION_NONE, the pager then
 * rebuilds its pages, which is how the new state shows up.
 */
package com.prilatia.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.IxneNix.AllahNames.DetailScreen;
import com.IxneNix.AllahNames.R;
import com.prilatia.database.Local_Names;
import com.prilatia.objects.DropDownList;
import com.prilatia.objects.Names;
import com.prilatia.ratesessions.AppSetting;
import com.prilatia.ratesessions.SettingDataManger;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter{

	Context context;
	ArrayList<Names> list_names;
	LayoutInflater inflater;
	Local_Names db;
	/**
	 * Overwritten by every instantiateItem call, so it points at the bookmark button of the latest
	 * built page.
	 */
	ImageView Btn_BookMark;
	TypedArray dua_images;
	/**
	 * Subtracted from a name's ID to get its image index; set again for each page from the stored
	 * language id.
	 */
	int delet_velues_tomatchenglish =0 ;
	AppSetting appsetting;
	View Dropbutton;
	View DropDowncontain;
	DropDownList menuContainer;
	SettingDataManger datamanager;
	View bookmark_layout;
	public ViewPagerAdapter(Context context, ArrayList<Names> list_names){
		this.context = context;
		this.list_names=list_names;
		db=new Local_Names(context);
		dua_images = context.getResources().obtainTypedArray(R.array.random_imgs);
	}

	@Override
	public int getCount() {
		return list_names.size();
	}

	@Override
	public boolean isViewFromObject(View v, Object o) {
		// The name_detail root is cast to RelativeLayout here and in destroyItem, so the layout's
		// root must stay that type or the cast throws ClassCastException.
		return v == ((RelativeLayout) o);
	}
	@Override
	public Object instantiateItem(ViewGroup container, final int position){
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View itemView = inflater.inflate(R.layout.name_detail, container, false);
		datamanager = new SettingDataManger(context);
		appsetting=datamanager.getAppSetting();
		
		// Language 1 gives offset 0, 2 gives 99, any other id gives 198.
		if (appsetting.getLanguage_id()==1) {
			delet_velues_tomatchenglish= 0;
		}else if (appsetting.getLanguage_id() ==2) {
			delet_velues_tomatchenglish=99;
		}else{
			delet_velues_tomatchenglish=198;
		}
		
		 DropDowncontain=itemView.findViewById(R.id.dropdowncontainer);
		 View dropbutton=itemView.findViewById(R.id.main_click_dropdown);
		 
		 // The drop-down is built over this page's container and opens at once when the stored
		 // open flag is 1.
		 menuContainer= new DropDownList(context, DropDowncontain, appsetting.getLanguage_id());
		 if (appsetting.getDrop_down_open_close_value()==1) menuContainer.showMenu();
		
		
		TextView textView_descryption=itemView.findViewById(R.id.Description_Heading);
		TextView textView_recite=itemView.findViewById(R.id.Recite_Benefits);
		
		
		ImageView allah=itemView.findViewById(R.id.allah_name_big);
		TextView allah_name=itemView.findViewById(R.id.allah_name_lang);
		TextView name_meaning=itemView.findViewById(R.id.name_meaning);
		TextView description_names=itemView.findViewById(R.id.description_names);
		TextView wazeefa=itemView.findViewById(R.id.wazeefa);
		Btn_BookMark=itemView.findViewById(R.id.book_mark_btn);
		
		// The background starts as the off drawable and the image follows the stored fav flag; the
		// click handler later changes only the background.
		Btn_BookMark.setBackgroundResource(R.drawable.bookmark_off_btn_large);
		

		if (db.chechFav(list_names.get(position).getID())==0) {

			Btn_BookMark.setImageResource(R.drawable.bookmark_off_btn_large);
		} else {

			Btn_BookMark.setImageResource(R.drawable.bookmark_on_btn_large);
		}
		
		
		
		//checking language selected
		if (appsetting.getLanguage_id()==1) {
			
			textView_descryption.setText(context.getResources().getString(R.string.description_english));
		} else if (appsetting.getLanguage_id()==2) {

			textView_descryption.setText(context.getResources().getString(R.string.description_urdu));
		} else {

			textView_descryption.setText(context.getResources().getString(R.string.description_malay));
		}
		
		
		
		// Same three-way choice as the description heading: id 1 takes the English string, 2 the
		// Urdu string, any other id the Malay string.
		if (appsetting.getLanguage_id()==1) {

			textView_recite.setText(context.getResources().getString(R.string.recite_english));
		} else if (appsetting.getLanguage_id()==2) {

			textView_recite.setText(context.getResources().getString(R.string.recite_urdu));
		} else {

			textView_recite.setText(context.getResources().getString(R.string.recite_malay));
		}
		
		
		
		description_names.setTextSize(appsetting.getArabicFont());
		wazeefa.setTextSize(appsetting.getArabicFont());
		// Headings and the name lines are sized 4 units above the body text size.
		textView_descryption.setTextSize(appsetting.getArabicFont()+4);
		textView_recite.setTextSize(appsetting.getArabicFont()+4);
		name_meaning.setTextSize(appsetting.getArabicFont()+4);
		allah_name.setTextSize(appsetting.getArabicFont()+4);
		
		// The image index is ID minus offset minus 1: with language 2 and ID 100 it is 100 - 99 -
		// 1 = 0, the array's first image; when the index has no entry the resource id falls back
		// to 0.
		allah.setImageResource(dua_images.getResourceId(list_names.get(position).getID()-delet_velues_tomatchenglish-1,0));
		
		allah_name.setText(list_names.get(position).getEnglish_Name());
		name_meaning.setText(list_names.get(position).getTranslation());
		description_names.setText(list_names.get(position).getDescription());
		wazeefa.setText(list_names.get(position).getWazeefa());
		
		Btn_BookMark.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				

				// toggle bookmark from the bookmark button on name_detail page
				int bookmarkPosition = db.markFavUnfav(list_names.get(position).getID());
				System.out.println("bookmarkPosition==>" + bookmarkPosition);
				// markFavUnfav returns the new flag: 1 after marking, 0 after unmarking or when no
				// row has this ID.
				if (bookmarkPosition == 0) {

					v.setBackgroundResource(R.drawable.bookmark_off_btn_large);
				} else {

					v.setBackgroundResource(R.drawable.bookmark_on_btn_large);
				}
				// With POSITION_NONE this rebuilds the pages, so each rebuilt page reads its
				// bookmark state from the database again.
				notifyDataSetChanged();

			}
		});
		
		dropbutton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Flips the stored drop-down flag between 0 and 1 and saves it; the flag comes
				// from the appsetting field, which is the settings object loaded by the most
				// recent instantiateItem call, and the rebuilt pages open or close their menus
				// from the saved value.
				if (appsetting.getDrop_down_open_close_value()==0) {
					appsetting.setDrop_down_open_close_value(1);
				} else {appsetting.setDrop_down_open_close_value(0);}
				
				datamanager.storeAppSetting(appsetting);	

				notifyDataSetChanged();
				
			}
		});
		

		menuContainer.setOnqarilistclicklistener(new DropDownList.OnqariListclickListener() {
			
			@Override
			public void onqarilistclick(Names names) {
				
				// Stores the picked name's ID as the selection and closes the drop-down in the
				// saved settings before the detail screen restarts.
				appsetting.setSelected_id(names.getID());
				appsetting.setDrop_down_open_close_value(0);

				datamanager.storeAppSetting(appsetting);	

				
				Intent myIntent = new Intent(context, DetailScreen.class);
				
				
				// The activity held in DetailScreen.historymainContext and the one behind context
				// are both finished before the new DetailScreen starts; context must be an
				// Activity for these casts to succeed.
				DetailScreen.historymainContext.finish();
		
				((Activity) context).finish();
				((Activity) context).startActivity(myIntent);
				
			}
		});
		

		// Add the page view to the ViewPager
		container.addView(itemView);
		// The page view itself is the key object the pager later hands to isViewFromObject and
		// destroyItem.
		return itemView;
	}
	/**
	 * Compresses the bitmap to JPEG at quality 100 into an in-memory stream, then inserts the
	 * bitmap into the MediaStore images collection under the title Title and parses the path it
	 * returns as a Uri.
	 */
	public Uri getImageUri(Context inContext, Bitmap inImage) {
		  ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		  inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		  String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
		  return Uri.parse(path);
		 }	

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {

		container.removeView((RelativeLayout) object);

	}
	 @Override
	public int getItemPosition(Object object) {
	 // POSITION_NONE marks every existing page as stale, so notifyDataSetChanged destroys and
	 // re-instantiates them all.
	 return POSITION_NONE;
	 }
}
