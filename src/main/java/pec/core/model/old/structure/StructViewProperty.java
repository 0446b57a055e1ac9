package pec.core.model.old.structure;

import java.io.Serializable;

import o.rz;

/**
 * Position is float while size is int.
 */
public class StructViewProperty implements Serializable {
    @rz("x")
    public float x;
    @rz("y")
    public float y;
    @rz("width")
    public int width;
    @rz("height")
    public int height;
}
