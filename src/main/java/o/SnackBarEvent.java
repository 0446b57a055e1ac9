package o;

/**
 * Bus event of a push message shown as a snack bar: its text, deep-link target, URL and buttons.
 */
public class SnackBarEvent {
    public String title;
    public int targetId;
    public String url;
    public String btn_pos;
    public String btn_neg;
}
