/*
 * Serializable holder for a single public string Value.
 */
package pec.core.model.old.structure;

import java.io.Serializable;

public class Parameter implements Serializable {
    public String Value;
}
