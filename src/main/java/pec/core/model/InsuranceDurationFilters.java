package pec.core.model;

import java.io.Serializable;

/**
 * A plain pair of a title and an int id. Both can be changed after construction.
 */
public class InsuranceDurationFilters implements Serializable {

    private String title;
    private int id;

    public InsuranceDurationFilters(String title, int id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(int id) {
        this.id = id;
    }
}
