/*
 * Event carrying an image name, which stays null until setImageName is called.
 */
package event;

import com.jy.eval.corelib.event.BaseEvent;

public class EvalSkipEvent extends BaseEvent {
    private String imageName;

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }
}
