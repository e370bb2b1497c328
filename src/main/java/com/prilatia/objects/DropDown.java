/*
 * Drives a drop-down menu view that holds ten buttons. Each click is forwarded to the matching
 * method of one registered listener, and the menu is shown or hidden with a vertical scale
 * animation. The constructor looks up and wires the buttons, then hides the menu. openClose holds
 * "open" or "close" and is written by MenuDownAnim and MenuUpAnim, so it changes whenever one of
 * those animations is built; the show and hide methods build them right after setting visibility.
 */
package com.prilatia.objects;

import android.content.Context;
import android.view.View;
import android.view.animation.ScaleAnimation;

import com.IxneNix.AllahNames.R;

public class DropDown implements  View.OnClickListener {
	
	private View myViewContain;
	private String openClose = "close";
	/**
	 * Stays null until setOnbuttonListener is called, and clicks before that are ignored.
	 */
	private OndropDownButtonListener buttonlistener;
	private View rateus,english_To_urdu,speak_english,speak_arabic,speak_russian,multi_langauge,facebooklike,moreapp,text_size,invitefriends;
	
	/**
	 * dropView must contain all ten button ids used in setbuttons. If one is missing, its field
	 * stays null and setOnClickListener then throws NullPointerException.
	 */
	public DropDown(Context context ,View dropView) {
		this.myViewContain = dropView;

		setbuttons();
		hideMenu();

	}
	
	public interface OndropDownButtonListener {
		public void onRatusClick();
		public void englishurdu();
		public void speakenglish();
		public void speakarabic();
		public void speakrussian();
		public void multilanguage();
		public void onFblikeClick();
		public void onMoreAppClick();
		public void onTextSize();
		public void onInviteFriendsClick();
	}

	public void setOnbuttonListener(OndropDownButtonListener listener) {
		this.buttonlistener = listener;
	}

	public void setOpenClose(String openClose) {
		this.openClose = openClose;
	}

	public String getOpenClose() {
		return this.openClose;
	}


	private void setbuttons() {
		rateus = myViewContain.findViewById(R.id.rateus);
		moreapp = myViewContain.findViewById(R.id.moreapp);
		facebooklike = myViewContain.findViewById(R.id.facebooklike);
		invitefriends=myViewContain.findViewById(R.id.invitefriends);
		english_To_urdu= myViewContain.findViewById(R.id.english_To_urdu);
		speak_english = myViewContain.findViewById(R.id.speak_english);
		speak_arabic = myViewContain.findViewById(R.id.speak_arabic);
		speak_russian= myViewContain.findViewById(R.id.speak_russian);
		multi_langauge = myViewContain.findViewById(R.id.multi_langauge);
		text_size = myViewContain.findViewById(R.id.text_size);

		rateus.setOnClickListener(this);
		facebooklike.setOnClickListener(this);
		moreapp.setOnClickListener(this);
		invitefriends.setOnClickListener(this);
		english_To_urdu.setOnClickListener(this);
		speak_english.setOnClickListener(this);
		speak_arabic.setOnClickListener(this);
		speak_russian.setOnClickListener(this);
		multi_langauge.setOnClickListener(this);
		text_size.setOnClickListener(this);
	}

	@Override
	public void onClick(View button) {
		if (buttonlistener != null) {
			// Buttons are matched by reference against the views found in setbuttons, not by id.
			if (button == rateus) {
				buttonlistener.onRatusClick();
			} else if (button == english_To_urdu) {
				buttonlistener.englishurdu();
			} else if (button == speak_english) {
				buttonlistener.speakenglish();
			} else if (button == speak_arabic) {
				buttonlistener.speakarabic();
			} else if (button == speak_russian) {
				buttonlistener.speakrussian();
			} else if (button == multi_langauge) {
				buttonlistener.multilanguage();
			} else if (button == facebooklike) {
				buttonlistener.onFblikeClick();
			} else if (button == moreapp) {
				buttonlistener.onMoreAppClick();
			} else if (button == text_size) {
				buttonlistener.onTextSize();
			} else if (button == invitefriends) {
				buttonlistener.onInviteFriendsClick();
			}
		}
	}
	/**
	 * Only VISIBLE counts as open; a view that is INVISIBLE or GONE is made VISIBLE.
	 */
	public void showHideMenu() {
		if ((myViewContain.getVisibility()) == View.VISIBLE) {
			myViewContain.setVisibility(View.GONE);
			myViewContain.setAnimation(MenuUpAnim());
		} else {
			myViewContain.setVisibility(View.VISIBLE);
			myViewContain.setAnimation(MenuDownAnim());
		}

	}
	/**
	 * Does nothing when the view is not VISIBLE, so openClose keeps its old value in that case.
	 */
	public void hideMenu() {
		if ((myViewContain.getVisibility()) == View.VISIBLE) {
			myViewContain.setVisibility(View.GONE);
			myViewContain.setAnimation(MenuUpAnim());
		}

	}
	/**
	 * There is no visibility check, so calling this on a menu that is already shown replays the
	 * open animation.
	 */
	public void showMenu() {
			myViewContain.setVisibility(View.VISIBLE);
			myViewContain.setAnimation(MenuDownAnim());
	}
	
	/**
	 * X stays at 1 while Y scales from 0 to 1 over 500 ms. With the default pivot at the view's
	 * top-left corner, the menu grows downward from its top edge.
	 */
	public ScaleAnimation MenuDownAnim() {
		setOpenClose("open");
		ScaleAnimation trans = new ScaleAnimation(1.0f, 1.0f, 0f, 1.0f);
		trans.setDuration(500);
		return trans;
	}
	/**
	 * The reverse of MenuDownAnim: Y shrinks from 1 to 0 toward the top edge.
	 */
	public ScaleAnimation MenuUpAnim() {
		setOpenClose("close");
		ScaleAnimation trans = new ScaleAnimation(1.0f, 1.0f, 1.0f, 0f);
		trans.setDuration(500);
		return trans;
	}

}
