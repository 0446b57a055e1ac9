/*
 * Supplies the spinner rows for train wagon options, each showing a service type name in Persian
 * digits and a price. getView builds each row from the option at that index in the list given to
 * the constructor. Both texts use the iransans.ttf font from assets at size 12. A price of zero is
 * shown as a dash.
 */
package pec.fragment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.util.List;

import pec.App;
import pec.core.tools.DeviceUtils;
import pec.model.trainTicket.WagonOptionResponseData;

public class OptionalSpinnerAdapter extends BaseAdapter {

    private Context context;
    private List<WagonOptionResponseData> wagonOptions;
    private LayoutInflater inflater;

    @Override
    public int getCount() {
        // The list from the constructor must be non-null; its size is the number of rows.
        return this.wagonOptions.size();
    }

    @Override
    public Object getItem(int i) {
        return this.wagonOptions.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    public OptionalSpinnerAdapter(Context ctx, List<WagonOptionResponseData> wagonOptions, PassengerPagerAdapter adapterPassengers) {
        this.context = ctx;
        this.wagonOptions = wagonOptions;
        inflater = LayoutInflater.from(ctx);
    }

    @SuppressLint("ViewHolder")
    @NonNull
    @Override
    public View getView(int i, @Nullable View view, @NonNull ViewGroup viewGroup) {

        // A new row is inflated on every call rather than reusing the passed view, hence the lint
        // suppression.
        view = inflater.inflate(R.layout.view_simple_spinner_list_item_train, null);
        TextView names = (TextView) view.findViewById(R.id.textView_view_simple_spinner_item);
        TextView price = (TextView) view.findViewById(R.id.textView_view_simple_spinner_item_price);

        code(i);

        Typeface font = Typeface.createFromAsset(App.getContext().getAssets(), "iransans.ttf");
        names.setText(DeviceUtils.persianDigits(wagonOptions.get(i).getServicTypeName()));
        names.setTypeface(font);
        names.setTextSize(12);

        price.setText((wagonOptions.get(i).getShowMoney() + "    - "));
        // This replaces the text set just above: zero shows "-    - ", and for example 120000
        // shows "120000    - ".
        if (wagonOptions.get(i).getShowMoney() == 0)
            price.setText("-    - ");
        else
            price.setText((wagonOptions.get(i).getShowMoney() + "    - "));

        price.setTypeface(font);
        price.setTextSize(12);

        return view;
    }

    /**
     * Gives the service type code of the option at index i, for callers that need the code rather
     * than the displayed name.
     */
    public int code(int i) {
        return wagonOptions.get(i).getServiceTypeCode();
    }
}
