package event7;

/**
 * A search keyword for the brand list.
 */
public class EvalInquiryView {

    private String keyword;

    public EvalInquiryView(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
