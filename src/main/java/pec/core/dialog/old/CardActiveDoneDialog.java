/*
 * Shows a card-activated notice whose OK text and exit image both just dismiss it. The dialog
 * itself is the click listener for both views.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersian;

public class CardActiveDoneDialog extends ParsianDialog implements View.OnClickListener{

	private Context dialogContext;
	private TextViewPersian okText;
	private ImageView exitButton;

	public CardActiveDoneDialog(Context context) {
		super(context);
		dialogContext = context;
	}

	public void showDialog() {
		parentView = LayoutInflater.from(dialogContext).inflate(
				R.layout.dialog_card_activated, null);

		setParentView(parentView);
		show();

		// The views are looked up after show, in the parentView inflated above.
		okText = (TextViewPersian) parentView.findViewById(R.id.ok);
		exitButton = (ImageView) parentView.findViewById(R.id.dialog_exit);

		exitButton.setOnClickListener(this);
		okText.setOnClickListener(this);

	}

	@Override
	public void onClick(View view) {
		dismiss();
	}
}
