/*
 * A plain value pairing a point size with the sample text drawn at that size in a font-size list
 * row.
 */
package com.prilatia.objects;

public class FontSize
{
	private int fontsize;
	private String fontsample;

	public String getFontsample() {
		return fontsample;
	}

	public void setFontsample(String fontsample) {
		this.fontsample = fontsample;
	}
	
	public int getFontsize() {
		return fontsize;
	}
	public void setFontsize(int fontsize) {
		this.fontsize = fontsize;
	}
}
