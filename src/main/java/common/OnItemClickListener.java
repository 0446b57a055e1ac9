package common;

/**
 * Click on one part of a list item; what is the kind of part (e.g. 1 author, 2 post), data its value.
 */
public interface OnItemClickListener {
    void onItemClick(int what, Object data);
}
