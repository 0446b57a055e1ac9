/*
 * Shows a service's comment, loaded from the app database by service id, as small grey centred
 * text. When the comment is empty or the literal text "null", it hides itself and collapses to
 * zero height. Otherwise it shows the text with margins and padding. The three setters are the
 * same apart from the LayoutParams class, which should match the parent layout. Any exception,
 * such as a missing service, is swallowed, and the view keeps its earlier state.
 */
package pec.core.custom_view.old;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.Fonts;

import pec.App;
import pec.database.Dao;
import pec.database.model.Service;

public class ServiceTextView extends AppCompatTextView {


    public ServiceTextView(Context context) {
        super(context);
        initView();
    }

    public ServiceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ServiceTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * The gravity is CENTER. The text size is 12sp.
     */
    private void initView() {
        // Each constructor calls this after super, so the styling overrides XML attributes for
        // typeface, colour, size and gravity.
        super.setTypeface(App.getTypeFace(Fonts.fontNormal));
        super.setTextColor(this.getResources().getColor(R.color.darker_gray));
        super.setTextSize(12f);
        super.setGravity(Gravity.CENTER);

    }

    public void setServiceRelative(int serviceId) {
        try {
            Service service;
            // If no service comes back, or its Comment is null, the next line throws
            // NullPointerException and the catch block swallows it.
            service = Dao.getInstance().Service.getService(serviceId);
            // Catches both a stored "null" string and an empty comment.
            if (service.Comment.equals("null") || !(service.Comment.length() > 0)){
                // INVISIBLE still keeps its layout slot, so height 0 is what removes the vertical
                // space.
                setVisibility(INVISIBLE);
                setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            } else {
                setText(service.Comment);
                setVisibility(VISIBLE);

                // New params replace whatever the view had, including XML margins or rules.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Margins and padding are raw pixels, not dp, so they look smaller on dense
                // screens.
                lp.setMargins(5, 5, 5, 5);
                setPadding(5, 5, 5, 5);

                setLayoutParams(lp);
            }
        } catch (Exception ignored) {
        }
    }

    public void setServiceLinear(int serviceId) {
        try {
            Service service;
            service = Dao.getInstance().Service.getService(serviceId);
            if (service.Comment.equals("null") || !(service.Comment.length() > 0)){
                setVisibility(INVISIBLE);
                setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            } else {
                setText(service.Comment);
                setVisibility(VISIBLE);

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(5, 5, 5, 5);
                setPadding(5, 5, 5, 5);

                setLayoutParams(lp);
            }
        } catch (Exception ignored) {
        }
    }

    public void setServiceConstraint(int serviceId){
        try {
            Service service;
            service = Dao.getInstance().Service.getService(serviceId);
            if (service.Comment.equals("null") || !(service.Comment.length() > 0)){
                setVisibility(INVISIBLE);
                // A fresh ConstraintLayout.LayoutParams has no constraints, so any constraints set
                // in XML are dropped here too.
                setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            } else {
                setText(service.Comment);
                setVisibility(VISIBLE);

                ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(5, 5, 5, 5);
                setPadding(5, 5, 5, 5);

                setLayoutParams(lp);
            }
        } catch (Exception ignored) {
        }
    }
}
