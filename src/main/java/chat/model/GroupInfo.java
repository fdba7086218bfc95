package chat.model;

/**
 * A service group a visitor can be routed to.
 */
public class GroupInfo {
    public String groupId = null;
    public String groupName = null;
}
