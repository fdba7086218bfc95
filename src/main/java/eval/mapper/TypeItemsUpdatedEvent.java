package eval.mapper;

import com.jy.eval.bean.TypeItem;
import com.jy.eval.corelib.event.BaseEvent;

import java.util.List;

/**
 * BaseEvent holding a list of TypeItem. It has the same shape as TypeItemsLoadedEvent and is told
 * apart only by its type.
 */
public class TypeItemsUpdatedEvent extends BaseEvent {
    private List<TypeItem> items;

    public TypeItemsUpdatedEvent(List<TypeItem> items) {
        this.items = items;
    }

    public List<TypeItem> getItems() {
        return items;
    }

    public void setItems(List<TypeItem> items) {
        this.items = items;
    }
}
