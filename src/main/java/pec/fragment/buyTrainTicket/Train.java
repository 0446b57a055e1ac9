/*
 * Enumerates trip-direction options, each carrying a numeric id, a Persian display title and a
 * Latin-script title.
 */
package pec.fragment.buyTrainTicket;

public enum Train {
    JUSTWENT(0, "رفت", "raft"),
    WENTANDRETURNED(1, "رفت و برگشت", "raftvaBargasht"),
    RETUREND(2, "برگشت", "bargasht");
    public String title, enTitle;
    public int id;

    Train(int id, String title, String enTitle) {
        this.id = id;
        this.title = title;
        this.enTitle = enTitle;
    }

}
