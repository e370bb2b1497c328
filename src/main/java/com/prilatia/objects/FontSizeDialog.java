/*
 * Shows a dialog without a title bar that lists eleven font sizes, each row drawing the same
 * sample text at its size. It passes the tapped entry to a listener and then closes. The
 * constructor sets the layout, builds the size list, attaches the adapter and click handler, and
 * then loads the app settings. The adapter draws in red the row whose size equals the stored
 * Arabic font size, and every other row in black.
 */
package com.prilatia.objects;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.IxneNix.AllahNames.R;
import com.prilatia.ratesessions.AppSetting;
import com.prilatia.ratesessions.SettingDataManger;

import java.util.ArrayList;

public class FontSizeDialog extends Dialog implements OnItemClickListener
{
	private Context mContext;
	private OnFontSizeListClickListener listclicklistener;
	private TextView dialog_title;
	private ListView fontsizelistview;
	private ArrayList<FontSize> fontsizelist;
	private FontSizeListAdapter listAdapter;
	private SettingDataManger datamanager;
	private AppSetting appsetting;
	
	
	public interface OnFontSizeListClickListener{
		void onFontSizeListclick(FontSize fontsizedetail);
	}
	public void setOnFontSizelistClickListener(OnFontSizeListClickListener listener){
		this.listclicklistener = listener;
	}
	
	public FontSizeDialog(Context context)
	{
		super(context);
		// Must come before setContentView, because requesting a window feature after the content
		// is set throws AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fontsizedialog_layout);
		this.mContext=context;
		
		dialog_title = findViewById(R.id.fontsize_dialog_title);
		dialog_title.setText("Select Font Size");
		fontsizelistview = findViewById(R.id.fontsizedialog_listview);
		// getFontList reads a string through mContext, so the assignment above has to come before
		// this call.
		fontsizelist = getFontList();
		listAdapter = new FontSizeListAdapter(mContext, fontsizelist);
		fontsizelistview.setAdapter(listAdapter);
		fontsizelistview.setOnItemClickListener(this);
		// appsetting is set after setAdapter even though getView reads it. This works because
		// ListView builds its rows during layout rather than inside setAdapter.
		datamanager = new SettingDataManger(context);
		appsetting = datamanager.getAppSetting();
	}
		
	private class Viewholder {
		TextView fontsize_sampletext, fontsize_text;
	}

	private class FontSizeListAdapter extends BaseAdapter {

		private LayoutInflater mInflator;
		private Context mContext;
		private ArrayList<FontSize> fontlist;

		public FontSizeListAdapter(Context context,
				ArrayList<FontSize> fontlist) {
			this.mContext = context;
			this.fontlist = fontlist;
			mInflator = LayoutInflater.from(mContext);
		}

		public int getCount() {
			return fontlist.size();
		}

		public FontSize getItem(int position) {
			return fontlist.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			Viewholder myviewholder = null;
			FontSize currentlist = getItem(position);

			if (convertView == null) {
				myviewholder = new Viewholder();
				convertView = mInflator.inflate(
						R.layout.fontsize_dialoglist_row, null);
				myviewholder.fontsize_sampletext = convertView
						.findViewById(R.id.fontsize_dialog_sampleText);
				myviewholder.fontsize_text = convertView
						.findViewById(R.id.fontsize_dialog_sizeText);

				convertView.setTag(myviewholder);

			} else {
				myviewholder = (Viewholder) convertView.getTag();
			}
			myviewholder.fontsize_sampletext.setText(currentlist
					.getFontsample());
			// setTextSize with a plain number takes scaled pixels (sp).
			myviewholder.fontsize_sampletext.setTextSize(currentlist
					.getFontsize());
			myviewholder.fontsize_text.setText(Integer.toString(currentlist
					.getFontsize()));
			// Both texts are recoloured on every bind, so a recycled row never keeps the red of an
			// earlier match.
			if (appsetting.getArabicFont() == currentlist.getFontsize()) {
				myviewholder.fontsize_sampletext.setTextColor(Color
						.parseColor("#bb0002"));
				myviewholder.fontsize_text
						.setTextColor(Color.parseColor("#bb0002"));
			} else {
				myviewholder.fontsize_sampletext.setTextColor(Color
						.parseColor("#000000"));
				myviewholder.fontsize_text.setTextColor(Color
						.parseColor("#000000"));
			}
			return convertView;
		}
	}
	
	/**
	 * Builds eleven entries starting at 16 and stepping by 2: c = 0 gives 16, c = 1 gives 18, and
	 * so on up to c = 10, which gives 36.
	 */
	private ArrayList<FontSize> getFontList() {
		ArrayList<FontSize> list = new ArrayList<FontSize>();
		int min = 16;
		for(int c = 0; c<11 ; c++){
			FontSize fontlist = new FontSize();
			fontlist.setFontsample(mContext.getString(R.string.welcome));
			fontlist.setFontsize(min);
			min= min+2;
			list.add(fontlist);			
		}
		return list;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// With no listener set, a tap does nothing and the dialog stays open.
		if(listclicklistener !=null){
			listclicklistener.onFontSizeListclick(fontsizelist.get(position));
			this.dismiss();
			this.cancel();
		}
		
	}

}
