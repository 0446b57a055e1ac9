/*
 * Spinner adapter for a list of strings. Each row shows its text with Persian digits, in the
 * iransans font, at size 15. getView inflates a fresh view on every call instead of reusing
 * convertView, which is why the ViewHolder lint check is suppressed, and it loads the font from
 * App's context assets each time.
 */
package pec.fragment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.util.List;

import pec.App;
import pec.core.tools.DeviceUtils;

public class SimpleSpinnerAdapter extends BaseAdapter {
	private List<String> items;
	private Context context;
	private LayoutInflater inflater;

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports the same id, 0.
		return 0;
	}

	public SimpleSpinnerAdapter(Context context, List<String> items) {
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
	}

	@SuppressLint("ViewHolder")
	@NonNull
	@Override
	public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
		// Inflated without a parent, so no layout params are resolved against the spinner.
		View viewItem = inflater.inflate(R.layout.view_simple_spinner_list_item, null);
		TextView textView = viewItem.findViewById(R.id.textView_view_simple_spinner_item);
		Typeface typeface = Typeface.createFromAsset(App.getContext().getAssets(), "iransans.ttf");
		// Digits are converted only for display; getItem still returns the original string.
		textView.setText(DeviceUtils.persianDigits(items.get(position)));
		textView.setTypeface(typeface);
		// setTextSize with a bare float uses scaled pixels.
		textView.setTextSize(15);
		return viewItem;
	}
}
