package pec.webservice.responses;

import java.util.List;

import o.rz;

public class PlaqueInfoResponse{

    @rz("CarClassList")
    private List<CarType> carTypes;

    @rz("LetterIdList")
    private List<PlaqueLetter> plaqueLetters;

    public List<PlaqueLetter> getPlaqueLetters() {
        return plaqueLetters;
    }

    public List<CarType> getCarTypes() {
        return carTypes;
    }

    /**
     * isCurrent is local selection state and stays false until the caller sets it.
     */
    public class CarType {
        @rz("Id")
        public int id;
        @rz("Title")
        public String title;
        public boolean isCurrent;

        public CarType() {
            isCurrent = false;
        }

        /**
         * Returning the title lets the item be shown directly by views that display toString, such
         * as ArrayAdapter.
         */
        @Override
        public String toString() {
            return title;
        }
    }

    public class PlaqueLetter {
        @rz("Id")
        public int id;
        @rz("Title")
        public String title;
    }
}
