/*
 * Overrides c's d to draw a day number in Persian digits, with a circle behind days found in C7
 * and a weight and colour picked per day.
 */
package com.github.io;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.mohamadamin.persianmaterialdatetimepicker.multidate.a_2;
import com.mohamadamin.persianmaterialdatetimepicker.multidate.c;

import java.util.Locale;

public class MultiDateDayView extends c{

    public MultiDateDayView(Context context, AttributeSet attrs, a_2 dateConfig) {
        super(context, attrs, dateConfig);
        this.dateConfig = dateConfig;
    }
    private a_2 dateConfig;


    @Override
    public void d(Canvas canvas, int year, int month, int day, int x, int y, int startX, int stopX, int startY, int stopY) {
        boolean isSelected = false;
        // Stops at the first match, so a circle is drawn once even if C7 holds the same day twice.
        for (int item : C7) {
            if (day == item) {
                canvas.drawCircle(x, y - t8 / 3, x8, this.x);
                isSelected = true;
                break;
            }
        }

        if(n(year,month,day)){
            Typeface tf = Typeface.create(TypefaceUtils.getTypeface(getContext(),dateConfig.a() ), Typeface.BOLD);
            q.setTypeface(tf);
        } else {
            Typeface tf = Typeface.create(TypefaceUtils.getTypeface(getContext(),dateConfig.a() ), Typeface.NORMAL);
            q.setTypeface(tf);
        }

        // Checks run in order, so o(...) beats selection, selection beats the V1 and D7 case, and
        // only the rest fall back to a colour chosen by n(...).
        if(o(year,month,day)) {
            q.setColor(U7);
        } else if(isSelected)
            q.setColor(Q7);
        else if(V1&&D7==day)
            q.setColor(S7);
        else
            q.setColor(n(year,month,day)?T7:P7);


        canvas.drawText(DigitUtils.toPersianDigits(String.format(Locale.getDefault(), "%d", day)), x, y, q);

    }
}
