package ir.norrivio.raadcore;

public interface OnDialogResultListener {
    /** Returns true to close the dialog. */
    boolean onResult(int position);
}
