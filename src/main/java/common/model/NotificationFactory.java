/*
 * Builds a NotificationStructure from an id, title, content and icon through
 * NotificationStructure.newInstance.
 */
package common.model;

import pec.core.model.old.structure.NotificationStructure;

public class NotificationFactory {
    public static NotificationStructure create(int id, String title, String content, int icon) {
        return NotificationStructure.newInstance(id, title, content, icon);
    }
}
