/*
 * Shows a done notice after a card is blocked, inflated either from a layout the caller chooses or
 * from the card-blocked layout. A layoutRes of -1 marks the listener constructor. Only in that
 * case is the SuccessDialogInterface told, after the dialog is dismissed.
 */
package pec.core.dialog.old;

import android.content.Context;
import androidx.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersian;
import pec.fragment.interfaces.SuccessDialogInterface;

public class CardBlockDoneDialog  extends ParsianDialog implements View.OnClickListener{

	private Context dialogContext;
	private TextViewPersian okText;
	private ImageView exitButton;
	/**
	 * -1 is the sentinel for "no custom layout given", and the listener constructor keeps it.
	 */
	private int layoutRes = -1;

	private SuccessDialogInterface successListener;

	public CardBlockDoneDialog(Context context, @LayoutRes int layoutRes) {
		super(context);
		dialogContext = context;
		this.layoutRes = layoutRes;
		successListener = null;
	}

	public CardBlockDoneDialog(Context context, SuccessDialogInterface dialogInterface) {
		super(context);
		dialogContext = context;
		successListener = dialogInterface;
	}

	public void showDialog() {
		if (this.layoutRes != -1) {
			parentView = LayoutInflater.from(dialogContext).inflate(this.layoutRes, null);
		} else {
			parentView = LayoutInflater.from(dialogContext).inflate(R.layout.dialog_card_blocked, null);
		}

		setParentView(parentView);
		show();

		okText = (TextViewPersian) parentView.findViewById(R.id.ok);
		exitButton = (ImageView) parentView.findViewById(R.id.dialog_exit);

		exitButton.setOnClickListener(this);
		okText.setOnClickListener(this);

	}

	@Override
	public void onClick(View view) {
		dismiss();

		// The layout constructor sets successListener to null, so the callback is limited to
		// dialogs built with a listener.
		if (layoutRes == -1) {
			successListener.onDialogDismissed();
		}
	}

}
