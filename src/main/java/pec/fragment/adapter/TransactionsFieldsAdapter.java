/*
 * Renders a list of TransactionFields as rows, each with a title view, a value view and a center
 * view between them, and reuses recycled rows when the list offers them. Row 0 is a header that
 * puts title and value together in the title view. Every other row picks its text, text size and
 * visibility from the field's name. Names "raft", "bargasht" and "Raft" get a larger title,
 * cardNumber or score holding the string "null" are hidden, and description is folded into one
 * wide title line. Since rows are recycled, each branch has to set state that an earlier binding
 * may have changed.
 */
package pec.fragment.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.TextViewPersian;
import pec.database.json_fields.transaction_other_fields.TransactionFields;

public class TransactionsFieldsAdapter extends ArrayAdapter<TransactionFields> {
    /**
     * Same list that is passed to super as the adapter's data; getView reads items through getItem
     * rather than this field.
     */
    public ArrayList<TransactionFields> fields;
    private int layoutResId = R.layout.transaction_fields_adapter;
    private final Context context;

    public TransactionsFieldsAdapter(Context context, ArrayList<TransactionFields> fields) {
        super(context, R.layout.transaction_fields_adapter, fields);
        this.fields = fields;
        this.context = context;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        // A recycled row keeps the text, sizes, visibility and layout params its last binding set,
        // so the branches below must overwrite them rather than assume layout defaults.
        View mView = convertView;
        if (mView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            mView = layoutInflater.inflate(layoutResId, null);

        }

        // When getItem returns null the view is returned exactly as inflated or recycled.
        final TransactionFields c = getItem(position);
        if (c != null) {
            View centerView;
            TextViewPersian titleView, valueView;

            centerView = mView.findViewById(R.id.centerView);
            titleView = (TextViewPersian) mView.findViewById(R.id.titleView);
            valueView = (TextViewPersian) mView.findViewById(R.id.valueView);
            titleView.setTextSize(14);

            // Header row: title "Amount" with value "5000" shows "Amount - 5000" in the title view
            // and leaves the value view empty.
            if (position == 0) {
                centerView.setVisibility(View.INVISIBLE);
                titleView.setTextSize(14);
                titleView.setVisibility(View.VISIBLE);
                // Resets the title to wrap content, which undoes the full-width fixed height a
                // recycled description row may carry.
                titleView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
                if (titleView != null) {
                    titleView.setText(c.title + " - " + c.value);
                }
                if (valueView != null) {
                    valueView.setText("");
                    valueView.setVisibility(View.VISIBLE);
                }

            } else {
                titleView.setTextSize(14);
                centerView.setVisibility(View.VISIBLE);
                if (titleView != null) {
                    titleView.setText(c.title);
                }

                if (c.name.equals("raft")) {
                    centerView.setVisibility(View.GONE);
                    titleView.setTextSize(18);
                } else {
                    centerView.setVisibility(View.VISIBLE);
                }

                if (c.name.equals("bargasht")) {
                    centerView.setVisibility(View.GONE);
                    titleView.setTextSize(18);
                } else {
                    centerView.setVisibility(View.VISIBLE);
                }


                titleView.setTextSize(14);
                if (valueView != null) {
                    titleView.setTextSize(14);
                    // Java null, an empty string and the literal text "null" all show as an empty
                    // value.
                    if (c.value == null || c.value.equals("") || c.value.equals("null"))
                        valueView.setText("");
                    else
                        valueView.setText(c.value);

                    // These names end with a size-18 title and the raw value, overriding the text
                    // and divider chosen just above.
                    if (c.name.equals("raft") || c.name.equals("bargasht") || c.name.equals("Raft")) {
                        titleView.setTextSize(18);
                        valueView.setText(c.value);
                        centerView.setVisibility(View.INVISIBLE);
                    }
                }

                // Only the literal string "null" hides these rows; a Java null value leaves them
                // visible.
                if ((c.name.equals("cardNumber") || c.name.equals("score")) && "null".equals(c.value)) {
                    centerView.setVisibility(View.GONE);
                    titleView.setVisibility(View.INVISIBLE);
                    valueView.setVisibility(View.INVISIBLE);
                }

                if (c.name.equals("description")) {
                    // Example: title "Note" with value "a\nb" becomes "Note: a.b" on one
                    // full-width title line. The 180 in the layout params is a height in pixels.
                    if (c.value.length() > 0) {
                        centerView.setVisibility(View.GONE);
                        titleView.setTextSize(14);
                        if (valueView != null) {
                            valueView.setText("");
                            valueView.setVisibility(View.GONE);
                        }
                        titleView.setText(c.title + ": " + c.value.replace("\n", "."));

                        titleView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 180));
                    } else {
                        // An empty description hides the whole row content with GONE, so none of
                        // its three views takes space.
                        centerView.setVisibility(View.GONE);
                        titleView.setVisibility(View.GONE);
                        if (valueView != null) {
                            valueView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Every other field resets all three views and the title to wrap content,
                    // keeping the divider and null-field hiding set above. This undoes what a
                    // recycled description row left behind.
                    boolean hiddenField = (c.name.equals("cardNumber") || c.name.equals("score")) && "null".equals(c.value);
                    // Example: name "raft" gives INVISIBLE, so it still takes its space, while
                    // "score" with value "null" gives GONE.
                    centerView.setVisibility(hiddenField ? View.GONE
                            : (c.name.equals("raft") || c.name.equals("bargasht") || c.name.equals("Raft"))
                            ? View.INVISIBLE : View.VISIBLE);
                    titleView.setVisibility(hiddenField ? View.INVISIBLE : View.VISIBLE);
                    if (valueView != null) {
                        valueView.setVisibility(hiddenField ? View.INVISIBLE : View.VISIBLE);
                    }
                    titleView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
                }
            }
        }

        // The same row view is handed back whether it was inflated here or recycled, bound or left
        // untouched.
        return mView;
    }


}
