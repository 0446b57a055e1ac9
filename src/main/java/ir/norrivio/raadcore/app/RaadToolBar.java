/*
 * A custom toolbar view built entirely in code: a full-size background frame holds a title and
 * subtitle column and a bottom divider, and two horizontal button strips are pinned to the left
 * and right edges on top of it. Buttons are appended through addImageButton or addButton, which
 * put each one's view into a strip and record a ToolBarButton in the matching list, so later calls
 * address a button by its position in that list. Colour changes go through setToolBarColorRes or
 * setToolBarBackgroundRes, which repaint the frame and call setDark to recolour the text and the
 * back icon to match.
 */
package ir.norrivio.raadcore.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

import ir.norrivio.raadcore.widget.CircleImageTransform;
import androidx.core.content.ContextCompat;
import ir.norrivio.raadcore.utils.RaadCommonUtils;
import ir.norrivio.raadcore.utils.Typefaces;
import ir.quavilin.cynevik.R;

public class RaadToolBar extends RelativeLayout {
    public static final String TAG = "RaadToolBar";
    /**
     * Each strip is added after rootFrame, so its buttons sit above the title and background and
     * receive touches first.
     */
    private LinearLayout leftContainer;
    private LinearLayout rightContainer;
    private FrameLayout rootFrame;
    private View divider;
    private ItemClickListener onItemClickListener;
    /**
     * Height of the theme's action bar in pixels, used as the width of each image-button slot and
     * as the title's side inset; it stays 0 if the theme does not define the attribute.
     */
    private int actionBarSize;
    private int rippleBackgroundRes;
    private int toolBarBackgroundRes; // set by user, falls back to toolBarColor when 0
    private TextView titleView, subtitleView;
    /**
     * Indexed in the order buttons were added on that side, with text and image buttons sharing
     * one list, so a text button takes up an index just as an icon does.
     */
    private ArrayList<ToolBarButton> leftButtons, rightButtons;
    private ImageView backIcon; // set by showBack, null until then
    private int toolBarColor = R.color.colorPrimary; // default

    public RaadToolBar(Context context) {
        super(context);
        init(context);
    }

    public RaadToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RaadToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        leftButtons = new ArrayList<>();
        rightButtons = new ArrayList<>();
        TypedValue tv = new TypedValue();
        // The resolved value is a complex dimension, so it is scaled by display density: for
        // example 56dp at density 3.0 gives 168 pixels.
        if (context.getTheme()
                .resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            actionBarSize =
                    TypedValue.complexToDimensionPixelSize(tv.data, metrics);
        }
        TypedValue rippleTv = new TypedValue();
        if (getContext().getTheme()
                .resolveAttribute(android.R.attr.selectableItemBackground, rippleTv,
                        true)) {
            rippleBackgroundRes = rippleTv.resourceId;
        }
        // Forcing left-to-right keeps the left strip on the physical left in right-to-left
        // locales, so the back button does not swap sides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            this.setLayoutDirection(LAYOUT_DIRECTION_LTR);
        rootFrame = new FrameLayout(context);
        rootFrame.setLayoutParams(
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        // toolBarBackgroundRes is still 0 at this point, so the frame always starts with the
        // toolBarColor resource.
        rootFrame.setBackgroundResource(
                toolBarBackgroundRes > 0 ? toolBarBackgroundRes : toolBarColor);
        addView(rootFrame);
        LinearLayout textContainer = new LinearLayout(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        textContainer.setLayoutParams(params);
        textContainer.setOrientation(LinearLayout.VERTICAL);
        textContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        // The inset equals one image-button slot on each side, which keeps the title clear of a
        // single left and a single right icon.
        textContainer.setPadding(actionBarSize, 0, actionBarSize, 0);
        rootFrame.addView(textContainer);
        titleView = new TextView(context);
        titleView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        titleView.setMaxLines(1);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setCompoundDrawablePadding((int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0F,
                        getResources().getDisplayMetrics()));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0F);
        titleView.setTextColor(
                ContextCompat.getColor(context, R.color.primary_text));
        titleView.setTypeface(Typefaces.get(getContext(), 6));
        textContainer.addView(titleView);
        subtitleView = new TextView(context);
        subtitleView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The negative top padding pulls the subtitle 2dp up toward the title.
        subtitleView.setPadding(0, -(int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2.0F,
                getResources().getDisplayMetrics()), 0, 0);
        subtitleView.setMaxLines(1);
        subtitleView.setEllipsize(TextUtils.TruncateAt.END);
        subtitleView
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
        subtitleView.setTextColor(
                ContextCompat.getColor(context, R.color.primary_text));
        subtitleView.setTypeface(Typefaces.get(getContext(), 5));
        subtitleView.setVisibility(View.GONE);
        textContainer.addView(subtitleView);
        divider = new View(context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0F,
                        getResources().getDisplayMetrics()));
        lp.gravity = Gravity.BOTTOM;
        divider.setLayoutParams(lp);
        divider.setBackgroundResource(R.color.A5);
        rootFrame.addView(divider);
        divider.setVisibility(View.GONE);
        leftContainer = new LinearLayout(context);
        LayoutParams leftLayoutParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        leftLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        leftContainer.setLayoutParams(leftLayoutParams);
        leftContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(leftContainer);
        rightContainer = new LinearLayout(context);
        LayoutParams rightLayoutParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        rightLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rightContainer.setLayoutParams(rightLayoutParams);
        rightContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(rightContainer);
        // Text colour starts from the darkness of the default colour; this must come after the
        // title and subtitle exist, because setDark writes to both.
        setDark(RaadCommonUtils.isColorDark(
                ContextCompat.getColor(getContext(), toolBarColor)));
    }

    public void setOnItemClickListener(ItemClickListener onClickListener) {
        this.onItemClickListener = onClickListener;
    }

    public void addLeftButton(int resId,
                              View.OnClickListener onClickListener) {
        addImageButton(resId, null, false, false, onClickListener, true);
    }

    public void addRightButton(int resId,
                               View.OnClickListener onClickListener) {
        addImageButton(resId, null, false, true, onClickListener, false);
    }

    /**
     * The tag is stored on the icon, and with no click listener the icon's click handler passes
     * that tag to onItemClickListener.
     */
    public void addLeftButton(int resId, Object tag) {
        // Left image buttons are created without a progress bar, unlike every right-side image
        // button, which passes true for hasLoading.
        addImageButton(resId, null, false, false, null, true);
        leftButtons.get(leftButtons.size() - 1).icon.setTag(tag);
    }

    public void addRightButton(int resId, Object tag) {
        addImageButton(resId, null, false, true, null, false);
        rightButtons.get(rightButtons.size() - 1).icon.setTag(tag);
    }

    public void addRightButton(String imageUrl, boolean isCircle,
                               View.OnClickListener onClickListener) {
        addImageButton(0, imageUrl, isCircle, true, onClickListener, false);
    }

    /**
     * Builds a text button whose width follows its text plus 16dp padding on each side; a ripple
     * background and click handling are added only when a listener is supplied.
     */
    public void addButton(String text, boolean hasProgress,
                          View.OnClickListener onClickListener,
                          boolean isLeft) {
        FrameLayout container = new FrameLayout(getContext());
        container.setLayoutParams(new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (isLeft)
            leftContainer.addView(container);
        else
            rightContainer.addView(container);
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        textView
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
        textView.setTextColor(Color.WHITE);
        textView.setText(text);
        textView.setTypeface(Typefaces.get(getContext(), 6));
        if (onClickListener != null) {
            textView.setBackgroundResource(rippleBackgroundRes);
            textView.setOnClickListener(onClickListener);
        }
        int paddingH = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F,
                        getResources().getDisplayMetrics());
        textView.setPadding(paddingH, 0, paddingH, 0);
        container.addView(textView);
        ToolBarButton btn = new ToolBarButton();
        btn.container = container;
        btn.text = textView;
        if (isLeft)
            leftButtons.add(btn);
        else
            rightButtons.add(btn);
        // The progress bar is added after the text, so when shown it is drawn on top of it in the
        // same frame.
        if (hasProgress) {
            ProgressBar progressBar = getProgress();
            container.addView(progressBar);
            btn.progress = progressBar;
        }
    }

    /**
     * Builds one square image slot: a local drawable gets 16dp padding, a URL image loaded through
     * Picasso gets 10dp, and if resId is not positive and the URL is empty the slot stays blank
     * with no padding and no ripple. Every image button also gets a hidden badge, and gets a
     * hidden progress bar when hasLoading is true.
     */
    private void addImageButton(int resId, String imageUrl, boolean isCircle,
                                boolean hasLoading,
                                View.OnClickListener onClickListener,
                                boolean isLeft) {
        FrameLayout container = new FrameLayout(getContext());
        container.setLayoutParams(
                new LayoutParams(actionBarSize, ViewGroup.LayoutParams.MATCH_PARENT));
        if (isLeft)
            leftContainer.addView(container);
        else
            rightContainer.addView(container);
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        int padding = 0;
        if (resId > 0) {
            padding = (int) TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            16.0F,
                            getResources().getDisplayMetrics());
            imageView.setImageResource(resId);
            imageView.setBackgroundResource(rippleBackgroundRes);
        } else if (!TextUtils.isEmpty(imageUrl)) {
            padding = (int) TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            10.0F,
                            getResources().getDisplayMetrics());
            RequestCreator requestCreator =
                    Picasso.get().load(imageUrl).fit();
            if (isCircle) requestCreator.transform(new CircleImageTransform());
            requestCreator.into(imageView);
            imageView.setBackgroundResource(rippleBackgroundRes);
        }
        if (padding > 0) imageView
                .setPadding(padding, padding, padding, padding);
        container.addView(imageView);

        // An explicit listener replaces the tag-based route entirely, so onItemClickListener is
        // never told about clicks on such buttons.
        if (onClickListener != null)
            imageView.setOnClickListener(onClickListener);
        else imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is read from the clicked view at click time, so a tag set after the
                // button was created is what gets reported.
                if (onItemClickListener != null)
                    onItemClickListener.onClick(v.getTag());
            }
        });

        TextView badgeView = new TextView(getContext());
        FrameLayout.LayoutParams notificationLayoutParams =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        // The same variable is reused for the badge sizes: an 8dp margin keeps the badge off the
        // slot edges, and 4dp horizontal padding widens it around short numbers.
        padding = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F,
                        getResources().getDisplayMetrics());
        notificationLayoutParams.setMargins(padding, padding, padding, padding);
        badgeView.setLayoutParams(notificationLayoutParams);
        padding = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        4.0F,
                        getResources().getDisplayMetrics());
        badgeView.setPadding(padding, 0, padding, 0);
        badgeView.setBackgroundResource(R.drawable.number_badge_shape);
        badgeView.setTextColor(Color.WHITE);
        badgeView.setVisibility(View.GONE);
        container.addView(badgeView);

        // The record is appended only after all views are in the container, so its list index
        // matches the strip order for buttons added on that side.
        ToolBarButton btn = new ToolBarButton();
        btn.container = container;
        btn.icon = imageView;
        btn.badge = badgeView;
        if (isLeft)
            leftButtons.add(btn);
        else
            rightButtons.add(btn);
        if (hasLoading) {
            ProgressBar progressBar = getProgress();
            container.addView(progressBar);
            btn.progress = progressBar;
        }
    }

    /**
     * Builds a new 30dp indeterminate spinner on each call, centred in its frame and hidden until
     * a show call reveals it.
     */
    private ProgressBar getProgress() {
        ProgressBar progressBar = new ProgressBar(getContext());
        int size = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30.0F,
                        getResources().getDisplayMetrics());
        FrameLayout.LayoutParams progressLayoutParams =
                new FrameLayout.LayoutParams(size, size);
        progressLayoutParams.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(progressLayoutParams);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(GONE);
        return progressBar;
    }

    /**
     * Swaps the icon or text for the spinner and back. The index must be a valid right-side index
     * and the button must carry a progress bar, otherwise List.get or the progress call throws.
     */
    public void showRightButtonProgress(int index, boolean show) {
        if (rightButtons.get(index).icon != null)
            rightButtons.get(index).icon
                    .setVisibility(show ? GONE : VISIBLE);
        if (rightButtons.get(index).text != null)
            rightButtons.get(index).text.setVisibility(show ? GONE : VISIBLE);
        rightButtons.get(index).progress
                .setVisibility(show ? VISIBLE : GONE);
    }

    public void showLeftButtonBadge(int index, int number) {
        // Zero or negative counts hide the badge; for example 3 shows "3". Text buttons have no
        // badge, so the index must point to an image button.
        if (number > 0) {
            leftButtons.get(index).badge.setVisibility(VISIBLE);
            leftButtons.get(index).badge.setText(String.valueOf(number));
        } else leftButtons.get(index).badge.setVisibility(GONE);
    }

    public void showRightButtonBadge(int index, int number) {
        if (number > 0) {
            rightButtons.get(index).badge.setVisibility(VISIBLE);
            rightButtons.get(index).badge.setText(String.valueOf(number));
        } else rightButtons.get(index).badge.setVisibility(GONE);
    }

    public ToolBarButton getLeftToolBarButton(int index) {
        // Indices at or past the end return null instead of throwing.
        if (index < leftButtons.size()) return leftButtons.get(index);
        return null;
    }

    public ToolBarButton getRightToolBarButton(int index) {
        if (index < rightButtons.size()) return rightButtons.get(index);
        return null;
    }

    /**
     * Only the view is removed; the record stays in the list, so indices of buttons added later do
     * not shift, and a removed index still returns its old record.
     */
    public void removeLeftButton(int index) {
        if (index < leftButtons.size())
            leftContainer.removeView(leftButtons.get(index).container);
    }

    public void removeRightButton(int index) {
        if (index < rightButtons.size())
            rightContainer.removeView(rightButtons.get(index).container);
    }

    public void showDivider(boolean visible) {
        divider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The back arrow colour is chosen from how dark toolBarColor is, even when a separate
     * background resource has been set.
     */
    public void showBack() {
        int resId = RaadCommonUtils.isColorDark(
                ContextCompat.getColor(getContext(), toolBarColor)) ?
                R.drawable.ic_action_back_white :
                R.drawable.ic_action_back;
        // The button is only a back action when the toolbar's context is an Activity; otherwise
        // the click does nothing.
        addLeftButton(resId, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity)
                    ((Activity) getContext()).onBackPressed();
            }
        });
        // Keeping this icon lets setDark swap the arrow image whenever the toolbar's colour mode
        // changes later.
        backIcon = leftButtons.get(leftButtons.size() - 1).icon;
    }

    public void setDark(boolean isDark) {
        // Dark mode turns both title and subtitle white; light mode uses the primary_text colour
        // for both.
        titleView.setTextColor(ContextCompat.getColor(getContext(),
                isDark ? android.R.color.white : R.color.primary_text));
        subtitleView.setTextColor(ContextCompat.getColor(getContext(),
                !isDark ? R.color.primary_text : android.R.color.white));
        // The back button's image is swapped whenever the dark mode changes. Other left buttons
        // keep their own icon or text.
        if (backIcon != null) backIcon.setImageResource(
                isDark ? R.drawable.ic_action_back_white :
                        R.drawable.ic_action_back);
    }

    /**
     * When not translucent, the frame gets toolBarColor as a plain colour, which replaces any
     * drawable set through setToolBarBackgroundRes.
     */
    public void setTranslucent(boolean translucent) {
        rootFrame.setBackgroundColor(ContextCompat.getColor(getContext(),
                translucent ? android.R.color.transparent :
                        toolBarColor));
    }

    /**
     * Stores the colour so showBack and setTranslucent use it later, then derives light or dark
     * text from the colour itself.
     */
    public void setToolBarColorRes(int colorId) {
        this.toolBarColor = colorId;
        rootFrame.setBackgroundResource(colorId);
        setDark(RaadCommonUtils.isColorDark(
                ContextCompat.getColor(getContext(), colorId)));
    }

    /**
     * A drawable background's darkness can't be measured here, so the caller states whether it is
     * dark.
     */
    public void setToolBarBackgroundRes(int resId, boolean isDark) {
        this.toolBarBackgroundRes = resId;
        rootFrame.setBackgroundResource(resId);
        setDark(isDark);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setSubtitle(String subTitle) {
        subtitleView.setText(subTitle);
        // An empty or null subtitle hides the view, so the title alone is centred vertically in
        // the bar.
        subtitleView.setVisibility(TextUtils
                .isEmpty(subTitle) ? View.GONE : View.VISIBLE);
    }

    /**
     * Arguments are drawable resource ids; 0 leaves that side without a drawable, which is how
     * hideTitleLogo clears all four.
     */
    public void showTitleLogo(int left, int top, int right, int bottom) {
        titleView.setCompoundDrawablesWithIntrinsicBounds(left, top, right,
                bottom);
    }

    public void hideTitleLogo() {
        titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    /**
     * Returns the background frame itself, so callers can restyle or add views behind the buttons.
     */
    public FrameLayout getBack() {
        return rootFrame;
    }

    public void reset() {
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    /**
     * Any state other than VISIBLE, including INVISIBLE, is switched to VISIBLE.
     */
    public void toggle() {
        setVisibility(getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    /**
     * Image buttons fill container, icon and badge; text buttons fill container and text; progress
     * is set only when a spinner was requested, so the unused fields stay null.
     */
    class ToolBarButton {
        FrameLayout container;
        ImageView icon;
        ProgressBar progress;
        TextView text;
        TextView badge;
    }

    /**
     * Called with the tag of a clicked image button that was added without its own click listener.
     */
    public interface ItemClickListener {
        boolean onClick(Object tag);
    }
}
