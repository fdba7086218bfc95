package app.util;

/**
 * The chat session settings that the SDK keeps for one site.
 */
public class SessionStore {

    public String siteId;
}
