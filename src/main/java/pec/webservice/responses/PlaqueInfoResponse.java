/*
 * Gson model of the plaque-info reply: car classes from CarClassList and plaque letters from
 * LetterIdList, each entry with an Id and a Title.
 */
package pec.webservice.responses;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PlaqueInfoResponse{

    @SerializedName("CarClassList")
    private List<CarType> carTypes;

    @SerializedName("LetterIdList")
    private List<PlaqueLetter> plaqueLetters;

    public List<PlaqueLetter> getPlaqueLetters() {
        return plaqueLetters;
    }

    public List<CarType> getCarTypes() {
        return carTypes;
    }

    public class CarType {
        @SerializedName("Id")
        public int id;
        @SerializedName("Title")
        public String title;
        /**
         * Not mapped from JSON. The constructor starts it as false, and callers set it.
         */
        public boolean isCurrent;

        public CarType() {
            isCurrent = false;
        }

        /**
         * Returns the title, so anything that shows a CarType through toString, such as an
         * ArrayAdapter, displays its title.
         */
        @Override
        public String toString() {
            return title;
        }
    }

    public class PlaqueLetter {
        @SerializedName("Id")
        public int id;
        @SerializedName("Title")
        public String title;
    }
}
