/*
 * Holds a part's year, series and name as strings, with bean accessors.
 */
package dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class PartInfo2 extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * These fields are public, so code may read or write them directly and bypass the getters and
     * setters.
     */
    public String year;
    public String series;
    public String partName;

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

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

}
