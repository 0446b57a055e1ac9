package pec.model.trainTicket;

import pec.core.model.responses.TypicalPolyMorphismDto;

/**
 * A name and an id as text (a province, toll gate, city or plate letter), or a purchased ticket's
 * title, province name and date.
 */
public class TypicalDto extends TypicalPolyMorphismDto<TypicalDto> {
    private String title;
    private String date;

    public TypicalDto(String name, String id) {
        super(name, id);
    }

    public TypicalDto(String title, String name, String date) {
        super(name, null);
        this.title = title;
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }
}
