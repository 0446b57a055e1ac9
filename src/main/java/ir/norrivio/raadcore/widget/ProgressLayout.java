/*
 * Shows one of several states over a content area: a centered indeterminate spinner while loading,
 * a message with a retry button on failure, a message alone when empty, or nothing at all. Each
 * constructor calls initViews, which builds the spinner and a vertical column holding the message
 * and the retry button, then starts in the loading state. setStatus is the single switch for the
 * visibility of this layout and its children. The other setters change only text, typeface, color,
 * listeners or the optional custom empty view, which setStatus then shows in place of the built-in
 * message and button.
 */
package ir.norrivio.raadcore.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import ir.norrivio.raadcore.utils.Typefaces;
import ir.quavilin.cynevik.R;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import ir.norrivio.raadcore.utils.RaadCommonUtils;

public class ProgressLayout extends RelativeLayout {

    private ProgressBar progressBar;
    private TextView emptyText;
    private TextView retryButton;
    /**
     * Optional caller-supplied view; when non-null, the failed and empty states show it instead of
     * the built-in message and retry button.
     */
    private View emptyView;

    public ProgressLayout(Context context) {
        super(context);
        initViews(context);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // 40dp converted to pixels for the spinner's square size; at density 2.0 that is 80px, and
        // the cast truncates any fraction.
        int size = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                displayMetrics);
        int padding = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, displayMetrics);
        progressBar = new ProgressBar(context);
        RelativeLayout.LayoutParams prGParams = new RelativeLayout.LayoutParams(size, size);
        prGParams.addRule(CENTER_IN_PARENT);
        progressBar.setLayoutParams(prGParams);
        progressBar.setIndeterminate(true);
        addView(progressBar);
        // The column is also centered in the parent, so it sits on the same spot as the spinner;
        // every setStatus case hides one side or the other.
        LinearLayout linearLayout = new LinearLayout(context);
        RelativeLayout.LayoutParams llParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        llParams.addRule(CENTER_IN_PARENT);
        linearLayout.setLayoutParams(llParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(linearLayout);
        emptyText = new TextView(context);
        LinearLayout.LayoutParams tvParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        tvParams.setMargins(padding, padding, padding, padding);
        emptyText.setLayoutParams(tvParams);
        emptyText.setGravity(Gravity.CENTER_HORIZONTAL);
        emptyText.setText(getContext().getString(R.string.no_item));
        linearLayout.addView(emptyText);
        retryButton = new TextView(context);
        LinearLayout.LayoutParams btnParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        RaadCommonUtils.getPx(40.0F, context));
        retryButton.setLayoutParams(btnParams);
        retryButton.setText(getContext().getString(R.string.retry));
        retryButton.setGravity(Gravity.CENTER);
        int px = RaadCommonUtils.getPx(16.0F, context);
        retryButton.setPadding(px, 0, px, 0);
        // Placeholder click action; callers replace it through setRetryButton or
        // setOnRetryButtonListener.
        retryButton.setOnClickListener((View v) -> Toast.makeText(getContext(),
                "Not implemented", Toast.LENGTH_SHORT).show());
        Drawable stateAppPrimary = RaadCommonUtils.getRectShape(context, R.color.A5, 20, 1);
        Drawable stateAppPrimaryLight = RaadCommonUtils.getRectShape(context, R.color.A5, 20, 0);
        ViewCompat.setBackground(retryButton,
                RaadCommonUtils.getSelector(stateAppPrimary, stateAppPrimaryLight, null, null));
        Typefaces.setTypeface(getContext(), 2, emptyText,
                retryButton);
        linearLayout.addView(retryButton);
        // Starts in the loading state, so a new layout shows only the spinner.
        setStatus(0);
    }

    // -1: failed, 0: progressing, 1: inactive, 2: empty
    public void setStatus(int status) {
        // Values outside -1..2 match no case and leave every view unchanged. Without a custom
        // empty view, the failed and empty states differ only in whether the retry button shows.
        switch (status) {
            case -1:
                setVisibility(VISIBLE);
                progressBar.setVisibility(GONE);
                if (emptyView != null) {
                    emptyView.setVisibility(VISIBLE);
                    emptyText.setVisibility(GONE);
                    retryButton.setVisibility(GONE);
                } else {
                    emptyText.setVisibility(VISIBLE);
                    retryButton.setVisibility(VISIBLE);
                }
                break;
            // Hides only this layout and leaves child visibilities as they were, so the next
            // visible status sets them again.
            case 1:
                setVisibility(GONE);
                break;
            case 2:
                setVisibility(VISIBLE);
                progressBar.setVisibility(GONE);
                if (emptyView != null) {
                    emptyView.setVisibility(VISIBLE);
                    emptyText.setVisibility(GONE);
                    retryButton.setVisibility(GONE);
                } else {
                    emptyText.setVisibility(VISIBLE);
                    retryButton.setVisibility(GONE);
                }
                break;
            case 0:
                setVisibility(VISIBLE);
                progressBar.setVisibility(VISIBLE);
                emptyText.setVisibility(GONE);
                retryButton.setVisibility(GONE);
                if (emptyView != null) {
                    emptyView.setVisibility(GONE);
                }
                break;
        }
    }

    /**
     * Reads only the spinner's own visibility, not this layout's, so after setStatus(0) then
     * setStatus(1) it still returns true.
     */
    public boolean isProgressing() {
        return progressBar.getVisibility() == VISIBLE;
    }

    /**
     * Applies the status first, then overrides the message: an empty or null title hides the text,
     * while a non-empty one makes it visible in any status, for example setStatus(0, "Loading")
     * shows the text in the same centered spot as the spinner.
     */
    public void setStatus(int status, String title) {
        setStatus(status);
        emptyText.setText(title);
        emptyText.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }

    public void setTypeface(Typeface face) {
        retryButton.setTypeface(face);
        emptyText.setTypeface(face);
    }

    public void setRetryButton(String title, OnClickListener listener) {
        retryButton.setText(title);
        retryButton.setOnClickListener(listener);
    }

    public void setOnRetryButtonListener(OnClickListener listener) {
        retryButton.setOnClickListener(listener);
    }

    /**
     * Takes a color resource id rather than a color value; it is resolved through ContextCompat
     * and applied to both the message and the retry button.
     */
    public void setEmptyTextColor(int texColor) {
        int color = ContextCompat.getColor(getContext(), texColor);
        emptyText.setTextColor(color);
        retryButton.setTextColor(color);
    }

    /**
     * Removes any previous custom view before storing the new one; passing null only clears it.
     * The new view is added as the last child, and its visibility stays as it is until the next
     * setStatus call.
     */
    public void setEmptyView(View emptyView) {
        if (this.emptyView != null) {
            removeView(this.emptyView);
        }
        this.emptyView = emptyView;
        if (emptyView != null) {
            addView(emptyView);
        }
    }
}
