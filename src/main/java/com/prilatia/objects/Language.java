/*
 * A simple data holder pairing a language's display name with its integer id, with no logic beyond
 * getters and setters.
 */
package com.prilatia.objects;

public class Language {
	
	private String language_name;
	private int langauge_id;
	public int getLangauge_id() {
		return langauge_id;
	}
	public void setLangauge_id(int langauge_id) {
		this.langauge_id = langauge_id;
	}
	public String getLanguage_name() {
		return language_name;
	}
	public void setLanguage_name(String language_name) {
		this.language_name = language_name;
	}

}
