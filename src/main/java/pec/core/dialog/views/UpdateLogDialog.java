/*
 * Shows a version name and its change log, both taken from the arguments, on a transparent window
 * with no title bar. The confirm button posts a ShowCase event to AppBus and then dismisses.
 * onCreateView reads the arguments and converts the log's escaped line breaks before filling the
 * text views.
 */
package pec.core.dialog.views;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import ir.quavilin.cynevik.R;

import pec.bus.AppBus;
import pec.bus.ShowCase;
import pec.core.custom_view.old.TextViewPersian;

public class UpdateLogDialog extends DialogFragment{
	private View rootView;
	private TextViewPersian logTextView;
	private TextViewPersian versionNameTextView;
	private TextViewPersian confirmButton;

	private String versionName;
	private String log;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.update_log_dialog, container, false);
		setWindowSetting();
		defineViews();
		getDataFromLastBundle();
		// The regex matches a literal backslash followed by n. Must run after
		// getDataFromLastBundle; a missing "log" key leaves log null and this line throws.
		log = log.replaceAll("\\\\n","\n"); // Replace '\n' string to new line
		putValuesToViews();
		return rootView;
	}

	public void defineViews() {
		logTextView = (TextViewPersian) rootView.findViewById(R.id.log_tv);
		versionNameTextView = (TextViewPersian) rootView.findViewById(R.id.version_name_tv);
		confirmButton = (TextViewPersian) rootView.findViewById(R.id.confirmButton);
		confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
                // The event is posted before dismiss, so it goes out even though the dialog is
                // closing.
                AppBus.getInstance().postQueue(new ShowCase());
				dismiss();
			}
		});
	}

	public void getDataFromLastBundle(){
		versionName = getArguments().getString("version_name");
		log = getArguments().getString("log");
	}

	public void putValuesToViews(){
		logTextView.setText(log);
		versionNameTextView.setText(versionName);
	}

	public void setWindowSetting(){
		// Must be requested before the dialog window gets its content, which happens after
		// onCreateView returns.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		// A transparent window background leaves only the layout's own background visible.
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}
}
