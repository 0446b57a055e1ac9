/*
 * Builds a right-to-left title for a timeline entry from its authors, post ids and post type,
 * turning the first author's name and the count of other authors into clickable links. getTitle
 * assembles the text in a StringBuilder while recording span ranges. It then wraps the text in a
 * SpannableString and attaches one ClickableSpan per recorded range, which forwards clicks to the
 * caller's OnItemClickListener.
 */
package ir.norrivio.raadcore.model;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import common.OnItemClickListener;
import ir.norrivio.raadcore.utils.RaadCommonUtils;

public class TimeLineItem implements Serializable {

    private static final String STR_FA_COMMA = "\u060c";
    private static final String STR_FA_AND = " \u0648 ";
    private static final String STR_FA_RA = " \u0631\u0627 ";
    private static final String STR_FA_THIS = " \u0627\u06cc\u0646 ";
    private static final String STR_FA_COUPON = "\u06a9\u0648\u067e\u0646";
    private static final String STR_FA_POST = "\u067e\u0633\u062a";
    private static final String STR_FA_PAGE = "\u0635\u0641\u062d\u0647";
    private static final String STR_FA_BAR = "\u0628\u0627\u0631";
    private static final String STR_FA_SHARED = "\u0628\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0634\u062a";
    private static final String STR_FA_SAVED = "\u0630\u062e\u06cc\u0631\u0647 \u06a9\u0631\u062f";
    private static final String STR_FA_USED = "\u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0631\u062f";
    private static final String STR_FA_PURCHASED = "\u062e\u0631\u06cc\u062f \u06a9\u0631\u062f";
    private static final String STR_FA_OTHER_PEOPLE = "\u0646\u0641\u0631 \u062f\u06cc\u06af\u0631";
    private static final String STR_FA_PLURAL = "\u0646\u062f";

    @SerializedName(value = "post_ids")
    public String[] postIds;

    @SerializedName(value = "authors")
    public Account[] authors;

    @SerializedName(value = "post")
    public SocialPost post;

    public SpannableString getTitle(final OnItemClickListener listener) {

        // No authors gives an empty title; past this point authors, postIds and post are
        // dereferenced, so they must be non-null.
        if (authors.length == 0) {
            return new SpannableString("");
        }
        // One author with one post shows just the name, or an empty title if the name is empty,
        // with no links.
        if (authors.length == 1 && postIds.length == 1) {
            if (!TextUtils.isEmpty(authors[0].getName()))
                return new SpannableString(authors[0].getName());
            else
                return new SpannableString("");
        }

        // Each entry is {start, end, kind}: kind 1 links the first author's name, kind 2 links the
        // other-authors count.
        final ArrayList<int[]> spannables = new ArrayList<>();

        final StringBuilder text = new StringBuilder();


        // U+200F is the right-to-left mark, so the line lays out right to left even when it starts
        // with a Latin name.
        text.append('\u200F');

        if (authors.length == 1) {
            final int start = text.length();
            text.append(authors[0].getName());
            spannables.add(new int[]{start, text.length(), 1});
        } else {
            // For 3 authors this appends the first name, STR_FA_AND,
            // RaadCommonUtils.getPersianNumber of 2, a space and STR_FA_OTHER_PEOPLE; only the
            // number through STR_FA_OTHER_PEOPLE falls in the kind 2 span.
            int start = text.length();
            text.append(authors[0].getName());
            spannables.add(new int[]{start, text.length(), 1});
            text.append(STR_FA_AND);
            start = text.length();
            text.append(RaadCommonUtils.getPersianNumber(String.valueOf(authors.length - 1)));
            text.append(" ");
            text.append(STR_FA_OTHER_PEOPLE);
            spannables.add(new int[]{start, text.length(), 2});
        }

        String objectPhrase = null;

        // A type not listed leaves objectPhrase null, and the phrase is then skipped.
        switch (post.type) {
            case SocialPost.TYPE_SHARED_POST:
                objectPhrase = STR_FA_POST;
                break;
            case SocialPost.TYPE_COUPON:
                objectPhrase = STR_FA_COUPON;
                break;
            case SocialPost.TYPE_ACCOUNT:
                objectPhrase = STR_FA_PAGE;
                break;
            case SocialPost.TYPE_SAVE_COUPON:
            case SocialPost.TYPE_USE_COUPON:
                objectPhrase = STR_FA_COUPON;
                break;
            case SocialPost.TYPE_PAYMENT:
                objectPhrase = STR_FA_BAR;
                break;
        }

        if (objectPhrase != null) {
            // One author with several posts puts the post count before objectPhrase, so 3 postIds show 3.
            // Otherwise objectPhrase is wrapped in STR_FA_THIS and STR_FA_RA.
            if (authors.length == 1 && postIds.length > 1) {
                // A second right-to-left mark before the count keeps the number and phrase ordered
                // right to left after the name.
                text.append('\u200F');
                text.append(" ");
                text.append(RaadCommonUtils.getPersianNumber(String.valueOf(postIds.length)));
                text.append(" ");
                text.append(objectPhrase);
            } else {
                text.append(STR_FA_THIS);
                text.append(objectPhrase);
                text.append(STR_FA_RA);
            }
        }

        // Separates the phrase from the verb; a type not matched below leaves only this space
        // before the final period.
        text.append(" ");

        switch (post.type) {
            case SocialPost.TYPE_SHARED_POST:
            case SocialPost.TYPE_ACCOUNT:
            case SocialPost.TYPE_COUPON:
                text.append(STR_FA_SHARED);
                break;
            case SocialPost.TYPE_SAVE_COUPON:
                text.append(STR_FA_SAVED);
                break;
            case SocialPost.TYPE_USE_COUPON:
                text.append(STR_FA_USED);
                break;
            case SocialPost.TYPE_PAYMENT:
                text.append(STR_FA_PURCHASED);
                break;
        }

        // STR_FA_PLURAL is added after the verb only when there is more than one author.
        if (authors.length > 1) {
            text.append(STR_FA_PLURAL);
        }
        text.append(".");

        SpannableString spannableText = new SpannableString(text.toString());
        // Fully opaque ARGB value, shared by every link.
        final int linkTextColor = Color.parseColor("#FF0084FF");
        for (final int[] span : spannables) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    // Kind 1 passes the first author and kind 2 passes the whole postIds array,
                    // each with its kind as the first argument.
                    if (span[2] == 1)
                        listener.onItemClick(1, authors[0]);
                    else if (span[2] == 2)
                        listener.onItemClick(2, postIds);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Clearing the underline and setting the color after super keeps the links
                    // colored but not underlined.
                    ds.setUnderlineText(false);
                    ds.setColor(linkTextColor);
                }
            };
            // Exclusive-exclusive bounds keep text inserted at either edge out of the link.
            spannableText.setSpan(clickableSpan, span[0], span[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableText;
    }
}
