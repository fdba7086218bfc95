/*
 * Event that carries either one part or a list of parts, depending on which constructor is used;
 * the other field stays null, and the no-argument constructor leaves both null. The code field is
 * set only through its setter.
 */
package app.events;

import com.jy.eval.corelib.event.BaseEvent;

import app.claim.dto.PartInfo2;

import java.util.ArrayList;

public class RepairItemsEvent extends BaseEvent {

    private PartInfo2 item;

    private ArrayList<PartInfo2> items;

    private String code;

    public RepairItemsEvent() {
    }

    public RepairItemsEvent(PartInfo2 item) {
        this.item = item;
    }

    public RepairItemsEvent(ArrayList<PartInfo2> items) {
        this.items = items;
    }

    public PartInfo2 getItem() {
        return item;
    }

    public void setItem(PartInfo2 item) {
        this.item = item;
    }

    public ArrayList<PartInfo2> getItems() {
        return items;
    }

    public void setItems(ArrayList<PartInfo2> items) {
        this.items = items;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
