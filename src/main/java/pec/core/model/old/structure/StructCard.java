package pec.core.model.old.structure;

import java.io.Serializable;
import java.util.ArrayList;

import o.rz;

public class StructCard implements Serializable {
    @rz("card_id")
    public int cardId;

    @rz("card_number")
    public String cardNumber;

    @rz("card_name")
    public String cardName;

    @rz("card_logo")
    public String cardLogo;

    /**
     * list stays null until set; nothing here creates it.
     */
    public static class StructCardWrapper {
        ArrayList<StructCard> list;
    }
}
