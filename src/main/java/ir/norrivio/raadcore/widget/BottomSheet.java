/*
 * Shows a modal bottom sheet that lists the given strings as centered, tappable rows inside a
 * rounded white card. An anonymous adapter builds the rows on demand. A tap passes the row
 * position to the listener, which decides whether the sheet closes. After the card is attached,
 * its parent container is made transparent and its sheet behavior is set to expanded before the
 * dialog is shown.
 */
package ir.norrivio.raadcore.widget;

import android.content.Context;
import android.graphics.Color;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.cardview.widget.CardView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import ir.norrivio.raadcore.OnDialogResultListener;
import ir.norrivio.raadcore.R;
import ir.norrivio.raadcore.utils.RaadCommonUtils;
import ir.norrivio.raadcore.utils.Typefaces;

public class BottomSheet
{
    public static void show(final Context context, final String[] items, final int[] itemColors, final OnDialogResultListener listener)
    {
        // An empty list shows nothing and never calls the listener.
        if (items.length == 0)
        {
            return;
        }

        final int itemCount = items.length;
        final BottomSheetDialog dialog;
        CardView mainLayout;
        CoordinatorLayout.LayoutParams params;
        ListView listView;

        dialog = new BottomSheetDialog(context);

        mainLayout = new CardView(context);
        params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = RaadCommonUtils.getPx(8.0F, context);
        params.setMargins(margin, margin, margin, margin);
        mainLayout.setLayoutParams(params);
        mainLayout.setRadius(RaadCommonUtils.getPx(16.0F, context));
        mainLayout.setCardBackgroundColor(Color.WHITE);

        listView = new ListView(context);
        listView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mainLayout.addView(listView);

        listView.setAdapter(new BaseAdapter()
        {
            @Override
            public int getCount()
            {
                return itemCount;
            }

            @Override
            public Object getItem(int position)
            {
                // Rows are built straight from the items array, so no item object is exposed.
                return null;
            }

            @Override
            public long getItemId(int position)
            {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent)
            {
                TextView itemView;

                // Recycled rows keep their layout, padding and typeface, and only text and color
                // are reset below; the typeface is therefore set once for each new TextView.
                if (convertView == null)
                {
                    itemView = new TextView(context);
                    itemView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
                    itemView.setGravity(Gravity.CENTER);
                    itemView.setPadding(RaadCommonUtils.getPx(16.0F, context),
                            RaadCommonUtils.getPx(16.0F, context),
                            RaadCommonUtils.getPx(16.0F, context),
                            RaadCommonUtils.getPx(16.0F, context));
                    Typefaces.setTypeface(context, 5, itemView);
                    convertView = itemView;
                }
                else
                {
                    itemView = (TextView) convertView;
                }

                itemView.setText(items[position]);
                if (itemColors != null)
                {
                    // itemColors holds color resource IDs matched to items by position, so it must
                    // be at least as long as items.
                    itemView.setTextColor(ContextCompat.getColor(context, itemColors[position]));
                }
                else
                {
                    itemView.setTextColor(ContextCompat.getColor(context, R.color.primary_text));
                }

                return convertView;
            }
        });
        listView.setOnItemClickListener(new ListView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // With no listener, any tap dismisses the sheet; otherwise it stays open while
                // onResult returns false, so the listener can keep it open for another choice.
                if (listener == null || listener.onResult(position))
                {
                    dialog.dismiss();
                }
            }
        });

        // The card gets a parent only after setContentView; clearing that parent's background lets
        // the card's rounded corners and margins show.
        dialog.setContentView(mainLayout);
        ((View) mainLayout.getParent()).setBackgroundResource(android.R.color.transparent);

        // The parent's layout params hold the bottom sheet behavior; expanding it shows the whole
        // list at once rather than a collapsed peek height.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) mainLayout.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior)
        {
            ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        dialog.show();
    }
}
