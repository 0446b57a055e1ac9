/*
 * Shows an input for a national code with OK and close controls, each wired to its own listener
 * class that receives this dialog. checkNationalCode validates a ten-digit code by its check
 * digit, and callback holds the caller's setNationalCode receiver.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.EditTextPersian;

public class NationalCodeDialog extends ParsianDialog {

	Context context;
	EditTextPersian nationalCodeInput;
	private ImageView closeButton;
	private LinearLayout okLayout;

	setNationalCode callback;

	public NationalCodeDialog(Context context, setNationalCode callback) {
		super(context);
		this.context = context;
		this.callback = callback;
	}

	public void showDialog() {
		parentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_nationalcode, null, false);
		setParentView(parentView);

		show();

		// Cast Views
		nationalCodeInput = (EditTextPersian) parentView.findViewById(R.id.edt_national_code);
		okLayout = (LinearLayout) parentView.findViewById(R.id.linearOk);
		okLayout.setOnClickListener(new NationalCodeDialog_1(this));
		closeButton = (ImageView) parentView.findViewById(R.id.imgClose);
		closeButton.setOnClickListener(new NationalCodeDialog_4(this));

	}

	/**
	 * Method for Checking NationalCode Validation
	 *
	 * @param nationalCode (String)
	 * @return (boolean)
	 */
	public boolean checkNationalCode(String nationalCode) {
		// Only codes of exactly ten characters can pass; any other length, including empty,
		// returns false. The first nine digits are weighted 10 down to 2 and summed. A remainder
		// mod 11 below 2 must equal the tenth digit; otherwise the tenth digit must equal 11 minus
		// the remainder. Example: 1234567891 sums to 210, remainder 1, last digit 1, so it passes.
		// A non-digit makes parseInt throw NumberFormatException.
		int i;
		boolean result = false;
		ArrayList<Character> arrayList = new ArrayList();
		for (i = 0; i < nationalCode.length(); i++) {
			arrayList.add(nationalCode.charAt(i));
		}

		if (nationalCode.length() == 10) {
			int s = 0;
			for (i = 0; i < 9; i++) {
				s += Integer.parseInt(String.valueOf(arrayList.get(i))) * (10 - i);
			}

			int val = s % 11;
			// After the loop i is 9, so this reads the tenth digit.
			int lastVal = Integer.parseInt(String.valueOf(arrayList.get(i)));
			if ((val < 2 && val == lastVal) || (val >= 2 && 11 - val == lastVal)) {
				result = true;
			}
		}
		return result;
	}

	public interface setNationalCode {
		void OnSaveButtonClick(String nationalCode);
	}

}
