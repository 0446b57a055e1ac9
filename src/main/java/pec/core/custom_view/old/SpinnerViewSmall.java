/*
 * Grayable compound field built like SpinnerView but from small_spinner_layout. The inner
 * SpinnerTextView holds the list, hintView shows the chosen text, and an icon, arrow and underline
 * decorate it. Touches and performClick open the spinner; a pick writes the item text into
 * hintView, hides the spinner and notifies the listener. disable() records the current position
 * and installs an empty adapter, and enable() reinstalls items and reapplies the recorded
 * position.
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

public class SpinnerViewSmall extends RelativeLayout {

	public SpinnerTextView spinner;
	TextViewPersian hintView;
	private ImageView iconView, arrowView;
	private LinearLayout titleBg;
	private RelativeLayout mainLayout;
	private LinearLayout relative1;
	private View underLine;
	SpinnerItemClickListener listener;
	ArrayList<String> items;
	private int selectedIndex = 0;

	/**
	 * Does not inflate, so the child views with these ids must already be present when findViews
	 * runs. Only the context-only constructor inflates small_spinner_layout.
	 */
	public SpinnerViewSmall(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		findViews();
	}

	public SpinnerViewSmall(Context context, AttributeSet attrs) {
		super(context, attrs);
		findViews();
	}

	public SpinnerViewSmall(Context context) {
		super(context);
		inflate(context, R.layout.small_spinner_layout, this);
		findViews();
	}

	private void findViews() {
		titleBg = (LinearLayout) findViewById(R.id.linearTitleBg);
		spinner = (SpinnerTextView) findViewById(R.id.sp);
		hintView = (TextViewPersian) findViewById(R.id.txtHint);
		iconView = (ImageView) findViewById(R.id.imgIcon);
		arrowView = (ImageView) findViewById(R.id.imgArrow);
		underLine = findViewById(R.id.underLine);
		relative1 = findViewById(R.id.relative1);
		mainLayout = findViewById(R.id.relative);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Opens the list on any touch and undoes the GONE state that a previous pick left on the
		// spinner.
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

	public void setError(String error) {
		hintView.setError(error);
	}

	public void setImgIcon(int drawable) {
		iconView.setVisibility(VISIBLE);
		iconView.setImageResource(drawable);
	}

	/**
	 * The listener receives every picked position, including more_charity items.
	 */
	public void setListener(SpinnerItemClickListener listener) {
		this.listener = listener;
	}

	public void setItems(ArrayList<String> items) {
		this.items = items;
		setAdapter(items);
	}

	public void setUnderLineColor(int color) {
		underLine.setBackgroundColor(getContext().getResources().getColor(color));
	}

	private void setAdapter(ArrayList<String> items) {


		// Also passes relative1's measured width at the time the adapter is built, which is 0
		// before the first layout pass.
		ArrayAdapterPersian adapter = new ArrayAdapterPersian<>(getContext(), R.layout.item_spinner_rtl_2, R.id.text1, items, new SpinnerItemClickListener() {
			@Override
			public void OnItemClickListener(int position) {
				// Picks whose text contains more_charity skip selection, the hint update and
				// hiding, but still reach the listener. position is looked up in the items field,
				// which after disable() still holds the old list.
				if (!String.valueOf(SpinnerViewSmall.this.items.get(position)).contains(getContext().getString(R.string.more_charity))) {
					spinner.setSelection(position);
					hintView.setText(String.valueOf(spinner.getSelectedItem()));
					hintView.setError(null);
					spinner.setVisibility(GONE);
					spinner.onDetachedFromWindow();
				}
				if (SpinnerViewSmall.this.listener != null)
					SpinnerViewSmall.this.listener.OnItemClickListener(position);
			}
		},relative1.getMeasuredWidth());
		spinner.setAdapter(adapter);
	}

	public int getSelectedItem() {
		return spinner.getSelectedItemPosition();
	}

	/**
	 * Returns what hintView shows, not a lookup in items.
	 */
	public String getSelectedItemText() {
		return hintView.getText().toString();
	}

	/**
	 * With items [x, y] and selection 1, the hint shows "y". A negative value blanks the hint
	 * only, and any error is cleared either way.
	 */
	public void setSelection(int selection) {
		if (selection >= 0) {
			spinner.setSelection(selection);
			hintView.setText(String.valueOf(spinner.getSelectedItem()));
		} else {
			hintView.setText("");
		}
		hintView.setError(null);
	}

	public void enable() {
		titleBg.setBackgroundColor(getContext().getResources().getColor(R.color.White));
		arrowView.setBackgroundColor(getContext().getResources().getColor(R.color.White));
		hintView.setBackgroundColor(getContext().getResources().getColor(R.color.White));
		mainLayout.setBackgroundColor(getContext().getResources().getColor(R.color.White));
		iconView.setBackgroundColor(getContext().getResources().getColor(R.color.White));
		relative1.setBackgroundColor(getContext().getResources().getColor(R.color.White));
		relative1.setVisibility(VISIBLE);
		relative1.setClickable(true);
		spinner.setClickable(true);
		spinner.setVisibility(VISIBLE);
		setAdapter(items);
		// selectedIndex stays 0 until disable() records a position, so calling enable() alone
		// selects the first item.
		setSelection(selectedIndex);
	}

	public void disable() {
		// Recorded first, because the empty adapter set at the end drops the spinner's position.
		selectedIndex = getSelectedItem();
		titleBg.setBackgroundColor(getContext().getResources().getColor(R.color.light_gray));
		arrowView.setBackgroundColor(getContext().getResources().getColor(R.color.light_gray));
		hintView.setBackgroundColor(getContext().getResources().getColor(R.color.light_gray));
		mainLayout.setBackgroundColor(getContext().getResources().getColor(R.color.light_gray));
		iconView.setBackgroundColor(getContext().getResources().getColor(R.color.light_gray));
		relative1.setBackgroundColor(getContext().getResources().getColor(R.color.light_gray));
		relative1.setVisibility(GONE);
		relative1.setClickable(false);
		spinner.setClickable(false);
		spinner.setVisibility(GONE);
		setAdapter(new ArrayList<>());

	}
}
