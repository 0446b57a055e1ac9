package pec.core.model;

/**
 * The name, number and e-mail shown at the top of an address row.
 */
public class DetailsTop {
    private String name;
    private String number;
    private String email;

    public DetailsTop(String name, String number, String email) {
        this.name = name;
        this.number = number;
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getEmail() {
        return email;
    }
}
