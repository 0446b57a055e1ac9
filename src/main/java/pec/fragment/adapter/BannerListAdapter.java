/*
 * Displays banners as tappable images in a RecyclerView and lets the user pick one by tapping it.
 * Binding loads each item's Title field as an image URL with Picasso and hides the row's progress
 * bar once the image arrives. A tap shows the fragment's loading state and sends a SET_BANNER
 * request carrying the item's Code. The reply is passed to showSetBannerResult, which hides the
 * loading state and shows the server's message in a dialog.
 */
package pec.fragment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.android.volley.Response;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.fragment.interfaces.BannerListFragmentInterface;
import pec.webservice.models.BannerListResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class BannerListAdapter extends RecyclerView.Adapter<BannerListAdapter.ViewHolder> {

    private Context context;
    private BannerListFragmentInterface fragmentInterface;
    /**
     * Public and kept by reference from the constructor, so callers that change this list must
     * notify the adapter; getItemCount reads its size directly.
     */
    public ArrayList<BannerListResponse> items;

    public BannerListAdapter(Context context, BannerListFragmentInterface fragmentInterface, ArrayList<BannerListResponse> items) {
        this.context = context;
        this.fragmentInterface = fragmentInterface;
        this.items = items;
    }


    @NonNull
    @Override
    public BannerListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return new BannerListAdapter.ViewHolder(inflater.inflate(R.layout.item_banner_list, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The Title field is loaded as the image URL. The spinner is hidden only in onSuccess, so
        // a failed load leaves it visible.
        Picasso.get().load(items.get(position).Title).into(holder.image, new Callback() {
            @Override
            public void onSuccess() {
                if (holder.progressBar != null) {
                    holder.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });

        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured when the row was bound, so the lookup depends on the
                // list not shifting between binding and the tap.
                BannerListResponse item = items.get(position);
                fragmentInterface.showLoading();

                // The listener receives an untyped Object and casts it to UniqueResponse before
                // handing it on.
                WebserviceManager wsm = new WebserviceManager(fragmentInterface.getAppContext(), Operation.SET_BANNER, new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        showSetBannerResult(BannerListAdapter.this, (UniqueResponse) response);
                    }
                });
                wsm.addParams("Code", item.Code);
                wsm.start();
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * Static, so it takes the adapter explicitly and reaches its private fragmentInterface through
     * it. Loading is hidden before the dialog opens, so the dialog is not covered by the loading
     * state.
     */
    public static void showSetBannerResult(BannerListAdapter adapter, UniqueResponse response) {
        adapter.fragmentInterface.hideLoading();
        DialogWebserviceResponse.showDialogWebserviceResponse(adapter.fragmentInterface.getAppContext(), response.Message);
    }
}
