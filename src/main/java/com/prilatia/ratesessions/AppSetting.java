/*
 * Holds app settings as plain fields with getters and setters and no logic. SettingDataManger
 * fills it from shared preferences and writes it back, supplying the defaults for missing keys. An
 * instance made directly keeps Java defaults, 0 for the ints and null for the strings, until its
 * setters are called.
 */
package com.prilatia.ratesessions;

public class AppSetting {
    private int arabicFont;
    /**
     * SettingDataManger neither stores nor loads this field or checkedvalue, so after a load both
     * are null.
     */
    private String arabicFontColor;
    private String checkedvalue;
    private String falut;
    private String showdialog;
    private int language_id;

    private int drop_down_open_close_value;
    /**
     * getAppSetting sets this to -1 when nothing is stored, as it does selected_id.
     */
    private int high_light_position;
    private int selected_id;

    public int getSelected_id() {
        return selected_id;
    }

    public void setSelected_id(int selected_id) {
        this.selected_id = selected_id;
    }

    public int getDrop_down_open_close_value() {
        return drop_down_open_close_value;
    }

    public void setDrop_down_open_close_value(int drop_down_open_close_value) {
        this.drop_down_open_close_value = drop_down_open_close_value;
    }

    public int getHigh_light_position() {
        return high_light_position;
    }

    public void setHigh_light_position(int high_light_position) {
        this.high_light_position = high_light_position;
    }

    public String getShowdialog() {
        return showdialog;
    }

    public int getLanguage_id() {
        return language_id;
    }

    public void setLanguage_id(int language_id) {
        this.language_id = language_id;
    }

    public void setShowdialog(String showdialog) {
        this.showdialog = showdialog;
    }

    public String getFalut() {
        return falut;
    }

    public void setFalut(String falut) {
        this.falut = falut;
    }

    public String getCheckedvalue() {
        return checkedvalue;
    }

    public void setCheckedvalue(String checkedvalue) {
        this.checkedvalue = checkedvalue;
    }

    public String getArabicFontColor() {
        return arabicFontColor;
    }

    public void setArabicFontColor(String arabicFontColor) {
        this.arabicFontColor = arabicFontColor;
    }

    public int getArabicFont() {
        return arabicFont;
    }

    public void setArabicFont(int arabicFont) {
        this.arabicFont = arabicFont;
    }
}
