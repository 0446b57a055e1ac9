/*
 * Shows active services as a list of title rows and opens a detail screen for the row the user
 * taps. setData refills the list and redraws it. onCreateViewHolder saves the parent's context,
 * and each row's click handler uses it to add a detail fragment built from that row's service.
 */
package pec.fragment.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.ActiveService;
import pec.core.tools.Util;
import pec.fragment.view.ParsiCardIntroduceDetailFragment;

public class ParsiCardIntroduceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter owns this list and setData refills it, so later edits to the caller's list only
     * show up here when setData is called again.
     */
    private ArrayList<ActiveService> data = new ArrayList<>();
    Context context;

    public void setData(ArrayList<ActiveService> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Saved for the click handler set in onBindViewHolder, which needs a context to add the
        // fragment.
        context = parent.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.introduce_services_item, parent, false);
        return new TitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {

        final TitleViewHolder vh = (TitleViewHolder) holder;

        final ActiveService service = data.get(position);

        vh.title.setText(service.getTitle());

        // Set on every bind so a reused row always opens the service it now shows, not the one it
        // was bound to before.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ParsiCardIntroduceDetailFragment fragment = ParsiCardIntroduceDetailFragment.newInstance(service);
                Util.Fragments.addFragment(context, fragment);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    final class TitleViewHolder extends RecyclerView.ViewHolder {
        TextViewPersian title;

        public TitleViewHolder(View view) {
            super(view);

            title = (TextViewPersian) view.findViewById(R.id.tvTitle);
        }
    }

}
