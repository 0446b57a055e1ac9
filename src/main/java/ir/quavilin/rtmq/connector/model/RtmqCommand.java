/*
 * Holds a connect or disconnect command. Since the constructor is private and no setter exists,
 * the two static factories are the only way to build one, so type is always 1 or 2.
 */
package ir.quavilin.rtmq.connector.model;

public class RtmqCommand {
    public static final int COMMAND_CONNECT = 1;
    public static final int COMMAND_DISCONNECT = 2;

    private int type;

    private RtmqCommand(int type) {
        this.type = type;
    }

    public static RtmqCommand getConnectCommand() {
        return new RtmqCommand(COMMAND_CONNECT);
    }

    public static RtmqCommand getDisconnectCommand() {
        return new RtmqCommand(COMMAND_DISCONNECT);
    }

    public boolean isConnect() {
        return type == COMMAND_CONNECT;
    }

    public boolean isDisconnect() {
        return type == COMMAND_DISCONNECT;
    }
}
