package chat.model;

/**
 * One page of the visitor's trail, as ChatSdk.startAction passes it to the engine.
 */
public class ActionParams {
    public String title = null;
    public String url = null;
    public String sellerId = null;
    public String ref = null;
    public String orderId = null;
    public String orderPrice = null;
}
