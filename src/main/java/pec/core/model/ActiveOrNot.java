/*
 * Immutable result with a data string, an int status, a message and a success flag, all set once
 * by the constructor and read through getters.
 */
package pec.core.model;

public class ActiveOrNot {



    private String data;
    private int status;
    private String message;
    private boolean isSuccessful;

    public ActiveOrNot(String data,int status,String message,boolean isSuccessful){
        this.data=data;
        this.status=status;
        this.message=message;
        this.isSuccessful=isSuccessful;
    }


    public String getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public boolean getIsSuccessful() {
        return isSuccessful;
    }
}
