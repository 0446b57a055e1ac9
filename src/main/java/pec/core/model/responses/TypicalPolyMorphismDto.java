package pec.core.model.responses;

import java.io.Serializable;

/**
 * A row of the search list dialog: the name shown and searched, and its id as text. E is the type
 * of the list a caller fills, so one SearchItemClickedInterface serves each kind of row.
 */
public class TypicalPolyMorphismDto<E> implements Serializable {
    private String name;
    private String id;

    public TypicalPolyMorphismDto(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
