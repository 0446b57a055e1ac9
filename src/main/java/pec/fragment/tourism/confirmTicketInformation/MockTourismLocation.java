/*
 * Holds one fixed ticket row with string id, count, name and price. Its fields are read-only
 * through getters and are never changed.
 */
package pec.fragment.tourism.confirmTicketInformation;

public class MockTourismLocation {

    private String id = "0";
    private String count = "0";
    private String name = "بلیت موزه";
    private String price = "000000";

    public String getId() {
        return id;
    }

    public String getCount() {
        return count;
    }

    public String getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }

}
