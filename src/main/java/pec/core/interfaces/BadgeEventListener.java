/*
 * Callback that passes one integer count to updateBadge.
 */
package pec.core.interfaces;

public interface BadgeEventListener {
    void updateBadge(int count);
}
