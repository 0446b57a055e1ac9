/*
 * Shows the Comment of a Service, loaded by id through DaoRegistry's serviceDao, as a centred
 * dark-grey 13sp label. The three setService methods differ only in the layout-params type they
 * build, one each for a ConstraintLayout, LinearLayout or RelativeLayout parent. A comment that is
 * non-empty and not the literal text "null" makes the view full width, wrap-content high, with 5
 * px margins and padding. Otherwise the view turns INVISIBLE with zero height, so it takes no
 * vertical space. Any exception from the lookup or the layout changes ends the method without
 * being reported.
 */
package com.telnono.lib.mpl.co.custom_view.old;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.io.AppConfig;
import com.github.io.DaoRegistry;
import com.github.io.FontNames;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.d.model.Service;

public class ServiceTextView extends AppCompatTextView {

    public ServiceTextView(Context context) {
        super(context);
        init();
    }

    private void init() {
        super.setTypeface(AppConfig.getTypeface(FontNames.fontNormal, this.getContext()));
        super.setTextColor(getResources().getColor(R.color.darker_gray));
        // setTextSize with a bare number uses sp units.
        super.setTextSize(13);
        super.setGravity(Gravity.CENTER);
    }

    public void setServiceConstraint(int serviceId) {
        try {
            Service service = DaoRegistry.getInstance(getContext()).serviceDao.getService(serviceId);
            // The literal string "null" is handled like an empty comment; a null service or
            // Comment throws on dereference and lands in the catch block.
            if (!service.Comment.equals("null") && service.Comment.length() > 0) {
                this.setText(service.Comment);
                this.setVisibility(View.VISIBLE);

                // Copying existing ConstraintLayout params keeps constraints set in XML, while
                // width and height are then forced to full width and wrap content.
                ConstraintLayout.LayoutParams linearParams = getLayoutParams() instanceof ConstraintLayout.LayoutParams
                        ? new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) getLayoutParams())
                        : new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                );
                linearParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                linearParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                // setMargins and setPadding take raw pixels, so 5 is not scaled for screen
                // density.
                linearParams.setMargins(5, 5, 5, 5);
                this.setPadding(5, 5, 5, 5);
                this.setLayoutParams(linearParams);
            } else {
                this.setVisibility(View.INVISIBLE);
                // Fresh params with height 0 collapse the view but also drop any constraints it
                // had.
                this.setLayoutParams(new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        0
                ));
            }
        } catch (Exception ex) {
        }
    }

    public void setServiceLinear(int serviceId) {
        try {
            Service service = DaoRegistry.getInstance(getContext()).serviceDao.getService(serviceId);
            if (!service.Comment.equals("null") && service.Comment.length() > 0) {
                this.setText(service.Comment);
                this.setVisibility(View.VISIBLE);

                // LinearLayout params are always created fresh, so weight or gravity set in XML is
                // not kept when the comment is shown.
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                linearParams.setMargins(5, 5, 5, 5);
                this.setPadding(5, 5, 5, 5);
                this.setLayoutParams(linearParams);
            } else {
                this.setVisibility(View.INVISIBLE);
                // Zero height removes the view's share of the row while it stays INVISIBLE.
                this.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        0
                ));
            }
        } catch (Exception ex) {
        }
    }

    public void setServiceRelative(int serviceId) {
        try {
            Service service = DaoRegistry.getInstance(getContext()).serviceDao.getService(serviceId);
            if (!service.Comment.equals("null") && service.Comment.length() > 0) {
                this.setText(service.Comment);
                this.setVisibility(View.VISIBLE);

                // Copying existing RelativeLayout params keeps positioning rules such as alignment
                // and below/above anchors.
                RelativeLayout.LayoutParams linearParams = getLayoutParams() instanceof RelativeLayout.LayoutParams
                        ? new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams) getLayoutParams())
                        : new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                );
                linearParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                linearParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                linearParams.setMargins(5, 5, 5, 5);
                this.setPadding(5, 5, 5, 5);
                this.setLayoutParams(linearParams);
            } else {
                this.setVisibility(View.INVISIBLE);
                // The replacement params carry no rules, so views anchored relative to this one
                // lose its original position.
                this.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        0
                ));
            }
        } catch (Exception ex) {
        }
    }

    public ServiceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ServiceTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

}
