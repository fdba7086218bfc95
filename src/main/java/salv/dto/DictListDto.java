package salv.dto;

import com.jy.eval.corelib.bean.BaseDTO;

public class DictListDto extends BaseDTO {

    private String tertiaryDicts;
    private String quaternaryDicts;
    private String secondaryDicts;
    private String primaryDicts;

    public DictListDto() {
    }

    public String getTertiaryDicts() {
        return tertiaryDicts;
    }

    public void setTertiaryDicts(String tertiaryDicts) {
        this.tertiaryDicts = tertiaryDicts;
    }

    public String getQuaternaryDicts() {
        return quaternaryDicts;
    }

    public void setQuaternaryDicts(String quaternaryDicts) {
        this.quaternaryDicts = quaternaryDicts;
    }

    public String getSecondaryDicts() {
        return secondaryDicts;
    }

    public void setSecondaryDicts(String secondaryDicts) {
        this.secondaryDicts = secondaryDicts;
    }

    public String getPrimaryDicts() {
        return primaryDicts;
    }

    public void setPrimaryDicts(String primaryDicts) {
        this.primaryDicts = primaryDicts;
    }

}
