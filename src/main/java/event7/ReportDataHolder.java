package event7;

import java.util.List;
import java.util.Map;

/**
 * The photos and remarks edited on a photo screen, posted back to the screen that opened it.
 * reportNo "1" marks one part's photos (with its position, remark, salvage value and own-risk
 * rate); "0" marks the car's photos by section.
 */
public class ReportDataHolder {

    private boolean complete;
    private String reportNo;
    private List<String> tags;
    private int pageCount;
    private String author;
    private String subject;
    private String note;
    private Map<String, List<String>> sections;

    public ReportDataHolder(boolean complete, String reportNo, List<String> tags, int pageCount, String author, String subject, String note) {
        this.complete = complete;
        this.reportNo = reportNo;
        this.tags = tags;
        this.pageCount = pageCount;
        this.author = author;
        this.subject = subject;
        this.note = note;
    }

    public ReportDataHolder(Map<String, List<String>> sections, boolean complete) {
        this.sections = sections;
        this.complete = complete;
        this.reportNo = "0";
    }

    public boolean isComplete() {
        return complete;
    }

    public String getReportNo() {
        return reportNo;
    }

    public List<String> getTags() {
        return tags;
    }

    public int getPageCount() {
        return pageCount;
    }

    public String getAuthor() {
        return author;
    }

    public String getSubject() {
        return subject;
    }

    public String getNote() {
        return note;
    }

    public Map<String, List<String>> getSections() {
        return sections;
    }
}
