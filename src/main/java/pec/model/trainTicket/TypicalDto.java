package pec.model.trainTicket;

import java.io.Serializable;

import pec.core.model.responses.TypicalPolyMorphismDto;

/**
 * A named item with a text id, as the searchable lists show it (provinces, places, cities, plate
 * letters). The three-value form also carries a title and a date.
 */
public class TypicalDto implements TypicalPolyMorphismDto, Serializable {

    private String title;
    private String name;
    private String id;
    private String date;

    public TypicalDto(String name, String id) {
        this.name = name;
        this.title = name;
        this.id = id;
    }

    public TypicalDto(String title, String name, String date) {
        this.title = title;
        this.name = name;
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }
}
