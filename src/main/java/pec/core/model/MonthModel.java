/*
 * Pairs a duration label with an integer id; the only constructor sets both, and the setters can
 * replace either one later.
 */
package pec.core.model;

public class MonthModel {
    private String insuranceDuration;
    private int id;

    public MonthModel(String insuranceDuration, int id) {
        this.insuranceDuration = insuranceDuration;
        this.id = id;
    }

    public String getInsuranceDuration() {
        return insuranceDuration;
    }

    public void setInsuranceDuration(String insuranceDuration) {
        this.insuranceDuration = insuranceDuration;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
