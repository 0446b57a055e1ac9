/*
 * Binds a fixed list to a RecyclerView with a single view type. Every row is a TextView created in
 * code, so no layout is inflated. The adapter holds the activity both for looking up strings and
 * as the target of clicks. The list is read live, so any change to it needs a notify call from its
 * owner.
 */
package ir.cynevik;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The drawer list: one row per DrawerItem (icon, title and badge); a tap hands the item's id to
 * AppDataReset.handleCode.
 */
public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.Holder> {

    private final AppDataReset activity;
    private final List<DrawerItem> items;

    public DrawerAdapter(AppDataReset activity, List<DrawerItem> items) {
        this.activity = activity;
        this.items = items;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;

        Holder(TextView title) {
            super(title);
            this.title = title;
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView title = new TextView(parent.getContext());
        title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // setPadding takes raw pixels, so the 24 on each side does not scale with screen density.
        title.setPadding(24, 24, 24, 24);
        return new Holder(title);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        DrawerItem item = items.get(position);
        String title = activity.getString(item.titleRes);
        // A null badge shows the title alone. Otherwise title "Wallet" with badge "3" becomes
        // "Wallet  3", with two spaces between them.
        holder.title.setText(item.badge == null ? title : title + "  " + item.badge);
        // The argument order is left, top, right, bottom, so the icon sits on the right and the
        // other three slots are cleared with 0.
        holder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.iconRes, 0);
        // The listener is replaced on every bind, so a recycled row always reports the item now at
        // its position.
        holder.title.setOnClickListener(v -> activity.handleCode(item.id));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
