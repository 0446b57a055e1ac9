/*
 * Shows car categories as rows of icon and title. Tapping a row shows the fragment's loading
 * dialog and requests the model list for that category's id through WebserviceManager. On status 0
 * the response fills the shared carList and an InsuranceSearchCarDialog opens with it, and on any
 * other status the server message is shown in a dialog. The loading dialog is hidden in both
 * branches of the response listener.
 */
package pec.fragment.adapter;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.Response;
import com.squareup.picasso.Picasso;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.List;

import pec.App;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.InsuranceSearchCarDialog;
import pec.core.model.responses.Car;
import pec.core.model.responses.CarCategory;
import pec.fragment.interfaces.InsuranceThirdPInterface;
import pec.fragment.interfaces.OnInputTextCleanCallback;
import pec.fragment.view.InsuranceThirdPCarTypeFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class CarTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    InsuranceThirdPInterface insuranceInterface;
    InsuranceThirdPCarTypeFragment fragment;
    OnInputTextCleanCallback callback;
    private List<CarCategory> categories;
    /**
     * One list shared by every row. Each successful response clears it and then refills it, so it
     * holds only the models from the most recent successful request.
     */
    ArrayList<Car> carList = new ArrayList<>();

    public CarTypeAdapter(Context context, List<CarCategory> categories, InsuranceThirdPInterface insuranceInterface, OnInputTextCleanCallback callback, InsuranceThirdPCarTypeFragment fragment) {
        this.context = context;
        this.insuranceInterface = insuranceInterface;
        this.categories = categories;
        this.callback = callback;
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return new ViewHolder(layoutInflater.inflate(R.layout.item_car_type, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // onCreateViewHolder only ever builds this ViewHolder type, so the cast below is guarded
        // by this check.
        if (holder instanceof ViewHolder) {

            ViewHolder viewHolder = (ViewHolder) holder;
            CarCategory car = categories.get(position);

            // Picasso loads the category image asynchronously and scales it to 160 by 160 pixels
            // before placing it in the icon view.
            Picasso.get().load(car.getImage()).resize(160, 160).into(viewHolder.icon);

            viewHolder.title.setText(car.getTitle());

        }

    }

    @Override
    public int getItemCount() {
        // There is one row per category, read from the list passed to the constructor.
        return categories.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        AppCompatImageView icon;
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            // The holder listens for clicks on the whole row, so the click handler below serves
            // every bound category.
            itemView.setOnClickListener(this);
            icon = (AppCompatImageView) itemView.findViewById(R.id.ivIcon);
            title = (TextView) itemView.findViewById(R.id.tvTitle);
        }

        @Override
        public void onClick(View view) {

            // The loading dialog is shown before the request starts, and each branch of the
            // response listener hides it again.
            fragment.showLoadingDialog();
            // getAdapterPosition gives the row's position at click time. The category is kept
            // final so that the asynchronous listener uses the one that was tapped.
            final CarCategory category = categories.get(getAdapterPosition());
            WebserviceManager manager = new WebserviceManager(App.getContext(), Operation.GET_CAR_MODEL_LIST, new Response.Listener() {
                @Override
                public void onResponse(Object o) {

                    UniqueResponse<ArrayList<Car>> response = (UniqueResponse<ArrayList<Car>>) o;
                    // Status 0 is treated as success. Any other value shows response.Message
                    // instead of opening the search dialog.
                    if (response.Status == 0) {
                        fragment.hideLoadingDialog();
                        carList.clear();
                        carList.addAll(response.Data);
                        new InsuranceSearchCarDialog(context, carList, insuranceInterface, callback, category).showDialog();
                    } else {
                        fragment.hideLoadingDialog();
                        DialogWebserviceResponse.showDialogWebserviceResponse(App.getContext(), response.Message);
                    }
                }
            });
            // The category id is the only parameter sent, and it must be added before start()
            // sends the request.
            manager.addParams("id", category.getId());
            manager.start();

        }

    }

}
