/*
 * Event object for the BaseEvent mechanism that carries an int status and a result payload of type
 * T; fields start at 0 and null.
 */
package event2;

import com.jy.eval.corelib.event.BaseEvent;

public class ResultEvent<T> extends BaseEvent {

    private int status;
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
