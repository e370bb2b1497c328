package com.prilatia.objects;

/**
 * Minutes and seconds of the running and the total time that the slide show's time labels read.
 * Nothing sets them, so a new one holds 0 in each.
 */
public class BookIndex {
	private int minutes;
	private int seconds;
	private int totalminutes;
	private int totalseconds;

	public int getMinutes() {
		return minutes;
	}

	public int getSeconds() {
		return seconds;
	}

	public int getTotalminutes() {
		return totalminutes;
	}

	public int getTotalseconds() {
		return totalseconds;
	}
}
