/*
 * Compound field that shows a SpinnerTextView's choice in a hint text view, with an icon, arrow
 * and underline, and can be grayed out and locked. Touches and clicks open the inner spinner.
 * Picking an item copies its text into hintView and hides the spinner, and the listener is told of
 * every pick. disable() saves the position and swaps in an empty adapter, and enable() rebuilds
 * the adapter from items and restores that position.
 */
package pec.core.custom_view.old;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.adapter.old.ArrayAdapterPersian;
import pec.core.interfaces.SpinnerItemClickListener;

public class SpinnerView extends RelativeLayout {

	private ImageView iconView, arrowView;
	public SpinnerTextView spinner;
	TextViewPersian hintView;
	private LinearLayout titleBg;
	private RelativeLayout mainLayout;
	private LinearLayout relative1;
	private View underLine;
	SpinnerItemClickListener listener;
	ArrayList<String> items;
	private int selectedIndex = 0;
	
	/**
	 * Only the context-only constructor inflates sppiner_layout; this one and the two-argument one
	 * look up the child ids without inflating.
	 */
	public SpinnerView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		findViews();
	}
	
	public SpinnerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		findViews();
	}
	
	public SpinnerView(Context context) {
		super(context);
		inflate(context, R.layout.sppiner_layout, this);
		findViews();
	}
	
	private void findViews() {
		titleBg = (LinearLayout) findViewById(R.id.linearTitleBg);
		spinner = (SpinnerTextView) findViewById(R.id.sp);
		hintView = (TextViewPersian) findViewById(R.id.txtHint);
		iconView = (ImageView) findViewById(R.id.imgIcon);
		arrowView = (ImageView) findViewById(R.id.imgArrow);
		underLine=findViewById(R.id.underLine);
		relative1=findViewById(R.id.relative1);
		mainLayout=findViewById(R.id.relative);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch on the wrapper opens the spinner and makes it visible again, because a pick
		// leaves it GONE.
		spinner.performClick();
		spinner.setVisibility(VISIBLE);
		return super.onTouchEvent(event);
	}
	
	@Override
	public boolean performClick() {
		spinner.setVisibility(VISIBLE);
		return spinner.performClick();
	}

	public void setTxtHint(String txtHint) {
		this.hintView.setHint(txtHint);
	}

	
	public void setError(String error){
		hintView.setError(error);
	}

	public void setImgIcon(int drawable) {
		iconView.setVisibility(VISIBLE);
		iconView.setImageResource(drawable);
	}
	
	public void setListener(SpinnerItemClickListener listener) {
		this.listener = listener;
	}
	
	public void setItems(ArrayList<String> items) {
		this.items = items;
		setAdapter(items);
	}
	
	public void setUnderLineColor(int color){
		underLine.setBackgroundColor(getContext().getResources().getColor(color));
	}
	
	private void setAdapter(ArrayList<String> items) {


		// The width passed is relative1's measured width, which is 0 if layout has not measured it
		// yet.
		ArrayAdapterPersian adapter = new ArrayAdapterPersian<>(getContext(), R.layout.item_spinner_rtl_2, R.id.text1, items, new SpinnerItemClickListener() {
			@Override
			public void OnItemClickListener(int position) {
				// Items whose text contains the more_charity string skip the selecting and hiding
				// steps, but the listener below is still called for them. The position indexes the
				// items field, not the list given to this adapter.
				if (!String.valueOf(SpinnerView.this.items.get(position)).contains(getContext().getString(R.string.more_charity))) {
					spinner.setSelection(position);
					hintView.setText(String.valueOf(spinner.getSelectedItem()));
					hintView.setError(null);
					spinner.setVisibility(GONE);
					spinner.onDetachedFromWindow();
				}
				if (SpinnerView.this.listener != null)
					SpinnerView.this.listener.OnItemClickListener(position);
			}
		},relative1.getMeasuredWidth());
		spinner.setAdapter(adapter);
	}
	
	public int getSelectedItem() {
		return spinner.getSelectedItemPosition();
	}
	
	public String getSelectedItemText() {
		// Reads the hint text, which is "" after setSelection(-1).
		return hintView.getText().toString();
	}
	
	/**
	 * A negative index clears the shown text but leaves the spinner's own selection unchanged, so
	 * getSelectedItem and getSelectedItemText can then disagree. For example, items [a, b, c] and
	 * index 2 show "c".
	 */
	public void setSelection(int selection) {
		if (selection>=0){
			spinner.setSelection(selection);
			hintView.setText(String.valueOf(spinner.getSelectedItem()));
		}else {
			hintView.setText("");
		}
		hintView.setError(null);
	}
	
	public void enable() {
		titleBg.setBackgroundColor(getContext().getResources().getColor(R.color.White));
		iconView.setBackgroundColor(getContext().getResources().getColor(R.color.White));
		hintView.setBackgroundColor(getContext().getResources().getColor(R.color.White));
		mainLayout.setBackgroundColor(getContext().getResources().getColor(R.color.White));
		arrowView.setBackgroundColor(getContext().getResources().getColor(R.color.White));
		relative1.setBackgroundColor(getContext().getResources().getColor(R.color.White));
		relative1.setVisibility(VISIBLE);
		relative1.setClickable(true);
		spinner.setClickable(true);
		spinner.setVisibility(VISIBLE);
		setAdapter(items);
		// Restores the index saved by disable(); before any disable() it is 0, the first item.
		setSelection(selectedIndex);
	}

	public void disable() {
		// Saved before the empty adapter below replaces the list and discards the position.
		selectedIndex = getSelectedItem();
		titleBg.setBackgroundColor(getContext().getResources().getColor(R.color.light_gray));
		iconView.setBackgroundColor(getContext().getResources().getColor(R.color.light_gray));
		hintView.setBackgroundColor(getContext().getResources().getColor(R.color.light_gray));
		mainLayout.setBackgroundColor(getContext().getResources().getColor(R.color.light_gray));
		arrowView.setBackgroundColor(getContext().getResources().getColor(R.color.light_gray));
		relative1.setBackgroundColor(getContext().getResources().getColor(R.color.light_gray));
		relative1.setVisibility(GONE);
		relative1.setClickable(false);
		spinner.setClickable(false);
		spinner.setVisibility(GONE);
		setAdapter(new ArrayList<String>());

	}
}
