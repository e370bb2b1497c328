/*
 * Saves an AppSetting to the private preferences file "Appsetting_pref" and reads it back.
 * storeAppSetting clears that file and writes seven fields under fixed keys. getAppSetting reads
 * the same keys into a new AppSetting and uses fixed defaults for any key that is missing. The
 * keys in both methods must match, or a saved value is read back as its default.
 */
package com.prilatia.ratesessions;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingDataManger {
    private Context mContext;
    private SharedPreferences pref;
    private SharedPreferences.Editor prefEditor;

    public SettingDataManger(Context context) {
        mContext = context;
    }


    public void storeAppSetting(AppSetting setting) {
        prefEditor = getSharedPrefEditor("Appsetting_pref");
        // Clearing first removes every key in this file, including any key that this method does
        // not write.
        prefEditor.clear();

        prefEditor.putString("SHOW-Dialog", setting.getShowdialog());
        prefEditor.putString("Faltus", setting.getFalut());
        prefEditor.putInt("langid",setting.getLanguage_id());
        prefEditor.putInt("high_light", setting.getHigh_light_position());
        prefEditor.putInt("arabicfont",setting.getArabicFont());
        prefEditor.putInt("dropdownvalue",setting.getDrop_down_open_close_value());
        prefEditor.putInt("selected",setting.getSelected_id());
        // commit writes synchronously, so a getAppSetting called right after sees the new values.
        prefEditor.commit();
        prefEditor = null;

    }

    public AppSetting getAppSetting() {
        AppSetting setting=new AppSetting();
        pref=getSharedPref("Appsetting_pref");

        // Defaults for missing keys: "DontShow", "ullo", language id 2, font size 24, highlight
        // -1, dropdown 0, and selected -1.
        setting.setShowdialog(pref.getString("SHOW-Dialog", "DontShow"));
        setting.setFalut(pref.getString("Faltus", "ullo"));
        setting.setLanguage_id(pref.getInt("langid",2));
        setting.setArabicFont(pref.getInt("arabicfont",24));
        setting.setHigh_light_position(pref.getInt("high_light", -1));
        setting.setDrop_down_open_close_value(pref.getInt("dropdownvalue", 0));
        setting.setSelected_id(pref.getInt("selected",-1));
        pref=null;
        return setting;
    }


    private SharedPreferences getSharedPref(String PrefName) {
        return mContext.getSharedPreferences(PrefName, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getSharedPrefEditor(String PrefName) {
        return mContext.getSharedPreferences(PrefName, Context.MODE_PRIVATE).edit();
    }

}
