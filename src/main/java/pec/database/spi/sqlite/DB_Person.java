/*
 * Implements person storage as a stateless pass-through: insert, existence check by national code,
 * and listing all go straight to the DatabaseHelper singleton.
 */
package pec.database.spi.sqlite;

import java.util.ArrayList;

import pec.database.interfaces.PersonDAO;
import pec.database.system.DatabaseHelper;
import pec.model.trainTicket.PersonalInfo;

public class DB_Person implements PersonDAO {

    @Override
    public void insert(PersonalInfo listOfPerson) {
        DatabaseHelper.getInstance().insertPerson(listOfPerson);
    }

    @Override
    public boolean isPersonExist(String nationalCode) {
        // The helper alone decides how a national code matches a stored record; no trimming or
        // null check happens here.
        return DatabaseHelper.getInstance().isPersonExist(nationalCode);
    }


    @Override
    public ArrayList<PersonalInfo> getPerson() {
        return DatabaseHelper.getInstance().getPersons();
    }
}
