package pec.activity.ref;

import android.view.View;

/**
 * <p>
 * عدم استقبال ضربه روی عکس .
 * </p>
 */

final
class HeaderImageClickListener
        implements View.OnClickListener
{
    @Override
    public final void onClick(View view)
    {
    }
}
