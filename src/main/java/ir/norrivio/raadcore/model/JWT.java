package ir.norrivio.raadcore.model;

/**
 * Payload of an access token.
 */
public class JWT {
    public String id;
}
