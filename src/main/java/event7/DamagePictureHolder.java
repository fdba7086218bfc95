package event7;

import com.syririx.lossassessment.model.bean.creatcase.DamagePicture;
import java.util.List;

/**
 * The damage pictures of the part at a position; selected tells whether it is a same-make (tongpei) part.
 */
public class DamagePictureHolder {

    private int index;
    private List<DamagePicture> pictures;
    private boolean selected;

    public DamagePictureHolder(int index, List<DamagePicture> pictures, boolean selected) {
        this.index = index;
        this.pictures = pictures;
        this.selected = selected;
    }

    public int getIndex() {
        return index;
    }

    public List<DamagePicture> getPictures() {
        return pictures;
    }

    public boolean isSelected() {
        return selected;
    }
}
