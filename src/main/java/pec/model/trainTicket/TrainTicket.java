/*
 * Pairs a LockSeat with an int token twice, as lockSeat with token and retlockSeat with retToken,
 * plus an int type. The ints read 0 until set. Java serialization of an instance succeeds only
 * while the LockSeat objects it holds are serializable or null.
 */
package pec.model.trainTicket;

import java.io.Serializable;

public class TrainTicket implements Serializable {

    private LockSeat lockSeat;
    private int token;
    private LockSeat retlockSeat;
    private int retToken;

    private int type;

    public LockSeat getLockSeat() {
        return lockSeat;
    }

    public void setLockSeat(LockSeat lockSeat) {
        this.lockSeat = lockSeat;
    }

    public LockSeat getRetlockSeat() {
        return retlockSeat;
    }

    public void setRetlockSeat(LockSeat retlockSeat) {
        this.retlockSeat = retlockSeat;
    }

    public int getToken() {
        return token;
    }

    public void setToken(int token) {
        this.token = token;
    }

    public int getRetToken() {
        return retToken;
    }

    public void setRetToken(int retToken) {
        this.retToken = retToken;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
