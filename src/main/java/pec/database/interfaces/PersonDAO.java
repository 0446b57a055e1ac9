/*
 * Declares storage of personal info records: insert one, check existence by national code, and
 * list all.
 */
package pec.database.interfaces;

import java.util.ArrayList;

import pec.model.trainTicket.PersonalInfo;

public interface PersonDAO {
    void insert(PersonalInfo person);

    boolean isPersonExist(String nationalCode);

    ArrayList<PersonalInfo> getPerson();

}
