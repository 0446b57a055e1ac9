/*
 * Shows a list of Profile names in a dialog, reusing the item_insurance_search_car_dialog row
 * layout. Tapping a row hands that Profile to the ProfileSelectInterface listener and then
 * dismisses the dialog. The list passed to the constructor becomes the backing list, and its size
 * is the row count.
 */
package pec.core.dialog.old.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.dialog.old.ProfilesDialog;
import pec.database.model.Profile;
import pec.fragment.interfaces.ProfileSelectInterface;

public class ProfileSelectAdapter extends RecyclerView.Adapter<ProfileSelectAdapter.ViewHolder> {

    /**
     * The empty initial list is replaced by the constructor argument.
     */
    ArrayList<Profile> profiles = new ArrayList<>();

    private Context context;

    ProfileSelectInterface listener;

    ProfilesDialog dialog;

    public ProfileSelectAdapter(Context context, ArrayList<Profile> profiles, ProfileSelectInterface listener, ProfilesDialog dialog) {
        this.context = context;
        this.profiles = profiles;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder;

        // Inflates with the context given to the constructor rather than the parent's context.
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.item_insurance_search_car_dialog, parent, false);
        viewHolder = new ViewHolder(v);

        return viewHolder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private ProfileSelectAdapter adapter = ProfileSelectAdapter.this;
        TextView nameView;

        public ViewHolder(View itemView) {
            super(itemView);

            // The holder is its own click listener, set once at creation.
            itemView.setOnClickListener(this);

            nameView = (TextView) itemView.findViewById(R.id.tvCarName);


        }

        @Override
        public void onClick(View view) {
            // The position is read at click time. The listener and dialog are used without a null
            // check, so both must be non-null.
            adapter.listener.selected(profiles.get(getAdapterPosition()));
            adapter.dialog.dismiss();
        }
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            Profile p = profiles.get(position);
            // Only the name is shown; the row's other views are left as the layout defines them.
            holder.nameView.setText(p.getName());
        }
    }


    @Override
    public int getItemCount() {
        return profiles.size();
    }


}
