/*
 * Holds the views of a status and score layout as public final fields. These include a status
 * image and bold status text, a title and message, a RecyclerView list, a score card with a
 * progress bar, arrow icon and score texts, a banner card and image, a share row, and a done
 * button. As a ViewDataBinding base, it receives the views from a subclass that finds them in the
 * inflated layout. The constructor forwards the binding component, root and observed-field count,
 * then stores each view once; it runs no other logic.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

/**
 * Data-binding base of ScoreDialogBinding (layout hb_transaction_additional_details_fragment): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class ProgressHelper extends ViewDataBinding {
    @NonNull
    public final CardView ban;
    @NonNull
    public final ImageView banner;
    @NonNull
    public final MainButtonPersian done;
    @NonNull
    public final LinearLayout highlight;
    @NonNull
    public final RelativeLayout linearToShare;
    /**
     * This class never sets an adapter or layout manager on this list; whoever uses the binding
     * has to.
     */
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextViewPersian message;
    @NonNull
    public final IcoMoon scoreArrow;
    @NonNull
    public final CardView scoreLay;
    @NonNull
    public final TextViewPersian scorePointView;
    /**
     * This class never sets the progress value.
     */
    @NonNull
    public final ProgressBar scoreProgress;
    @NonNull
    public final TextViewPersian scoreView;
    @NonNull
    public final RelativeLayout share;
    @NonNull
    public final TextViewPersian shareText;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final TextViewPersianBold statusView;
    @NonNull
    public final TextViewPersianBold title;

    /**
     * Many parameters share a type, including four TextViewPersian and three ImageView. A swapped
     * argument would still compile but bind the wrong widget, so this order must stay in step with
     * the subclass call.
     */
    protected ProgressHelper(Object _bindingComponent, View _root, int _localFieldCount, CardView ban, ImageView banner, MainButtonPersian done, LinearLayout highlight, RelativeLayout linearToShare, RecyclerView listView, ImageView logo, TextViewPersian message, IcoMoon scoreArrow, CardView scoreLay, TextViewPersian scorePointView, ProgressBar scoreProgress, TextViewPersian scoreView, RelativeLayout share, TextViewPersian shareText, ImageView statusImage, TextViewPersianBold statusView, TextViewPersianBold title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ban = ban;
        this.banner = banner;
        this.done = done;
        this.highlight = highlight;
        this.linearToShare = linearToShare;
        this.listView = listView;
        this.logo = logo;
        this.message = message;
        this.scoreArrow = scoreArrow;
        this.scoreLay = scoreLay;
        this.scorePointView = scorePointView;
        this.scoreProgress = scoreProgress;
        this.scoreView = scoreView;
        this.share = share;
        this.shareText = shareText;
        this.statusImage = statusImage;
        this.statusView = statusView;
        this.title = title;
    }
}
