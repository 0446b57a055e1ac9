/*
 * A compound field that shows the chosen text in txtHint and uses the inner spinner sp only as a
 * drop-down. Touching or clicking the view makes sp visible and opens it. A pick through the
 * adapter callback writes the item into txtHint, hides sp again and forwards the index to
 * listener. setAdapter reads relative1's measured width, so a call before the first measure passes
 * 0. disable and enable share selectedPosition, which restores the choice after the adapter is
 * emptied and then refilled from items.
 */
package com.telnono.lib.mpl.co.custom_view.old;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.github.io.TextArrayAdapter;
import com.github.io.ValueCallback3;
import com.telnono.lib.binding.R;

import java.util.ArrayList;

public class SpinnerView extends RelativeLayout {
    ImageView imgIcon, imgArrow;

    LinearLayout linearTitleBg;
    RelativeLayout relative;
    /**
     * Public, so callers can reach the drop-down directly as well as through this view.
     */
    public SpinnerTextView sp;

    /**
     * Holds the shown selection; getSelectedItemText reads it from here, not from sp.
     */
    TextViewPersian txtHint;

    /**
     * May be null; it is told of every picked index, including the "more" entry.
     */
    ValueCallback3 listener;
    LinearLayout relative1;
    View underLine;
    /**
     * Kept so that enable can rebuild the adapter; the adapter callback also reads it to test for
     * the "more" entry.
     */
    ArrayList<String> items;
    /**
     * Written by disable and read back by enable; it starts at 0.
     */
    int selectedPosition = 0;

    /**
     * Every constructor inflates the layout before binding its views.
     */
    public SpinnerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.sppiner_layout, this);
        bindViews();
    }

    public SpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.sppiner_layout, this);
        bindViews();


    }

    public SpinnerView(Context context) {
        super(context);
        inflate(context, R.layout.sppiner_layout, this);
        bindViews();

    }

    /**
     * Looks up the children of the inflated layout by id, so it must run after inflate or every
     * field stays null.
     */
    private void bindViews() {
        linearTitleBg = findViewById(R.id.linearTitleBg);
        sp = findViewById(R.id.sp);
        txtHint = findViewById(R.id.txtHint);
        imgIcon = findViewById(R.id.imgIcon);
        imgArrow = findViewById(R.id.imgArrow);
        underLine = findViewById(R.id.underLine);
        relative1 = findViewById(R.id.relative1);
        relative = findViewById(R.id.relative);

    }


    /**
     * Replaces sp's adapter with one over the given list; the callback looks the index up in the
     * items field, not in this argument.
     */
    private void setAdapter(ArrayList<String> items) {
        TextArrayAdapter adapter =
                new TextArrayAdapter<>(
                        getContext(),
                        R.layout.item_spinner_rtl_2,
                        R.id.text1,
                        items,
                        new ValueCallback3() {
                            @Override
                            public void onIndexSelected(int index) {


                                // the "more" entry is only reported to the listener, never selected
                                if (!String.valueOf(SpinnerView.this.items.get(index)).contains(getContext().getString(R.string.more_charity))) {
                                    // Example: with items [A, B] and index 1, sp selects B,
                                    // txtHint shows B and any error mark is cleared.
                                    sp.setSelection(index);
                                    txtHint.setText(String.valueOf(sp.getSelectedItem()));
                                    txtHint.setError(null);
                                    // sp stays hidden after a pick until onTouchEvent or
                                    // performClick shows it again.
                                    sp.setVisibility(GONE);
                                    sp.onDetachedFromWindow();
                                }
                                // Runs for every index, even when the "more" check above skipped
                                // the selection.
                                if (null != listener)
                                    listener.onIndexSelected(index);
                            }
                        },
                        relative1.getMeasuredWidth()
                );
        sp.setAdapter(adapter);
    }

    /**
     * The field is stored before the adapter is built, because both the callback and enable read
     * it.
     */
    public void setItems(ArrayList<String> items) {
        this.items = items;

        setAdapter(items);

    }

    /**
     * Returns what txtHint shows: the last pick, or empty after setSelection with a negative
     * index.
     */
    public String getSelectedItemText() {
        return txtHint.getText().toString();
    }

    public void disable() {
        // The position is saved before the adapter is replaced by an empty list, which clears the
        // spinner's selection. It is -1 if nothing was selected. An already disabled view keeps
        // the earlier saved position.
        if (relative1.getVisibility() != GONE)
            this.selectedPosition = getSelectedItem();
        linearTitleBg.setBackgroundColor(
                getContext().getResources().getColor(
                        R.color.light_gray
                )
        );


        imgArrow.setBackgroundColor(
                getContext().getResources().getColor(
                        R.color.light_gray
                )
        );
        txtHint.setBackgroundColor(
                getContext().getResources().getColor(
                        R.color.light_gray
                )
        );
        relative.setBackgroundColor(
                getContext().getResources().getColor(
                        R.color.light_gray
                )
        );

        imgIcon.setBackgroundColor(
                getContext().getResources().getColor(
                        R.color.light_gray
                )
        );
        relative1.setBackgroundColor(getContext().getResources().getColor(
                R.color.light_gray
        ));
        relative1.setVisibility(GONE);
        relative1.setClickable(false);
        sp.setClickable(false);

        sp.setVisibility(GONE);
        // With an empty adapter, sp has no item to show until enable restores items.
        setAdapter(new ArrayList<String>());

    }

    /**
     * Reverses disable: white backgrounds, visible and clickable views, and an adapter rebuilt
     * from whatever setItems last stored.
     */
    public void enable() {
        linearTitleBg.setBackgroundColor(
                getContext().getResources().getColor(
                        R.color.White
                )
        );

        imgArrow.setBackgroundColor(
                getContext().getResources().getColor(
                        R.color.White
                )
        );
        txtHint.setBackgroundColor(
                getContext().getResources().getColor(
                        R.color.White
                )
        );
        relative.setBackgroundColor(
                getContext().getResources().getColor(
                        R.color.White
                )
        );
        imgIcon.setBackgroundColor(
                getContext().getResources().getColor(
                        R.color.White
                )
        );
        relative1.setBackgroundColor(getContext().getResources().getColor(
                R.color.White
        ));
        relative1.setVisibility(VISIBLE);
        relative1.setClickable(true);
        sp.setClickable(true);

        sp.setVisibility(VISIBLE);
        setAdapter(items);
        // Example: if disable saved 2, txtHint again shows the third item; a saved -1 clears
        // txtHint instead.
        setSelection(selectedPosition);
    }

    public int getSelectedItem() {
        // Returns a position, not text; Spinner reports -1 when nothing is selected.
        return sp.getSelectedItemPosition();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch event, whether down, move or up, opens sp; the return value comes from
        // RelativeLayout's own handling.
        sp.performClick();
        sp.setVisibility(VISIBLE);

        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        // sp is made visible before it opens, since each pick leaves it hidden.
        sp.setVisibility(VISIBLE);
        return sp.performClick();

    }

    public void setSelection(int index) {
        // A negative index, such as -1 from getSelectedItem, clears the shown text instead of
        // selecting anything.
        if (index >= 0) {
            sp.setSelection(index);
            txtHint.setText(String.valueOf(sp.getSelectedItem()));
        } else {
            txtHint.setText("");
        }
        // Both branches drop any error mark.
        txtHint.setError(null);
    }

    public void setUnderLineColor(int bgColor) {
        // bgColor is a color resource id that is resolved here, not an ARGB value.
        underLine.setBackgroundColor(getContext().getResources().getColor(bgColor));

    }

    public void setListener(ValueCallback3 listener) {
        this.listener = listener;
    }

    public void setTxtHint(String hint) {
        txtHint.setHint(hint);
    }

    public void setImgIcon(int image) {
        // image is a drawable resource id, and each call makes the icon visible.
        imgIcon.setVisibility(VISIBLE);
        imgIcon.setImageResource(image);
    }

    public void setError(String error) {
        // The error is shown on txtHint; a later pick or setSelection clears it.
        txtHint.setError(error);
    }

}
