package event7;

/**
 * The OE number picked in the OE dialog, with the tag that the dialog was opened with.
 */
public class CaptionQuantityHolder {

    private String oe;
    private int tag;

    public CaptionQuantityHolder(String oe, int tag) {
        this.oe = oe;
        this.tag = tag;
    }

    public String getOe() {
        return oe;
    }

    public int getTag() {
        return tag;
    }
}
