/*
 * Shows the about screen by inflating the layout into rootView and then handing this fragment to a
 * new AboutTopPresenter, whose init is called last. The bindView, setHeader and setVersionName
 * callbacks all look up children of rootView, so they only work after onCreateView has run.
 * bindView wires the social, web, email and call entries to implicit intents, and a long press on
 * one layout resets a stored configuration value.
 */
package pec.fragment.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewRezvan;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.interfaces.AboutTopFragmentInterface;
import pec.fragment.presenter.AboutTopPresenter;
import pec.fragment.ref.BaseFragment;

public class AboutTopFragment extends BaseFragment implements AboutTopFragmentInterface {

    private View emailView;
    private RelativeLayout bottomLayout;
    private ImageView instagramImage;
    private ImageView telegramImage;
    private View callButton;
    private View webButton;
    private AboutTopPresenter presenter;
    private View rootView;
    private View clearLayout;
    private ImageView closeImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_about, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("ABOUT_TOP_FRAGMENT");
        // The presenter receives this fragment as its AboutTopFragmentInterface, and init runs
        // only after the fragment tag has been set.
        presenter = new AboutTopPresenter(this);
        presenter.init();
    }

    @Override
    public int getServiceIdCode() {
        return 0;
    }

    @Override
    public void bindView() {
        bottomLayout = (RelativeLayout) rootView.findViewById(R.id.rlbottom);
        instagramImage = (ImageView) rootView.findViewById(R.id.instagram);
        telegramImage = (ImageView) rootView.findViewById(R.id.telegram);
        callButton = rootView.findViewById(R.id.call);
        webButton = rootView.findViewById(R.id.web);
        emailView = rootView.findViewById(R.id.email);
        clearLayout = rootView.findViewById(R.id.clearLayout);

        instagramImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with an https Uri lets the system choose a browser or an installed
                // app that can open that address.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample.app/"));
                startActivity(intent);
            }
        });
        telegramImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://telegram.me/samplechannel"));
                startActivity(intent);
            }
        });
        webButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/"));
                startActivity(intent);
            }
        });
        emailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEmail();
            }
        });
        // The long press overwrites Configuration.latest_app_version through the Dao singleton and
        // confirms with a toast; returning false leaves the event unconsumed, so other handlers
        // may still receive it.
        clearLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Dao.getInstance().Configuration.set(Configuration.latest_app_version,"");
                Toast.makeText(getActivity(),"cleared!",Toast.LENGTH_SHORT).show();
                return false;
            }
        });
        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String phoneNumber = "0210000000";
                    // ACTION_DIAL only opens the dialer with the number filled in and places no
                    // call, so no call permission is needed; if starting it throws, for example
                    // when no app can handle it, the trace is printed and a toast says calling is
                    // not possible.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + String.valueOf(phoneNumber)));
                    getActivity().startActivity(intent);
                }
                catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(getActivity(),"امکان تماس وجود ندارد",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void setHeader() {
        // The close icon is bound here rather than in bindView, and a tap on it goes to the
        // inherited onBack.
        closeImage = (ImageView)rootView.findViewById(R.id.imgClose);

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                    onBack();
            }
        });

    }

    @Override
    public void setVersionName() {
        // The view is cast to TextViewRezvan but used only through setText, so the label shows the
        // literal written here and is not read from the installed package.
        TextView versionText = (TextViewRezvan)rootView.findViewById(R.id.txt_version);
        versionText.setText("نسخه: 4.0.1");
    }

    protected void sendEmail() {
        String[] TO = {"support@app.example"};

        // ACTION_SENDTO with a bare mailto: Uri limits matching apps to email clients, and
        // EXTRA_EMAIL takes the recipients as a String array.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "ارتباط با نمونه");

        try {
            // The chooser makes the user pick a mail app on each tap; an exception while starting
            // it is caught, so the tap then just does nothing.
            startActivity(Intent.createChooser(emailIntent, "ارسال ایمیل"));
        } catch (Exception ex) {
        }
    }
}
