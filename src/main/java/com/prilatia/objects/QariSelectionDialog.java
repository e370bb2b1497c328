/*
 * Shows a titled list of Language entries in a dialog and reports the one the user taps. The
 * constructor inflates the layout and binds an inner adapter to the same list the dialog keeps.
 * Each tap on a row goes through onItemClick, which looks up that position in the list and passes
 * the entry to the registered listener. Register the listener before the user can tap, because
 * taps are dropped while it is unset.
 */
package com.prilatia.objects;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.IxneNix.AllahNames.R;

import java.util.ArrayList;

public class QariSelectionDialog extends Dialog implements AdapterView.OnItemClickListener {

    private ArrayList<Language> language_Array;
    private ListView qarilistview;
    /**
     * Receives the tapped Language; stays null until setOnqarilistclicklistener is called.
     */
    private OnqariListclickListener listclicklistener;
    private Context mContext;
    private QariListAdapter listAdapter;
    private TextView dialogTitle;



    public void setOnqarilistclicklistener(OnqariListclickListener listclicklistener){
        this.listclicklistener=listclicklistener;
    }

    public interface OnqariListclickListener{
        public void onqarilistclick(Language language);
    }


    /**
     * setContentView must run before the findViewById calls, because the title and list views only
     * exist once the layout is inflated.
     */
    public QariSelectionDialog(Context context,ArrayList<Language> languageArray) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.qarilist_dialog_layout);

        mContext=context;
        dialogTitle=findViewById(R.id.qariDialog_title);
        dialogTitle.setText("Language Selection");
        language_Array = languageArray;
        qarilistview=findViewById(R.id.qariDialog_listview);
        // The adapter gets the same list reference as language_Array, so an adapter position and
        // an array index always name the same entry.
        listAdapter=new QariListAdapter(context,language_Array);
        qarilistview.setAdapter(listAdapter);
        // The dialog is its own item-click handler; a tap does not dismiss the dialog, so closing
        // it is up to the listener.
        qarilistview.setOnItemClickListener(this);



    }

    // dialog list clickevent
    @Override
    public void onItemClick(AdapterView<?> parent, View arg1, int position,
                            long arg3) {

        // With no listener set, the tap is ignored.
        if (listclicklistener!=null)
            listclicklistener.onqarilistclick(language_Array.get(position));

    }

    /**
     * Renders one row per list entry and reuses recycled row views through a ViewHolder stored in
     * the view tag.
     */
    private class QariListAdapter extends BaseAdapter {

        private ArrayList<Language> language_list;
        private LayoutInflater mInflater;
        private Context mContext;

        public QariListAdapter(Context context, ArrayList<Language> qari_array) {

            this.mContext = context;
            this.language_list = qari_array;
            this.mInflater = LayoutInflater.from(mContext);

        }

        @Override
        public int getCount() {
            return language_list.size();
        }

        @Override
        public Language getItem(int arg0) {
            return language_list.get(arg0);
        }

        @Override
        public long getItemId(int arg0) {
            // The row id is just the position, so ids are not stable if the list changes.
            return arg0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated and its two child views are cached only when convertView is
            // null; a recycled row reads them back from its tag instead.
            ViewHolder mViewHolder = null;
            Language language = getItem(position);
            if (convertView == null) {
                mViewHolder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.qaridialog_list_row, null);
                mViewHolder.QariNametext = convertView.findViewById(R.id.qaridialog_qariName);
                mViewHolder.purchase_btn=convertView.findViewById(R.id.qaridialog_purchasebtn);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) convertView.getTag();
            }
            // Both setText and the visibility call run on every bind, so a reused row never keeps
            // values from its previous position.
            mViewHolder.QariNametext.setText(language.getLanguage_name());
            // The purchase button is always hidden in this dialog.
            mViewHolder.purchase_btn.setVisibility(View.GONE);
            return convertView;
        }

    }

    private class ViewHolder {
        TextView QariNametext;
        Button purchase_btn;
    }

}
