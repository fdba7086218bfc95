package dto;

import com.jy.eval.corelib.bean.BaseDTO;

public class PartInfo2 extends BaseDTO {

    private String year;
    private String series;

    public PartInfo2() {
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

}
