/*
 * Shows a title and message taken from the arguments, with a close button that just dismisses the
 * dialog. A confirm button, visible only when a target id is given, passes the target id, url and
 * title to NotificationTargetHelper along with the current activity, then dismisses. onCreateView
 * binds the views before reading the arguments, because reading them also sets the confirm
 * button's visibility.
 */
package pec.core.dialog.views;

import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import ir.quavilin.cynevik.R;

import pec.core.classes.NotificationTargetHelper;
import pec.core.custom_view.old.TextViewPersian;

public class PopupMessageDialog extends DialogFragment{
	private View rootView;
	private TextViewPersian titleTextView;
	private TextViewPersian messageTextView;
	private TextViewPersian closeButton;
	private TextViewPersian confirmButton;

	String popupTitle;
	private String popupText;

	String url;
	/**
	 * Stays null when the arguments have no "targetId" key.
	 */
	String targetId=null;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.pop_up_message_dialog, container, false);
		setWindowSetting();
		defineViews();
		// Must follow defineViews, since it uses confirmButton.
		getDataFromLastBundle();
		putValuesToViews();
		return rootView;
	}

	public void defineViews() {
		titleTextView = (TextViewPersian) rootView.findViewById(R.id.title_tv);
		messageTextView = (TextViewPersian) rootView.findViewById(R.id.text_tv);
		
		closeButton = (TextViewPersian) rootView.findViewById(R.id.close_btn);
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
					dismiss();
			}
		});

		confirmButton = (TextViewPersian) rootView.findViewById(R.id.confirm_btn);
		confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NotificationTargetHelper.getInstance().showFragment(getActivity(), targetId, url, popupTitle);
				dismiss();
			}
		});
	}

	public void getDataFromLastBundle(){
		popupTitle = getArguments().getString("popup_title");
		popupText = getArguments().getString("popup_text");

		url = getArguments().getString("url");
		try {
			targetId = getArguments().getString("targetId");
		}
		catch (Exception e){}

		// Null, an empty string and the literal text "null" all count as no target and hide the
		// button.
		if (targetId != null && !targetId.equals("") && !targetId.equals("null")){
			confirmButton.setVisibility(View.VISIBLE);
		}
		else {
			confirmButton.setVisibility(View.GONE);
		}
	}

	public void putValuesToViews(){
		titleTextView.setText(popupTitle);
		messageTextView.setText(popupText);
	}
	public void setWindowSetting(){
		// Called first in onCreateView, because a window feature must be requested before the
		// dialog window gets its content.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
	}
}
