package com.telnono.lib.mpl.co.model.old;

import android.content.Context;

import com.github.io.DateItem;
import com.github.io.DialogSearchBinding;

import java.util.Comparator;

/**
 * Holds a context and a comparator that sorts DateItem objects by their date field, in that
 * field's natural ascending order.
 */
public class Message
{
    private Context context;

    public Message(Context context)
    {
        this.context = context;
    }

    public void onEvent(DialogSearchBinding data)
    {
    }

    /**
     * The comparator is package-private and static, so it can be used without a Message instance.
     */
    static class dateComparator implements Comparator<DateItem>
    {

        @Override
        public int compare(DateItem first, DateItem second)
        {
            return first.date.compareTo(second.date);
        }
    }

}
