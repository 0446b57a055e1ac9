/*
 * Shows one urban-train ticket as a title, a Persian-calendar expiry date and a QR code image.
 * newInstance stores the QR token, title and expiry text in the argument bundle, and onCreate
 * copies them into fields. onCreateView then runs setHeader before bindView, because bindView
 * draws into the binding that onCreateView has just created.
 */
package pec.fragment.urbanTrain;

import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import ir.norrivio.raadcore.utils.RaadCommonUtils;
import ir.quavilin.cynevik.R;
import ir.quavilin.cynevik.databinding.FragmentTicketQrBinding;

import tracker.ResourceTracker;

import pec.App;
import pec.core.custom_view.Fonts;
import pec.core.tools.MiladiToShamsi;
import pec.fragment.ref.BaseFragment;

public class TicketQrFragment extends BaseFragment {

    /**
     * Empty defaults apply only when the fragment has no argument bundle at all.
     */
    private String qrTicket = "";
    private String title = "";
    private String expireDate = "";
    private View rootView;
    private FragmentTicketQrBinding binding;


    /**
     * The three bundle keys must match the ones read back in onCreate.
     */
    public static TicketQrFragment newInstance(String qrToken, String title, String expireDate) {
        TicketQrFragment fragmentChargeType = new TicketQrFragment();
        Bundle bundle = new Bundle();
        bundle.putString("QR_TICKET", qrToken);
        bundle.putString("TITLE_TICKET", title);
        bundle.putString("EXPIRE_DATE_TICKET", expireDate);
        fragmentChargeType.setArguments(bundle);
        return fragmentChargeType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments survive fragment re-creation, so reading them here restores the same ticket
        // after a configuration change.
        if (getArguments() != null) {
            qrTicket = getArguments().getString("QR_TICKET");
            title = getArguments().getString("TITLE_TICKET");
            expireDate = getArguments().getString("EXPIRE_DATE_TICKET");
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ticket_qr, container, false);
        binding = FragmentTicketQrBinding.bind(rootView);
        setHeader();
        bindView();
        return rootView;

    }

    @Override
    public int getServiceIdCode() {
        return 0;
    }

    @Override
    public void bindView() {
        binding.txtTicket.setTypeface(App.getTypeFace(Fonts.fontBold));
        binding.txtExpireDate.setTypeface(App.getTypeFace(Fonts.fontBold));

        binding.txtTicket.setText(title);

        String date = "تاریخ انقضا ";
        // keep the date part before 'T' and split it into year, month and day
        String[] parts = expireDate.split("T")[0].split("-");
        int part1 = Integer.parseInt(parts[0]);
        int part2 = Integer.parseInt(parts[1]);
        int part3 = Integer.parseInt(parts[2]);
        MiladiToShamsi miladiToShamsi = new MiladiToShamsi();
        // The converter receives the Gregorian year, month and day, and its toString() output is
        // appended after the fixed label.
        miladiToShamsi.GregorianToPersian(part1, part2, part3);
        date += miladiToShamsi.toString();
        binding.txtExpireDate.setText(date);


        ViewCompat.setBackground(binding.imgQr, RaadCommonUtils.getRectShape(getAppContext(), android.R.color.white, 8, 0));
        Bitmap bitmap;
        try {
            // The token is encoded as a ZXing QR code, with width and height both taken from
            // RaadCommonUtils.getPx(200, ...), so the image is square.
            bitmap = new BarcodeEncoder().encodeBitmap(qrTicket, BarcodeFormat.QR_CODE,
                    RaadCommonUtils.getPx(200, getAppContext()), RaadCommonUtils.getPx(200, getAppContext()));
            if (bitmap != null) {
                binding.imgQr.setImageBitmap(bitmap);
            }


        } catch (WriterException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setHeader() {
        ResourceTracker.track(R.color.about_back_color, "pec.fragment.urbanTrain.TicketQrFragment");
        binding.lAction.setBackgroundColor(getResources().getColor(R.color.about_back_color));
        TextView txtTitle = (TextView) rootView.findViewById(R.id.txtTitle);
        ImageView imgClose = (ImageView) rootView.findViewById(R.id.imgClose);

        if (getActivity() != null) {
            txtTitle.setText("نمایش بلیت" );
            txtTitle.setTextColor(ContextCompat.getColor(getActivity(),
                    androidx.appcompat.R.color.primary_text_default_material_dark));
            txtTitle.setVisibility(View.VISIBLE);
            txtTitle.setTextSize(15);

        }

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon calls the finish() inherited from BaseFragment.
                finish();
            }
        });

    }


}
