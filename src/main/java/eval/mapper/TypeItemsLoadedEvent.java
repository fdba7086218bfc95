/*
 * BaseEvent holding a list of TypeItem. It is identical in shape to TypeItemsUpdatedEvent and
 * differs from it only by type.
 */
package eval.mapper;

import com.jy.eval.bean.TypeItem;
import com.jy.eval.corelib.event.BaseEvent;

import java.util.List;

public class TypeItemsLoadedEvent extends BaseEvent {

    private List<TypeItem> items;

    public List<TypeItem> getItems() {
        return items;
    }

    public void setItems(List<TypeItem> items) {
        this.items = items;
    }

    public TypeItemsLoadedEvent(List<TypeItem> items) {
        this.items = items;
    }

}
