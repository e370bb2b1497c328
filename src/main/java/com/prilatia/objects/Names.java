/*
 * A Serializable record holding Arabic and English names, a translation, a description, wazeefa
 * text, a favourite flag, an integer ID, a language id and timing info, each with a getter and a
 * setter. Because it is Serializable, a whole object can be passed as an Intent or Bundle extra.
 * DropDownList compares ID with the selected id from settings and passes it to the favourite
 * lookup, and it uses getEnglish_Name as the row text.
 */
package com.prilatia.objects;

import java.io.Serializable;

public class Names implements Serializable{
	private String Arabic_Name;
	private String English_Name;
	private String Translation;
	private String Description;
	private String Wazeefa;
	private int favorite;

	private int ID;
	public int getTiming_info() {
		return timing_info;
	}
	public void setTiming_info(int timing_info) {
		this.timing_info = timing_info;
	}
	private int timing_info;
	
	public int getID() {
		return ID;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public int getLang_Id() {
		return Lang_Id;
	}
	public void setLang_Id(int lang_Id) {
		Lang_Id = lang_Id;
	}
	private int Lang_Id;
	
	public String getArabic_Name() {
		return Arabic_Name;
	}
	public void setArabic_Name(String arabic_Name) {
		Arabic_Name = arabic_Name;
	}
	public String getEnglish_Name() {
		return English_Name;
	}
	public void setEnglish_Name(String english_Name) {
		English_Name = english_Name;
	}
	public String getTranslation() {
		return Translation;
	}
	public void setTranslation(String translation) {
		Translation = translation;
	}
	public String getDescription() {
		return Description;
	}
	public void setDescription(String description) {
		Description = description;
	}
	public String getWazeefa() {
		return Wazeefa;
	}
	public void setWazeefa(String wazeefa) {
		Wazeefa = wazeefa;
	}
	public int getFavourite() {
		return favorite;
	}
	public void setFavourite(int favorite) {
		this.favorite = favorite;
	}

}
