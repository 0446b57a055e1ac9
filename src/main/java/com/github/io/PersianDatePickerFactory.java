/*
 * Subclass of c whose override of b builds a PersianDateView from the given context, a null second
 * argument and the inherited field d, in place of the parent's result.
 */
package com.github.io;

import android.content.Context;

public class PersianDatePickerFactory extends com.mohamadamin.persianmaterialdatetimepicker.date.c {

    public PersianDatePickerFactory(
            final Context context,
            final com.mohamadamin.persianmaterialdatetimepicker.date.a_2 callbacks) {
        super(context, callbacks);
    }

    @Override
    public com.mohamadamin.persianmaterialdatetimepicker.date.d_2 b(Context context) {
        return new PersianDateView(context, null, d);
    }

}
