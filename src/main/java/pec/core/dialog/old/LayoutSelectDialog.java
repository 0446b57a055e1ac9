/*
 * Shows a dialog with two choices, top and mobile, plus an exit control. Each click is handled by
 * a separate listener class that receives this dialog. The OkCancelDialogButtonClickListener
 * passed in is kept in a package-visible final field.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.interfaces.OkCancelDialogButtonClickListener;

public class LayoutSelectDialog extends ParsianDialog {

	private Context context;
	final OkCancelDialogButtonClickListener listener;

	public LayoutSelectDialog(Context context, OkCancelDialogButtonClickListener listener) {
		super(context);
		this.context = context;
		this.listener = listener;
	}

	public void showDialog() {
		parentView = LayoutInflater.from(context).inflate(R.layout.dialog_layout_select, null);
		setParentView(parentView);
		// The three views are looked up and wired only after show().
		show();
		TextViewPersian top = (TextViewPersian) parentView.findViewById(R.id.top);
		TextViewPersian mobile = (TextViewPersian) parentView.findViewById(R.id.mobile);

		top.setOnClickListener(new LayoutSelectDialog_3(this));
		mobile.setOnClickListener(new LayoutSelectDialog_5(this));
		parentView.findViewById(R.id.dialog_exit).setOnClickListener(new LayoutSelectDialog_1(this));
	}

}
