/*
 * Reads typed settings of a publish-subscribe node out of a node configuration form. Each method
 * is static and keeps no state: it looks the field up by the name its ConfigureNodeFields constant
 * gives, then converts the value with the matching ConfigureFormReader call. The methods can
 * therefore be called in any order on the same reader. Text settings come back as strings,
 * enumerated settings as enum constants matched by name, counts as Integer, flags as booleans, and
 * multi-valued settings as lists.
 */
package com.github.io;

import java.util.Collections;
import java.util.List;

import org.jivesoftware.smackx.pubsub.AccessModel;
import org.jivesoftware.smackx.pubsub.ChildrenAssociationPolicy;
import org.jivesoftware.smackx.pubsub.ConfigureNodeFields;
import org.jivesoftware.smackx.pubsub.ItemReply;
import org.jivesoftware.smackx.pubsub.NodeType;
import org.jivesoftware.smackx.pubsub.NotificationType;
import org.jivesoftware.smackx.pubsub.PublishModel;
import org.jivesoftware.smackx.pubsub.form.ConfigureFormReader;
import org.jivesoftware.smackx.xdata.FormField;
import org.jivesoftware.smackx.xdata.JidMultiFormField;

public final class NodeConfigReader {

    /**
     * Returns null when the form has no access model value. Otherwise Enum.valueOf needs the value
     * to match a constant name exactly, including case, and throws IllegalArgumentException for
     * any other string.
     */
    public static AccessModel readAccessModel(ConfigureFormReader formReader) {
        String accessModelString = formReader.readFirstValue(ConfigureNodeFields.access_model.getFieldName());
        if (accessModelString == null) {
            return null;
        }
        return AccessModel.valueOf(accessModelString);
    }

    public static String readBodyXslt(ConfigureFormReader formReader) {
        return formReader.readFirstValue(ConfigureNodeFields.body_xslt.getFieldName());
    }

    /**
     * Values come through readStringValues as plain strings, whereas readCollection uses
     * readValues.
     */
    public static List readChildren(ConfigureFormReader formReader) {
        return formReader.readStringValues(ConfigureNodeFields.children.getFieldName());
    }

    /**
     * The same null-or-valueOf conversion as readAccessModel, so an unrecognized policy string
     * throws instead of giving null.
     */
    public static ChildrenAssociationPolicy readChildrenAssociationPolicy(ConfigureFormReader formReader) {
        String policyString = formReader.readFirstValue(ConfigureNodeFields.children_association_policy.getFieldName());
        if (policyString == null) {
            return null;
        }
        return ChildrenAssociationPolicy.valueOf(policyString);
    }

    public static List readChildrenAssociationWhitelist(ConfigureFormReader formReader) {
        // An absent field gives an empty list rather than null. A present one is read as a JID
        // multi-value field, so its entries are addresses rather than plain text.
        FormField field = formReader.getField(ConfigureNodeFields.children_association_whitelist.getFieldName());
        if (field == null) {
            return Collections.emptyList();
        }
        return field.ifPossibleAs(JidMultiFormField.class).getValues();
    }

    /**
     * Parsing and the result for a missing field are left to readInteger; readMaxItems and
     * readMaxPayloadSize rely on it the same way.
     */
    public static Integer readChildrenMax(ConfigureFormReader formReader) {
        return formReader.readInteger(ConfigureNodeFields.children_max.getFieldName());
    }

    public static List readCollection(ConfigureFormReader formReader) {
        return formReader.readValues(ConfigureNodeFields.collection.getFieldName());
    }

    /**
     * Returned as raw text, while readNodeType maps its own field to a NodeType constant.
     */
    public static String readType(ConfigureFormReader formReader) {
        return formReader.readFirstValue(ConfigureNodeFields.type.getFieldName());
    }

    public static String readDataformXslt(ConfigureFormReader formReader) {
        return formReader.readFirstValue(ConfigureNodeFields.dataform_xslt.getFieldName());
    }

    /**
     * As with the other enum readers, a missing value gives null but an unknown name throws from
     * valueOf.
     */
    public static ItemReply readItemReply(ConfigureFormReader formReader) {
        String itemReplyString = formReader.readFirstValue(ConfigureNodeFields.itemreply.getFieldName());
        if (itemReplyString == null) {
            return null;
        }
        return ItemReply.valueOf(itemReplyString);
    }

    public static Integer readMaxItems(ConfigureFormReader formReader) {
        return formReader.readInteger(ConfigureNodeFields.max_items.getFieldName());
    }

    public static Integer readMaxPayloadSize(ConfigureFormReader formReader) {
        return formReader.readInteger(ConfigureNodeFields.max_payload_size.getFieldName());
    }

    /**
     * A node type that is present but matches no NodeType constant name throws rather than
     * returning null.
     */
    public static NodeType readNodeType(ConfigureFormReader formReader) {
        String nodeTypeString = formReader.readFirstValue(ConfigureNodeFields.node_type.getFieldName());
        if (nodeTypeString == null) {
            return null;
        }
        return NodeType.valueOf(nodeTypeString);
    }

    public static NotificationType readNotificationType(ConfigureFormReader formReader) {
        String notificationTypeString = formReader.readFirstValue(ConfigureNodeFields.notification_type.getFieldName());
        if (notificationTypeString == null) {
            return null;
        }
        return NotificationType.valueOf(notificationTypeString);
    }

    public static PublishModel readPublishModel(ConfigureFormReader formReader) {
        String publishModelString = formReader.readFirstValue(ConfigureNodeFields.publish_model.getFieldName());
        if (publishModelString == null) {
            return null;
        }
        return PublishModel.valueOf(publishModelString);
    }

    /**
     * Group names come back as strings, like readChildren.
     */
    public static List readRosterGroupsAllowed(ConfigureFormReader formReader) {
        return formReader.readStringValues(ConfigureNodeFields.roster_groups_allowed.getFieldName());
    }


    public static String readTitle(ConfigureFormReader formReader) {
        return formReader.readFirstValue(ConfigureNodeFields.title.getFieldName());
    }

    /**
     * This and the three notify readers return Boolean as given by readBoolean.
     */
    public static Boolean readDeliverPayloads(ConfigureFormReader formReader) {
        return formReader.readBoolean(ConfigureNodeFields.deliver_payloads.getFieldName());
    }

    public static Boolean readNotifyConfig(ConfigureFormReader formReader) {
        return formReader.readBoolean(ConfigureNodeFields.notify_config.getFieldName());
    }

    public static Boolean readNotifyDelete(ConfigureFormReader formReader) {
        return formReader.readBoolean(ConfigureNodeFields.notify_delete.getFieldName());
    }

    public static Boolean readNotifyRetract(ConfigureFormReader formReader) {
        return formReader.readBoolean(ConfigureNodeFields.notify_retract.getFieldName());
    }

    /**
     * Declared as primitive boolean, unlike the four Boolean readers above, so callers always get
     * a plain true or false.
     */
    public static boolean readPersistItems(ConfigureFormReader formReader) {
        return formReader.readBoolean(ConfigureNodeFields.persist_items.getFieldName());
    }

    public static boolean readPresenceBasedDelivery(ConfigureFormReader formReader) {
        return formReader.readBoolean(ConfigureNodeFields.presence_based_delivery.getFieldName());
    }

    public static boolean readSubscribe(ConfigureFormReader formReader) {
        return formReader.readBoolean(ConfigureNodeFields.subscribe.getFieldName());
    }

}
