/*
 * Event bundling a title, an integer count and a remark; each is set through its own setter after
 * the empty constructor.
 */
package app.event.result;

import com.jy.eval.corelib.event.BaseEvent;

public class ResultDetailEvent extends BaseEvent {
    private String title;
    /**
     * Starts at 0; setCount applies no range check.
     */
    private int count;
    private String remark;

    /**
     * 空构造函数
     */
    public ResultDetailEvent() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
