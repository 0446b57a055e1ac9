/*
 * Renders each TransactionFields entry as a row with a title, a value and a centerView, styled by
 * position and by field name. Row 0 is a header that joins title and value in the title. Other
 * rows use the name to enlarge "raft", "bargasht" and "Raft" rows, to hide a "score" row whose
 * value is the text "null", and to turn "description" into one full-width line. Because rows are
 * recycled, each branch resets the visibility and layout that another kind of row may have
 * changed.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;

import java.util.ArrayList;

public class TransactionFieldsAdapter extends ArrayAdapter<TransactionFields> {
    public ArrayList<TransactionFields> items;
    private final Context context;
    private int layoutId = R.layout.transaction_fields_adapter;

    public TransactionFieldsAdapter(Context context, ArrayList<TransactionFields> items) {
        super(context, R.layout.transaction_fields_adapter, items);
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View listItemView = convertView;
        if (null == convertView) {
            // With a null parent, the layout params on the item layout's root are not applied
            // during inflation.
            listItemView = LayoutInflater.from(getContext()).inflate(layoutId, null);
        }
        TransactionFields item = getItem(position);

        if (item != null) {
            View centerView = listItemView.findViewById(R.id.centerView);

            TextViewPersian title = listItemView.findViewById(R.id.titleView);
            TextViewPersianBold value = listItemView.findViewById(R.id.valueView);

            title.setTextSize(14);


            // Header example: title "Amount" and value "1000" show as "Amount - 1000", with the
            // value view emptied but still taking space.
            if (position == 0) {
                centerView.setVisibility(View.INVISIBLE);
                title.setVisibility(View.VISIBLE);
                title.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
                {
                    title.setTextSize(14);
                    title.setText(item.title + " - " + item.value);
                }
                if (value != null) {
                    value.setText("");
                    value.setVisibility(View.VISIBLE);
                }
            } else {
                title.setTextSize(14);
                centerView.setVisibility(View.VISIBLE);
                title.setText(item.title);

                // The centerView and size writes in these two checks are overwritten later; for
                // rows other than description, the visibility set in the final else decides.
                if (item.name.equals("raft")) {
                    centerView.setVisibility(View.GONE);

                    title.setTextSize(18);
                } else {
                    centerView.setVisibility(View.VISIBLE);
                }

                if (item.name.equals("bargasht")) {
                    centerView.setVisibility(View.GONE);

                    title.setTextSize(18);
                } else {
                    centerView.setVisibility(View.VISIBLE);
                }
                // Resets the size to 14, so the enlarged 18 only survives when the value view
                // exists and the name check below sets it again.
                title.setTextSize(14);

                if (value != null) {
                    title.setTextSize(14);
                    // Null, empty and the literal text "null" all show as blank.
                    if (item.value == null || item.value.equals("") || item.value.equals("null"))
                        value.setText("");
                    else {
                        value.setText(item.value);
                    }
                    if (item.name.equals("raft") || item.name.equals("bargasht") || item.name.equals(
                            "Raft")) {
                        title.setTextSize(18);
                        // For these names the raw value is set again, so the blanking above does
                        // not apply to them.
                        value.setText(item.value);
                        centerView.setVisibility(View.INVISIBLE);
                    }
                }
                // INVISIBLE keeps the row's space while hiding its text; the final else repeats
                // this so it is not undone.
                if (item.name.equals("score") && "null".equals(item.value)) {
                    centerView.setVisibility(View.GONE);
                    title.setVisibility(View.INVISIBLE);
                    value.setVisibility(View.INVISIBLE);
                }

                if (item.name.equals("description")) {
                    // Newlines become dots so the text stays on one line, e.g. title "Note" with
                    // "a\nb" gives "Note: a.b"; the 180 height is in pixels.
                    if (item.value.length() > 0) {
                        centerView.setVisibility(View.GONE);
                        title.setTextSize(14);
                        if (value != null) {
                            value.setText("");
                            value.setVisibility(View.GONE);
                        }

                        title.setText(item.title + ": " + item.value.replace("\n", "."));



                        title.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 180));

                    } else {
                        centerView.setVisibility(View.GONE);
                        title.setVisibility(View.GONE);
                        if (value != null) {
                            value.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Every other row restores visibility and layout, keeping the divider and score
                    // hiding set above, since a recycled view may come from a description row.
                    boolean hiddenScore = item.name.equals("score") && "null".equals(item.value);
                    centerView.setVisibility(hiddenScore ? View.GONE
                            : (item.name.equals("raft") || item.name.equals("bargasht") || item.name.equals("Raft"))
                            ? View.INVISIBLE : View.VISIBLE);
                    title.setVisibility(hiddenScore ? View.INVISIBLE : View.VISIBLE);

                    if (value != null) {
                        value.setVisibility(hiddenScore ? View.INVISIBLE : View.VISIBLE);
                    }
                    title.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
                }
            }
        }
        return listItemView;
    }
}
